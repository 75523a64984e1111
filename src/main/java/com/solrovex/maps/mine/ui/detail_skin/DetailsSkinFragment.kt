/*
 * Sets up the skin details screen on the shared details base. It inflates its layout, gets the
 * skin view model, and hands it this fragment as navigator and the item from the arguments. It
 * then checks for an earlier download before binding.
 */
package com.solrovex.maps.mine.ui.detail_skin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.solrovex.maps.mine.R
import com.solrovex.maps.mine.databinding.FragmentDetailsSkinBinding
import com.solrovex.maps.mine.ui.details.DetailsFragment
import com.solrovex.maps.mine.ui.details.DetailsFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

/** The details screen of a skin; install, help, no-connection and close are the details screen's. */
@AndroidEntryPoint(DetailsFragment::class)
class DetailsSkinFragment : Hilt_DetailsSkinFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentDetailsSkinBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_details_skin, container, false)
        // Lets the layout's LiveData expressions, such as isFavourite, update with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        val skinViewModel = ViewModelProvider(this)[DetailsSkinViewModel::class.java]
        viewModel = skinViewModel
        viewModel.setNavigator(this)
        // The item must be set before checkIsFileExist, which does nothing while item has no
        // value.
        viewModel.item.value = DetailsFragmentArgs.fromBundle(requireArguments()).data
        viewModel.checkIsFileExist()
        binding.viewModel = skinViewModel
        return binding.root
    }
}

/*
 * Sets up the building details screen: the building view model gets this fragment as navigator and
 * the item from the arguments. Unlike the skin screen, it makes no check for an earlier download.
 */
package com.solrovex.maps.mine.ui.details_building

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.solrovex.maps.mine.R
import com.solrovex.maps.mine.databinding.FragmentDetailsBuildingsBinding
import com.solrovex.maps.mine.ui.details.DetailsFragment
import com.solrovex.maps.mine.ui.details.DetailsFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

/** The details screen of a building; help and close are the details screen's. */
@AndroidEntryPoint(DetailsFragment::class)
class DetailsBuildingFragment : Hilt_DetailsBuildingFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentDetailsBuildingsBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_details_buildings, container, false)
        // Lets LiveData in the layout, such as isFavourite, update while the view lives.
        binding.lifecycleOwner = this
        // The view model is scoped to this fragment, so it outlives a recreated view; its item is
        // set again from the arguments each time the view is created.
        val buildingViewModel = ViewModelProvider(this)[DetailsBuildingViewModel::class.java]
        viewModel = buildingViewModel
        viewModel.setNavigator(this)
        viewModel.item.value = DetailsFragmentArgs.fromBundle(requireArguments()).data
        binding.viewModel = buildingViewModel
        return binding.root
    }
}

/*
 * Shows the skins help page. onCreateView inflates a data-bound layout, takes the view model from
 * this fragment's ViewModelProvider, sets itself as that model's navigator and hands the model to
 * the binding, so the layout's bindings and the model's navigation calls both reach this fragment.
 */
package com.solrovex.maps.mine.ui.help.pages.skins

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.solrovex.maps.mine.R
import com.solrovex.maps.mine.databinding.FragmentHelpSkinsBinding
import com.solrovex.maps.mine.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class HelpSkinsFragment : Hilt_HelpSkinsFragment<HelpSkinsNavigator, HelpSkinsViewModel>(), HelpSkinsNavigator {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val binding: FragmentHelpSkinsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_help_skins,
            container,
            false
        )
        binding.lifecycleOwner = this
        // The view model must be set here before the two lines below read it and give it to the
        // navigator and the binding.
        this.viewModel = ViewModelProvider(this)[HelpSkinsViewModel::class.java]
        this.viewModel.navigator = this
        binding.viewModel = this.viewModel

        return binding.root
    }
}

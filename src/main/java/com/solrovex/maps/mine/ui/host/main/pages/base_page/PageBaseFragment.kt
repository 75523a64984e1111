/*
 * Shows one category page of the main screen and acts as the navigator its view model calls back
 * into. When the view is created it picks an activity-scoped view model from the "category"
 * argument, copies the sort setting from the parent MainFragment and, if needed, loads preload
 * data from storage. It then binds the view model to the layout. Item and category taps come back
 * through openDetails and openCategory. These navigate through an ancestor fragment's nav
 * controller, behind an interstitial ad when a remote config flag is set. The list's scroll
 * position is saved into the view model on stop and restored on start.
 */
package com.solrovex.maps.mine.ui.host.main.pages.base_page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.solrovex.maps.mine.R
import com.solrovex.maps.mine.databinding.FragmentPageBaseBinding
import com.solrovex.maps.mine.models.BaseItem
import com.solrovex.maps.mine.models.PreloadData
import com.solrovex.maps.mine.ui.base.BaseFragment
import com.solrovex.maps.mine.ui.host.HostFragmentDirections
import com.solrovex.maps.mine.ui.host.main.MainFragment
import com.solrovex.maps.mine.ui.host.main.MainFragmentDirections
import com.solrovex.maps.mine.ui.host.main.pages.addons.PageAddonsViewModel
import com.solrovex.maps.mine.ui.host.main.pages.buildings.PageBuildingsViewModel
import com.solrovex.maps.mine.ui.host.main.pages.maps.PageMapsViewModel
import com.solrovex.maps.mine.ui.host.main.pages.seeds.PageSeedsViewModel
import com.solrovex.maps.mine.ui.host.main.pages.skins.PageSkinsViewModel
import com.solrovex.maps.mine.ui.host.main.pages.textures.PageTexturesViewModel
import com.solrovex.maps.mine.utils.readObject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class PageBaseFragment : Hilt_PageBaseFragment<PageBaseNavigator, PageBaseViewModel>(), PageBaseNavigator {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself. Setting the lifecycle owner lets LiveData in the layout bindings update the
        // views.
        val viewDataBinding : FragmentPageBaseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_page_base, container, false)
        viewDataBinding.lifecycleOwner = this
        // Activity-scoped view model per category; unknown categories fall back to seeds
        viewModel = when (arguments?.getString("category")) {
            "addons" -> {
                ViewModelProvider(requireActivity()).get(
                    PageAddonsViewModel::class.java
                ).apply {
                    // Listens on the parent fragment's result channel under a key for this
                    // category. A result sent to the parent under exactly that key makes the
                    // page's view model run reloadErrors. The keys differ in case and wording
                    // between categories, so the sender must use the same string.
                    parentFragment?.setFragmentResultListener("RELOAD_BASE_ITEMS_ADDONS") { _, _ ->
                        viewModel.reloadErrors()
                    }
                }
            }
            "buildings" -> {
                ViewModelProvider(requireActivity()).get(PageBuildingsViewModel::class.java).apply {
                    parentFragment?.setFragmentResultListener("reload_buildings") { _, _ ->
                        viewModel.reloadErrors()
                    }
                }
            }
            "skins" -> {
                ViewModelProvider(requireActivity()).get(PageSkinsViewModel::class.java).apply {
                    parentFragment?.setFragmentResultListener("reload_skins") { _, _ ->
                        viewModel.reloadErrors()
                    }
                }
            }
            "textures" -> {
                ViewModelProvider(requireActivity()).get(PageTexturesViewModel::class.java)
                    .apply {
                        parentFragment?.setFragmentResultListener("RELOAD_BASE_ITEMS_TEXTURES") { _, _ ->
                            viewModel.reloadErrors()
                        }
                    }
            }
            "maps" -> {
                ViewModelProvider(requireActivity()).get(PageMapsViewModel::class.java)
                    .apply {
                        parentFragment?.setFragmentResultListener("RELOAD_BASE_ITEMS_MAPS") { _, _ ->
                            viewModel.reloadErrors()
                        }
                    }
            }
            else -> {
                ViewModelProvider(requireActivity()).get(PageSeedsViewModel::class.java).apply {
                    parentFragment?.setFragmentResultListener("RELOAD_BASE_ITEMS_SEEDS") { _, _ ->
                        viewModel.reloadErrors()
                    }
                }
            }
        }
        // The page must be a direct child of MainFragment. Any other parent, or none, makes this
        // cast throw.
        viewModel.sort = (parentFragment as MainFragment).viewModel.sort
        viewModel.category = arguments?.getString("category") ?: "addons"
        // Preload data is only set while the view model has no subcategories. Because the view
        // model is scoped to the activity, a view that is recreated keeps the data it already has.
        // If readObject returns null, the current preloadData is left unchanged.
        if(viewModel.subcategories.isEmpty()) {
            val preloadData: PreloadData? = requireContext().readObject("data", PreloadData::class.java)
            preloadData?.let {
                viewModel.preloadData = it
            }
        }
        // Set again on every view creation, so callbacks from the view model reach the fragment
        // that currently owns the view.
        viewModel.navigator = this
        viewDataBinding.viewModel = viewModel
        return viewDataBinding.root
    }

    override fun openDetails(baseItem: BaseItem) {
        // When the flag is true, navigation runs only inside the callback passed to
        // showInterstitialAd. Otherwise it happens at once in the else branch.
        if (Firebase.remoteConfig.getBoolean("InterstitialMainToDetail")) {
            showInterstitialAd {
                // Navigation throws when the action is not valid from the current destination, for
                // example after a quick second tap. The error is caught and printed so the screen
                // stays open.
                try {
                    // Skins and buildings each have their own details screen. Every other
                    // category, including any unknown one, uses the generic details screen.
                    when(baseItem.category){
                        "skins" -> {
                            // Three fragments up, so the nav controller found must know the global
                            // actions in HostFragmentDirections. If any ancestor is missing, the
                            // chain yields null and nothing happens.
                            parentFragment?.parentFragment?.parentFragment?.findNavController()?.navigate(
                                HostFragmentDirections.actionGlobalDetailsSkinFragment(baseItem)
                            )
                        }
                        "buildings" -> {
                            parentFragment?.parentFragment?.parentFragment?.findNavController()?.navigate(
                                HostFragmentDirections.actionGlobalDetailsBuildingFragment(baseItem)
                            )
                        }
                        else -> {
                            parentFragment?.parentFragment?.parentFragment?.findNavController()?.navigate(
                                HostFragmentDirections.actionGlobalDetailsFragment(baseItem)
                            )
                        }
                    }
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
        } else {
            try {
                when(baseItem.category){
                    "skins" -> {
                        parentFragment?.parentFragment?.parentFragment?.findNavController()?.navigate(
                            HostFragmentDirections.actionGlobalDetailsSkinFragment(baseItem)
                        )
                    }
                    "buildings" -> {
                        parentFragment?.parentFragment?.parentFragment?.findNavController()?.navigate(
                            HostFragmentDirections.actionGlobalDetailsBuildingFragment(baseItem)
                        )
                    }
                    else -> {
                        parentFragment?.parentFragment?.parentFragment?.findNavController()?.navigate(
                            HostFragmentDirections.actionGlobalDetailsFragment(baseItem)
                        )
                    }
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    override fun openCategory(
        page: Int,
        title: String,
        category: String,
        pack: String,
        items: MutableList<BaseItem>
    ) {
        // Same ad gating as openDetails, with its own remote config flag.
        if (Firebase.remoteConfig.getBoolean("InterstitialOpenCategory")) {
            showInterstitialAd {
                try {
                    // Only two fragments up, using the MainFragmentDirections action. The items
                    // list is copied into an array for the navigation arguments.
                    parentFragment?.parentFragment?.findNavController()?.navigate(
                        MainFragmentDirections.actionGlobalCategoryFragment(
                            page, title, category, pack, items.toTypedArray()
                        )
                    )
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
        } else {
            try {
                parentFragment?.parentFragment?.findNavController()?.navigate(
                    MainFragmentDirections.actionGlobalCategoryFragment(
                        page, title, category, pack, items.toTypedArray()
                    )
                )
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Restore the list scroll position kept in the view model
        viewModel.state?.let {
            view
                ?.findViewById<RecyclerView>(R.id.list)
                ?.layoutManager
                ?.onRestoreInstanceState(it)
        }
    }

    override fun onStop() {
        super.onStop()
        // If the view, the list or its layout manager is missing, this stores null and the saved
        // position is lost.
        viewModel.state = view
            ?.findViewById<RecyclerView>(R.id.list)
            ?.layoutManager
            ?.onSaveInstanceState()
    }
}

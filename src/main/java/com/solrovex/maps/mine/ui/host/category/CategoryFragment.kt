/*
 * Shows one category's item list and sends the user on to item details or search. On first view
 * creation it loads the list, title, page, category and pack from the navigation arguments into a
 * fragment-scoped view model. The view model calls back through the CategoryNavigator interface to
 * open screens. Detail navigation picks a screen by item category and, when a remote-config flag
 * is on, runs only after showInterstitialAd invokes its callback.
 */
package com.solrovex.maps.mine.ui.host.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.solrovex.maps.mine.R
import com.solrovex.maps.mine.databinding.FragmentCategoryBinding
import com.solrovex.maps.mine.models.BaseItem
import com.solrovex.maps.mine.models.Category
import com.solrovex.maps.mine.ui.base.BaseFragment
import com.solrovex.maps.mine.ui.host.HostFragmentDirections
import com.solrovex.maps.mine.utils.isTrue
import com.yandex.metrica.YandexMetrica
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CategoryFragment :
    Hilt_CategoryFragment<CategoryNavigator, CategoryViewModel>(), CategoryNavigator {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the event is reported once per fragment instance, including
        // instances recreated by the system.
        YandexMetrica.reportEvent("category_screen_open")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentCategoryBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_category, container, false
        )
        binding.lifecycleOwner = this
        // Scoped to this fragment, so the view model and its items outlive view recreation; that
        // is what lets the empty-items check below skip re-seeding.
        viewModel = ViewModelProvider(this).get(CategoryViewModel::class.java)
        // Set again on every view creation so navigation callbacks reach the current fragment
        // instance.
        viewModel.setNavigator(this)
        // Fill the view model from the navigation arguments only on first creation
        (viewModel.items.value.isNullOrEmpty()).isTrue {
            viewModel.items.postValue(
                navArgs<CategoryFragmentArgs>().value.data.toMutableList()
            )
            viewModel.setPage(navArgs<CategoryFragmentArgs>().value.page.toInt())
            viewModel.items.postValue(
                navArgs<CategoryFragmentArgs>().value.data.toMutableList()
            )
            viewModel.title.postValue(navArgs<CategoryFragmentArgs>().value.title)
            viewModel.setCategory(navArgs<CategoryFragmentArgs>().value.category)
            viewModel.setPack(navArgs<CategoryFragmentArgs>().value.pack)
        }
        binding.viewModel = viewModel
        // Any fragment that sets a result under this key triggers reloadErrors; the result key and
        // bundle are ignored.
        setFragmentResultListener("RELOAD_CATEGORY") { _, _ ->
            viewModel.reloadErrors()
        }
        return binding.root
    }

    override fun openDetails(item: BaseItem) {
        // When the flag is false or missing, the else branch navigates at once with the same
        // category mapping.
        if (Firebase.remoteConfig.getBoolean("InterstitialCategoryToDetail")){
            showInterstitialAd {
                try {
                    // Example: "skins" opens the skin details screen, "buildings" the building
                    // details screen, and any other value the generic details screen. The global
                    // actions are run on the grandparent fragment's nav controller; if either
                    // parent is null, nothing happens.
                    when (item.category){
                        "skins" ->{
                            parentFragment?.parentFragment?.findNavController()?.navigate(
                                HostFragmentDirections.actionGlobalDetailsSkinFragment(item)
                            )
                        }
                        "buildings" ->{
                            parentFragment?.parentFragment?.findNavController()?.navigate(
                                HostFragmentDirections.actionGlobalDetailsBuildingFragment(item)
                            )
                        }
                        else -> {
                            parentFragment?.parentFragment?.findNavController()?.navigate(
                                HostFragmentDirections.actionGlobalDetailsFragment(item)
                            )
                        }
                    }
                } catch (t: Throwable) {
                    // Navigation errors, such as an action unknown from the current destination,
                    // are printed instead of crashing the app.
                    t.printStackTrace()
                }
            }
        }else{
            try {
                when (item.category){
                    "skins" ->{
                        parentFragment?.parentFragment?.findNavController()?.navigate(
                            HostFragmentDirections.actionGlobalDetailsSkinFragment(item)
                        )
                    }
                    "buildings" ->{
                        parentFragment?.parentFragment?.findNavController()?.navigate(
                            HostFragmentDirections.actionGlobalDetailsBuildingFragment(item)
                        )
                    }
                    else -> {
                        parentFragment?.parentFragment?.findNavController()?.navigate(
                            HostFragmentDirections.actionGlobalDetailsFragment(item)
                        )
                    }
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    override fun openSearch() {
        try {
            // Uses this fragment's nearest nav controller, unlike openDetails. If getById finds no
            // category, the !! throws, the catch prints it, and search does not open.
            findNavController().navigate(
                CategoryFragmentDirections.actionGlobalSearchFragment(
                    Category.getById(navArgs<CategoryFragmentArgs>().value.category)!!
                )
            )
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

}

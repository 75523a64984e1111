/*
 * Shows the user's favourite items grouped by category and sends taps to the details, search and
 * category screens. onCreate reports an open event to YandexMetrica. onCreateView inflates the
 * data-binding layout, creates FavouriteViewModel, registers this fragment as its navigator and
 * starts loading, so the view model later calls back into openDetails, openSearch and
 * openCategory. Details navigation goes through the grandparent fragment's controller with
 * HostFragmentDirections. Search and category use this fragment's own controller, and every
 * navigation prints and swallows any throwable.
 */
package com.solrovex.maps.mine.ui.host.favourite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.solrovex.maps.mine.R
import com.solrovex.maps.mine.databinding.FragmentFavouriteBinding
import com.solrovex.maps.mine.models.BaseItem
import com.solrovex.maps.mine.models.Category
import com.solrovex.maps.mine.ui.host.HostFragmentDirections
import com.yandex.metrica.YandexMetrica
import com.solrovex.maps.mine.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_FavouriteFragment on top of BaseFragment, and this class gets viewModel and
 * showInterstitialAd through that superclass.
 */
@AndroidEntryPoint(BaseFragment::class)
class FavouriteFragment
    : Hilt_FavouriteFragment<FavouriteNavigator, FavouriteViewModel>(), FavouriteNavigator {

    // Методы жизненного цикла
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Отправляем данные в метрику
        YandexMetrica.reportEvent("favorite_open")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setting the lifecycle owner lets LiveData expressions in the layout, such as the view
        // model's items, refresh while this fragment is alive.
        val binding = DataBindingUtil.inflate<FragmentFavouriteBinding>(inflater, R.layout.fragment_favourite, container, false)
            .also { it.lifecycleOwner = this }

        // Подготавливаем ViewModel
        viewModel = ViewModelProvider(this)[FavouriteViewModel::class.java]
        // The navigator is set before load() so that click lambdas built by the view model's
        // observers reach this fragment.
        viewModel.navigator = this
        binding.viewModel = viewModel
        // load() runs on every view creation. If the retained view model already holds rows, it
        // switches to its in-place refresh observer instead of rebuilding.
        viewModel.load()

        return binding.root
    }


    // Вспомогательные методы
    override fun openDetails(baseItem: BaseItem) {
        // The remote config flag decides whether an interstitial ad comes first. If it does,
        // navigation is passed to showInterstitialAd as a callback rather than run here.
        if (Firebase.remoteConfig.getBoolean("InterstitialFavoriteToDetail")) {
            showInterstitialAd {
                try {
                    // The category string picks the screen: "skins" opens skin details,
                    // "buildings" opens building details, and anything else, such as "maps", opens
                    // generic details. If either parent fragment is null, the safe calls skip
                    // navigation silently.
                    when (baseItem.category) {
                        "skins"-> parentFragment?.parentFragment?.findNavController()?.navigate(
                            HostFragmentDirections.actionGlobalDetailsSkinFragment(baseItem))

                        "buildings"-> parentFragment?.parentFragment?.findNavController()?.navigate(
                            HostFragmentDirections.actionGlobalDetailsBuildingFragment(baseItem))

                        else -> parentFragment?.parentFragment?.findNavController()?.navigate(
                            HostFragmentDirections.actionGlobalDetailsFragment(baseItem))
                    }
                } catch (e: Throwable) {
                    // A navigate call that throws inside the ad callback is printed and ignored,
                    // so the failure does not propagate out of the callback.
                    e.printStackTrace()
                }
            }

        } else {
            try {
                when (baseItem.category) {
                    "skins"-> parentFragment?.parentFragment?.findNavController()?.navigate(
                        HostFragmentDirections.actionGlobalDetailsSkinFragment(baseItem))

                    "buildings"-> parentFragment?.parentFragment?.findNavController()?.navigate(
                        HostFragmentDirections.actionGlobalDetailsBuildingFragment(baseItem))

                    else -> parentFragment?.parentFragment?.findNavController()?.navigate(
                        HostFragmentDirections.actionGlobalDetailsFragment(baseItem))
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    override fun openSearch() {
        try {
            // Search always opens with Category.ADDONS, whatever favourites are shown.
            findNavController().navigate(
                FavouriteFragmentDirections.actionGlobalSearchFragment(
                    Category.ADDONS))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun openCategory(
        page: Int, title: String, category: String, pack: String, items: List<BaseItem>
    ) {
        try {
            // The items list is copied into an array with toTypedArray because the directions
            // argument takes an array.
            findNavController().navigate(
                FavouriteFragmentDirections.actionGlobalCategoryFragment(
                    page, title, category, pack, items.toTypedArray()
                )
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

}

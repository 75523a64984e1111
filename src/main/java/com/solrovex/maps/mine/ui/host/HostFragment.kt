/*
 * Shows the host screen with a data-bound layout and an adaptive banner ad under it. onCreateView
 * builds the binding and view model, makes a new AdView, puts it in the adViewContainer layout and
 * calls loadBanner. loadBanner sets the ad unit, picks a width and from it an anchored adaptive
 * size, loads the ad and reports an analytics event. onDestroyView destroys the banner, so each
 * created view owns exactly one AdView.
 */
package com.solrovex.maps.mine.ui.host

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.solrovex.maps.mine.R
import com.solrovex.maps.mine.databinding.FragmentHostBinding
import com.yandex.metrica.YandexMetrica
import com.solrovex.maps.mine.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class HostFragment : Hilt_HostFragment<HostNavigator, HostViewModel>(), HostNavigator {
    /**
     * Holds the banner that belongs to the current view; it is null before onCreateView and after
     * onDestroyView, which is why every use goes through a null check.
     */
    private var adView: AdView? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentHostBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_host,
            container,
            false
        )
        binding.lifecycleOwner = this
        this.viewModel = ViewModelProvider(this)[HostViewModel::class.java]
        this.viewModel.navigator = this
        binding.viewModel = this.viewModel

        // The AdView is made in code rather than in the layout, so its ad unit and size can be set
        // below before the first load.
        this.adView = AdView(requireContext())
        binding.adViewContainer.addView(this.adView)

        // This runs before onCreateView returns, while the fragment's view is still null, so the
        // width lookup in loadBanner gets 0 and uses the screen width.
        loadBanner()

        return binding.root
    }

    /**
     * The banner is destroyed and its reference cleared before super, so no AdView stays tied to a
     * view that is gone.
     */
    override fun onDestroyView() {
        // A new banner is made with each view, so the old one is destroyed with its view.
        adView?.destroy()
        adView = null
        super.onDestroyView()
    }

    private fun loadBanner() {
        adView?.let {
            it.adUnitId = getString(R.string.ad_banner)
        }

        val display = requireActivity().windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density
        // Fall back to the screen width when the container has not been laid out yet
        var adWidth = this.view?.findViewById<LinearLayout>(R.id.adViewContainer)?.width?.toFloat() ?: 0f
        if (adWidth == 0f) {
            adWidth = widthPixels
        }

        adView?.let {
            // The adaptive size takes a width in dp, so pixels are divided by density and
            // truncated. For example, 1080 px at density 2.75 gives 392.7, which becomes 392 dp.
            val adaptiveSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), (adWidth / density).toInt())
            it.setAdSize(adaptiveSize)
        }

        val adRequest = AdRequest.Builder().build()
        adView?.loadAd(adRequest)

        // The event is sent each time a load is started, whether or not an ad is then filled.
        YandexMetrica.reportEvent("BannerAdsShow")
    }
}

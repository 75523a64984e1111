/*
 * Shows one item's details screen and serves as the navigator its view model calls back into.
 * onCreateView inflates the bound layout, creates the view model, gives it this fragment as
 * navigator and the item from the navigation arguments, then asks it to check for an existing
 * file. The view model later calls install, openHelp, openNoConnection or close. A retry in the
 * no-connection dialog calls download on the same view model.
 */
package com.solrovex.maps.mine.ui.details

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.solrovex.maps.mine.R
import com.solrovex.maps.mine.databinding.FragmentDetailsBinding
import com.solrovex.maps.mine.managers.AdManager
import com.solrovex.maps.mine.ui.base.BaseFragment
import com.solrovex.maps.mine.ui.dialogs.no_internet.NoInternetActionDialog
import com.solrovex.maps.mine.ui.dialogs.no_minecraft.NoMinecraftDialog
import com.solrovex.maps.mine.utils.AddHelper
import com.solrovex.maps.mine.utils.writeBoolean
import com.yandex.metrica.YandexMetrica
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
open class DetailsFragment : Hilt_DetailsFragment<DetailsNavigator, DetailsViewModel>(),
    DetailsNavigator {

    /**
     * Hilt fills this field before the view exists, so refreshAd can read it from onViewCreated.
     */
    @Inject
    lateinit var adManager: AdManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reported on every creation, including re-creation after a configuration change.
        YandexMetrica.reportEvent("detail_screen_open")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentDetailsBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_details, container, false);
        binding.setLifecycleOwner(this)
        viewModel = ViewModelProvider(this).get(DetailsViewModel::class.java)
        // The navigator and item are set before checkIsFileExist runs and before the binding
        // receives the view model.
        viewModel.setNavigator(this)
        // requireArguments throws if the fragment was created without an arguments bundle.
        viewModel.item.value = DetailsFragmentArgs.fromBundle(requireArguments()).data
        viewModel.checkIsFileExist()
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshAd(view)
    }


    override fun install(filepath: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            val file = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".fileprovider", File(filepath)
            )
            intent.setDataAndType(file, "application/octet-stream")
            // Assigned rather than added, so this replaces any earlier flags; the next two are
            // added on top.
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            // Lets the receiving app read the content URI without its own storage access.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            startActivity(intent)
            // The flag is stored as soon as an activity starts, not when the other app finishes.
            context?.writeBoolean("STATUS_MOD_INSTALLED", true)
        } catch (ex: ActivityNotFoundException) {
            // No installed app handles the intent.
            val noMinecraftDialog = NoMinecraftDialog()
            noMinecraftDialog.show(childFragmentManager, "NoMinecraftDialog")

        }
    }

    override fun openHelp(screen: String) {
        try {
            // A failed navigation, such as from a destination without this action, is only
            // printed.
            findNavController().navigate(DetailsFragmentDirections.actionGlobalHelpFragment(screen))
        } catch (error: Throwable) {
            error.printStackTrace()
        }
    }

    override fun openNoConnection() {
        val noInternetDialog = NoInternetActionDialog()
        // Retrying repeats the download on the same view model.
        noInternetDialog.setOnClickRetry {
            viewModel.download()
        }
        noInternetDialog.show(childFragmentManager, "NoInternetDialog")
    }

    private fun refreshAd(view: View) {
        val adFrame = view.findViewById<FrameLayout>(R.id.ad_frame)
        // Clears any earlier ad view so repeated calls do not stack them.
        adFrame?.removeAllViews()
        val ad = adManager.getAd()
        ad?.let {
            adFrame?.visibility = View.VISIBLE
            YandexMetrica.reportEvent("NativeAdsShow")
            val adView =
                layoutInflater.inflate(
                    R.layout.layout_native_ad,
                    view as FrameLayout,
                    false
                ) as NativeAdView
            AddHelper.populateUnifiedNativeAdView(it, adView)
            adFrame?.addView(adView)
        } ?: run {
            // With no ad, the frame takes no space.
            adFrame?.visibility = View.GONE
        }
    }

    override fun close() {
        // A remote config flag decides whether to show an interstitial; super.close then runs from
        // the ad callback.
        if (Firebase.remoteConfig.getBoolean("InterstitialCloseDetail")) {
            showInterstitialAd {
                super.close()
            }
        } else {
            super.close()
        }
    }

}

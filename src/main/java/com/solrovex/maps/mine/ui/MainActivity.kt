/*
 * Hosts the app's single activity, which swaps navigation graphs into one container as the view
 * model directs, and runs interstitial ads from two networks. onCreate fetches remote config, and
 * when the "ConsentForm" flag is on it runs the consent flow, which starts the Google Mobile Ads
 * SDK once ads may be requested. openLoading sets up the AppLovin MAX interstitial and also starts
 * the Google SDK. Each failed Google load retries with backoff and, the first time, starts a MAX
 * load as a fallback. showInterstitialAd tries a loaded Google ad first, then a ready MAX ad, and
 * otherwise runs the caller's callback straight away.
 */
package com.solrovex.maps.mine.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.solrovex.maps.mine.R
import com.solrovex.maps.mine.databinding.ActivityMainBinding
import com.solrovex.maps.mine.managers.AdManager
import com.yandex.metrica.YandexMetrica
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), MainNavigator {

    /**
     * Set in onCreate. The view model calls back into this activity through MainNavigator to
     * choose which graph to show.
     */
    lateinit var viewModel: MainViewModel
    /**
     * Assigned only in requestConsentForm, so it stays uninitialized when the consent flag is off.
     */
    private lateinit var consentInformation: ConsentInformation
    /**
     * getAndSet checks and marks in one step, so only the first caller that passes the consent
     * check gets through when the flag is on.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    /**
     * Holds the loaded Google interstitial and is null while none is ready. It is cleared when the
     * ad is shown or when a load fails.
     */
    var mInterstitialAd: InterstitialAd? = null
    private var mAdIsLoading = false
    /**
     * Counts consecutive Google load failures and sets the retry delay. A successful load resets
     * it to zero.
     */
    private var count = 0

    @Inject
    lateinit var adManager: AdManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // Values fetched within the last hour are reused instead of fetched again.
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Until a fetch activates, the XML defaults apply. The listener runs whether the fetch
        // succeeded or failed. Because it is bound to this activity, it is dropped if the activity
        // stops first.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                val show = remoteConfig.getBoolean("ConsentForm")
                if (show)
                    requestConsentForm()
            }
        val binding = DataBindingUtil.setContentView<ActivityMainBinding>(
            this, R.layout.activity_main
        )
        binding.lifecycleOwner = this
        // setNavigator comes before checkAge so that any navigation checkAge triggers reaches this
        // activity.
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        viewModel.setNavigator(this)
        viewModel.checkAge()
        binding.viewModel = viewModel
    }

    private fun requestConsentForm() {
        val params = ConsentRequestParameters.Builder().build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this@MainActivity)
        // On success, the form is loaded and shown only if required, and ads start after it closes
        // if consent allows them. On failure, nothing happens.
        consentInformation.requestConsentInfoUpdate(
            this@MainActivity,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    this@MainActivity
                ) {
                    if (consentInformation.canRequestAds()) {
                        initializeMobileAdsSdk()
                    }
                }
            },
            { })
        // Consent stored from an earlier session is checked at once, so ads can start before the
        // update returns. The guard in initializeMobileAdsSdk stops this call and the callback
        // from both initializing.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
        }
    }

    /**
     * commitAllowingStateLoss lets the graph swap happen even after state is saved, but the swap
     * is lost if the activity is later restored from that state.
     */
    fun openHost() {
        val navHostFragment = NavHostFragment.create(R.navigation.host)
        supportFragmentManager.beginTransaction()
            .replace(R.id.hostContainer, navHostFragment)
            .setPrimaryNavigationFragment(navHostFragment)
            .commitAllowingStateLoss()
    }

    /**
     * The MAX interstitial is created here with the shared listener. It must exist before the
     * fallback load or the second branch of showInterstitialAd uses it. After that, Google ads
     * start and the loading graph is shown.
     */
    override fun openLoading() {
        AppLovinSdk.getInstance(this@MainActivity)
            .setMediationProvider("max")
        AppLovinSdk.getInstance(this@MainActivity)
            .initializeSdk {}
        interstitialAd = MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", this)
        interstitialAd.setListener(listener)
        initializeMobileAdsSdk()
        val navHostFragment = NavHostFragment.create(R.navigation.loading)
        supportFragmentManager.beginTransaction()
            .replace(R.id.hostContainer, navHostFragment)
            .setPrimaryNavigationFragment(navHostFragment)
            .commitAllowingStateLoss()
    }

    private fun initializeMobileAdsSdk() {
        // With the consent form enabled, initialize only once, and only once consent allows ads
        val show = Firebase.remoteConfig.getBoolean("ConsentForm")
        // Before consent the call from openLoading returns without setting the guard, so the
        // consent callback initializes once consent is given.
        if (show && !UserMessagingPlatform.getConsentInformation(this).canRequestAds()) {
            return
        }
        // When the flag is off, neither guard applies, so each call initializes the SDK again and
        // starts another load.
        if (show && isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        MobileAds.initialize(this)
        loadInterstitialAd()
    }

    override fun openSelectAge() {
        val navHostFragment = NavHostFragment.create(R.navigation.select_age)
        supportFragmentManager.beginTransaction()
            .replace(R.id.hostContainer, navHostFragment)
            .setPrimaryNavigationFragment(navHostFragment)
            .commitAllowingStateLoss()
    }

    fun loadInterstitialAd() {
        mAdIsLoading = true
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this, getString(R.string.ad_interstitial), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // A success resets the backoff and makes the ad available to
                    // showInterstitialAd.
                    count = 0
                    mInterstitialAd = interstitialAd
                    mAdIsLoading = false
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    count++
                    // Fall back to AppLovin after the first failure once openLoading has made its ad
                    // (the consent path of a first launch loads before the age is chosen)
                    if (!firstAdsLoaded && this@MainActivity::interstitialAd.isInitialized) {
                        startLoadInterstitialAppLovin()
                        firstAdsLoaded = true
                    }
                    // Retry with exponential backoff, capped at 4 seconds
                    val delayInMillis =
                        TimeUnit.SECONDS.toMillis(2.0.pow(min(2, count)).toLong())
                    // The retry ends with the activity: its lifecycle scope is cancelled at destroy.
                    lifecycleScope.launch { delay(delayInMillis); loadInterstitialAd() }
                    // While this is null, showInterstitialAd falls through to MAX or to the direct
                    // callback until a load succeeds.
                    mInterstitialAd = null
                }
            })
    }

    /**
     * The callback lets the caller continue whether or not an ad appears, so each branch either
     * passes it to the ad's events or runs it directly.
     */
    fun showInterstitialAd(callback: (() -> Unit)? = null) {
        if (mInterstitialAd != null) {
            mInterstitialAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    // Nothing happens here because the callback already ran when the ad appeared.
                    override fun onAdDismissedFullScreenContent() {
                    }

                    // If the ad fails to show, the callback still runs so the caller is not left
                    // waiting, and a fresh load starts.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        callback?.invoke()
                        loadInterstitialAd()
                    }

                    // The callback runs as soon as the ad appears, not after it is dismissed. The
                    // ad is dropped because it is shown only once, and the next load starts
                    // immediately.
                    override fun onAdShowedFullScreenContent() {
                        callback?.invoke()
                        mInterstitialAd = null
                        YandexMetrica.reportEvent("InterAdsShow")
                        loadInterstitialAd()
                    }
                }
            mInterstitialAd?.show(this)
        } else if (interstitialAd.isReady) {
            // Each show replaces the listener's callback, so only the latest caller is notified.
            listener.setCallback {
                callback?.invoke()
            }
            interstitialAd.showAd()
        } else {
            callback?.invoke()
        }
    }

    /**
     * Assigned only in openLoading.
     */
    lateinit var interstitialAd: MaxInterstitialAd
    /**
     * Counts consecutive MAX load failures and is reset to zero on a successful load.
     */
    private var retryAttempt: Double = 0.0
    /**
     * Set once the fallback MAX load has started, so later Google failures do not start it again.
     */
    private var firstAdsLoaded = false
    private fun startLoadInterstitialAppLovin() {
        interstitialAd.loadAd()
    }

    private val listener = CustomMaxAdListener()

    /**
     * This inner class reads and reloads the activity's MAX ad and retry state, and forwards
     * display events to the callback of the latest show request.
     */
    private inner class CustomMaxAdListener : MaxAdListener {
        private lateinit var callback: () -> Unit

        fun setCallback(listener: () -> Unit) {
            callback = listener
        }

        override fun onAdLoaded(ad: MaxAd) {
            retryAttempt = 0.0
        }

        override fun onAdDisplayed(ad: MaxAd) {
            callback.invoke()
            YandexMetrica.reportEvent("InterAdsShow")
        }

        // Reloads after the ad is dismissed so another ad is ready for the next show.
        override fun onAdHidden(ad: MaxAd) {
            interstitialAd.loadAd()
        }

        override fun onAdClicked(ad: MaxAd) {}
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            retryAttempt++
            // Retry with exponential backoff, capped at 64 seconds
            val delayMillis = TimeUnit.SECONDS.toMillis(
                2.0.pow(Math.min(6.0, retryAttempt)).toLong()
            )
            // The retry is tied to lifecycleScope, so a pending reload is cancelled when the
            // activity is destroyed.
            lifecycleScope.launch { delay(delayMillis); interstitialAd.loadAd() }
        }

        // A failed display still runs the callback so the caller continues, then reloads the ad.
        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            callback.invoke()
            interstitialAd.loadAd()
        }

    }


}

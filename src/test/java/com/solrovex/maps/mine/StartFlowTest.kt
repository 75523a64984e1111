package com.solrovex.maps.mine

import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.ump.UserMessagingPlatform
import com.solrovex.maps.mine.ui.MainActivity
import com.solrovex.maps.mine.ui.dialogs.no_internet.NoInternetActionDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Start (consent and the ads' retries too), the age gate, loading into the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    @Before
    fun startServer() = ContentServer.start()

    @After
    fun stopServer() = ContentServer.stop()

    @Test
    fun firstLaunchAsksTheAgeOnceThenLoadsTheMainScreen() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { "How old are you?" in first.texts() }
        first.viewWithText("13 or older").performClick()
        waitFor { first.texts().containsAll(listOf("Addons", "Maps", "Textures", "Seeds", "Skins", "Popular", "Ore Expansion")) }

        val initialised = MobileAds.getInitializeCount()
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { "Popular" in second.texts() }
        assertTrue("How old are you?" !in second.texts())
        // ConsentForm is on: the consent path and openLoading together initialise the ads once.
        assertEquals(initialised + 1, MobileAds.getInitializeCount())
    }

    @Test
    fun withConsentStillToBeGivenTheAdsStartOnlyOnceTheFormIsAnswered() {
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences", 0)
            .edit().putString("age", "over13").commit()
        UserMessagingPlatform.setConsentGiven(false)
        try {
            val initialised = MobileAds.getInitializeCount()
            Robolectric.buildActivity(MainActivity::class.java).setup()
            ShadowLooper.idleMainLooper()
            assertEquals(initialised, MobileAds.getInitializeCount())

            UserMessagingPlatform.answerConsentForm()
            assertEquals(initialised + 1, MobileAds.getInitializeCount())
        } finally {
            UserMessagingPlatform.setConsentGiven(true)
        }
    }

    @Test
    fun failedAdLoadsAreRetriedOnlyWhileTheActivityLives() {
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences", 0)
            .edit().putString("age", "over13").commit()
        fun loads() = InterstitialAd.getLoadCount() + MaxInterstitialAd.getLoadCount()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val started = loads()
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertTrue(loads() > started)

        controller.pause().stop().destroy()
        val atDestroy = loads()
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES)
        assertEquals(atDestroy, loads())
    }

    @Test
    fun loadingWithoutAConnectionShowsTheNoInternetDialogWhoseRetryLoadsAgain() {
        ContentServer.stop()
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences", 0)
            .edit().putString("age", "over13").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.fragment(NoInternetActionDialog::class.java)?.view != null }
        assertTrue("Popular" !in activity.texts())

        ContentServer.start()
        activity.retryNoInternet()
        waitFor { "Popular" in activity.texts() }
    }
}

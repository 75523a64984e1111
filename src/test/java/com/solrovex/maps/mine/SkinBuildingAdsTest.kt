package com.solrovex.maps.mine

import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solrovex.maps.mine.data.Repository
import com.solrovex.maps.mine.ui.detail_skin.DetailsSkinFragment
import com.solrovex.maps.mine.ui.details.DetailsFragment
import com.solrovex.maps.mine.ui.details_building.DetailsBuildingFragment
import com.solrovex.maps.mine.ui.host.HostFragment
import com.solrovex.maps.mine.ui.host.HostFragmentDirections
import com.yandex.metrica.YandexMetrica
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Skin details, building details (with the favourite both ways) and ads. */
@RunWith(RobolectricTestRunner::class)
class SkinBuildingAdsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() = ContentServer.start()

    @After
    fun stopServer() = ContentServer.stop()

    @Test
    fun skinDetailsSaveThePictureToTheGallery() {
        val activity = launchMain()
        val skin = serverItem("skins", "heroes", "154")
        val details = activity.open<DetailsSkinFragment>(HostFragmentDirections.actionGlobalDetailsSkinFragment(skin))
        assertTrue(activity.texts().containsAll(listOf("Fire Mage", "926.9K", "35.1K")))
        assertTrue(activity.shown(R.string.saved_to_gallery) == null)

        activity.shown(R.string.gallery)!!.performClick()
        waitFor { activity.shown(R.string.saved_to_gallery) != null }
        assertEquals(10000, details.viewModel.item.value!!.progressGallery)
        assertTrue(activity.shown(R.string.gallery) == null)
        assertEquals(app.getString(R.string.saved_to_gallery), ShadowToast.getTextOfLatestToast())
        val saved = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("Fire Mage.png", saved.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
    }

    @Test
    fun buildingDetailsShowCountsAndTheFavouriteTogglesBothWays() {
        val activity = launchMain()
        val building = serverItem("buildings", "houses", "161")
        val details = activity.open<DetailsBuildingFragment>(HostFragmentDirections.actionGlobalDetailsBuildingFragment(building))
        assertTrue(activity.texts().containsAll(listOf("Cosy Cottage", "293818", "8073")))
        val favourite = activity.shown(R.string.favourite)!!
        assertFalse(details.viewModel.isFavourite.value!!)

        favourite.performClick()
        waitFor { details.viewModel.isFavourite.value == true }
        assertEquals(listOf("161"), Repository(app).getFavouriteItems().value!!.map { it.id })

        favourite.performClick()
        waitFor { details.viewModel.isFavourite.value == false }
        assertTrue(Repository(app).getFavouriteItems().value!!.isEmpty())
    }

    @Test
    fun detailsOpenAndCloseWithNoAdWhateverTheInterstitialFlagsAndTheHostHasItsBanner() {
        val activity = launchMain()
        val container = activity.screen().requireView().findViewById<ViewGroup>(R.id.adViewContainer)
        val banner = container.getChildAt(0) as AdView
        assertEquals(app.getString(R.string.ad_banner), banner.adUnitId)
        assertTrue("BannerAdsShow" in YandexMetrica.getReportedEvents())

        // Every interstitial flag is on (the defaults): no ad loads, the screens change anyway.
        openAndCloseFromTheMainScreen(activity)
        // The host's view was made again, with a new banner: the old one is destroyed with its view.
        assertTrue(banner.isDestroyed)
        assertFalse((activity.screen().requireView().findViewById<ViewGroup>(R.id.adViewContainer).getChildAt(0) as AdView).isDestroyed)
        // Every flag off: the screens change without asking for an ad.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            listOf("InterstitialCloseDetail", "InterstitialCategoryToDetail", "InterstitialFavoriteToDetail",
                "InterstitialMainToDetail", "InterstitialOpenCategory", "InterstitialSearchToDetail").associateWith { false } +
                mapOf("ConsentForm" to true)
        )
        openAndCloseFromTheMainScreen(activity)
        assertFalse("InterAdsShow" in YandexMetrica.getReportedEvents())
    }

    private fun openAndCloseFromTheMainScreen(activity: com.solrovex.maps.mine.ui.MainActivity) {
        waitFor { activity.screen() is HostFragment && "Ore Expansion" in activity.texts() }
        (activity.viewWithText("Ore Expansion").parent as View).performClick()
        waitFor { activity.screen() is DetailsFragment && "Ore Expansion" in activity.texts() }
        activity.shown(R.string.close)!!.performClick()
        waitFor { activity.screen() is HostFragment && activity.screen().view != null }
    }
}

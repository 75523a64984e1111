/*
 * Tests the details, help and install flows inside the running app against the local content
 * server. Each test launches main, fetches a real item from the server through a separate
 * Repository, navigates the outer host graph straight to a details destination with open, and
 * drives buttons found by content description through shown. The helpers after the class are
 * top-level, so other tests in the package can use them: hostNav and screen read the outer graph's
 * current fragment, and waitForDialog waits on a dialog by tag in a fragment's child manager.
 */
package com.solrovex.maps.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.solrovex.maps.mine.data.IResult
import com.solrovex.maps.mine.data.Repository
import com.solrovex.maps.mine.models.BaseItem
import com.solrovex.maps.mine.ui.MainActivity
import com.solrovex.maps.mine.ui.detail_skin.DetailsSkinFragment
import com.solrovex.maps.mine.ui.details.DetailsFragment
import com.solrovex.maps.mine.ui.help.HelpFragment
import com.solrovex.maps.mine.ui.help.pages.skins.HelpSkinsFragment
import com.solrovex.maps.mine.ui.host.HostFragment
import com.solrovex.maps.mine.ui.host.HostFragmentDirections
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Details of add-ons, maps, textures and seeds, and help, with the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class DetailsTest {

    /**
     * Read on each use, since Robolectric gives each test its own application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // FileProvider keeps its roots per process, but Robolectric gives each test its own data dir.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        ContentServer.start()
    }

    @After
    fun stopServer() = ContentServer.stop()

    @Test
    fun addonDetailsShowTheItemDownloadItsFileAndInstallThroughTheFileProvider() {
        val activity = launchMain()
        // Id 110 in the popular pack is Ore Expansion, whose texts are checked below.
        val item = serverItem("addons", "popular", "110")
        val details = activity.open<DetailsFragment>(HostFragmentDirections.actionGlobalDetailsFragment(item))
        val texts = activity.texts()
        // The whole text list is the failure message, so a failed check shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("Ore Expansion", "918.8K", "59.4K", "1.19+")))
        assertTrue(texts.toString(), "47.1 Mb" in texts)
        // Before the download only the download button exists; install replaces it afterwards.
        assertNull(activity.shown(R.string.install))

        activity.shown(R.string.download)!!.performClick()
        waitFor { activity.shown(R.string.install) != null }
        // The progress reads 10000 once the install button has appeared.
        assertEquals(10000, details.viewModel.item.value!!.progress)
        assertNull(activity.shown(R.string.download))

        activity.shown(R.string.install)!!.performClick()
        // Robolectric records the started intent instead of launching anything, so it can be
        // inspected here.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("content", intent.data!!.scheme)
        assertEquals("com.solrovex.maps.mine.fileprovider", intent.data!!.authority)
        // The app that receives the uri needs this read grant to open the file.
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The uri hands over the downloaded zip itself.
        assertEquals("PK", app.contentResolver.openInputStream(intent.data!!)!!.use { String(it.readNBytes(2)) })
        // Installing also sets STATUS_MOD_INSTALLED, the flag the rating test in MainScreenTest
        // starts from.
        assertTrue(app.getSharedPreferences("preferences", 0).getBoolean("STATUS_MOD_INSTALLED", false))
    }

    /**
     * A map's details lead to help with the add-ons text and no child page; a skin's details lead
     * to help whose first child is the skins page.
     */
    @Test
    fun helpOpensTheAddonsPageByDefaultAndTheSkinsPageForSkins() {
        val activity = launchMain()
        activity.open<DetailsFragment>(HostFragmentDirections.actionGlobalDetailsFragment(serverItem("maps", null, null)))
        activity.shown(R.string.help)!!.performClick()
        waitFor { activity.screen() is HelpFragment && activity.screen().view != null }
        assertTrue(activity.texts().containsAll(listOf(app.getString(R.string.help_title), app.getString(R.string.help_addons))))
        // The default help adds no child page fragment.
        assertTrue((activity.screen() as HelpFragment).childFragmentManager.fragments.isEmpty())
        activity.shown(R.string.close)!!.performClick()
        waitFor { activity.screen() is DetailsFragment && activity.screen().view != null }

        // Details is popped off the outer graph before the skin details are opened.
        activity.hostNav.navController.popBackStack()
        activity.open<DetailsSkinFragment>(HostFragmentDirections.actionGlobalDetailsSkinFragment(serverItem("skins", null, null)))
        activity.shown(R.string.help)!!.performClick()
        waitFor { (activity.screen() as? HelpFragment)?.childFragmentManager?.fragments?.firstOrNull() is HelpSkinsFragment }
        // The skins help page does not show the add-ons help text.
        assertFalse(app.getString(R.string.help_addons) in activity.texts())
    }

    /**
     * A new item from the server has progress 0, yet a new details screen for it shows the
     * download complete, so the state comes from the downloaded file rather than from the passed
     * item.
     */
    @Test
    fun aSecondVisitToADownloadedItemFindsItsFile() {
        val activity = launchMain()
        activity.open<DetailsFragment>(HostFragmentDirections.actionGlobalDetailsFragment(serverItem("textures", null, null)))
        activity.shown(R.string.download)!!.performClick()
        waitFor { activity.shown(R.string.install) != null }
        activity.shown(R.string.close)!!.performClick()
        // Closing details returns to the host screen.
        waitFor { activity.screen() is HostFragment && activity.screen().view != null }

        val fresh = serverItem("textures", null, null)
        assertEquals(0, fresh.progress)
        val again = activity.open<DetailsFragment>(HostFragmentDirections.actionGlobalDetailsFragment(fresh))
        assertEquals(10000, again.viewModel.item.value!!.progress)
        assertTrue(activity.shown(R.string.install) != null && activity.shown(R.string.download) == null)
    }

    @Test
    fun aFailedDownloadOpensTheNoInternetDialogWhoseRetryDownloads() {
        val activity = launchMain()
        val details = activity.open<DetailsFragment>(HostFragmentDirections.actionGlobalDetailsFragment(serverItem("seeds", null, null)))
        // With the server down, the download fails and details shows the dialog tagged
        // NoInternetDialog.
        ContentServer.stop()
        activity.shown(R.string.download)!!.performClick()
        val dialog = waitForDialog(details, "NoInternetDialog")
        // The failed download leaves the progress at 0 and keeps the download button.
        assertEquals(0, details.viewModel.item.value!!.progress)
        assertTrue(activity.shown(R.string.download) != null)

        ContentServer.start()
        // The dialog's retry starts the download again, now against a running server.
        dialog.requireView().findViewById<View>(R.id.retry).performClick()
        waitFor { activity.shown(R.string.install) != null }
        assertEquals(10000, details.viewModel.item.value!!.progress)
    }

    @Test
    fun installWithNoAppToOpenTheFileShowsTheNoGameDialog() {
        // checkActivities makes startActivity throw when no activity resolves the intent, as when
        // no app can open the file.
        shadowOf(app).checkActivities(true)
        val activity = launchMain()
        val details = activity.open<DetailsFragment>(HostFragmentDirections.actionGlobalDetailsFragment(serverItem("addons", "vehicles", null)))
        activity.shown(R.string.download)!!.performClick()
        waitFor { activity.shown(R.string.install) != null }
        activity.shown(R.string.install)!!.performClick()
        // The install failure shows the no-game dialog in details' child fragment manager.
        waitForDialog(details, "NoMinecraftDialog")
        // A failed install does not record STATUS_MOD_INSTALLED.
        assertFalse(app.getSharedPreferences("preferences", 0).getBoolean("STATUS_MOD_INSTALLED", false))
    }
}

/**
 * The NavHostFragment in hostContainer runs the outer graph.
 */
val MainActivity.hostNav get() = supportFragmentManager.findFragmentById(R.id.hostContainer) as NavHostFragment

/** The current destination of the outer host graph. */
fun MainActivity.screen(): Fragment = hostNav.childFragmentManager.primaryNavigationFragment!!

/**
 * Navigates, then waits until the current destination is a T with a view; reified T lets the is
 * check run at run time.
 */
inline fun <reified T : Fragment> MainActivity.open(directions: NavDirections): T {
    hostNav.navController.navigate(directions)
    waitFor { screen() is T && screen().view != null }
    return screen() as T
}

/** The first item the content server lists for [category] (and [pack]), or the one with [id]. */
fun serverItem(category: String, pack: String?, id: String?): BaseItem = runBlocking {
    // A new Repository on the application asks for page 1 sorted by installs; the whole flow is
    // collected blocking, and the first SUCCESS result is used.
    Repository(RuntimeEnvironment.getApplication()).getItems(category, pack, "installs", 1, null).toList()
}.first { it.status == IResult.Status.SUCCESS }.data!!.data.first { id == null || it.id == id }

/** The shown view whose content description is the string [description], if any. */
fun Activity.shown(description: Int): View? = views { it.contentDescription == getString(description) }.singleOrNull()

/**
 * Waits until the dialog is showing, not just added, then returns it.
 */
fun waitForDialog(owner: Fragment, tag: String): DialogFragment {
    waitFor { (owner.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
    return owner.childFragmentManager.findFragmentByTag(tag) as DialogFragment
}

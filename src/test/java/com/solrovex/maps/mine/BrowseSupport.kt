package com.solrovex.maps.mine

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.solrovex.maps.mine.data.Repository
import com.solrovex.maps.mine.ui.MainActivity
import com.solrovex.maps.mine.ui.dialogs.no_internet.NoInternetActionDialog
import com.solrovex.maps.mine.ui.host.main.MainViewModel
import com.solrovex.maps.mine.ui.host.main.pages.addons.PageAddonsViewModel
import com.solrovex.maps.mine.ui.host.main.pages.base_page.PageBaseViewModel
import com.solrovex.maps.mine.ui.host.main.pages.maps.PageMapsViewModel
import com.solrovex.maps.mine.ui.host.main.pages.seeds.PageSeedsViewModel
import com.solrovex.maps.mine.ui.host.main.pages.skins.PageSkinsViewModel
import com.solrovex.maps.mine.ui.host.main.pages.textures.PageTexturesViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** Launches the app past the age gate and waits until every tab's rows have their first page. */
fun launchMain(): MainActivity {
    // commit() rather than apply(), so the age is written before the activity starts and the age
    // gate is skipped.
    RuntimeEnvironment.getApplication().getSharedPreferences("preferences", 0).edit().putString("age", "over13").commit()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // The Popular title alone is not enough, because rows still holding a progress item are
    // loading.
    waitFor { "Popular" in activity.texts() && activity.pages().all { it.settled() } }
    return activity
}

fun MainActivity.pages(): List<PageBaseViewModel> = listOf(
    PageAddonsViewModel::class.java, PageMapsViewModel::class.java, PageTexturesViewModel::class.java,
    PageSeedsViewModel::class.java, PageSkinsViewModel::class.java,
).map { ViewModelProvider(this)[it] }

/**
 * A row is loaded once it has items and none of them is the "progress" placeholder of a page in
 * flight.
 */
fun PageBaseViewModel.settled() = subcategories.isNotEmpty() && subcategories.all { row -> row.items.none { it.id == "progress" } }

/** Like [waitFor], but lets the main looper's clock run too (debounces, delays). */
fun waitForClock(condition: () -> Boolean) = waitFor { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); condition() }

fun <T : Fragment> FragmentActivity.fragment(type: Class<T>): T? {
    // Searches depth first through the child managers, and the first match in list order wins.
    fun find(manager: FragmentManager): T? =
        manager.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager) }
    return find(supportFragmentManager)
}

fun FragmentActivity.button(description: String): View = views { it.contentDescription == description }.first()

/** Waits for the no-internet dialog, then taps its retry. */
fun FragmentActivity.retryNoInternet() {
    waitFor { fragment(NoInternetActionDialog::class.java)?.view != null }
    fragment(NoInternetActionDialog::class.java)!!.requireView().findViewById<View>(R.id.retry).performClick()
}

/** How many requests the content server has logged whose line contains [text]. */
fun serverRequests(text: String): Int {
    // Gives the server time to write its log before the lines are counted.
    Thread.sleep(200)
    // The path is relative to the working directory of the test run.
    return File("target/content-server.log").readLines().count { text in it }
}

/** The app's own (Hilt singleton) repository, as the main screen's view model holds it. */
fun MainActivity.appRepository(): Repository = MainViewModel::class.java.getDeclaredField("repository")
    .apply { isAccessible = true }.get(ViewModelProvider(this)[MainViewModel::class.java]) as Repository

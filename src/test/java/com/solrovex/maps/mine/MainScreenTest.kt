/*
 * Tests the main screen inside the running app against the local content server, and one page view
 * model built by hand. The helpers read the Popular row three ways: by screen text order, by its
 * RecyclerView and by its row model, the first subcategory of the add-ons page. The tests cover
 * tabs, sort, row scroll positions when row views are reused, the failed-page retry, the end of
 * paging, and the rating prompt.
 */
package com.solrovex.maps.mine

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.solrovex.maps.mine.data.Repository
import com.solrovex.maps.mine.models.PreloadData
import com.solrovex.maps.mine.ui.MainActivity
import com.solrovex.maps.mine.ui.host.main.MainViewModel
import com.solrovex.maps.mine.ui.host.main.pages.addons.PageAddonsViewModel
import com.solrovex.maps.mine.ui.host.main.pages.skins.PageSkinsViewModel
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
import org.robolectric.shadows.ShadowLooper

/** The main screen's tabs, rows paged and placed as they scroll, sort and the failed page's retry. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Before
    fun startServer() = ContentServer.start()

    @After
    fun stopServer() = ContentServer.stop()

    /**
     * The text after "Popular" in screen order is the name of the row's first item.
     */
    private fun MainActivity.firstOfPopular() = texts().let { it[it.indexOf("Popular") + 1] }

    /**
     * The title's parent holds the row's own RecyclerView, with id list.
     */
    private fun MainActivity.popularRow() =
        (viewWithText("Popular").parent as ViewGroup).findViewById<RecyclerView>(R.id.list)

    private fun MainActivity.popular() = ViewModelProvider(this)[PageAddonsViewModel::class.java].subcategories.first()

    @Test
    fun firstTabShowsRowsOfItemsAndTheSkinsTabHidesSearch() {
        val activity = launchMain()
        assertTrue(activity.texts().containsAll(listOf("Addons", "Skins", "Popular", "Vehicles")))
        assertEquals("Ore Expansion", activity.firstOfPopular()) // most installed of the pack
        assertEquals(10, activity.popular().items.size)
        // button throws when no view has that description, so this call is the check.
        activity.button("Search")

        // On the fifth tab, at index 4, Search is gone but Favourites remains.
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(4)!!.view.performClick()
        waitFor { activity.views { it.contentDescription == "Search" }.isEmpty() }
        activity.button("Favourites")
    }

    @Test
    fun sortChosenIsKeptAndReloadsTheRowsInThatOrder() {
        val activity = launchMain()
        // The sort is chosen on the view model directly, without the sort UI.
        ViewModelProvider(activity)[MainViewModel::class.java].onSelectSort("likes")
        // The row may keep a moved item as its scroll anchor, so it is brought back to its start before it is read.
        waitFor {
            activity.popularRow().scrollToPosition(0)
            activity.firstOfPopular() == "Lucky Blocks" && activity.popular().items.size == 10
        }
        // The choice is kept in the preferences file under "sort".
        assertEquals("likes", activity.getSharedPreferences("preferences", 0).getString("sort", null))
        // In likes order, Better Farming is second.
        assertEquals("Better Farming", activity.popular().items[1].name)
    }

    @Test
    fun aRowViewReusedForOtherRowsKeepsEachRowsOwnPosition() {
        val activity = launchMain()
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(4)!!.view.performClick()
        waitFor { "Heroes" in activity.texts() }
        fun heroesRow() = (activity.viewWithText("Heroes").parent as ViewGroup).findViewById<RecyclerView>(R.id.list)
        fun heroesAt() = (heroesRow().layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // The title's parent is the row view, and its parent is the outer list of rows.
        val rows = heroesRow().parent.parent as RecyclerView
        // A row scrolled out gives its view straight to the next row that comes in.
        rows.setItemViewCacheSize(0)
        // Offset 0 puts item 3 at the left edge; retried until the layout reports it.
        waitFor { (heroesRow().layoutManager as LinearLayoutManager).scrollToPositionWithOffset(3, 0); heroesAt() == 3 }

        // Down to the last row and back up, as a finger does, a little at a time.
        waitFor { rows.scrollBy(0, 40); !rows.canScrollVertically(1) }
        // The way back ends at the top, with Heroes on screen again.
        waitFor { rows.scrollBy(0, -40); !rows.canScrollVertically(-1) && "Heroes" in activity.texts() }
        // The row view now showing Heroes must show position 3, not that of whichever row used the
        // view last.
        waitFor { heroesAt() == 3 }
    }

    @Test
    fun failedPageShowsTheErrorAndNoInternetDialogWhoseRetryReloadsIt() {
        val activity = launchMain()
        ContentServer.stop()
        // Index 9 is the last of the first ten, so the second page is requested and fails, and an
        // error row ends the list.
        waitFor { activity.popularRow().scrollToPosition(9); activity.popular().items.lastOrNull()?.id == "error" }
        waitFor { activity.popularRow().scrollToPosition(10); "Could not load. Tap to retry." in activity.texts() }

        ContentServer.start()
        // The retry reloads the failed page: 10 plus 4 gives 14 items, with no error or progress
        // row.
        activity.retryNoInternet()
        waitFor { activity.popular().items.size == 14 && activity.popular().items.none { it.id == "error" || it.id == "progress" } }
        assertEquals("Tool Upgrades", activity.popular().items.last().name)
    }

    @Test
    fun rowStopsPagingAtAnEmptyPage() {
        val app = RuntimeEnvironment.getApplication()
        // Built by hand with a new Repository, outside the UI, so only this one row pages.
        val model = PageAddonsViewModel(Repository(app), app)
        // One subcategory under addons gives one row, Popular.
        model.preloadData = PreloadData(mapOf("addons" to listOf(PreloadData.Subcategory("Popular", "popular"))))
        val row = model.subcategories.single()
        waitFor { model.settled() && row.page == 1 }
        // onScroll gets the position reached; 9 is the last of the first ten items.
        row.onScroll!!(9)
        waitFor { model.settled() && row.page == 2 }
        row.onScroll!!(13)
        // The third page brings nothing, after which the row's page is -1.
        waitFor { model.settled() && row.page == -1 }
        val requests = serverRequests("pack=popular")
        // Three requests logged for the pack: two pages with items and the empty third.
        assertEquals(3, requests)

        row.onScroll!!(13)
        // Runs pending main-looper work, so any request the scroll would start is made before
        // counting.
        ShadowLooper.idleMainLooper()
        assertEquals(requests, serverRequests("pack=popular"))
        assertEquals(-1, row.page)
        // The row keeps its 14 items and stays at page -1.
        assertEquals(14, row.items.size)
    }

    @Test
    fun theRatingPromptIsAskedForOnceAModWasInstalled() {
        val app = RuntimeEnvironment.getApplication()
        // A bound service connection shows that the review request started.
        fun reviewRequested() = shadowOf(app).boundServiceConnections.isNotEmpty()
        launchMain()
        assertFalse(reviewRequested())

        // Set as an install does; the second launch reads it.
        app.getSharedPreferences("preferences", 0).edit().putBoolean("STATUS_MOD_INSTALLED", true).commit()
        launchMain()
        waitFor { reviewRequested() }
        // The service started is the one bound by the action the test expects.
        assertEquals("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE", shadowOf(app).nextStartedService.action)
    }
}

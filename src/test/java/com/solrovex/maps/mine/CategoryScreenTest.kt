/*
 * Drives the category screen inside the running app against a local content server that is started
 * and stopped around each test. Each test launches main, taps the Popular row title, scrolls the
 * grid to the last loaded item so the next page is requested, and reads the view model's item
 * list.
 */
package com.solrovex.maps.mine

import androidx.recyclerview.widget.RecyclerView
import com.solrovex.maps.mine.ui.MainActivity
import com.solrovex.maps.mine.ui.host.category.CategoryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The category screen opened from a row's title, paged as it scrolls, and its failed page's retry. */
@RunWith(RobolectricTestRunner::class)
class CategoryScreenTest {

    @Before
    fun startServer() = ContentServer.start()

    @After
    fun stopServer() = ContentServer.stop()

    private fun MainActivity.openPopular(): CategoryFragment {
        viewWithText("Popular").performClick()
        waitFor { fragment(CategoryFragment::class.java)?.view != null && "Ore Expansion" in texts() }
        return fragment(CategoryFragment::class.java)!!
    }

    private fun CategoryFragment.grid() = requireView().findViewById<RecyclerView>(R.id.list)

    /**
     * Items with an empty name appear as their id, which is how the "progress" and "error" rows
     * are matched.
     */
    private fun CategoryFragment.names() = viewModel.items.value.orEmpty().map { it.name.ifEmpty { it.id } }

    @Test
    fun rowTitleOpensThePacksItemsAndScrollingLoadsTheNextPage() {
        val activity = launchMain()
        val category = activity.openPopular()
        assertTrue("Popular" in activity.texts())
        assertEquals(10, category.names().size)
        assertEquals("Ore Expansion", category.names().first())

        // Index 9 is the tenth and last item of the first page, so scrolling there asks for the
        // next page: 10 plus 4 gives 14.
        waitFor { category.grid().scrollToPosition(9); category.names().size == 14 }
        waitFor { category.grid().scrollToPosition(13); "Tool Upgrades" in activity.texts() && "progress" !in category.names() }
        assertEquals(listOf("More Furniture", "Elevator Blocks", "Guns & Gear", "Tool Upgrades"), category.names().drop(10))
    }

    @Test
    fun failedPageShowsTheErrorRowAndTheDialogsRetryReloadsIt() {
        val activity = launchMain()
        val category = activity.openPopular()
        // With the server down, the next page request fails.
        ContentServer.stop()
        waitFor { category.grid().scrollToPosition(9); category.names().lastOrNull() == "error" }
        // Index 10 is the error row after the ten items; scrolling to it puts its text on screen.
        waitFor { category.grid().scrollToPosition(10); "Could not load. Tap to retry." in activity.texts() }

        ContentServer.start()
        activity.retryNoInternet() // the dialog sends RELOAD_CATEGORY
        // After the retry the list holds 14 items again and no progress row is left.
        waitFor { category.names().size == 14 && "progress" !in category.names() }
        assertEquals("Tool Upgrades", category.names().last())
    }
}

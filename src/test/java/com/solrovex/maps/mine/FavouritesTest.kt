/*
 * Tests the favourites screen inside the running app against the local content server. Favourites
 * are toggled straight on the app's own repository, found through appRepository, and the screen is
 * opened from the main screen's Favourites button. The tests check grouping through the order of
 * the shown texts, that the screen drops its observer once closed, and where groups and items
 * lead.
 */
package com.solrovex.maps.mine

import android.view.View
import com.solrovex.maps.mine.models.BaseItem
import com.solrovex.maps.mine.ui.details.DetailsFragment
import com.solrovex.maps.mine.ui.host.category.CategoryFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Favourites grouped by category title, regrouped when one is removed; watched only while the screen is kept. */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest {

    @Before
    fun startServer() = ContentServer.start()

    @After
    fun stopServer() = ContentServer.stop()

    @Test
    fun favouritesAreGroupedUnderTheirCategoryAndRegroupWhenOneIsRemoved() {
        val activity = launchMain()
        // This is the app's singleton, so a toggle here reaches the screens.
        val repository = activity.appRepository()
        val ore = BaseItem(id = "110", name = "Ore Expansion", category = "addons", pack = "popular")
        // The first toggle adds the item; toggling the same item again below removes it.
        repository.toggleFavourite(ore)
        repository.toggleFavourite(BaseItem(id = "122", name = "Lost Temple", category = "maps", pack = "adventure"))

        activity.button("Favourites").performClick()
        waitFor { "Lost Temple" in activity.texts() }
        val shown = activity.texts()
        val order = listOf("Addons", "Ore Expansion", "Maps", "Lost Temple").map { shown.indexOf(it) }
        // The first index must not be -1 and the indexes must ascend; a -1 later in the list would
        // break the order, so no text may be missing.
        assertTrue("$shown", order.first() >= 0 && order == order.sorted())

        repository.toggleFavourite(ore)
        waitFor { "Ore Expansion" !in activity.texts() }
        val regrouped = activity.texts()
        // With no add-on left the Addons title is gone, and Maps still comes before Lost Temple.
        assertTrue("$regrouped", "Addons" !in regrouped && regrouped.indexOf("Maps") in 0 until regrouped.indexOf("Lost Temple"))
    }

    @Test
    fun theFavouritesScreenStopsWatchingTheFavouritesOnceClosed() {
        val activity = launchMain()
        // Held from the start; once the screen is closed it must have no observers left.
        val favourites = activity.appRepository().getFavouriteItems()
        activity.appRepository().toggleFavourite(BaseItem(id = "122", name = "Lost Temple", category = "maps", pack = "adventure"))
        activity.button("Favourites").performClick()
        waitFor { "Lost Temple" in activity.texts() }
        // An item's details and back: the favourites screen makes its view, and loads, again.
        (activity.viewWithText("Lost Temple").parent as View).performClick()
        waitFor { activity.fragment(DetailsFragment::class.java)?.view != null }
        activity.button("Close").performClick()
        waitFor { "Lost Temple" in activity.texts() }

        // Closing favourites leads back to main, shown by "Popular".
        activity.button("Close").performClick()
        waitFor { "Popular" in activity.texts() }
        // The screen made its view twice, so this fails if either view left its observer behind.
        assertFalse(favourites.hasObservers())
    }

    @Test
    fun aGroupOpensTheCategoryScreenOfFavouritesAndAnItemItsDetails() {
        val activity = launchMain()
        activity.appRepository().toggleFavourite(BaseItem(id = "122", name = "Lost Temple", category = "maps", pack = "adventure"))
        activity.button("Favourites").performClick()
        waitFor { "Lost Temple" in activity.texts() }

        // Tapping a group title opens the category screen with that group's favourites.
        activity.viewWithText("Maps").performClick()
        waitFor { activity.fragment(CategoryFragment::class.java)?.view != null && "Lost Temple" in activity.texts() }
        // Favourites come from the device, not the server: the grid has no sort.
        assertTrue(activity.views { it.contentDescription == "Sort" }.isEmpty())

        (activity.viewWithText("Lost Temple").parent as View).performClick()
        waitFor { activity.fragment(DetailsFragment::class.java)?.view != null }
    }
}

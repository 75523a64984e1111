package com.solrovex.maps.mine

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.solrovex.maps.mine.data.Repository
import com.solrovex.maps.mine.models.Category
import com.solrovex.maps.mine.ui.dialogs.message.MessageDialog
import com.solrovex.maps.mine.ui.host.search.SearchFragment
import com.solrovex.maps.mine.ui.host.search.SearchViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Search by a query of 3+ characters, "Nothing found", and short queries. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Before
    fun startServer() = ContentServer.start()

    @After
    fun stopServer() = ContentServer.stop()

    @Test
    fun queryShowsMatchingItemsAndAQueryMatchingNothingSaysNothingFound() {
        val activity = launchMain()
        activity.button("Search").performClick()
        waitFor { activity.fragment(SearchFragment::class.java)?.view != null }
        val search = activity.fragment(SearchFragment::class.java)!!.requireView().findViewById<SearchView>(R.id.search)

        search.setQuery("drag", false)
        waitForClock { "Dragon Mounts" in activity.texts() }
        assertTrue("Ore Expansion" !in activity.texts())

        search.setQuery("zzzq", false)
        waitForClock { ShadowToast.getTextOfLatestToast() == "Nothing found" }
        assertTrue("Dragon Mounts" !in activity.texts())
    }

    @Test
    fun queryUnderThreeCharactersClearsWithoutARequest() {
        val app = RuntimeEnvironment.getApplication()
        val model = SearchViewModel(Repository(app), app)
        model.category.value = Category.ADDONS
        model.query.value = "drag"
        waitForClock { model.items.value.orEmpty().map { it.name } == listOf("Dragon Mounts") }
        val requests = serverRequests("query=")

        model.query.value = "dr"
        waitForClock { model.items.value.orEmpty().isEmpty() }
        assertEquals(0, model.page)
        assertEquals(requests, serverRequests("query="))
    }

    @Test
    fun voiceSearchAnswerBecomesTheQueryAndWithoutARecognizerAnErrorShows() {
        val activity = launchMain()
        activity.button("Search").performClick()
        waitFor { activity.fragment(SearchFragment::class.java)?.view != null }

        activity.button("Voice search").performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("dragon")))
        waitForClock { "Dragon Mounts" in activity.texts() }

        shadowOf(activity.application).checkActivities(true)
        activity.button("Voice search").performClick()
        waitFor { activity.fragment(MessageDialog::class.java)?.view != null }
        val dialog = activity.fragment(MessageDialog::class.java)!!.requireView()
        assertEquals(activity.getString(R.string.voice_recognition_error_title), dialog.findViewById<TextView>(R.id.title).text)
    }
}

/*
 * Holds the search screen's state: text from the SearchView listener and category picks feed two
 * LiveData values, and either change triggers a reload. A reload clears the shared item list and,
 * for queries of at least three characters, fetches pages from the repository and appends them.
 * "progress" and "error" placeholder items in that same list, plus page -1 as an end marker, stop
 * further loads. Scrolling near the end asks for the next page.
 */
package com.solrovex.maps.mine.ui.host.search

import android.content.Context
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solrovex.maps.mine.data.ErrorCode
import com.solrovex.maps.mine.data.IResult
import com.solrovex.maps.mine.data.Repository
import com.solrovex.maps.mine.models.BaseItem
import com.solrovex.maps.mine.models.Category
import com.solrovex.maps.mine.ui.base.BaseViewModel
import com.solrovex.maps.mine.utils.isTrue
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val repository: Repository,
    @ApplicationContext context: Context
) : BaseViewModel<SearchNavigator>(context) {

    val title = MutableLiveData("")
    val items = MutableLiveData(mutableListOf<BaseItem>())
    private var job: Job? = null
    var page = 0
    var category = MutableLiveData<Category>()
    var query = MutableLiveData("")
    private var jobRefresh: Job? = null
    init {
        category.observeForever { reload() }
        // query starts as "", so registering dispatches once and schedules a reload that stops at
        // the length check.
        query.observeForever {
            jobRefresh?.cancel()
            // Each change cancels the pending job, so only the text that stays unchanged for 500
            // ms is searched.
            jobRefresh = viewModelScope.launch { delay(500); reload() }
        }
    }
    fun onSelectCategory(category: Category) { this.category.postValue(category) }

    fun onClickMic(){
        navigator?.openVoiceSearchDialog()
    }
    var listener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(newText: String?): Boolean {
            // Hides the keyboard only for text of three or more characters, the same minimum that
            // reload searches.
            if(!newText.isNullOrEmpty() && newText.length > 2) navigator?.hideKeyboard()
            query.postValue(newText)
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            query.postValue(newText)
            return true
        }
    }
    /**
     * The list is cleared in place; a query under three characters posts the emptied list so the
     * screen shows nothing.
     */
    override fun reload() {
        job?.cancel()
        page = 0
        items.value?.clear()
        if(query.value.isNullOrEmpty() || query.value!!.length < 3){
            items.postValue(items.value)
            return
        }
        load()
    }
    private fun load() {
        // No request runs while a placeholder is in the list or after the end was reached (page
        // -1); the first call moves page from 0 to 1.
        if (isTrue(items.value?.none {it.id == "error" || it.id == "progress"}) && page != -1) {
            page++
            job = viewModelScope.launch {
                // Without a selected category the id "addons" is used.
                repository.getItems(category.value?.id ?: "addons",null, "default", page, query.value).collect {
                    when (it.status) {
                        IResult.Status.LOADING -> showProgress(true)
                        IResult.Status.FINISH -> showProgress(false)
                        IResult.Status.SUCCESS -> {
                            it.data?.data?.let { list ->
                                items.value?.let { values ->
                                    list.forEach { item -> item.category = category.value?.id ?: "addons" }
                                    values.addAll(list)
                                }
                            }
                            // A missing or empty page marks the end, so onScroll stops fetching.
                            if (it.data?.data.isNullOrEmpty()) page = -1
                        }
                        IResult.Status.ERROR -> {
                            // Rolls the page back; if the first page fails, page becomes 0, so the
                            // toast only follows a failed first page without a connection error.
                            page--
                            items.value?.add(BaseItem(id = "error"))
                            delay(300)
                            if (it.error?.code == ErrorCode.CONNECTION) navigator?.openNoConnection()
                            else if(page == 0) navigator?.showToast("Nothing found")
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
    internal fun showProgress(status: Boolean) {
        // Mutates the list in place and reposts the same list object.
        if (status) items.value?.add(BaseItem(id = "progress"))
        else items.value?.removeAll { it.id == "progress" }
        items.postValue(items.value)
    }
    val onScroll : (position : Int) -> Unit = {
        if ((items.value?.size ?: 0) < it + 3 && !query.value.isNullOrEmpty()) {
            if(query.value!!.length > 2)
                load()
        }
    }
    val onClick: (item : BaseItem) -> Unit = {
        navigator?.openDetails(it)
    }
}

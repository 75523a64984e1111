/*
 * Runs the category grid as a LiveData list that also holds markers: id "progress" while a page
 * loads and id "error" after a failed one. Scrolling near the end, a new sort, reload and
 * reloadErrors all go through load, which adds one page at a time. setPage, setCategory and
 * setPack feed load.
 */
package com.solrovex.maps.mine.ui.host.category

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solrovex.maps.mine.data.ErrorCode
import com.solrovex.maps.mine.data.IResult
import com.solrovex.maps.mine.data.Repository
import com.solrovex.maps.mine.models.BaseItem
import com.solrovex.maps.mine.ui.base.BaseViewModel
import com.solrovex.maps.mine.utils.readString
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * A pack's items in a grid, starting with those its row had loaded and going on page by page;
 * page -1 (a favourites group, or the end of the pack) loads nothing more.
 */
@HiltViewModel
class CategoryViewModel @Inject constructor(
    private val repository: Repository,
    @ApplicationContext context: Context
) : BaseViewModel<CategoryNavigator>(context) {

    val items = MutableLiveData<MutableList<BaseItem>>(mutableListOf())
    val title = MutableLiveData("")
    val sort = MutableLiveData(context.readString("sort", "installs"))
    private var categoryId = ""
    val category: String get() = categoryId
    private var pack: String = ""
    private var page = 0
    private var job: Job? = null

    fun setPage(page: Int) {
        this.page = page
    }

    fun setCategory(category: String) {
        categoryId = category
    }

    fun setPack(pack: String) {
        this.pack = pack
    }

    /**
     * At page -1 the new sort is only recorded; the shown items are not reloaded.
     */
    val onSelectSort: (String) -> Unit = {
        sort.value = it
        if (page != -1) reload()
    }

    /**
     * The argument is a grid position: with 20 items, position 18 loads (20 < 21), while position
     * 16 does not (20 < 19 fails).
     */
    val onScroll: (Int) -> Unit = { if ((items.value?.size ?: 0) < it + 3) load() }

    val onClick: (BaseItem) -> Unit = { navigator?.openDetails(it) }

    fun onClickSearch() {
        navigator?.openSearch()
    }

    override fun reload() {
        // Without the cancel, a page still loading would later set page and put the old list back
        // into items.
        job?.cancel()
        page = 0
        items.value = mutableListOf()
        load()
    }

    fun reloadErrors() {
        items.value?.let { list -> if (list.removeAll { it.id == "error" }) load() }
    }

    private fun load() {
        val list = items.value ?: return
        // A progress marker blocks new loads until FINISH removes it, and an error marker blocks
        // them until reloadErrors removes it.
        if (page == -1 || list.any { it.id == "progress" || it.id == "error" }) return
        val next = page + 1
        list.add(BaseItem(id = "progress"))
        items.value = list
        job = viewModelScope.launch {
            repository.getItems(categoryId, pack, sort.value ?: "installs", next, null).collect {
                when (it.status) {
                    IResult.Status.SUCCESS -> {
                        val loaded = it.data?.data.orEmpty()
                        // Example: page 2 asks for 3; 20 items make page 3, while none makes it -1
                        // and stop further loads.
                        page = if (loaded.isEmpty()) -1 else next
                        list.addAll(loaded)
                    }
                    // Not found ends the pack like an empty page, without an error marker.
                    IResult.Status.ERROR -> if (it.error?.code == ErrorCode.NOT_FOUND) page = -1 else {
                        list.add(BaseItem(id = "error"))
                        if (it.error?.code == ErrorCode.CONNECTION) navigator?.openNoConnection()
                    }
                    IResult.Status.FINISH -> list.removeAll { item -> item.id == "progress" }
                    else -> Unit
                }
                items.value = list
            }
        }
    }
}

package com.solrovex.maps.mine.ui.host.main.pages.base_page

import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.solrovex.maps.mine.data.ErrorCode
import com.solrovex.maps.mine.data.IResult
import com.solrovex.maps.mine.data.Repository
import com.solrovex.maps.mine.models.BaseItem
import com.solrovex.maps.mine.models.PreloadData
import com.solrovex.maps.mine.models.SubcategoryHolder
import com.solrovex.maps.mine.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A tab of the main screen: one row per subcategory of its category (on the skins tab the
 * buildings' rows follow the skins'), each row loading its pack page by page as it scrolls.
 */
open class PageBaseViewModel(private val repository: Repository, context: Context) :
    BaseViewModel<PageBaseNavigator>(context) {

    var category = "addons"
    val subcategories = mutableListOf<SubcategoryHolder>()
    var state: Parcelable? = null
    /**
     * The sort the rows were last loaded with; the same value arriving again does not reload.
     */
    private var loadedSort: String? = null
    private val jobs = mutableMapOf<SubcategoryHolder, Job>()
    private val onSort = Observer<String?> { if (it != loadedSort) reloadAll() }

    /** The main screen's sort; every row reloads when it changes. */
    var sort: MutableLiveData<String?>? = null
        set(value) {
            // The old LiveData is unhooked first: observeForever has no lifecycle to end it, so a
            // left observer keeps this model reachable.
            field?.removeObserver(onSort)
            field = value
            // Taken before observing, because observeForever delivers the current value at once;
            // it then matches and does not reload.
            loadedSort = value?.value
            value?.observeForever(onSort)
        }

    var preloadData: PreloadData? = null
        set(value) {
            field = value
            // category must be set before preloadData, since the rows are built from it.
            val categories = if (category == "skins") listOf("skins", "buildings") else listOf(category)
            subcategories.clear()
            categories.forEach { id ->
                value?.categories?.get(id)?.forEach { subcategory ->
                    subcategories.add(SubcategoryHolder().also { holder ->
                        holder.title = subcategory.title
                        holder.pack = subcategory.pack
                        holder.category = id
                        holder.onClick = { navigator?.openDetails(it) }
                        // it is the last visible position in the row; with 10 items, position 8
                        // loads the next page (10 < 11).
                        holder.onScroll = { if (holder.items.size < it + 3) load(holder) }
                    })
                }
            }
            // Every row loads its first page at once.
            subcategories.forEach { load(it) }
        }

    val onClickCategory: (SubcategoryHolder) -> Unit = {
        navigator?.openCategory(it.page, it.title, it.category, it.pack, it.items)
    }

    /** Loads again the pages that failed. */
    fun reloadErrors() {
        // removeAll inside filter strips the error rows and keeps only the rows that had one;
        // those load again.
        subcategories.filter { holder -> holder.items.removeAll { it.id == "error" } }.forEach { load(it) }
    }

    private fun reloadAll() {
        loadedSort = sort?.value
        subcategories.forEach {
            // A page still loading in the old order must not land in the reloaded row.
            jobs[it]?.cancel()
            it.items.clear()
            it.page = 0
            load(it)
        }
    }

    /** Loads the row's next page unless a page is loading or failed, or the pack has no more. */
    private fun load(holder: SubcategoryHolder) {
        if (holder.page == -1 || holder.items.any { it.id == "progress" || it.id == "error" }) return
        val page = holder.page + 1
        // Read at launch, so a page keeps the sort it was requested with.
        val sort = loadedSort ?: "installs"
        holder.items.add(BaseItem(id = "progress"))
        // Redraws the row to show its progress row.
        holder.notifyChange()
        jobs[holder] = viewModelScope.launch {
            repository.getItems(holder.category, holder.pack, sort, page, null).collect {
                when (it.status) {
                    IResult.Status.SUCCESS -> {
                        val items = it.data?.data.orEmpty()
                        // An empty page ends the pack: page -1 stops further loads.
                        if (items.isEmpty()) holder.page = -1 else holder.page = page
                        holder.items.addAll(items)
                    }
                    // NOT_FOUND ends the pack quietly; any other error leaves an error row that
                    // blocks loads until reloadErrors.
                    IResult.Status.ERROR -> if (it.error?.code == ErrorCode.NOT_FOUND) holder.page = -1 else {
                        holder.items.add(BaseItem(id = "error"))
                        if (it.error?.code == ErrorCode.CONNECTION) navigator?.openNoConnection()
                    }
                    // Only FINISH redraws, so loaded items and error rows appear once the progress
                    // row is gone.
                    IResult.Status.FINISH -> {
                        holder.items.removeAll { item -> item.id == "progress" }
                        holder.notifyChange()
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onCleared() {
        // Goes through the setter so the observeForever observer is removed.
        sort = null
    }
}

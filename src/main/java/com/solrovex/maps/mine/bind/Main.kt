/*
 * Binding adapters for the main screen's sort menu and item lists. Each list adapter is created,
 * with its scroll listener, on the first bind only; later binds just submit new lists. Items pass
 * through a Gson JSON round trip before submitList, so the adapters receive new copies rather than
 * the bound objects. Horizontal subcategory rows remember their bound holder in the view tag and
 * write the layout manager's scroll state back into it while scrolling.
 */
package com.solrovex.maps.mine.bind

import android.view.Gravity
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.solrovex.maps.mine.R
import com.solrovex.maps.mine.models.BaseItem
import com.solrovex.maps.mine.models.SubcategoryHolder
import com.solrovex.maps.mine.ui.host.category.BaseItemAdapter
import com.solrovex.maps.mine.ui.host.main.pages.base_page.BaseHorizontalItemAdapter
import com.solrovex.maps.mine.ui.host.main.pages.base_page.SubcategoryBaseItemAdapter
import com.solrovex.maps.mine.views.AlignLeftPagerSnapHelper
import com.yandex.metrica.YandexMetrica

object Main {

    @BindingAdapter("sort", "onSelect")
    @JvmStatic
    fun setSort(view: ImageView, sort: String?, onSelect: (String) -> Unit) {
        // Each tap reports a click_sort event and opens a fresh menu anchored at the icon's end.
        view.setOnClickListener { v ->
            YandexMetrica.reportEvent("click_sort")
            PopupMenu(view.context, view, Gravity.END).run {
                inflate(R.menu.sort)
                // likes and date check their own item; any other value, null included, checks
                // installs.
                if (sort == "likes") menu.findItem(R.id.sort_likes).isChecked = true else
                if (sort == "date") menu.findItem(R.id.sort_date).isChecked = true else
                    menu.findItem(R.id.sort_installs).isChecked = true
                setOnMenuItemClickListener {
                    when(it.itemId) {
                        // Inside apply, it is still the clicked MenuItem, so the check mark
                        // toggles after onSelect runs.
                        R.id.sort_date -> onSelect("date").apply { it.isChecked = !it.isChecked }
                        R.id.sort_installs -> onSelect("installs").apply { it.isChecked = !it.isChecked }
                        R.id.sort_likes -> onSelect("likes").apply { it.isChecked = !it.isChecked }
                    }
                    return@setOnMenuItemClickListener false
                }
                show()
            }
        }
    }

    @BindingAdapter("items", "onClick", "onScroll")
    @JvmStatic
    fun setBaseItems(view: RecyclerView, items: List<BaseItem>, onClick: (BaseItem) -> Unit, onScroll: (Int) -> Unit) {
        if (view.adapter == null) {
            view.adapter = BaseItemAdapter(onClick)
            (view.layoutManager as GridLayoutManager).run {
                // View types -1 and 1 fill two spans, 2 and 3 one span each, anything else two;
                // with no adapter the size is 0.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return view.adapter?.let {
                            when (it.getItemViewType(position)) {
                                -1, 1 ->
                                    2
                                2, 3 ->
                                    1
                                else -> 2
                            }
                        } ?: 0
                    }
                }
            }
            view.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The cast holds because GridLayoutManager extends LinearLayoutManager.
                    onScroll((recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition())
                }
            })
        }
        (view.adapter as BaseItemAdapter).submitList(
            items.map {
                // A new Gson is made per item to serialize it and parse it back into a separate
                // BaseItem.
                Gson().run { fromJson(toJson(it), BaseItem::class.java) }
            }.toList()
        )
    }

    @BindingAdapter("subcategories", "onClick")
    @JvmStatic
    fun setSubcategories(view: RecyclerView, subcategoriesHolders: List<SubcategoryHolder>, onClick: (SubcategoryHolder) -> Unit) {
        if (view.adapter == null) {
            // Zero change duration stops changed rows from cross-fading.
            view.itemAnimator?.changeDuration = 0
            view.adapter = SubcategoryBaseItemAdapter(onClick)
        }
        (view.adapter as SubcategoryBaseItemAdapter).submitList(subcategoriesHolders)
    }

    @BindingAdapter("subcategory", "onClick", "onScroll")
    @JvmStatic
    fun setSubcategory(view: RecyclerView, subcategory: SubcategoryHolder?, onClick: (BaseItem) -> Unit, onScroll: ((Int) -> Unit)?) {
        if (view.adapter == null) {
            // Adapter, snap helper and scroll listener are attached once per view; a recycled row
            // keeps them.
            view.adapter = BaseHorizontalItemAdapter(onClick)
            AlignLeftPagerSnapHelper().attachToRecyclerView(view)
            view.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The holder bound now: a recycled row view is bound to other holders in turn.
                    val subcategory = recyclerView.tag as SubcategoryHolder?
                    subcategory?.onScroll?.invoke((recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition())
                    subcategory?.let {
                        // Saving on every scroll event keeps the holder's position current for
                        // when a row is bound to it again.
                        it.state = (recyclerView.layoutManager as LinearLayoutManager).onSaveInstanceState()
                    }
                }
            })
        }
        // A row bound to another holder drops the previous holder's items at once and gets back
        // this holder's saved scroll position.
        if (view.tag !== subcategory) {
            // Tags are compared by identity, so an equal but different holder instance still
            // resets the row.
            view.tag = subcategory
            (view.adapter as BaseHorizontalItemAdapter).submitList(null)
            subcategory?.state?.let {
                view.layoutManager?.onRestoreInstanceState(it)
            }
        }
        (view.adapter as BaseHorizontalItemAdapter).submitList(subcategory?.items?.map {
            // A null holder or null items submits null, clearing the row.
            Gson().run { fromJson(toJson(it), BaseItem::class.java) }
        }?.toList())
    }
}

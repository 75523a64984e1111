/*
 * Turns the repository's favourite items into per-category SubcategoryHolder rows for the
 * favourites screen. Each load() drops any earlier subscription to repository.getFavouriteItems()
 * and adds a forever observer. When no rows exist yet, that observer builds one row per distinct
 * category. Once rows exist, it refills each row in place and removes the empty ones. onCleared
 * removes the last observer, and clicks go to the navigator the fragment sets.
 */
package com.solrovex.maps.mine.ui.host.favourite

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.solrovex.maps.mine.data.Repository
import com.solrovex.maps.mine.models.BaseItem
import com.solrovex.maps.mine.models.Category
import com.solrovex.maps.mine.models.SubcategoryHolder
import com.solrovex.maps.mine.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class FavouriteViewModel @Inject constructor(
    private val repository: Repository,
    @ApplicationContext applicationContext: Context
) : BaseViewModel<FavouriteNavigator>(applicationContext) {

    /**
     * The list starts empty so the first load() takes the building branch. Updates use postValue,
     * so observers see them asynchronously.
     */
    val items = MutableLiveData<List<SubcategoryHolder>>(ArrayList())
    // The subscription of the latest load; it is replaced on each load and ends with the view model.
    private var observer: Observer<List<BaseItem>>? = null


    // Подготовка
    fun load() {
        // Подписываемся на обновление избранных
        observer?.let { repository.getFavouriteItems().removeObserver(it) }
        // The branch is fixed once per load() call. The refresh observer only walks existing rows,
        // so it never adds a row for a newly favourited category.
        observer = if (items.value.isNullOrEmpty()) Observer { favouriteItems ->
            // Отсеиваем уникальные
            val uniqueCategories = favouriteItems?.map { it.category }?.distinct()

            // Генерируем лист заголовков
            val heads = uniqueCategories?.map { category ->
                SubcategoryHolder().apply {
                    page = -1
                    // The context is read through get(), so a cleared reference gives an empty
                    // title.
                    title = context.get()?.getString(Category.getById(category)?.title ?: 0) ?: ""
                    // Reversing puts the repository's last items first within each row.
                    this.items.addAll(favouriteItems.filter { it.category == category }.reversed())
                    onClick = { navigator?.openDetails(it) }
                }
            }?.toMutableList()

            // Обновляем
            items.postValue(heads)
        }  else Observer { favouriteItems ->
            // Проходим всех и обновляем содержимое
            items.value?.forEach {
                // A row's category comes from its first item. Emptied rows are filtered out below,
                // so every kept row still has an item to identify it.
                val category = it.items.firstOrNull()?.category

                it.items.clear()
                it.items.addAll(favouriteItems.filter { item -> item.category == category }.reversed())

                // The holder's list is changed in place, which LiveData cannot detect, so
                // notifyChange makes its bindings redraw.
                it.notifyChange()
            }

            // Фильтруем
            items.postValue(
                items.value?.filter { it.items.isNotEmpty() }?.toMutableList()
            )
        }
        // observeForever ignores lifecycles, so this subscription lasts until the next load() or
        // onCleared removes it.
        repository.getFavouriteItems().observeForever(observer!!)
    }

    override fun onCleared() {
        observer?.let { repository.getFavouriteItems().removeObserver(it) }
    }



    // Вспомогательные методы
    val onClickCategory: (SubcategoryHolder) -> Unit = {
        navigator?.openCategory(it.page, it.title, "favourite", it.pack, it.items)
    }

    fun onClickSearch() {
        navigator?.openSearch()
    }
}

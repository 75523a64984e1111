/*
 * Holds the main screen's state: the chosen sort key, which is persisted on every change, the
 * selected pager page, and a one-time rating prompt flag. It reaches the fragment only through the
 * MainNavigator interface.
 */
package com.solrovex.maps.mine.ui.host.main

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.solrovex.maps.mine.data.Repository
import com.solrovex.maps.mine.models.Category
import com.solrovex.maps.mine.ui.base.BaseViewModel
import com.solrovex.maps.mine.utils.isTrue
import com.solrovex.maps.mine.utils.readBoolean
import com.solrovex.maps.mine.utils.readString
import com.solrovex.maps.mine.utils.writeString
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    private val repository: Repository,
    @ApplicationContext context: Context,
) :
    BaseViewModel<MainNavigator>(context) {

    /**
     * Posts the stored sort only when it differs from the current value; postValue applies it
     * later on the main thread.
     */
    fun checkSort() {
        val sort = getContext().get()?.readString("sort")
        if (sort != this.sort.value) {
            this.sort.postValue(sort)
        }
    }

    /**
     * A function-typed property so it can be handed out as a callback; posting triggers the
     * persisting observer in init.
     */
    val onSelectSort = fun(id: String) = sort.postValue(id)


    var ratingDialogIsShowed = false

    val sort = MutableLiveData(context.readString("sort", "installs"))

    var viewPagerState = MutableLiveData(0)

    /**
     * Must stay after sort's declaration, since initializers run in textual order; observeForever
     * fires at once, so the initial sort is written straight back.
     */
    init {
        // Persist every sort change
        sort.observeForever { value ->
            getContext().get()?.let {
                it.writeString("sort", value)
            }
        }
    }


    fun showRatingDialogIfNeed() {
        if (ratingDialogIsShowed.not()) {
            // Set before the check, so it runs once per instance even when no prompt shows.
            ratingDialogIsShowed = true
            if (getContext().get()?.readBoolean("STATUS_MOD_INSTALLED").isTrue()) {
                navigator?.showRatingDialog()
            }
        }
    }

    fun onClickFavourite() {
        navigator?.openFavourite()
    }

    fun onClickSearch() {
        // A null page state falls back to index 0.
        navigator?.openSearch(Category.getByIndex(viewPagerState.value ?: 0))
    }
}

/*
 * Drives the shared details screen of an item, keeping download progress on the item itself. A
 * progress of 0 means not downloaded, 1 to 9999 means running, and 10000 means done; install acts
 * only at 10000. The favourite flag follows item through the repository.
 */
package com.solrovex.maps.mine.ui.details

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.solrovex.maps.mine.data.Repository
import com.solrovex.maps.mine.models.BaseItem
import com.solrovex.maps.mine.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import javax.inject.Inject

/** An item's details: its file's download (progress 0 to 10000), install, favourite and help. */
@HiltViewModel
open class DetailsViewModel @Inject constructor(
    protected val repository: Repository,
    @ApplicationContext context: Context
) : BaseViewModel<DetailsNavigator>(context) {

    val item = MutableLiveData<BaseItem>()
    /**
     * Each new item switches to the repository's favourite state for that item's id.
     */
    val isFavourite: LiveData<Boolean> = item.switchMap { repository.isFavourite(it.id) }
    /**
     * Subclasses override it to pick the help page; HelpFragment shows its addons text for
     * anything but "skins".
     */
    protected open val helpScreen = "addons"

    /** Marks an item whose file was downloaded before as done. */
    fun checkIsFileExist() {
        item.value?.let { if (repository.file(it).exists()) it.progress = 10000 }
    }

    fun download() {
        val item = item.value ?: return
        // Example: a tap at progress 4200 returns here, while at 0 or 10000 the file is
        // downloaded.
        if (item.progress in 1..9999) return
        item.progress = 1
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // Each progress callback is applied in a new coroutine on the view model's
                    // scope rather than on the IO dispatcher.
                    repository.download(item) { progress -> viewModelScope.launch { item.progress = progress } }
                }
                item.progress = 10000
            } catch (e: IOException) {
                item.progress = 0
                navigator?.openNoConnection()
            }
        }
    }

    fun onClickInstall() {
        item.value?.let { if (it.progress == 10000) navigator?.install(repository.file(it).path) }
    }

    fun onClickHelp() {
        navigator?.openHelp(helpScreen)
    }

    fun onClickFavourite() {
        item.value?.let { repository.toggleFavourite(it) }
    }
}

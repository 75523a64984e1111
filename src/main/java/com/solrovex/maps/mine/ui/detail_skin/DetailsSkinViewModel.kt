/*
 * Adds a gallery save to the details actions, tracked by progressGallery apart from the game
 * download's progress. It copies the skin's picture into the device's images through MediaStore. A
 * file already downloaded is reused; otherwise it is downloaded on the IO dispatcher. Any
 * IOException, from the download or from the gallery, resets the progress to 0 and opens the
 * no-connection screen.
 */
package com.solrovex.maps.mine.ui.detail_skin

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import com.solrovex.maps.mine.R
import com.solrovex.maps.mine.data.Repository
import com.solrovex.maps.mine.ui.details.DetailsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import javax.inject.Inject

/** A skin's details: install to the game, or save its picture to the gallery (progressGallery). */
@HiltViewModel
class DetailsSkinViewModel @Inject constructor(
    repository: Repository,
    @ApplicationContext private val appContext: Context
) : DetailsViewModel(repository, appContext) {

    /**
     * Makes the inherited help button open the skins page of the help screen.
     */
    override val helpScreen = "skins"

    fun downloadToMinecraft() = download()

    fun onClickDownloadToGallery() {
        val item = item.value ?: return
        // Values 1 to 9999 mean a save is running, so a second tap is ignored; setting 1 at once
        // shuts out a tap made before the coroutine starts.
        if (item.progressGallery in 1..9999) return
        item.progressGallery = 1
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // Progress is capped at 9999, so 10000 is reached only after the gallery write
                    // ends; each update is applied in a coroutine on the view model's scope.
                    val file = repository.file(item).takeIf { it.exists() }
                        ?: repository.download(item) { progress -> viewModelScope.launch { item.progressGallery = progress.coerceAtMost(9999) } }
                    saveToGallery(file, item.name)
                }
                item.progressGallery = 10000
                navigator?.showToast(R.string.saved_to_gallery)
            } catch (e: IOException) {
                item.progressGallery = 0
                navigator?.openNoConnection()
            }
        }
    }

    private fun saveToGallery(file: File, name: String) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$name.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Skins")
        }
        val resolver = appContext.contentResolver
        // A null insert or stream becomes an IOException, so the same catch handles it.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("gallery unavailable")
        (resolver.openOutputStream(uri) ?: throw IOException("gallery unavailable")).use { output ->
            file.inputStream().use { it.copyTo(output) }
        }
    }
}

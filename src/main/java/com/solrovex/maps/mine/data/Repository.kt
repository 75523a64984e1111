/*
 * Fetches catalogue data over HTTP and keeps a favourites list on the device. Each network call
 * goes through open. request turns one GET into a flow of LOADING, then SUCCESS or ERROR, then
 * FINISH, and runs it on the IO dispatcher. download streams an item's file into a .part file
 * beside the place that file gives, then renames it. Favourites live in one MutableLiveData loaded
 * at construction; toggleFavourite stores the new list and then publishes it to getFavouriteItems
 * and isFavourite.
 */
package com.solrovex.maps.mine.data

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solrovex.maps.mine.R
import com.solrovex.maps.mine.models.BaseItem
import com.solrovex.maps.mine.models.PreloadData
import com.solrovex.maps.mine.utils.readString
import com.solrovex.maps.mine.utils.writeString
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The catalogue from the content server, whose address is the string resource server_url, and
 * the favourites kept on the device.
 */
@Singleton
class Repository @Inject constructor(@ApplicationContext private val context: Context) {

    private val gson = Gson()
    /**
     * Read from resources on each access and joined to the request path with no separator added.
     */
    private val serverUrl get() = context.getString(R.string.server_url)
    /**
     * Filled once from storage when the repository is built; after that only toggleFavourite
     * changes it.
     */
    private val favourites = MutableLiveData(readFavourites())

    fun getPreloadData(): Flow<IResult<PreloadData>> = request<PreloadData>("preload", PreloadData::class.java)

    /** A page (from 1) of a category's items, of one pack when [pack] is given; an empty first page is NOT_FOUND. */
    fun getItems(
        category: String, pack: String?, sort: String, page: Int, query: String?
    ): Flow<IResult<ListResponse<BaseItem>>> {
        // Null pack or query pairs are dropped and each value is URL-encoded; category "skins", no
        // pack, sort "new", page 2 and query "red car" give
        // "category=skins&sort=new&page=2&query=red+car".
        val params = listOf("category" to category, "pack" to pack, "sort" to sort, "page" to page.toString(), "query" to query)
            .mapNotNull { (key, value) -> value?.let { key + "=" + URLEncoder.encode(it, "UTF-8") } }
            .joinToString("&")
        val type = TypeToken.getParameterized(ListResponse::class.java, BaseItem::class.java).type
        // An empty later page is a SUCCESS with no items; the ERROR for an empty page 1 still
        // carries the empty data.
        return request<ListResponse<BaseItem>>("items?$params", type) { page == 1 && it.data.isEmpty() }
    }

    private fun <T> request(
        path: String, type: java.lang.reflect.Type, notFound: (T) -> Boolean = { false }
    ): Flow<IResult<T>> = flow {
        emit(IResult<T>(IResult.Status.LOADING))
        // Only IOException becomes a CONNECTION error; that covers a malformed URL and the 10 s
        // connect or 20 s read timeouts set in open. Any other exception, such as a Gson parse
        // failure, ends the flow after LOADING.
        val result = try {
            val connection = open(path)
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    IResult<T>(IResult.Status.ERROR, error = IResult.Error(ErrorCode.SERVER, connection.responseMessage))
                } else {
                    // The type argument, not T, tells Gson the target, so a generic type such as
                    // ListResponse of BaseItem keeps its element class.
                    val data: T = gson.fromJson(connection.inputStream.reader().use { it.readText() }, type)
                    if (notFound(data)) IResult<T>(IResult.Status.ERROR, data, IResult.Error(ErrorCode.NOT_FOUND))
                    else IResult(IResult.Status.SUCCESS, data)
                }
            } finally {
                // Runs for every outcome, including a thrown read.
                connection.disconnect()
            }
        } catch (e: IOException) {
            IResult<T>(IResult.Status.ERROR, error = IResult.Error(ErrorCode.CONNECTION, e.message))
        }
        emit(result)
        emit(IResult<T>(IResult.Status.FINISH))
    }.flowOn(Dispatchers.IO)

    private fun open(path: String) = (URL(serverUrl + path).openConnection() as HttpURLConnection).apply {
        connectTimeout = 10_000
        readTimeout = 20_000
    }

    /** Where an item's downloaded file is kept. */
    fun file(item: BaseItem): File =
        File(File(context.filesDir, "downloads"), item.id + if (item.category == "skins") ".png" else ".zip")

    /**
     * Downloads the item's file, reporting progress from 0 to 10000; the file appears only once
     * complete. Throws IOException when the server can't be reached or answers with an error.
     */
    fun download(item: BaseItem, onProgress: (Int) -> Unit): File {
        val target = file(item)
        // Blocking network and file work, so call it off the main thread.
        val connection = open("files/${item.category}/${item.id}")
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("HTTP ${connection.responseCode}")
            val length = connection.contentLengthLong
            target.parentFile?.mkdirs()
            val partial = File(target.path + ".part")
            var read = 0L
            connection.inputStream.use { input ->
                partial.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val count = input.read(buffer)
                        if (count < 0) break
                        output.write(buffer, 0, count)
                        read += count
                        // With a known length, streaming reports up to 9999: 8192 of 20000 bytes
                        // gives 8192*9999/20000 = 4095, never below 1. An unknown length (-1)
                        // reports nothing before the final 10000.
                        if (length > 0) onProgress((read * 9999 / length).toInt().coerceAtLeast(1))
                    }
                }
            }
            // A failed rename throws, so 10000 is reported only for a file in its final place.
            if (!partial.renameTo(target)) throw IOException("cannot write ${target.path}")
            onProgress(10000)
            return target
        } finally {
            connection.disconnect()
        }
    }

    /** The favourite items, oldest first; the value changes whenever one is added or removed. */
    fun getFavouriteItems(): LiveData<List<BaseItem>> = favourites

    fun isFavourite(id: String): LiveData<Boolean> = favourites.map { list -> list.any { it.id == id } }

    /** Adds the item to the favourites, or removes it when it is there already. */
    fun toggleFavourite(item: BaseItem) {
        val list = favourites.value.orEmpty()
        // Matching is by id: removal drops every entry with that id, and addition appends at the
        // end.
        val updated = if (list.any { it.id == item.id }) list.filter { it.id != item.id } else list + item
        // Storage is written before the LiveData is set; setValue is main-thread only, so this
        // call is too.
        context.writeString(FAVOURITES, gson.toJson(updated))
        favourites.value = updated
    }

    private fun readFavourites(): List<BaseItem> = context.readString(FAVOURITES)?.let {
        gson.fromJson<List<BaseItem>>(it, TypeToken.getParameterized(List::class.java, BaseItem::class.java).type)
    } ?: emptyList()

    private companion object {
        const val FAVOURITES = "favourites"
    }
}

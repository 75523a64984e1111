/*
 * Provides small helpers shared across the app: dp-to-pixel conversion, null-tolerant boolean
 * checks, key-based reads and writes on one private SharedPreferences file, JSON object storage
 * through Gson on top of the string entries, and soft-keyboard control through InputMethodManager.
 */
package com.solrovex.maps.mine.utils

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.gson.Gson

/**
 * Every read and write helper here goes through this one file; the tests open it by the same name.
 */
private const val PREFERENCES = "preferences"

private fun Context.preferences() = getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

/**
 * The result is truncated: 10.dp at density 2.625 gives 26.25 pixels, returned as 26.
 */
fun Int.dp(context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics).toInt()

/**
 * JvmName keeps this from clashing with the extension below, which also compiles to a static
 * isTrue(Boolean) in the same class.
 */
@JvmName("isTrueValue")
fun isTrue(value: Boolean?): Boolean = value == true

fun Boolean?.isTrue(): Boolean = this == true

/** Runs [block] when the value is true. */
fun Boolean?.isTrue(block: () -> Unit) {
    if (this == true) block()
}

fun Context.readString(key: String, default: String? = null): String? =
    preferences().getString(key, default)

fun Context.writeString(key: String, value: String?) =
    preferences().edit().putString(key, value).apply()

fun Context.readBoolean(key: String, default: Boolean = false): Boolean =
    preferences().getBoolean(key, default)

fun Context.writeBoolean(key: String, value: Boolean) =
    preferences().edit().putBoolean(key, value).apply()

/** Reads an object that [writeObject] stored as JSON; null when absent or unreadable. */
fun <T> Context.readObject(key: String, type: Class<T>): T? =
    readString(key)?.let { runCatching { Gson().fromJson(it, type) }.getOrNull() }

/**
 * A null value is stored as the JSON text null, which readObject reads back as null.
 */
fun Context.writeObject(key: String, value: Any?) = writeString(key, Gson().toJson(value))

fun Activity.showKeyboard(view: View) {
    view.requestFocus()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/** Hides the soft keyboard; with [clearFocus] the focused view also loses its focus. */
fun Activity.hideKeyboard(clearFocus: Boolean) {
    // With no focused view, the decor view's token still targets this window.
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
    if (clearFocus) currentFocus?.clearFocus()
}

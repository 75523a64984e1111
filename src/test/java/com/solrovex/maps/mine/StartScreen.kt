package com.solrovex.maps.mine

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrovex.maps.mine.ui.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The README's start command: launches MainActivity (with the manifest's App) under Robolectric,
 * lets the main looper run and prints what the screen shows. -Dtap="text,text" taps, in turn, the
 * views showing those texts (or buttons so described), printing the screen after each.
 */
@RunWith(RobolectricTestRunner::class)
class StartScreen {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        print("MainActivity", activity.window.decorView)
        System.getProperty("tap").orEmpty().split(',').filter { it.isNotBlank() }.forEach { text ->
            // A text or a button's description; an item's text taps the item it stands in.
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            var view: View = listOfNotNull(dialog, activity.window.decorView).firstNotNullOf { root -> find(root) {
                (it is TextView && it.text.toString() == text.trim()) || it.contentDescription == text.trim() } }
            while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
            view.performClick()
            settle()
            print("after tapping \"${text.trim()}\"", activity.window.decorView)
        }
    }

    private fun find(view: View, predicate: (View) -> Boolean): View? = when {
        !view.isShown -> null
        predicate(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), predicate) }
        else -> null
    }

    private fun settle() {
        repeat(30) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }

    private fun print(title: String, root: View) {
        println("=== Screen: $title ===")
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("(a dialog is shown over it)")
            dialog.window?.decorView?.let { walk(it, 1) }
        }
        walk(root, 0)
    }

    private fun walk(view: View, depth: Int) {
        if (!view.isShown) return
        val name = if (view.id ushr 24 == 0x7f) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val line = when {
            view is TextView && view.text.isNotBlank() -> "${view.javaClass.simpleName} \"${view.text}\""
            view is ImageView && view.hasOnClickListeners() -> "button \"${view.contentDescription ?: name}\""
            view is RecyclerView -> "list ${name ?: ""} (${view.adapter?.itemCount ?: 0} items)"
            else -> null
        }
        line?.let { println("  ".repeat(depth.coerceAtMost(12)) + it) }
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), if (line != null) depth + 1 else depth)
    }
}

fun main() {
    System.exit(if (JUnitCore.runClasses(StartScreen::class.java).wasSuccessful()) 0 else 1)
}

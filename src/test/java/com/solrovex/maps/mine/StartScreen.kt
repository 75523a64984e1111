package com.solrovex.maps.mine

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.solrovex.maps.mine.ui.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * The README's start command: launches MainActivity (with the manifest's App) under Robolectric,
 * lets the main looper run and prints what the screen shows, with the dialogs and popup menus shown
 * over it and a toast shown since the last step. -Dtap="text,text" taps, in turn, the views showing
 * those texts (or buttons so described), printing the screen after each; an entry "type:text" types
 * the text into the shown text field (the search field).
 */
@RunWith(RobolectricTestRunner::class)
class StartScreen {

    private var toasts = 0

    @Test
    fun start() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        print("MainActivity")
        System.getProperty("tap").orEmpty().split(',').filter { it.isNotBlank() }.forEach { entry ->
            val text = entry.trim()
            val step = if (text.startsWith("type:")) {
                // Typing reaches the field's text as a keyboard's does: its watchers (a SearchView's
                // query text listener) run for each character.
                val field = windows().firstNotNullOf { root -> find(root) { it is EditText } } as EditText
                val typed = text.removePrefix("type:")
                typed.forEach { field.text.append(it) }
                "after typing \"$typed\""
            } else {
                // A text or a button's description, in the topmost window that shows it; an item's
                // text taps the item it stands in.
                tap(windows().firstNotNullOf { root -> find(root) {
                    (it is TextView && it.text.toString() == text) || it.contentDescription == text } })
                "after tapping \"$text\""
            }
            settle()
            print(step)
        }
    }

    /** The shown windows' root views, the topmost first: popups, then dialogs, then the activity. */
    private fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }.reversed()

    /** Climbs to the nearest view that takes a click (a tab, a button, an item); a list's row is chosen through its list. */
    private fun tap(target: View) {
        var view = target
        while (!view.hasOnClickListeners() && !view.isClickable) {
            val parent = view.parent
            if (parent is AdapterView<*>) {
                val position = parent.getPositionForView(view)
                parent.performItemClick(view, position, parent.getItemIdAtPosition(position))
                return
            }
            if (parent !is View) break
            view = parent
        }
        view.performClick()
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

    private fun print(title: String) {
        println("=== Screen: $title ===")
        if (ShadowToast.shownToastCount() > toasts) println("(a toast: \"${ShadowToast.getTextOfLatestToast()}\")")
        toasts = ShadowToast.shownToastCount()
        windows().forEach { root ->
            when ((root.layoutParams as? WindowManager.LayoutParams)?.type) {
                WindowManager.LayoutParams.TYPE_BASE_APPLICATION -> walk(root, 0)
                WindowManager.LayoutParams.TYPE_APPLICATION -> { println("(a dialog is shown over it)"); walk(root, 1) }
                else -> { println("(a popup is shown over it)"); walk(root, 1) }
            }
        }
    }

    private fun walk(view: View, depth: Int) {
        if (!view.isShown) return
        val name = if (view.id ushr 24 == 0x7f) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val mark = when {
            (view as? CompoundButton)?.isChecked == true -> " (checked)"
            view.isSelected && generateSequence(view.parent) { it.parent }.any { it is TabLayout } -> " (selected)"
            else -> ""
        }
        val line = when {
            view is CompoundButton && view.text.isBlank() -> view.javaClass.simpleName + mark
            view is TextView && view.text.isNotBlank() -> "${view.javaClass.simpleName} \"${view.text}\"$mark"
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

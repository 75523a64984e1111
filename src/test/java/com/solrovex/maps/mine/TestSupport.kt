package com.solrovex.maps.mine

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The content server's stand-in (stubs/server), run as its own process on the app's configured port. */
object ContentServer {
    private const val PORT = 8080
    private var process: Process? = null

    fun start() {
        if (process?.isAlive == true) return
        val log = File("target/content-server.log")
        process = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path, "stubs/server/ContentServer.java", "$PORT")
            .redirectErrorStream(true).redirectOutput(log).start()
            .also { server -> Runtime.getRuntime().addShutdownHook(Thread { server.destroy() }) }
        val deadline = System.currentTimeMillis() + 30_000
        // Its own server must be the one listening: a port already taken makes it exit.
        while (!log.readText().contains("listening")) {
            check(System.currentTimeMillis() < deadline && process!!.isAlive) { "content server did not start: " + log.readText() }
            Thread.sleep(100)
        }
    }

    fun stop() {
        process?.run { destroy(); waitFor() }
        process = null
    }
}

/** Runs the main looper until [condition] holds, while background work (HTTP, IO) goes on. */
fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (true) {
        ShadowLooper.idleMainLooper()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}

/** The shown views of the window that match [predicate], in layout order. */
fun Activity.views(predicate: (View) -> Boolean): List<View> {
    val found = mutableListOf<View>()
    fun walk(view: View) {
        if (!view.isShown) return
        if (predicate(view)) found.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(window.decorView)
    return found
}

fun Activity.texts(): List<String> = views { it is TextView }.map { (it as TextView).text.toString() }.filter { it.isNotBlank() }

fun Activity.viewWithText(text: String): View = views { it is TextView && it.text.toString() == text }.first()

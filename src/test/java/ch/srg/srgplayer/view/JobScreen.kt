package ch.srg.srgplayer.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ch.srg.srgplayer.StartApp

/** Finds what the user sees on screen and taps it, for the job tests. */
object JobScreen {

    /** The first shown view under [root] (depth first) that matches [predicate]. */
    fun find(root: View, predicate: (View) -> Boolean): View? {
        if (!root.isShown) return null
        if (predicate(root)) return root
        if (root is ViewGroup) (0 until root.childCount).forEach { i -> find(root.getChildAt(i), predicate)?.let { return it } }
        return null
    }

    /** The first shown view whose text or content description starts with [text]. */
    fun findText(root: View, text: String): View? = find(root) {
        (it as? TextView)?.text?.startsWith(text) == true || it.contentDescription?.startsWith(text) == true
    }

    fun findText(activity: Activity, text: String): View? = findText(activity.window.decorView, text)

    /** Taps the view showing [text] where the user would: it or its nearest clickable parent. */
    fun tap(root: View, text: String) {
        var view: View? = findText(root, text) ?: throw AssertionError("No view shows \"$text\"")
        while (view != null && !view.isClickable) view = view.parent as? View
        (view ?: throw AssertionError("Nothing clickable shows \"$text\"")).performClick()
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** [StartApp.waitUntil], telling on failure what the screen shows. */
    fun waitUntil(activity: Activity, seconds: Int = 20, condition: () -> Boolean) {
        try {
            StartApp.waitUntil(seconds, condition)
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; on screen: ${StartApp.visibleScreen(activity)}")
        }
    }
}

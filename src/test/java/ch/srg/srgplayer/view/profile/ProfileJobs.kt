package ch.srg.srgplayer.view.profile

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.common.viewmodel.MainViewModel
import ch.srg.srgplayer.view.JobScreen
import ch.srg.srgplayer.view.MainActivity
import org.robolectric.shadows.ShadowAlertDialog

/** What the profile job tests do as a user: find texts on screen, tap, long-press, pick from the context menu, swipe. */
object ProfileJobs {

    fun navController(activity: MainActivity): NavController = Navigation.findNavController(activity, R.id.nav_host_container)

    fun mainViewModel(activity: MainActivity): MainViewModel = ViewModelProvider(activity)[MainViewModel::class.java]

    fun currentDestination(activity: MainActivity): Int? = navController(activity).currentDestination?.id

    /** Taps the bottom navigation's profile tab and waits for the profile hub. */
    fun openProfile(activity: MainActivity) {
        activity.findViewById<View>(R.id.profile_home).performClick()
        StartApp.waitUntil { currentDestination(activity) == R.id.profile_home && findText(activity, activity.getString(R.string.MENU_FAVORITE)) != null }
    }

    /** The shown text view of the current screen (or of [root]) whose text is [text]. */
    fun findText(activity: MainActivity, text: String, root: View = activity.window.decorView): TextView? =
        JobScreen.find(root) { it is TextView && it.text.toString() == text } as TextView?

    fun waitForText(activity: MainActivity, text: String): TextView {
        StartApp.waitUntil { findText(activity, text) != null }
        return findText(activity, text)!!
    }

    /** Taps the view showing [text] (the nearest one that reacts to a tap). */
    fun tap(activity: MainActivity, text: String) {
        var view: View? = waitForText(activity, text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        StartApp.settle(0)
    }

    /** Long-presses the view showing [text] and returns the context menu's dialog. */
    fun longPress(activity: MainActivity, text: String): AlertDialog {
        var view: View? = waitForText(activity, text)
        while (view != null && !view.isLongClickable) view = view.parent as? View
        val before = ShadowAlertDialog.getLatestAlertDialog()
        view!!.performLongClick()
        StartApp.waitUntil { ShadowAlertDialog.getLatestAlertDialog().let { it != null && it !== before && it.isShowing } }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    fun menuTitles(menu: AlertDialog): List<String> =
        (0 until menu.listView.adapter.count).map { menu.listView.adapter.getItem(it).toString() }

    /** Picks the entry [title] of a context menu. */
    fun choose(menu: AlertDialog, title: String) {
        val position = menuTitles(menu).indexOf(title)
        check(position >= 0) { "No $title in ${menuTitles(menu)}" }
        menu.listView.performItemClick(null, position, 0)
        StartApp.settle(0)
    }

    /** Swipes the row at [position] of [recyclerView] to the left, through the ItemTouchHelper the screen attached. */
    fun swipeLeft(recyclerView: RecyclerView, position: Int) {
        val helper = (0 until recyclerView.itemDecorationCount).map { recyclerView.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        val holder = recyclerView.findViewHolderForAdapterPosition(position)!!
        check(callback.getMovementFlags(recyclerView, holder) and ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT) != 0) { "Row cannot be swiped left" }
        callback.onSwiped(holder, ItemTouchHelper.LEFT)
        StartApp.settle(0)
    }

    /** Adapter position of the laid-out row of [recyclerView] that shows [text]. */
    fun positionOf(activity: MainActivity, recyclerView: RecyclerView, text: String): Int =
        (0 until recyclerView.childCount).map { recyclerView.getChildAt(it) }
            .first { findText(activity, text, it) != null }
            .let { recyclerView.getChildAdapterPosition(it) }

    /** Waits until the rows of [recyclerView] show [expected], and tells what they show if not. */
    fun waitForRows(recyclerView: RecyclerView, expected: List<String>) {
        try {
            StartApp.waitUntil { rowTexts(recyclerView) == expected }
        } catch (e: AssertionError) {
            throw AssertionError("Rows ${rowTexts(recyclerView)}, expected $expected")
        }
    }

    /** Texts of the rows of [recyclerView] as laid out. */
    fun rowTexts(recyclerView: RecyclerView): List<String> {
        val texts = mutableListOf<String>()
        fun visit(view: View) {
            if (view.visibility != View.VISIBLE) return
            (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { texts += it.toString() }
            if (view is ViewGroup) (0 until view.childCount).forEach { visit(view.getChildAt(it)) }
        }
        (0 until recyclerView.childCount).forEach { visit(recyclerView.getChildAt(it)) }
        return texts
    }
}

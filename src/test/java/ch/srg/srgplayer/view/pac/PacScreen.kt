package ch.srg.srgplayer.view.pac

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.adapters.PlaceholderListAdapter
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView

/**
 * What a user sees and taps on a screen of PAC sections in the main navigation host: the sections
 * listed, a section's header, an item of a section, the bottom navigation and back.
 */
class PacScreen(private val activity: MainActivity) {

    val navController: NavController = Navigation.findNavController(activity, R.id.nav_host_container)

    /** The name of the current destination's id, e.g. "video_home". */
    val destination: String?
        get() = navController.currentDestination?.let { activity.resources.getResourceEntryName(it.id) }

    /** The pull-to-refresh list of the screen shown. */
    val list: SwipeRefreshLayoutWithRecyclerView
        get() = activity.findViewById<View>(R.id.nav_host_container).findViewById(R.id.recycler_view)

    /** The sections shown (the list's adapter holds PAC sections). */
    @Suppress("UNCHECKED_CAST")
    val sections: List<PacSection>
        get() = (list.adapter as? ListAdapter<PacSection, *>)?.currentList.orEmpty()

    val titles: List<String?>
        get() = sections.map { it.title }

    fun waitFor(destinationName: String) = StartApp.waitUntil { destination == destinationName }

    fun waitForSections(vararg titles: String) = StartApp.waitUntil { this.titles.containsAll(titles.toList()) }

    /** Scrolls to the section titled [title] and returns its row as shown now. */
    fun row(title: String): View {
        waitForSections(title)
        var row: View? = null
        StartApp.waitUntil {
            val position = titles.indexOf(title)
            list.recyclerView.scrollToPosition(position)
            row = list.recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.isAttachedToWindow }
            row != null
        }
        return row!!
    }

    fun tapHeader(title: String) {
        row(title).findViewById<View>(R.id.pac_section_title).performClick()
    }

    /** The items list of the section titled [title], once its content has come (null items are placeholders). */
    fun items(title: String): RecyclerView {
        var items: RecyclerView? = null
        StartApp.waitUntil {
            items = row(title).findViewById(R.id.element_list)
            (items!!.adapter as? ListAdapter<*, *>)?.currentList?.firstOrNull() != null &&
                items!!.findViewHolderForAdapterPosition(0).let { it != null && it !is PlaceholderListAdapter.PlaceHolderViewHolder }
        }
        return items!!
    }

    /** Taps the item at [index] of the section titled [title] and returns it (a media, show or topic). */
    fun tapItem(title: String, index: Int = 0): Any? {
        val items = items(title)
        items.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        return (items.adapter as ListAdapter<*, *>).currentList[index]
    }

    fun tapTab(itemId: Int) {
        activity.findViewById<View>(R.id.bottom_navigation).findViewById<View>(itemId).performClick()
    }

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}

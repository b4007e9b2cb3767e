package ch.srg.srgplayer.views

import android.content.Context
import android.util.AttributeSet
import android.view.ContextMenu
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that hands the long-pressed item to the context menu callbacks, through
 * [getContextMenuInfo]. A caller may also set the info itself and open the menu with
 * [showContextMenu].
 */
class RecyclerViewWithContextualMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var contextMenuInfo: ContextMenu.ContextMenuInfo? = null

    public override fun getContextMenuInfo(): ContextMenu.ContextMenuInfo? {
        return contextMenuInfo
    }

    override fun showContextMenuForChild(originalView: View): Boolean {
        val position = getChildAdapterPosition(originalView)
        if (position != NO_POSITION) {
            contextMenuInfo = RecyclerViewContextMenuInfo(position, getChildItemId(originalView))
        }
        return super.showContextMenuForChild(originalView)
    }

    /**
     * Opens the context menu of this list with the given info.
     */
    fun showContextMenu(menuInfo: ContextMenu.ContextMenuInfo): Boolean {
        contextMenuInfo = menuInfo
        return showContextMenu()
    }

    class RecyclerViewContextMenuInfo(val position: Int, val id: Long) : ContextMenu.ContextMenuInfo
}

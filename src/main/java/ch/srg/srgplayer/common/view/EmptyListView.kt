/*
 * Shows a placeholder for an empty or failed list, with a title, an optional icon above it and a
 * description. These are read from XML attributes at construction and can later be set as text, as
 * resource IDs or as a whole Message. Setting message drives setTitle, setDescription and setIcon
 * together. The view is a polite live region, so accessibility services announce its changes.
 */
package ch.srg.srgplayer.common.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.view.binding.setTextOrHideIfEmpty

class EmptyListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val descriptionView: TextView

    /**
     * Writing the title also copies it into contentDescription, so the view is announced by its
     * title.
     */
    var title: CharSequence?
        get() = this.titleView.text
        set(title) {
            titleView.text = title
            contentDescription = title
        }

    fun setTitle(@StringRes title: Int) {
        // A resource ID of 0 clears the title instead of being looked up, and the content
        // description below then follows the cleared text.
        if (title == 0) {
            titleView.text = null
        } else {
            titleView.setText(title)
        }
        contentDescription = titleView.text
    }

    var description: CharSequence?
        get() = this.descriptionView.text
        set(description) = descriptionView.setTextOrHideIfEmpty(description)

    fun setDescription(@StringRes description: Int) {
        // An ID of 0 clears and hides the description, so a Message without one leaves no empty
        // gap.
        if (description == 0) {
            descriptionView.text = null
            descriptionView.visibility = GONE
        } else {
            descriptionView.visibility = View.VISIBLE
            descriptionView.setText(description)
        }
    }

    fun setIcon(@DrawableRes icon: Int) {
        // Places the icon above the title; 0 removes it.
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)
    }

    var message: Message? = null
        set(value) {
            // Views are touched only when the new value differs by data-class equality, so an
            // equal Message does nothing. Null clears the view and hides it.
            if (field != value) {
                if (value == null) {
                    setTitle(0)
                    setDescription(0)
                    setIcon(0)
                    visibility = View.GONE
                } else {
                    setTitle(value.titleId)
                    setDescription(value.descriptionId)
                    setIcon(value.icon)
                    visibility = View.VISIBLE
                }
            }
            field = value
        }


    init {

        inflate(context, R.layout.empty_view, this)
        titleView = findViewById(R.id.empty_title)
        descriptionView = findViewById(R.id.empty_description)
        orientation = LinearLayout.VERTICAL
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.EmptyListView, defStyleAttr, defStyleAttr
        )
        // Recycling in finally releases the TypedArray even if reading fails, and a failure is
        // only logged, so construction still completes.
        try {
            title = a.getString(R.styleable.EmptyListView_emptyTitle)
            description = a.getString(R.styleable.EmptyListView_emptyDescription)
            titleView.setCompoundDrawablesWithIntrinsicBounds(
                null, a.getDrawable(R.styleable.EmptyListView_emptyIcon), null, null
            )

        } catch (e: Exception) {
            Log.e("EmptyListView", "Init failed", e)
        } finally {
            a.recycle()
        }
        isFocusable = true
        accessibilityLiveRegion = ACCESSIBILITY_LIVE_REGION_POLITE
    }

    data class Message(val titleId: Int, val descriptionId: Int, val icon: Int) {

        companion object {
            /**
             * NoInternetError adds a pull-to-refresh hint. NoContentError has description 0, so
             * its description is hidden. Any other state, or null, gives null, which hides the
             * view.
             */
            fun createDefaultMessageFromState(state: PlayState?): Message? {
                return when (state) {
                    PlayState.NoInternetError -> Message(
                        R.string.LIST_NO_INTERNET,
                        R.string.PULL_TO_REFRESH,
                        R.drawable.ic_alert
                    )
                    PlayState.NoContentError -> Message(
                        R.string.NO_CONTENT, 0, R.drawable.ic_alert
                    )
                    else -> null
                }
            }
        }
    }

    companion object {
        private const val TAG = "EmptyListView"

    }
}

/*
 * Shows a PAC section as one large teaser. Setting pacSection fills the label, title and
 * description at once, while the image follows the section's LiveData, which is observed with
 * observeForever only while the view is attached to a window. The setter, onAttachedToWindow and
 * onDetachedFromWindow share sectionData and dataObserver; the observer is removed from the old
 * data before the switch, so at most one source is observed. Each media or show list that arrives
 * loads the large image of its first item, and any other value clears the image.
 */
package ch.srg.srgplayer.common.view.pac

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.pac.PacListMedia
import ch.srg.srgplayer.common.data.pac.PacListShow
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.view.binding.setTextOrHideIfEmpty
import com.bumptech.glide.Glide

/**
 * A section shown as one large teaser ("Highlight" and "ShowPromotion"): the image of the
 * section's first media or show, with the section's label, title and description.
 */
class HighlightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val image: ImageView
    private val labelView: TextView
    private val titleView: TextView
    private val descriptionView: TextView

    /**
     * The LiveData observed now, or to be observed on attach; the single dataObserver instance
     * lets removeObserver find the registration later.
     */
    private var sectionData: LiveData<Any?>? = null
    private val dataObserver = Observer<Any?> { data -> loadImage(data) }

    var pacSection: PacSection? = null
        set(value) {
            field = value
            val representation = value?.section?.representation
            labelView.setTextOrHideIfEmpty(value?.label)
            titleView.setTextOrHideIfEmpty(value?.title)
            // The description in the representation's properties wins over the representation's
            // own description.
            descriptionView.setTextOrHideIfEmpty(representation?.properties?.description ?: representation?.description)
            contentDescription = value?.title
            // The image follows the section's items, observed while the view is attached.
            sectionData?.removeObserver(dataObserver)
            sectionData = value?.data
            // When detached, observing waits for onAttachedToWindow, so no observer is registered
            // for a view outside the window.
            if (isAttachedToWindow) {
                sectionData?.observeForever(dataObserver)
            }
        }

    init {
        inflate(context, R.layout.view_highlight, this)
        image = findViewById(R.id.highlight_image)
        labelView = findViewById(R.id.highlight_label)
        titleView = findViewById(R.id.highlight_title)
        descriptionView = findViewById(R.id.highlight_description)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sectionData?.observeForever(dataObserver)
    }

    override fun onDetachedFromWindow() {
        // Without this, observeForever would keep the data referencing the view after it has left
        // the window.
        sectionData?.removeObserver(dataObserver)
        super.onDetachedFromWindow()
    }

    private fun loadImage(data: Any?) {
        val imageUrl = when (data) {
            is PacListMedia -> data.list.firstOrNull()?.imageUrl
            is PacListShow -> data.list.firstOrNull()?.imageUrl
            else -> null
        }
        // Empty lists and other data types arrive here as null and clear any earlier image.
        if (imageUrl == null) {
            Glide.with(image).clear(image)
        } else {
            Glide.with(image)
                .load(imageUrl.decorated(ImageSize.LARGE))
                .centerCrop()
                .into(image)
        }
    }
}

/*
 * Shows one show as an image above its title, with an optional label over the image. setShow
 * stores the show and loads its image through Glide, and setShowAspectRatioImage changes the
 * image's constraint ratio and reloads it, because the podcast ratio may pick a different picture.
 * Both paths end in loadImage, which reads the stored show and the current ratio, so the two
 * setters can be called in either order.
 */
package ch.srg.srgplayer.common.view.show

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.view.binding.setTextOrHideIfEmpty
import com.bumptech.glide.Glide

/**
 * A show in a list: its image in the chosen [ShowAspectRatio] above its title.
 */
class ShowItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val image: ImageView
    private val titleView: TextView
    private val labelView: TextView

    private var show: Show? = null
    private var aspectRatio: ShowAspectRatio = ShowAspectRatio.SIXTEEN_TO_NINE

    /**
     * The layout must be inflated before the lookups below; applyAspectRatio then puts the default
     * 16:9 ratio on the image.
     */
    init {
        inflate(context, R.layout.view_item_show, this)
        image = findViewById(R.id.item_show_image)
        titleView = findViewById(R.id.item_show_title)
        labelView = findViewById(R.id.item_show_label)
        applyAspectRatio()
    }

    fun setShow(show: Show?) {
        // A null show clears the title and the Glide request, so a reused view shows no stale
        // picture.
        if (show == null) {
            this.show = null
            titleView.text = null
            Glide.with(image).clear(image)
            return
        }
        // The same show again (same urn) keeps the loaded image.
        if (!TextUtils.equals(show.urn, this.show?.urn)) {
            this.show = show
            titleView.text = show.title
            image.contentDescription = show.title
            loadImage()
        }
    }

    /**
     * The section's label over the image (e.g. "New"); none hides it.
     */
    fun setLabel(label: String?) {
        labelView.setTextOrHideIfEmpty(label)
    }

    /**
     * [showAspectRatio] is a [ShowAspectRatio.attrValue]. A podcast ratio shows the show's podcast
     * image, when it has one.
     */
    fun setShowAspectRatioImage(showAspectRatio: Int) {
        val ratio = ShowAspectRatio.fromAttrValue(showAspectRatio)
        // An unchanged ratio skips the reload; binding 1 twice loads the podcast image only once.
        if (ratio != aspectRatio) {
            aspectRatio = ratio
            applyAspectRatio()
            loadImage()
        }
    }

    private fun applyAspectRatio() {
        // The cast needs the image to sit directly in this ConstraintLayout; a ratio such as "2:3"
        // makes its height follow its width, and assigning the params back requests a new layout.
        val layoutParams = image.layoutParams as LayoutParams
        layoutParams.dimensionRatio = aspectRatio.dimensionRatio
        image.layoutParams = layoutParams
    }

    private fun loadImage() {
        // Before any show is set there is nothing to load. With PODCAST, a show without a podcast
        // image falls back to its regular image.
        val show = show ?: return
        val imageUrl: ImageUrl = if (aspectRatio == ShowAspectRatio.PODCAST) show.podcastImageUrl ?: show.imageUrl else show.imageUrl
        Glide.with(image)
            .load(imageUrl.decorated(ImageSize.SMALL))
            .centerCrop()
            .into(image)
    }
}

package ch.srg.srgplayer.common.view.binding

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import com.bumptech.glide.Glide

/**
 * Loads the image at its requested size; a null url clears the view.
 */
@BindingAdapter("imageUrl", "imageSize")
fun loadImage(imageView: ImageView, imageUrl: ImageUrl?, imageSize: ImageSize) {
    if (imageUrl == null) {
        Glide.with(imageView).clear(imageView)
        return
    }
    Glide.with(imageView).load(imageUrl.decorated(imageSize)).into(imageView)
}

/**
 * Loads the image cropped to fill the view; the placeholder shows while it loads and when the url is null.
 */
@BindingAdapter("imageUrl", "imageSize", "placeholder")
fun loadImageCropCenter(imageView: ImageView, imageUrl: ImageUrl?, imageSize: ImageSize, @DrawableRes placeholder: Int?) {
    val request = Glide.with(imageView).load(imageUrl?.decorated(imageSize)).centerCrop()
    (if (placeholder != null) request.placeholder(placeholder).fallback(placeholder) else request).into(imageView)
}

@BindingAdapter("imageResource")
fun setImageResource(imageView: ImageView, @DrawableRes resource: Int) {
    imageView.setImageResource(resource)
}

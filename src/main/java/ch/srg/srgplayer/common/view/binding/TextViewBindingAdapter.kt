/*
 * Extension binding adapters on TextView that hide the view when its text is empty and swap the
 * left compound drawable while keeping the other three.
 */
package ch.srg.srgplayer.common.view.binding

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("set_text_or_hide_if_empty")
fun TextView.setTextOrHideIfEmpty(text: CharSequence?) {
    // Empty text only hides the view, so the previous text stays set.
    if (TextUtils.isEmpty(text)) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        this.text = text
    }
}

@BindingAdapter("setDrawableLeft")
fun TextView.setDrawableLeft(resourceId: Int?) {
    // A null or zero resource id removes the left drawable; the top, right and bottom drawables,
    // at indices 1 to 3, are kept.
    if ((resourceId ?: 0) == 0) {
        val drawables = compoundDrawables
        setCompoundDrawables(null, drawables[1], drawables[2], drawables[3])
    } else {
        val drawable = ContextCompat.getDrawable(context, resourceId!!)
        // setCompoundDrawables uses each drawable's existing bounds, so the intrinsic size is
        // applied first.
        setIntrinsicBounds(drawable)
        val drawables = compoundDrawables
        setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3])
    }
}

private fun setIntrinsicBounds(drawable: Drawable?) {
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
}

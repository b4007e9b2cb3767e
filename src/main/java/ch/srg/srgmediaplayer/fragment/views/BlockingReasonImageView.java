/*
 * Turns a block reason string into an icon plus spoken text, with BlockingReasonUtil mapping the
 * reason to both.
 */
package ch.srg.srgmediaplayer.fragment.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import ch.srg.srgmediaplayer.fragment.utils.BlockingReasonUtil;

/**
 * The icon of a block reason, with its text as content description; nothing for no reason.
 */
public class BlockingReasonImageView extends AppCompatImageView {

    public BlockingReasonImageView(Context context) {
        super(context);
    }

    public BlockingReasonImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BlockingReasonImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBlockReason(@Nullable String blockReason) {
        // TextUtils.isEmpty treats null and the empty string alike, so both clear the icon and the
        // description instead of looking up a reason.
        if (TextUtils.isEmpty(blockReason)) {
            setImageDrawable(null);
            setContentDescription(null);
        } else {
            // The description is fetched with the view's context, so it comes from this view's
            // resources.
            setImageResource(BlockingReasonUtil.getDrawableRes(blockReason));
            setContentDescription(BlockingReasonUtil.getDescription(blockReason, getContext()));
        }
    }
}

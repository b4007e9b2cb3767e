/*
 * Formats a millisecond duration into a fixed dd:hh:mm:ss pattern and draws it as one white line,
 * centered both ways. Its measured size comes from a constant pattern plus padding rather than
 * from the current text.
 */
package ch.srg.srgmediaplayer.fragment.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Shows a remaining time as days, hours, minutes and seconds digits, centered in the view.
 */
public class CountDownView extends View {
    /**
     * Measuring this pattern instead of the live text keeps the requested size independent of the
     * digits shown.
     */
    private static final String WIDEST_TEXT = "00:00:00:00";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float padding;
    private String text = "";

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        // 28 sp and 8 dp are converted to pixels for this display.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28, getResources().getDisplayMetrics()));
        padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    /**
     * @param remainingTime time left in ms; negative values show zero
     */
    public void setRemainingTime(long remainingTime) {
        long time = Math.max(0, remainingTime);
        // Example: 90,061,000 ms gives 1 day, 25 h % 24 = 1, 1501 min % 60 = 1 and 90061 s % 60 =
        // 1, so "01:01:01:01". Days are not wrapped, and Locale.US keeps the digits ASCII.
        String newText = String.format(Locale.US, "%02d:%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toDays(time),
                TimeUnit.MILLISECONDS.toHours(time) % 24,
                TimeUnit.MILLISECONDS.toMinutes(time) % 60,
                TimeUnit.MILLISECONDS.toSeconds(time) % 60);
        // Redraws only when the visible text changes, so sub-second updates cost nothing.
        if (!newText.equals(text)) {
            text = newText;
            invalidate();
        }
    }

    public String getText() {
        return text;
    }

    /**
     * Width in pixels the countdown needs, padding included.
     */
    public float getContentWidth() {
        return paint.measureText(WIDEST_TEXT) + 2 * padding;
    }

    public float getContentHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent + 2 * padding;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize lets an exact or smaller parent limit override the content size.
        setMeasuredDimension(resolveSize((int) Math.ceil(getContentWidth()), widthMeasureSpec),
                resolveSize((int) Math.ceil(getContentHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // ascent is negative, so subtracting the mean of ascent and descent moves the baseline
        // down until the middle of the glyph box sits at the view's middle.
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, getWidth() / 2f, baseline, paint);
    }
}

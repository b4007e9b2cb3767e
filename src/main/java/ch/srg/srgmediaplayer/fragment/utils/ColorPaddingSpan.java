/*
 * Replaces its text range with a box in the background colour, drawn from the line's top to its
 * bottom, then draws the text on it inset by padding on the left. Both are drawn with the caller's
 * paint, whose colour is restored afterwards.
 */
package ch.srg.srgmediaplayer.fragment.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Draws text in a text colour on a background box that reaches padding pixels beyond the text on
 * each side.
 */
public class ColorPaddingSpan extends ReplacementSpan {
    private final int backgroundColor;
    private final int textColor;
    private final float padding;
    private final RectF rect = new RectF();

    public ColorPaddingSpan(int backgroundColor, int textColor, float padding) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.padding = padding;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The width given to layout matches the drawn box: text width plus padding on both sides.
        // For example, 40.3 px of text with 4 px padding gives round(48.3) = 48. fm is left as it
        // is, so the line height comes from the normal font.
        return Math.round(paint.measureText(text, start, end) + 2 * padding);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        float width = paint.measureText(text, start, end);
        rect.set(x, top, x + width + 2 * padding, bottom);
        int color = paint.getColor();
        paint.setColor(backgroundColor);
        canvas.drawRect(rect, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
        paint.setColor(color);
    }
}

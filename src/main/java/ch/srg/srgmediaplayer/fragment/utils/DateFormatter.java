package ch.srg.srgmediaplayer.fragment.utils;

import android.content.Context;
import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Formats a time (epoch ms) or a duration (ms) in one of the player's styles, in the device's
 * locale.
 */
public class DateFormatter {
    /** Wall-clock time of a date, hours and minutes: "14:05". */
    public static final int TIME = 9;
    /** Date and time for data exchange: "2024-03-01T14:05:09+0100". */
    public static final int ISO_8601 = 12;
    /** Remaining duration as a countdown: "01:02:03", "2:01:02:03" with days. */
    public static final int COUNTDOWN = 13;
    /** Duration spoken: "1 hour, 2 minutes, 3 seconds". */
    public static final int ACCESSIBILITY_DURATION = 14;
    /** Wall-clock time spoken, in the user's 12 or 24 hour setting. */
    public static final int ACCESSIBILITY_TIME = 16;

    private final int style;
    private final Locale locale;
    private final DateFormat dateFormat;

    public DateFormatter(Context context, int style) {
        this.style = style;
        this.locale = context.getResources().getConfiguration().getLocales().get(0);
        switch (style) {
            case TIME:
                dateFormat = new SimpleDateFormat("HH:mm", locale);
                break;
            case ISO_8601:
                dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
                break;
            case ACCESSIBILITY_TIME:
                dateFormat = android.text.format.DateFormat.getTimeFormat(context);
                break;
            case COUNTDOWN:
            case ACCESSIBILITY_DURATION:
                dateFormat = null;
                break;
            default:
                throw new IllegalArgumentException("Unknown date format style " + style);
        }
    }

    public String format(@NonNull Date date) {
        return format(date.getTime());
    }

    /**
     * @param value an epoch time in ms for the time styles, a duration in ms for the others
     */
    public String format(long value) {
        if (dateFormat != null) {
            return dateFormat.format(new Date(value));
        }
        long days = TimeUnit.MILLISECONDS.toDays(value);
        long hours = TimeUnit.MILLISECONDS.toHours(value) % 24;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(value) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(value) % 60;
        if (style == COUNTDOWN) {
            return days > 0
                    ? String.format(Locale.US, "%d:%02d:%02d:%02d", days, hours, minutes, seconds)
                    : String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        List<Measure> measures = new ArrayList<>();
        if (days > 0) measures.add(new Measure(days, MeasureUnit.DAY));
        if (hours > 0) measures.add(new Measure(hours, MeasureUnit.HOUR));
        if (minutes > 0) measures.add(new Measure(minutes, MeasureUnit.MINUTE));
        if (seconds > 0 || measures.isEmpty()) measures.add(new Measure(seconds, MeasureUnit.SECOND));
        return MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.WIDE).formatMeasures(measures.toArray(new Measure[0]));
    }
}

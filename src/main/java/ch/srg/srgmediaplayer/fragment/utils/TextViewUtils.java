package ch.srg.srgmediaplayer.fragment.utils;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Setters that leave a text view untouched when the value does not change, so no layout pass or
 * accessibility event is caused by periodic updates.
 */
public class TextViewUtils {

    public static void setTextIfNotEqual(TextView textView, CharSequence text) {
        if (!TextUtils.equals(textView.getText(), text)) {
            textView.setText(text);
        }
    }

    public static void setContentDescriptionIfNotEqual(TextView textView, CharSequence contentDescription) {
        if (!TextUtils.equals(textView.getContentDescription(), contentDescription)) {
            textView.setContentDescription(contentDescription);
        }
    }
}

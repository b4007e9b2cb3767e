package ch.srg.srgmediaplayer.service.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.TypedValue;

/**
 * Helpers that need a Context for the package manager or display metrics, plus one bitmap-fitting
 * routine.
 */
public class AppUtils {

    /**
     * Returns the label of the running app's own package, and falls back to "Player" if the
     * package manager cannot resolve it.
     */
    public static String getApplicationName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            return (String) packageManager.getApplicationLabel(info);
        } catch (final PackageManager.NameNotFoundException e) {
            return "Player";
        }
    }

    /**
     * Create a new bitmap with size exactly px_width by px_height,
     * scale the original bitmap to fit in
     * the new one either vertically or horizontally centered.
     *
     * @param bitmap original bitmap
     * @param px_height target height in pixels
     * @param px_width target width in pixels
     * @return the new bitmap or null if scale is not possible
     */
    public static Bitmap scaleAndFitBitmap(Bitmap bitmap, int px_height, int px_width) {
        if (bitmap == null) {
            return null;
        }

        Bitmap.Config config = bitmap.getConfig();
        // createBitmap below needs the source config, so without one no destination bitmap can be
        // built.
        if (config == null) {
            return null;
        }

        int b_width = bitmap.getWidth();
        int b_height = bitmap.getHeight();

        // The smaller ratio keeps the whole image inside the target. For example, 200x100 into
        // 100x100 gives 0.5 and is drawn as 100x50 at top 25.
        float factor = Math.min(px_width / (float) b_width, px_height / (float) b_height);

        float scaled_width = b_width * factor;
        float scaled_height = b_height * factor;

        // Always center the scaled image in the new bitmap
        float left = (px_width - scaled_width) / 2;
        float top = (px_height - scaled_height) / 2;

        RectF targetRect = new RectF(left, top, left + scaled_width, top + scaled_height);
        Bitmap dest = Bitmap.createBitmap(px_width, px_height, config);
        Canvas canvas = new Canvas(dest);
        canvas.drawBitmap(bitmap, null, targetRect, null);

        return dest;
    }

    public static int convertDpToPixel(Context context, float dp){
        float px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
        );
        // The cast truncates, so 3 dp at density 1.5 is 4.5 px and returns 4.
        return (int) px;
    }

}

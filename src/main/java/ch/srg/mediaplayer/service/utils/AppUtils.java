/*
 * Helpers for an Android media player that read the app's display label, letterbox a bitmap into a
 * fixed-size canvas and convert dp to pixels. Each method is static and independent, sharing no
 * state.
 */
package ch.srg.mediaplayer.service.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.TypedValue;

public class AppUtils {
    /**
     * Looks up the label of the calling package, and returns "Player" when the package manager
     * cannot find the package.
     */
    public static String getApplicationName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, 0);
        } catch (final PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        // The cast is needed because getApplicationLabel returns a CharSequence.
        return (String) ((applicationInfo != null) ? packageManager.getApplicationLabel(applicationInfo) : "Player");
    }

    /**
     * Scales the image uniformly to fit inside the box while keeping its aspect ratio, centres it,
     * and leaves the remaining border as empty pixels. Note that the height limit comes before the
     * width limit.
     */
    public static Bitmap scaleAndFitBitmap(Bitmap originalImage, int MAX_IMAGE_HEIGHT, int MAX_IMAGE_WIDTH)
    {
        if (originalImage == null) {
            return null;
        }
        // createBitmap needs a config, so images without one give null rather than an exception.
        if(originalImage.getConfig() == null){
            return null;
        }
        Bitmap output = Bitmap.createBitmap(MAX_IMAGE_WIDTH, MAX_IMAGE_HEIGHT, originalImage.getConfig());
        float imageRatio = (float)originalImage.getWidth() / originalImage.getHeight();
        float screenRatio = (float)MAX_IMAGE_WIDTH / MAX_IMAGE_HEIGHT;

        float ratio;
        // Example: a 1600x900 image (ratio 1.78) in a 400x400 box (ratio 1) is wider than the box,
        // so ratio = 400/1600 = 0.25. That gives 400x225 with yoffset 87.5.
        if (screenRatio < imageRatio) {
            ratio = (float)MAX_IMAGE_WIDTH / originalImage.getWidth();
        } else {
            ratio = (float)MAX_IMAGE_HEIGHT / originalImage.getHeight();
        }
        float width = originalImage.getWidth() * ratio;
        float height = originalImage.getHeight() * ratio;
        float xoffset = (MAX_IMAGE_WIDTH - width) / 2f;
        float yoffset =  (MAX_IMAGE_HEIGHT - height) /2f;

        Canvas canvas = new Canvas(output);
        RectF dest  = new RectF(xoffset, yoffset, width + xoffset, height + yoffset);

        canvas.drawBitmap(originalImage, null, dest, null);
        return output;
    }

    public static int convertDpToPixel(Context context, float dp){
        // The cast truncates the fractional pixel count toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());

    }
}

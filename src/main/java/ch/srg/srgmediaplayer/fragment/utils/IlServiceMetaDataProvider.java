package ch.srg.srgmediaplayer.fragment.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import ch.srg.dataProvider.integrationlayer.data.ImageUrl;
import ch.srg.dataProvider.integrationlayer.request.image.ImageDecoration;
import ch.srg.dataProvider.integrationlayer.request.image.ImageWidth;

/**
 * What the media session and the playback notification show besides the media: image urls in
 * their sizes, and the screen a tap on the notification opens (the app's launch screen).
 */
public class IlServiceMetaDataProvider {
    public final ImageWidth mediaSessionSize = ImageWidth.W960;
    public final ImageWidth notificationImageSize = ImageWidth.W480;

    private final Context context;

    public IlServiceMetaDataProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public String decorateForMediaSession(ImageUrl imageUrl, ImageWidth width) {
        return ImageDecoration.decorated(imageUrl, width);
    }

    @Nullable
    public PendingIntent getDefaultNotificationPendingIntent() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return null;
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}

/*
 * Thin static wrappers around platform calls: looking up and creating a notification channel under
 * one fixed id, setting a configuration's color mode, and clipping a canvas to everything outside
 * a rectangle.
 */
package app.platform;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;

public abstract class DisplayCompat {
    public static NotificationChannel getNotificationChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createNotificationChannel(String name) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH, and the id must match the one
        // looked up above.
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void clipCanvasOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }
}

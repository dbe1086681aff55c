/*
 * Static helpers for notification channels, receiver registration, StrictMode and text layout
 * settings; they hold no state, and the two availability methods share one channel id so a created
 * channel can later be looked up.
 */
package app.fentaria.scan;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.StrictMode;
import android.text.StaticLayout;

import com.revenuecat.purchases.amazon.purchasing.ProxyAmazonBillingActivityBroadcastReceiver;

public abstract class NotificationHelper {

    // Only touches Bitmap.Config.RGBA_F16; the value itself is not used.
    public static void warmUpRgbaF16() {
        Bitmap.Config RGBA_F16 = Bitmap.Config.RGBA_F16;
    }

    /**
     * Default importance: the channel's notifications make sound but do not pop up as heads-up.
     */
    public static NotificationChannel createSubscriptionChannel() {
        return new NotificationChannel(
                "subscription_channel_id",
                "Bonus",
                NotificationManager.IMPORTANCE_DEFAULT
        );
    }

    /**
     * Returns null when no channel with this id has been created.
     */
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    /**
     * High importance, so notifications here can make sound and appear as heads-up; the name is
     * shown to the user in settings.
     */
    public static NotificationChannel createAvailabilityChannel(String googlePlayServicesName) {
        return new NotificationChannel(
                "com.google.android.gms.availability",
                googlePlayServicesName,
                NotificationManager.IMPORTANCE_HIGH
        );
    }

    // Intentionally empty.
    public static void doNothing() {
    }

    public static void registerBillingReceiver(
        Activity activity,
        ProxyAmazonBillingActivityBroadcastReceiver receiver,
        IntentFilter intentFilter
    ) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach this receiver.
        activity.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public static void allowUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void applyJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }
}

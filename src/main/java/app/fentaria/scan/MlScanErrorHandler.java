/*
 * Callback for a scan result pair: a non-null IntentSenderRequest goes to the result handler,
 * otherwise the error message is logged to analytics and shown as a short toast.
 */
package app.fentaria.scan;

import android.widget.Toast;

import app.fentaria.basis.android.MainActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

public final class MlScanErrorHandler implements Function2 {
    public final d.h_2 resultHandler;
    public final MainActivity activity;

    public MlScanErrorHandler(d.h_2 resultHandler, MainActivity mainActivity) {
        this.resultHandler = resultHandler;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object error) {
        // The first argument is cast unchecked, so any other non-null type throws
        // ClassCastException here.
        androidx.activity.result.IntentSenderRequest scanResult = (androidx.activity.result.IntentSenderRequest) obj;
        String message = (String) error;
        if (scanResult != null) {
            this.resultHandler.a(scanResult);
        } else {
            String shownMessage = message;
            // A null message becomes "Unknown error" so the analytics event and toast always carry
            // text.
            if (shownMessage == null) {
                shownMessage = "Unknown error";
            }
            Analytics2.logger.logEvent("MlScanner Error", MapsKt.mapOf(new Pair("message", shownMessage)));
            Toast.makeText(this.activity, shownMessage, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}

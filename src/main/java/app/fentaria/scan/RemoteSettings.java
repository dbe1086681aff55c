/*
 * Holds the live remote configuration and its defaults; getSettings reads the flow's current value
 * and falls back to defaults when there is none.
 */
package app.fentaria.scan;

import app.billing.Period;
import app.main.UriPrintDispatcher;
import flows.TransformedFlow;
import o6.U_2;
import r6.Z_2;

public abstract class RemoteSettings {
    public static final RemoteConfig defaultSettings;
    public static final r6.F_2 settingsFlow;

    public static final RemoteConfig getSettings() {
        RemoteConfig value = (RemoteConfig) ((Z_2) settingsFlow.r).getValue();
        // Never null once the class is loaded, since defaultSettings is a constructed
        // RemoteConfig.
        return value == null ? defaultSettings : (RemoteConfig) value;
    }

    static {
        // Builds the pipeline from the preview document flow through alternating TransformedFlow
        // and SwitchableFlow stages, then a RemoteConfigLogger stage.
        Z_2 previewDocument = UriPrintDispatcher.INSTANCE.getPreviewDocument().getFlow();
        TransformedFlow swipeRefresh = new TransformedFlow(previewDocument, 2);
        SwitchableFlow waitWhenNull = new SwitchableFlow(swipeRefresh, 0);
        TransformedFlow cancelLayoutAnimation = new TransformedFlow(waitWhenNull, 2);
        SwitchableFlow waitWhenNull2 = new SwitchableFlow(cancelLayoutAnimation, 1);
        RemoteConfigLogger remoteConfigLogger = new RemoteConfigLogger(2, null);
        settingsFlow = r6.L_2.m(new r6.p_2(waitWhenNull2, remoteConfigLogger, 1), U_2.r, r6.O.a, null);
        defaultSettings = new RemoteConfig(null, false, false, Period.WEEK, true, false, true, true, false, OnboardingVariant.CONNECTION, false, false, false, true, false, true, false, PaywallHeader.NONE);
    }
}

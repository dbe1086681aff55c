/*
 * Three paywall header styles; getEntries returns the same list, built once, on every call.
 */
package app.fentaria.scan;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaywallHeader {
    NONE,
    TITLE,
    BENEFITS;

    private static final EnumEntries<PaywallHeader> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PaywallHeader> getEntries() {
        return $ENTRIES;
    }
}

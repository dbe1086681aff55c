/*
 * Three onboarding variants, exposed through getEntries as a list built once from values().
 */
package app.fentaria.scan;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OnboardingVariant {
    BRANDS,
    CONNECTION,
    V2;

    private static final EnumEntries<OnboardingVariant> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OnboardingVariant> getEntries() {
        return $ENTRIES;
    }
}

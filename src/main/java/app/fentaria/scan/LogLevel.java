/*
 * Log severities and categories, each carrying an emoji marker string returned by getLabel.
 */
package app.fentaria.scan;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LogLevel {
    ERROR("🔴"),
    WARN("🟠"),
    IMPORTANT("🟡"),
    INFO("🟢"),
    DEBUG("🔵"),
    ASSERT("🟣"),
    /**
     * The trailing U+FE0F selector asks for emoji rather than text presentation.
     */
    VERBOSE("⚪\uFE0F"),
    SHIT("🟤"),
    BLACK("⚫"),
    IMAGE("🖼"),
    NET("🌎"),
    ANALYTICS("🕊");

    private static final EnumEntries<LogLevel> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;

    LogLevel(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}

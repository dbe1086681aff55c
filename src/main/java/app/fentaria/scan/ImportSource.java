/*
 * The nine sources a document can be imported from, with a list of entries built once.
 */
package app.fentaria.scan;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ImportSource {
    FILES,
    IMAGES,
    IMAGES_2,
    IMAGES_4,
    SCANNER,
    SCANNER_TEXT,
    IMAGE_TEXT,
    SCREENSHOTS,
    CONTACTS;

    private static final EnumEntries<ImportSource> $ENTRIES = EnumEntriesKt.enumEntries(values());
}

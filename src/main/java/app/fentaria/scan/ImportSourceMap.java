/*
 * Builds once, at class load, a table from ImportSource ordinal to a case number from 1 to 9 for
 * switch statements over that enum.
 */
package app.fentaria.scan;

// Maps ImportSource constants to switch case indices.
public abstract class ImportSourceMap {
    public static final int[] $SwitchMap$app$fentaria$scan$ImportSource;

    static {
        // Sized from values(), so every ordinal has a slot; a slot left unassigned stays 0.
        int[] map = new int[ImportSource.values().length];
        // A constant missing at run time throws NoSuchFieldError; the catch leaves that slot 0
        // instead of failing class loading.
        try {
            // SCREENSHOTS has ordinal 7, so map[7] becomes 1; case numbers follow this block
            // order, not declaration order.
            map[ImportSource.SCREENSHOTS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ImportSource.FILES.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ImportSource.IMAGES.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ImportSource.IMAGES_2.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ImportSource.IMAGES_4.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ImportSource.SCANNER.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ImportSource.IMAGE_TEXT.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ImportSource.SCANNER_TEXT.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ImportSource.CONTACTS.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$fentaria$scan$ImportSource = map;
    }
}

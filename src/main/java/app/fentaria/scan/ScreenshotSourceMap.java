package app.fentaria.scan;

// Maps the SCREENSHOTS import source to its switch case index.
public abstract class ScreenshotSourceMap {
    public static final int[] $SwitchMap$app$fentaria$scan$ImportSource;

    static {
        // Only SCREENSHOTS maps to 1. Every other ordinal stays 0.
        int[] map = new int[ImportSource.values().length];
        try {
            map[ImportSource.SCREENSHOTS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$fentaria$scan$ImportSource = map;
    }
}

/*
 * Builds three composable lambdas once at class load, one per StyleContent constant, each under
 * its own fixed key and with false as the third argument; callers share these instances.
 */
package indication;

import lambdas.ComposableLambda;

public abstract class Styles {
    public static final ComposableLambda primaryContent;
    public static final ComposableLambda secondaryContent;
    public static final ComposableLambda tertiaryContent;

    static {
        StyleContent primary = StyleContent.PRIMARY;
        primaryContent = new ComposableLambda(1160547359, primary, false);
        StyleContent secondary = StyleContent.SECONDARY;
        secondaryContent = new ComposableLambda(-454527986, secondary, false);
        StyleContent tertiary = StyleContent.TERTIARY;
        tertiaryContent = new ComposableLambda(-56907422, tertiary, false);
    }
}

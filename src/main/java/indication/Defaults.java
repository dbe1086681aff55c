/*
 * Holds one spec, built by ActionHandler2(15) on first access and reused afterwards.
 */
package indication;

import app.fentaria.scan.ActionHandler2;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class Defaults {

    public static final Lazy spec$delegate = LazyKt.lazy(new ActionHandler2(15));
}

package indication;

import app.fentaria.scan.ActionHandler2;

import runtime.StaticProvider;

public abstract class Defaults {

    /**
     * Built once when the class loads and shared by every reader of this provider.
     */
    public static final StaticProvider spec$delegate = new StaticProvider(new ActionHandler2(15));
}

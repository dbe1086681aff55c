// o6.f0_2: kotlinx.coroutines.JobSupport (minified name), its parent-handle updater; reads the served JobSupport's parent handle.
package o6;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.JobSupport;

public final class f0_2 {
    public static final f0_2 s = new f0_2();

    public Object get(Object job) {
        ChildHandle handle = ((JobSupport) job).getParentHandle$kotlinx_coroutines_core();
        return handle == null ? null : new k_2(handle);
    }
}

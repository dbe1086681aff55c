// o6.k_2: kotlinx.coroutines.ChildHandle (minified name); wraps the served handle.
package o6;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;

public final class k_2 {
    private final ChildHandle handle;

    public k_2(ChildHandle handle) {
        this.handle = handle;
    }

    public Job getParent() {
        return handle.getParent();
    }
}

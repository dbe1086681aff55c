// kotlin.jvm.internal.H_2: kotlin.jvm.internal.Reflection (minified name); hands on to the served stdlib class.
package kotlin.jvm.internal;

import kotlin.reflect.KClass;

public final class H_2 {
    public static KClass a(Class jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }
}

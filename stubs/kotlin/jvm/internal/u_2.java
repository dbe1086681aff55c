// kotlin.jvm.internal.u_2: kotlin.jvm.internal.Lambda (minified name); thin subclass of the served stdlib class.
package kotlin.jvm.internal;

public abstract class u_2 extends Lambda<Object> {
    public u_2(int arity) {
        super(arity);
    }
}

// kotlin.jvm.internal.r_2: kotlin.jvm.internal.FunctionReferenceImpl (minified name); thin subclass of the served stdlib class.
package kotlin.jvm.internal;

public class r_2 extends FunctionReferenceImpl {
    public r_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

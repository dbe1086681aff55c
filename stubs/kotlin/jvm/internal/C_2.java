// kotlin.jvm.internal.C_2: kotlin.jvm.internal.Ref.BooleanRef (minified name, final upstream): wrapper whose r hands on to a real Ref.BooleanRef's element.
package kotlin.jvm.internal;

public final class C_2 {
    public final Ref.BooleanRef ref = new Ref.BooleanRef();

    public boolean getR() {
        return ref.element;
    }

    public void setR(boolean r) {
        ref.element = r;
    }
}

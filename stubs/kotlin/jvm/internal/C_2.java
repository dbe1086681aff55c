// kotlin.jvm.internal.C_2: kotlin.jvm.internal.Ref.BooleanRef (minified name, final upstream); plain stand-in with the same field.
package kotlin.jvm.internal;

public final class C_2 {
    public boolean r;
}

// app.interop.helpers.f4: kotlin.ResultKt (minified name); hands on to the stdlib's createFailure and throwOnFailure.
package app.interop.helpers;

public final class f4 {
    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

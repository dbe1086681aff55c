/*
 * Static one-line bridges onto platform and stream calls: stream truncation, locale lists and
 * spans, a system pointer icon, spliterators over two collection types, editor hint locales and an
 * IntConsumer call. The methods share no state and can be called in any order.
 */
package app.fentaria.scan;

import android.content.Context;
import android.os.LocaleList;
import android.text.style.LocaleSpan;
import android.view.PointerIcon;
import android.view.inputmethod.EditorInfo;

import java.util.Locale;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.IntConsumer;
import java.util.stream.Stream;

public abstract class ApiCompat {
    /**
     * Lazily keeps at most the first 50 elements; a shorter stream passes through whole.
     */
    public static Stream limitTo50(Stream stream) {
        return stream.limit(50);
    }

    public static LocaleList createLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

    public static LocaleSpan createLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    public static PointerIcon createArrowPointer(Context context) {
        return PointerIcon.getSystemIcon(context, 1000);
    }

    /**
     * Declares order, no nulls and no changes, so consumers may rely on all three; the size comes
     * from the collection.
     */
    public static Spliterator toSpliterator(b4.a_2 collection) {
        return Spliterators.spliterator(collection, Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE);
    }

    public static Spliterator toBillingSpliterator(com.google.android.gms.internal.play_billing.b_2 collection) {
        return Spliterators.spliterator(collection, Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE);
    }

    public static Stream limitTo200(Stream stream) {
        return stream.limit(200);
    }

    public static void clearHintLocales(EditorInfo editorInfo) {
        editorInfo.hintLocales = null;
    }

    public static void setHintLocales(EditorInfo editorInfo, LocaleList list) {
        editorInfo.hintLocales = list;
    }

    public static void acceptInt(IntConsumer consumer, int value) {
        consumer.accept(value);
    }
}

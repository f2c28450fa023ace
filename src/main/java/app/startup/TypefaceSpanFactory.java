/*
 * Shared factory that wraps a non-null Typeface in a new TypefaceSpan. A null typeface fails the
 * Objects2 null check, whose message is decoded with two keys drawn from MersenneRandom.
 */
package app.startup;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

import app.reflect2.MersenneRandom;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class TypefaceSpanFactory {

    public static final TypefaceSpanFactory instance = new TypefaceSpanFactory();

    public final TypefaceSpan createTypefaceSpan(Typeface typeface) {
        short key = (short) (MersenneRandom.nextInt() ^ 0xffff9dd3);
        int seed = MersenneRandom.nextInt();
        Objects2.requireNonNull(typeface,
                SignatureUtils.decodeWithKeys("", key, (short) ((seed | 0xffffde20) & (~seed | ~-8672))));
        return new TypefaceSpan(typeface);
    }

}

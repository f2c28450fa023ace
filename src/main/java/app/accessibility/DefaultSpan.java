/*
 * Stateless SpanBase singleton whose instances all compare equal and share one hash; toString
 * passes a literal and a 16-bit key, MersenneRandom output XOR 0xffff8639, to
 * FileUtils2.decodeString.
 */
package app.accessibility;

import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;

public final class DefaultSpan extends SpanBase {

    public static final DefaultSpan INSTANCE = new DefaultSpan();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof DefaultSpan;
        }
    }

    @Override
    public final int hashCode() {
        return 713632410;
    }

    @Override
    public final String toString() {
        return FileUtils2.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff8639));
    }
}

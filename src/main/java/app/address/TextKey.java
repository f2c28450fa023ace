/*
 * Wraps a String as a BaseWrapper value whose equality and hash are those of the text. toString
 * passes a builder holding a NetProbe prefix, the text and a ByteStreams suffix to b_2.n.
 */
package app.address;

import app.reflect2.ByteStreams;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

public final class TextKey extends BaseWrapper {
    public final String text;

    public TextKey(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextKey)) return false;

        TextKey other = (TextKey) o;

        if (!Objects2.areEqual(text, other.text)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A null text makes hashCode throw NullPointerException, although equals tolerates it
        // through Objects2.areEqual.
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.activity.b_2.n(new StringBuilder(NetProbe.decodeString("",
                (short) (RandomSource2.seed() ^ 0xfffff3c5))), text,
                ByteStreams.decodeString("", (short) (MersenneRandom.seed() ^ 0xffffc80a)));
    }
}

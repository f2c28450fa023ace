/*
 * Immutable wrapper around one string, with equals and hashCode that depend only on that text.
 * toString decodes two fixed strings, each with keys derived from PcgRandom values. It passes the
 * builder, the text and the second piece to b_2.n and returns that result.
 */
package app.data;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.ui.util.AppUtils;
import app.util3.Objects2;

public final class PlainLabel extends AppUtils {

    public final String text;

    public PlainLabel(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof PlainLabel) && Objects2.areEqual(this.text, ((PlainLabel) obj).text));
    }

    @Override
    public final int hashCode() {
        // Calls text.hashCode() directly, so a label constructed with null text throws
        // NullPointerException here, although the constructor accepts null.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        int pcgInt = PcgRandom.getInt();
        // The bit mix is the complement of the PcgRandom value XOR a constant, cut to 16 bits, and
        // getInt is called again on every toString.
        short key = (short) (~-31654 & pcgInt | ~pcgInt & ~0x7ba5);
        int pcgInt2 = PcgRandom.getInt();
        StringBuilder sb = new StringBuilder(ByteStreams.decodeStringWithKey("", key, (short) ((pcgInt2 | 0xffff9c7d) & (~pcgInt2 | ~-25475))));
        String text = this.text;
        int nextInt = RandomSource.nextInt2();
        return androidx.activity.b_2.n(sb, text, AppBootstrap.decodeShiftedString("", (short) ((nextInt | 0xffffe11a) & (~nextInt | ~-7910))));
    }
}

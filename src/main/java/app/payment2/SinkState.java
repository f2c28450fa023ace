/*
 * State wrapping an AccountRef sink, which the constructor takes only as a BoundAccountRef.
 * toString decodes a prefix with keys from SeedSourceF and a suffix with keys from RandomSource.
 * StringTables.appendObjectAndString then joins the prefix builder, the sink and the suffix.
 */
package app.payment2;

import annotation.values.AccountRef;
import app.annotation.values.BoundAccountRef;
import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.util3.Codec;

public final class SinkState extends State {
    public final AccountRef sink;

    public SinkState(BoundAccountRef sink) {
        this.sink = sink;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SinkState)) return false;

        SinkState that = (SinkState) o;
        return Codec.Objects2.areEqual(sink, that.sink);
    }

    @Override public int hashCode() {
        // hashCode requires a non-null sink.
        return sink.hashCode();
    }

    @Override
    public String toString() {
        // decode the prefix
        short key = (short) (SeedSourceF.nextSeed() ^ 0xffff8b12);
        short offset = (short) (SeedSourceF.nextSeed() ^ -3698);
        int[] prefix = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The prefix removes key plus the index and then adds offset. With key 5, offset 2 and
            // n=1, the net change is -4.
            int shifted = codec.decode(codePoint) - (key + n);
            prefix[n] = codec.encode(shifted + offset);
            n++;
        }
        // Only the first n slots are filled, so the String reads 0..n.
        StringBuilder builder = new StringBuilder(new String(prefix, 0, n));

        // decode the suffix
        short suffixKey = (short) (RandomSource.nextInt2() ^ 0xffffb9a0);
        short suffixOffset = (short) (RandomSource.nextInt2() ^ -18975);
        int[] suffix = new int["".length()];
        CodePointCursor suffixCursor = new CodePointCursor("");
        int m = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // The suffix adds suffixKey and the index and removes suffixOffset. With suffixKey 3,
            // suffixOffset 10 and m=2, the net change is -5.
            suffix[m] = codec.encode(suffixKey + m + decoded - suffixOffset);
            m++;
        }
        return StringTables.appendObjectAndString(builder, sink, new String(suffix, 0, m));
    }
}

/*
 * Section entry holding a StatusMessage, stored as a Descriptor, with equality and hash taken from
 * that payload and a toString framed by decoded text.
 */
package app.profile5;

import app.core2.Descriptor;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Hasher;
import app.reflect2.KeySource;
import app.reflect2.RandomSource2;
import app.text2.StatusMessage;
import app.util3.Objects2;

public final class TextItem extends SectionItem {
    public final Descriptor payload;

    public TextItem(StatusMessage payload) {
        this.payload = payload;
    }

    @Override
    public final boolean equals(final Object o) {
        return (Object)this == o || (o instanceof TextItem && Objects2.areEqual((Object)payload, (Object)((TextItem)o).payload));
    }

    @Override
    public final int hashCode() {
        // Throws if payload is null.
        return payload.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        final StringBuilder builder = new StringBuilder(Hasher.decode("",
                (short)(~-11301 & (seed = KeySource.nextInt()) | ~seed & ~0x2c24))).append((Object)payload);
        final short base = (short)(RandomSource2.nextInt() ^ 0xffffd46c);
        final int seed1 = RandomSource2.nextInt();
        // -12598 is 0xFFFFCECA, so shift is seed1 XOR that constant; base comes from a separate
        // draw.
        final short shift = (short)((seed1 | 0xffffceca) & (~seed1 | ~-12598));
        // decodes the suffix one character at a time
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            // Each code point drops by base + i + shift; base = 5, i = 2 and shift = 1 give 8.
            codes[i] = codec.fromValue(codec.toValue(ch) - (base + i) - shift);
            i++;
        }
        return builder.append(new String(codes, 0, i)).toString();
    }
}

/*
 * Immutable value pairing a label string with a Session payload, built on SpanBase. The
 * constructor passes both fields through Objects2.checkNotNull before storing them. equals,
 * hashCode and toString all read both fields, so two instances match only when label and payload
 * both match. The text form is a prefix, the label, a separator, the payload and a suffix, and
 * each fixed piece is decoded at call time from a seed and a key.
 */
package app.autopay5;

import app.model11.Session;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyPairDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSource;
import app.reflect2.ShortKeyDecoder;
import app.reflect2.SingleKeyDecoder;
import app.util3.Objects2;

public final class KeyedValue extends SpanBase {

    public final String label;
    public final Session payload;

    public KeyedValue(Session payload, String label) {
        // The message for each null check is built from a fresh seed and a fixed key before the
        // check runs, so it is computed even when the argument is non-null.
        Objects2.checkNotNull(label, SingleKeyDecoder.decode("", (short) (SeedSource.nextInt() ^ 0xffffde04)));
        Objects2.checkNotNull(payload, KeyPairDecoder.decode("",
                (short) (PcgRandom.nextInt() ^ -24581),
                (short) (PcgRandom.nextInt() ^ -10148)));
        this.label = label;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KeyedValue)) return false;
        KeyedValue other = (KeyedValue) o;
        String label = other.label;
        // The label is compared first, so a label mismatch returns false without comparing
        // payloads.
        if (!Objects2.equalsValue(this.label, label)) return false;
        if (!Objects2.equalsValue(payload, other.payload)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes both fields that equals compares, as 31 * label hash + payload hash; for example,
        // label hash 2 and payload hash 5 give 67. It relies on the constructor's checks, because
        // a null field would throw here.
        return 31 * label.hashCode() + payload.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix is rebuilt one code point at a time. Each code is lowered by 3 * prefixKey
        // plus its index, so the shift grows by one per position; with prefixKey 2, index 1 is
        // lowered by 7.
        int prefixSeed = SeedSource.nextInt();
        short prefixKey = (short) (prefixSeed ^ -29149);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            prefixCodes[prefixLength] = codec.fromCode(codec.toCode(ch) - (prefixKey + prefixKey + prefixKey + prefixLength));
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(label);
        int separatorSeed = RandomSource.nextInt();
        builder.append(ShortKeyDecoder.decode("", (short) (separatorSeed ^ -17485))).append(payload);
        // The suffix uses the opposite direction to the prefix: each code point is raised by
        // (index XOR suffixKey) instead of being lowered.
        int suffixSeed = MersenneRandom.nextInt();
        short suffixKey = (short) (suffixSeed ^ -28283);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            suffixCodes[suffixLength] = codec.fromCode((suffixLength ^ suffixKey) + codec.toCode(ch));
            suffixLength++;
        }
        return builder.append(new String(suffixCodes, 0, suffixLength)).toString();
    }
}

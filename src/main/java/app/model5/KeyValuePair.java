/*
 * An immutable key/value string pair that is validated at construction and compared by both
 * fields. The constructor builds a message text for each argument and passes the argument and that
 * text to Codec.Objects2.checkArg before assigning any field. toString joins a prefix, key,
 * separator, value and suffix. Each literal segment is rebuilt through CharCodec, with its own
 * shift and its own seed source.
 */
package app.model5;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.util3.Codec;

import androidx.activity.b_2;

public final class KeyValuePair {
    public final String key;
    public final String value;

    public KeyValuePair(String key, String value) {
        // Offset and shift both derive from SeedProvider.seed(), XORed with different constants
        // and cast to short.
        short offset = (short) (SeedProvider.seed() ^ 0x63b6);
        short shift = (short) (SeedProvider.seed() ^ 0x6045);
        // unmask the text character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The net shift is offset + index - shift. With offset 7, shift 3 and index 2, the
            // code point's index rises by 6.
            codes[index] = codec.fromIndex(codec.toIndex(ch) + offset + index - shift);
            index++;
        }
        // If checkArg throws, the constructor ends before key or value is assigned, so no partly
        // built pair is produced.
        Codec.Objects2.checkArg(key, new String(codes, 0, index));
        Codec.Objects2.checkArg(value, ByteStreams.unmaskPair("",
                (short) (PcgRandom.seed() ^ ~0x3e5e), (short) (PcgRandom.seed() ^ 0xffffa21c)));
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KeyValuePair)) return false;
        KeyValuePair other = (KeyValuePair) o;
        if (!Codec.Objects2.valuesEqual(key, other.key)) return false;
        if (!Codec.Objects2.valuesEqual(value, other.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For key "a" (hash 97) and value "b" (hash 98), this gives 31 * 97 + 98 = 3105. Swapping
        // key and value gives a different hash. A null field throws here.
        return (31 * key.hashCode()) + value.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix uses RandomSource2, the separator uses MersenneRandom and the suffix uses
        // RandomSource, so each segment's key is independent.
        short prefixKey = (short) (RandomSource2.seed() ^ ~0x3f32);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Position p subtracts prefixKey + p. With a key of 4, position 0 subtracts 4 and
            // position 1 subtracts 5.
            prefixCodes[prefixLength] = codec.fromIndex(codec.toIndex(ch) - (prefixKey + prefixLength));
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(key);

        short separatorOffset = (short) (MersenneRandom.seed() ^ 0xffffa8d0);
        short separatorShift = (short) (MersenneRandom.seed() ^ 0xffffa036);
        int[] separatorCodes = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorLength = 0;
        while (separatorCursor.hasNext()) {
            int ch = separatorCursor.next();
            CharCodec codec = CharCodec.of(ch);
            separatorCodes[separatorLength] = codec.fromIndex(
                    codec.toIndex(ch) - (separatorOffset + separatorLength) - separatorShift);
            separatorLength++;
        }
        builder.append(new String(separatorCodes, 0, separatorLength));

        short suffixKey = (short) (RandomSource.seed() ^ 0xffffafdb);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            suffixCodes[suffixLength] = codec.fromIndex(
                    codec.toIndex(ch) - (suffixKey + suffixKey + suffixKey + suffixLength));
            suffixLength++;
        }
        // The builder already holds the prefix, the key and the separator. It is handed to b_2.n
        // with the value and the suffix, and the result is returned.
        return b_2.n(builder, value, new String(suffixCodes, 0, suffixLength));
    }
}

/*
 * Holds an immutable pair of a Message2 key and a Descriptor value, compared and hashed by value.
 * copyOf builds a new pair from explicit arguments, or takes fields from an existing pair as
 * chosen by a bit mask. It then rejects a null key, using a message rebuilt character by character
 * from runtime seeds. toString joins key and value between texts produced by the same kind of
 * per-character transform.
 */
package app.bind;

import app.core2.Descriptor;

import app.net3.Message2;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class Binding {

    /**
     * Compared in equals and hashed first in hashCode; copyOf rejects a null key, but the plain
     * constructor accepts one.
     */
    public final Message2 key;
    public final Descriptor value;

    public Binding(Message2 key, Descriptor value) {
        this.key = key;
        this.value = value;
    }

    // 掩码中置位的字段沿用原对象的值
    public static Binding copyOf(Binding binding, Message2 key, Descriptor value, int mask) {
        // Bit 1 keeps the source key and bit 2 keeps the source value; e.g. mask 3 copies both,
        // mask 2 pairs the passed key with the old value, and mask 0 uses only the arguments.
        if ((mask & 1) != 0) {
            key = binding.key;
        }
        if ((mask & 2) != 0) {
            value = binding.value;
        }
        // Both shorts come from SeedProvider.seed() XORed with fixed constants; the loop adds
        // offset plus the character index to each decoded code point and subtracts shift, so the
        // message depends on runtime seeds.
        short offset = (short) (SeedProvider.seed() ^ 0x13d1);
        short shift = (short) (SeedProvider.seed() ^ 0x49a9);
        int[] codes = new int["koptrJk__e".length()];
        CharCursor cursor = new CharCursor("koptrJk__e");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            codes[length] = codec.encode(offset + length + codec.decode(ch) - shift);
            length++;
        }
        // The null check runs after both mask branches, so a null key inherited through bit 1 is
        // rejected as well.
        Objects2.requireNonNull(key, new String(codes, 0, length));
        return new Binding(key, value);
    }

    @Override
    public boolean equals(Object another) {
        // A reference match short-circuits; otherwise key and value must both match through
        // Objects2.equal, which hashCode must stay consistent with.
        if (this == another) {
            return true;
        }
        if (!(another instanceof Binding)) {
            return false;
        }
        Binding binding = (Binding) another;
        if (!Objects2.equal(this.key, binding.key)) {
            return false;
        }
        if (!Objects2.equal(value, binding.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination where a null value hashes as 0; e.g. key hash 5 with
        // a null value gives 155.
        int result = key.hashCode();
        result = 31 * result + (value == null ? 0 : value.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Output is head text, key, separator, value, suffix; the head comes from ByteStreams with
        // two seed-derived keys, while separator and suffix are decoded inline.
        int headSeed = RandomSource2.seed();
        StringBuilder b = new StringBuilder(ByteStreams.decodeStringWithKey("", (short) (headSeed ^ 0xffffd887),
                (short) (RandomSource2.seed() ^ 0xffffa4a1)));
        b.append(this.key);

        // 逐字符解码分隔文本
        short separatorSeed = (short) (RandomSource.seed() ^ 0xfffffe19);
        int[] separatorCodes = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorLength = 0;
        while (separatorCursor.hasNext()) {
            int ch = separatorCursor.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            // Each character is shifted down by the seed plus its index, so position 0 subtracts
            // separatorSeed and position 1 subtracts separatorSeed + 1.
            separatorCodes[separatorLength] = codec.encode(codec.decode(ch) - (separatorSeed + separatorLength));
            separatorLength++;
        }
        b.append(new String(separatorCodes, 0, separatorLength));
        b.append(this.value);

        // 逐字符解码结尾文本
        short suffixOffset = (short) (SlotStore.seed() ^ 0xffffa231);
        short suffixShift = (short) (SlotStore.seed() ^ 0xffffdb16);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int value = codec.decode(ch);
            // Character i is lowered by suffixOffset + i and then by suffixShift.
            suffixCodes[suffixLength] = codec.encode(value - (suffixOffset + suffixLength) - suffixShift);
            suffixLength++;
        }
        b.append(new String(suffixCodes, 0, suffixLength));
        return b.toString();
    }
}

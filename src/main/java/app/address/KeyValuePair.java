/*
 * Holds an immutable pairing of a KeyQuint key with an ItemGroup value, with equality and hashing
 * based on both fields. toString alternates decoded text pieces with the key and then the value.
 * Each piece is decoded from constant text with a key that SlotStore or RandomSource2 supplies at
 * call time.
 */
package app.address;

import app.key.KeyQuint;
import app.model12.ItemGroup;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class KeyValuePair extends BaseWrapper {

    public final KeyQuint key;
    public final ItemGroup value;

    public KeyValuePair(KeyQuint anchor, ItemGroup item) {
        this.key = anchor;
        this.value = item;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) return true;
        if (!(obj instanceof KeyValuePair)) return false;
        KeyValuePair item = (KeyValuePair) obj;
        // Both fields must match: the key is compared first and the value second.
        if (!Objects2.areEqual(this.key, item.key)) return false;
        if (!Objects2.areEqual(this.value, item.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes combine as key*31 + value. A key hash of 2 and a value hash of 5 give 67. A null
        // field throws NullPointerException here.
        int result = this.key.hashCode() * 31;
        int hashCode2 = this.value.hashCode();
        result = hashCode2 + result;
        return result;
    }

    @Override
    public final String toString() {
        int seed = SlotStore.getIntHashSeed();
        short base = (short) (seed ^ 0xffffa9ce);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is the decoded character minus (base XOR index). With base 8 at index 3,
            // 11 is subtracted.
            codes[index] = codec.encode(codec.decode(ch) - (base ^ index));
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));

        sb.append(this.key);

        int seed2 = SlotStore.getIntHashSeed();
        short base2 = (short) (seed2 ^ 0xffffa963);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            // The middle piece adds (base2 XOR index2), the opposite direction from the first
            // loop.
            codes2[index2] = codec.encode((base2 ^ index2) + value);
            index2++;
        }
        sb.append(new String(codes2, 0, index2));

        sb.append(this.value);

        int seed3 = RandomSource2.nextInt();
        // The closing piece comes from ByteStreams with a single key derived from RandomSource2.
        sb.append(ByteStreams.decodeString("", (short) (seed3 ^ 0xffffaac4)));

        return sb.toString();
    }

}

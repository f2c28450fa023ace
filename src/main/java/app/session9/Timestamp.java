/*
 * Wraps a long instant value with value equality. Its textual form puts the number between a
 * decoded prefix and a decoded suffix, and both are recomputed on every toString call.
 */
package app.session9;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;

public final class Timestamp {

    public final long value;

    public Timestamp(long value) {
        super();
        this.value = value;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof Timestamp)) return false;
            Timestamp other = (Timestamp) object;
            if (this.value != other.value) return false;
        }

        return true;
    }

    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so equal values always hash alike.
        return Long.hashCode(this.value);
    }

    public String toString() {
        // The key is the SlotStore seed XOR 0xffff8507, cut to 16 bits, and it is read fresh on
        // each call.
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffff8507);
        int[] codes = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;

        // decode the masked prefix character by character
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // The code at index i becomes key + i + measured code before the transform. For
            // example, key 5, index 2 and code 97 give 104.
            codes[count] = codec.transform(key + count + code);
            count++;
        }

        String prefix = new String(codes, 0, count);
        StringBuilder builder = (new StringBuilder(prefix)).append(this.value);
        int seed = SeedProvider.getSeedInt();
        // ~21313 & seed | ~seed & 0x5341 is seed ^ 0x5341, because 21313 is 0x5341.
        return builder.append(LibraryLocator.decryptString("", (short) (~21313 & seed | ~seed & 0x5341))).toString();
    }

}

/*
 * Reading bundles a kind code, a nullable Double and a status code. toString places decoded
 * separator texts between the fields in the order kind, value, status. Each separator is decoded
 * with its own keys from MersenneRandom, RandomSource, RandomSource2, or a seed passed to
 * SignatureUtils. equals compares the two codes by reference and the value through
 * Objects2.safeEquals. hashCode combines the three fields in the same order.
 */
package app.model22;

import app.model27.KindCode;
import app.model27.StatusCode;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class Reading {

    public final KindCode kind;
    public final Double value;
    public final StatusCode status;

    public Reading(KindCode kind, Double value, StatusCode status) {
        this.kind = kind;
        this.value = value;
        this.status = status;
    }

    // Each loop below decodes an obfuscated string literal.
    @Override
    public String toString() {
        // Both keys come from consecutive MersenneRandom draws, which Java evaluates left to
        // right, so the first draw becomes the first key.
        StringBuilder s = new StringBuilder(AppBootstrap.decodeStringTable("",
                (short) (MersenneRandom.nextInt() ^ 0xffff9bbb),
                (short) (MersenneRandom.nextInt() ^ 0xffffc6c6)));
        s.append(this.kind);

        short key = (short) ~(RandomSource.nextInt2() ^ 0x2104);
        // A second RandomSource draw supplies a step that is multiplied by the position.
        short step = (short) (RandomSource.nextInt2() ^ 0xffffae76);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The shift is the position times the step, XORed with the key. For example, key 2 and
            // step 3 at n = 1 give 3 ^ 2 = 1.
            int shift = (n * step) ^ key;
            chars[n] = codec.encode(shift + codec.decode(ch));
            n++;
        }
        s.append(new String(chars, 0, n));
        s.append(this.value);

        short key2 = (short) (RandomSource2.nextInt() ^ 0xffff8a8e);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Three times the key, plus n2 for each position, is added to each decoded character.
            int shift = key2 + key2 + key2;
            chars2[n2] = codec.encode(shift + n2 + codec.decode(ch));
            n2++;
        }
        s.append(new String(chars2, 0, n2));
        s.append(this.status);

        int seed = RandomSource.nextInt2();
        s.append(SignatureUtils.decodeString("", (short) ~(seed ^ 0x2f1b)));

        return s.toString();
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Reading)) return false;

        Reading reading = (Reading) o;

        // kind and status are compared with ==, so two Readings are equal only when they refer to
        // the same KindCode and StatusCode objects.
        if (this.kind != reading.kind) return false;
        if (!Objects2.safeEquals(this.value, reading.value)) return false;
        return this.status == reading.status;
    }

    public int hashCode() {
        int result = kind != null ? kind.hashCode() : 0;
        // Each step multiplies the running result by 31 and adds the next field's hash, with 0 for
        // null. For example, hashes 1, null and 2 give (1*31+0)*31+2 = 963.
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }

}

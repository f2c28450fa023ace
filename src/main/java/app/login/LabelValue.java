/*
 * LabelValue is an immutable wrapper around an Account2 label that may be null. Equality goes
 * through Codec.Objects2.sameValue, and the hash is 0 for null, else the label's own hash.
 * toString builds a prefix with a position-keyed transform, appends the label, then appends a
 * suffix decoded by FileUtils2.
 */
package app.login;

import app.model.Account2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource;
import app.util3.Codec;

public final class LabelValue extends BaseValue {
    public final Account2 label;

    public LabelValue(Account2 account2) {
        this.label = account2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabelValue)) {
            return false;
        }
        LabelValue labelValue = (LabelValue) other;
        if (!Codec.Objects2.sameValue(label, labelValue.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Account2 account2 = label;
        return account2 == null ? 0 : account2.hashCode();
    }

    @Override
    public final String toString() {
        int seed = RandomSource.nextInt2();
        // RandomSource.nextInt2 is read three times in order: for s, for s1, and later for the
        // suffix key. s is seed XOR 0x4c01.
        short s = (short) (~-19458 & seed | ~seed & ~0x4c01);
        short s1 = (short) (RandomSource.nextInt2() ^ 0xffff8e2e);
        // Decode the obfuscated text; the sum is done by carry propagation
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            int scaled = index * s1;
            // key is index*s1 XOR s, written as (~a&b)|(~b&a). The carry loop then adds measured
            // to it, so at index 0 the output is s + measured.
            int key = ~s & scaled | ~scaled & s;
            while (measured != 0) {
                int next = key ^ measured;
                measured = (key & measured) << 1;
                key = next;
            }
            decoded[index] = codec.transform(key);
            index++;
        }
        String str = new String(decoded, 0, index);
        // StringBuilder.append(Object) goes through String.valueOf, so a null label is appended as
        // the text null rather than failing.
        StringBuilder sb = new StringBuilder(str).append(label);
        int seed2 = RandomSource.nextInt2();
        return sb.append(FileUtils2.decodeString("", (short) ((seed2 | 0xffff9821) & (~seed2 | ~-26591)))).toString();
    }
}

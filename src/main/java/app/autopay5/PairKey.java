/*
 * A value object joining an EntryWindow label to a target, which the constructor accepts as a
 * TextSpecBase and stores in a Section field. equals compares the label and then the target
 * through Objects2.areEqual, and hashCode combines the same two hashes. toString chains five
 * pieces: a DualKeyDecoder heading, the label, a PairKeyDecoder separator, the target and a
 * closing piece. The closing piece is derived one character at a time from two KeySource keys.
 */
package app.autopay5;

import app.checkout2.EntryWindow;
import app.clause.Section;
import app.clause.TextSpecBase;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DualKeyDecoder;
import app.reflect2.KeySource;
import app.reflect2.NonceSource;
import app.reflect2.PairKeyDecoder;
import app.reflect2.ShiftSource;
import app.util3.Objects2;

public final class PairKey extends BaseKey {
    public final EntryWindow label;
    public final Section target;

    /**
     * The target is stored as a Section, so TextSpecBase must be assignable to Section for this
     * assignment to compile.
     */
    public PairKey(EntryWindow label, TextSpecBase target) {
        this.label = label;
        this.target = target;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PairKey)) {
            return false;
        }
        PairKey other = (PairKey) o;
        if (!Objects2.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Objects2.areEqual(target, other.target)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a label hash of 2 and a target hash of 7 give 2 * 31 + 7 = 69. Swapping the
        // two values generally changes the result.
        int result = label.hashCode() * 31;
        return target.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(DualKeyDecoder.decode("",
                (short) (ShiftSource.value() ^ 0xffff8e4c), (short) (ShiftSource.value() ^ 0xfffff380))).append(label);
        int nonceSeed = NonceSource.value();
        int secondNonceSeed = NonceSource.value();
        StringBuilder afterLabel = builder.append(PairKeyDecoder.decode("",
                (short) ((nonceSeed | 0xffff9924) & (~nonceSeed | ~-26332)), (short) ((secondNonceSeed | 0xffffa357) & (~secondNonceSeed | ~-23721))))
                .append(target);
        int keySeed = KeySource.value();
        // ~-10689 is 0x29c0 and 0xffffd63f is its complement, so this is ~(keySeed ^ 0x29c0) cut
        // to 16 bits.
        short baseKey = (short) ((keySeed | 0xffffd63f) & (~keySeed | ~-10689));
        short stepKey = (short) (KeySource.value() ^ 0xffffa48f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character is offset by (index * stepKey) ^ baseKey, so the offset depends on
            // both position and key.
            codes[index] = codec.fromCode((index * stepKey ^ baseKey) + codec.toCode(ch));
            index++;
        }
        return afterLabel.append(new String(codes, 0, index)).toString();
    }
}

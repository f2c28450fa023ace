/*
 * An item that wraps one AccountRef, which may be null. Equality and the hash follow that
 * reference alone. toString decodes a prefix with an inline loop that uses a key, a step and a
 * mask table. It then passes the builder, the reference and a suffix decoded by Hasher to
 * StringTables.appendObjectAndString.
 */
package app.transfer.pay;

import annotation.values.AccountRef;

import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Hasher;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class TargetRef extends AbstractItem {
    public final AccountRef target;

    public TargetRef(AccountRef accountRef) {
        this.target = accountRef;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TargetRef)) {
            return false;
        }
        TargetRef targetRef = (TargetRef) obj;
        return Objects2.equal(this.target, targetRef.target);
    }

    @Override
    public final int hashCode() {
        AccountRef accountRef = this.target;
        // A null target hashes to 0, which agrees with equals through Objects2.equal.
        return accountRef == null ? 0 : accountRef.hashCode();
    }

    @Override
    public final String toString() {
        int keySeed = SlotStore.getIntHashSeed();
        // Two SlotStore draws make the keys: key = keySeed ^ 0xffffbe72 and step = stepSeed ^
        // 0xfffff60a, each cut to 16 bits.
        short key = (short) ((keySeed | 0xffffbe72) & (~keySeed | ~(-16782)));
        int stepSeed = SlotStore.getIntHashSeed();
        short step = (short) ((stepSeed | 0xfffff60a) & (~stepSeed | ~(-2550)));
        int[] chars = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int at = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(at);
            int charIndex = codec.measure(at);
            // The mask cycles through ShortTable.TABLE by index modulo its length.
            short mask = ShortTable.TABLE[index % ShortTable.TABLE.length];
            int doubled = (key & key) + (key | key);
            int scaled = index * step;
            // Both and/or sums are plain additions, so offset = 2*key + index*step; for example,
            // key 3 and step 4 at index 2 give 14.
            int offset = (doubled & scaled) + (doubled | scaled);
            // The code is (mask ^ offset) plus the measured value, with the XOR written in the
            // (a|b)&(~a|~b) form.
            chars[index] = codec.transform(((mask | offset) & (~mask | ~offset)) + charIndex);
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(chars, 0, index));
        AccountRef accountRef = this.target;
        int suffixSeed = SlotStore.getIntHashSeed();
        // Each bit of the suffix key is 1 where suffixSeed matches 0x780b, which makes it
        // ~(suffixSeed ^ 0x780b) cut to 16 bits.
        return StringTables.appendObjectAndString(sb, accountRef, Hasher.decodeShiftedString("", (short) (~(-30732) & suffixSeed | ~suffixSeed & ~0x780b)));
    }
}

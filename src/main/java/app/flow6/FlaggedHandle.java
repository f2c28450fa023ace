/*
 * Immutable pair of an enabled flag and a nullable AccountRef with value semantics. equals
 * compares both fields and hashCode mixes them. toString joins the flag and the handle with the
 * text returned by two decoder calls, plus a string built one character at a time from a key drawn
 * on each call.
 */
package app.flow6;

import annotation.values.AccountRef;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.ShiftDecoder;
import app.reflect2.SingleKeyDecoder;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class FlaggedHandle {
    public final boolean enabled;
    public final AccountRef handle;

    public FlaggedHandle(boolean enabled, AccountRef accountRef) {
        this.enabled = enabled;
        this.handle = accountRef;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlaggedHandle)) {
            return false;
        }
        FlaggedHandle other = (FlaggedHandle) obj;
        if (this.enabled != other.enabled) {
            return false;
        }
        if (!Objects2.areEqual(this.handle, other.handle)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int flag = this.enabled ? 1 : 0;
        // Yields 31 when enabled and 0 otherwise, since the flag is already 0 or 1.
        int result = (flag != 0 ? 1 : flag) * 31;
        AccountRef accountRef = this.handle;
        int handleHash;
        if (accountRef == null) {
            handleHash = 0;
        } else {
            handleHash = accountRef.hashCode();
        }
        // (a & b) + (a | b) equals a + b, so the hash is flagPart + handleHash; for example,
        // enabled with a null handle gives 31 + 0 = 31.
        return (result & handleHash) + (result | handleHash);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder(ShiftDecoder.decode("",
                (short) (SlotStore.getIntHashSeed() ^ 0xfffffe2f))).append(this.enabled)
                .append(SingleKeyDecoder.decode("", (short) (SeedSourceD.nextInt() ^ 0xffffa259))).append(this.handle);
        short key = (short) (MersenneRandom.nextInt() ^ 0xffff8cbe);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int shift = key;
            int carry = key;
            // This carry loop adds key to shift, and the next loop adds index, so shift ends as 2
            // * key + index.
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            int carry2 = index;
            while (carry2 != 0) {
                int partial = shift ^ carry2;
                carry2 = (shift & carry2) << 1;
                shift = partial;
            }
            // Adds shift to the character code before mapping it back; for example, key 3, index 2
            // and code 100 give 100 + 8 = 108.
            codes[index] = codec.fromCode((shift & code) + (shift | code));
            index++;
        }
        return sb.append(new String(codes, 0, index)).toString();
    }
}

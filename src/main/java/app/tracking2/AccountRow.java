/*
 * Wraps an account reference as a list row whose equality and hash follow that reference alone.
 * toString puts together a decoded opening string, the reference and a closing string decoded one
 * character at a time, then passes all three to StringBuilders.appendAndClose.
 */
package app.tracking2;

import accounts.AccountEntry;
import annotation.values.AccountRef;
import builders.StringBuilders;
import checks.ObjectChecks;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SlotStore;

public final class AccountRow extends RowItem {

    /**
     * Equality and hashing use only this field. It may be null, and hashCode maps null to 0.
     */
    public final AccountRef accountNumber;

    public AccountRow(AccountEntry item) {
        this.accountNumber = item;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountRow)) {
            return false;
        }
        return ObjectChecks.equal(this.accountNumber, ((AccountRow) other).accountNumber);
    }

    @Override
    public final int hashCode() {
        AccountRef accountRef = this.accountNumber;
        if (accountRef == null) {
            return 0;
        }
        return accountRef.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(ByteStreams.decodeStringWithKey("", (short) (SlotStore.getIntHashSeed() ^ 0xffffae01), (short) (SlotStore.getIntHashSeed() ^ 0xffffabfb)));
        AccountRef accountRef = this.accountNumber;
        short seedInt = (short) (MersenneRandom.nextInt() ^ 0xffff8480);
        // Decodes the closing text character by character.
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(nextChar);
            int code = charCodec.codeOf(nextChar);
            // This loop adds i to seedInt, using XOR for the sum bits and AND-then-shift for the
            // carry. For example, seedInt 5 and i 3 give 8, and the character code is then lowered
            // by that amount.
            int sum = seedInt;
            int carry = i;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[i] = charCodec.transform(code - sum);
            // Increments i with the same bitwise addition. Because i also counts the characters
            // written, it ends as the decoded length passed to new String.
            int increment = 1;
            while (increment != 0) {
                int partial = i ^ increment;
                increment = (i & increment) << 1;
                i = partial;
            }
        }
        return StringBuilders.appendAndClose(sb, accountRef, new String(codes, 0, i));
    }
}

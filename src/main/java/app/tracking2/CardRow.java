/*
 * A row holding a card header, compared and hashed by that header alone. toString joins a decoded
 * opening string, the header and a closing string decoded one character at a time, using
 * BuilderHelper.appendAndClose.
 */
package app.tracking2;

import app.dispatch3.BalanceHeader;
import cards.CardHeader;
import checks.ObjectChecks;
import helpers.BuilderHelper;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;

public final class CardRow extends RowItem {

    public final BalanceHeader cardNumber;

    public CardRow(CardHeader cardHeader) {
        this.cardNumber = cardHeader;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardRow)) {
            return false;
        }
        return ObjectChecks.equal(this.cardNumber, ((CardRow) other).cardNumber);
    }

    @Override
    public final int hashCode() {
        // Dereferences cardNumber directly, so the field must be non-null whenever the row is
        // hashed.
        return this.cardNumber.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(ByteCodec.decodeString("", (short) (SeedSourceF.nextSeedInt() ^ 0xffffdcab), (short) (SeedSourceF.nextSeedInt() ^ 0xffff9c0d)));
        BalanceHeader balanceHeader = this.cardNumber;
        int nextInt = SeedSourceD.nextInt();
        // Since ~-27949 is 0x6d2c, this mask equals the bitwise complement of nextInt XOR 0x6d2c,
        // cut to 16 bits.
        short key = (short) (~-27949 & nextInt | ~nextInt & ~0x6d2c);
        // Decodes the closing text character by character.
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(nextChar);
            int code = charCodec.codeOf(nextChar);
            // (key & key) + (key | key) is 2*key. The first carry loop adds key again and the
            // second adds i, so each character is lowered by 3*key + i; key 2 at index 1 gives 7.
            int sum = (key & key) + (key | key);
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int indexCarry = i;
            while (indexCarry != 0) {
                int partial = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = partial;
            }
            codes[i] = charCodec.transform(code - sum);
            // This equals i + 1, because a&b plus a|b always equals a+b.
            i = (i & 1) + (i | 1);
        }
        return BuilderHelper.appendAndClose(sb, balanceHeader, new String(codes, 0, i));
    }
}

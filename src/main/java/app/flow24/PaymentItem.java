/*
 * Models one selectable payment row: its position, the chosen AmountOption, the account and a
 * SessionKey balance. The constructor checks type and then balance for null before assigning any
 * field, building each message from shifted character codes; account is stored unchecked. toString
 * interleaves five decoded labels with index, type, account and balance. equals and hashCode cover
 * all four fields.
 */
package app.flow24;

import app.balance.data.AmountOption;
import app.balance.data.BalanceDetails;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.remote.Base;
import app.util3.Objects2;
import keys.SessionKey;

public final class PaymentItem extends Base {

    /**
     * Position of this row as the caller gives it; it is not range-checked.
     */
    public final int index;
    /** The selected amount option, such as current balance or minimum payment due. */
    public final AmountOption type;
    public final BalanceDetails account;
    public final SessionKey balance;

    public PaymentItem(final int index,
            final AmountOption type,
            final BalanceDetails account,
            final SessionKey balance) {
        super();
        // Decode the message for the null check of type.
        int firstSeed = SeedSourceF.seed();
        // firstKey equals firstSeed XOR 0xfffff0f1 by the (a|b)&(~a|~b) identity; step is formed
        // the same way.
        short firstKey = (short) ((firstSeed | 0xfffff0f1) & (~firstSeed | ~-3855));
        int secondSeed = SeedSourceF.seed();
        short step = (short) ((secondSeed | 0xffffa38d) & (~secondSeed | ~-23667));
        int[] firstChars = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstCount = 0;
        while (firstCursor.hasNext()) {
            int ch = firstCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            int offset = firstCount * step;
            // The subtracted value is firstKey XOR (position * step), written in the ~a&b | ~b&a
            // form. For example, position 2 with step 3 XORs 6 into the key.
            firstChars[firstCount] = codec.encode(code - (~firstKey & offset | ~offset & firstKey));
            // (n & 1) + (n | 1) is n + 1.
            firstCount = (firstCount & 1) + (firstCount | 1);
        }
        Objects2.checkNotNull(type, new String(firstChars, 0, firstCount));
        // Decode the message for the null check of balance.
        short secondKey = (short) (RandomSource.seed() ^ 0xffff94e0);
        short secondStep = (short) (RandomSource.seed() ^ 0xfffffdef);
        int[] secondChars = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondCount = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // The mask cycles through ShortTable by position.
            short mask = ShortTable.values[secondCount % ShortTable.values.length];
            // After the carry loop below, sum is position * secondStep + secondKey.
            int sum = secondCount * secondStep;
            int carry = secondKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Subtracts mask XOR sum from each code.
            secondChars[secondCount] = codec.encode(code - (mask ^ sum));
            int increment = 1;
            while (increment != 0) {
                int partial = secondCount ^ increment;
                increment = (secondCount & increment) << 1;
                secondCount = partial;
            }
        }
        // balance is checked only after type.
        Objects2.checkNotNull(balance, new String(secondChars, 0, secondCount));
        // Fields are assigned only after both checks.
        this.index = index;
        this.type = type;
        this.account = account;
        this.balance = balance;
    }

    @Override
    public final String toString() {
        int firstSeed;
        // This first label comes before index. firstSeed is assigned inside the argument, and the
        // key is firstSeed XOR 0xfffff4bc.
        StringBuilder withIndex = new StringBuilder(CheckUtils.decodeWithStep("",
                (short) (((firstSeed = SeedSourceF.seed()) | 0xfffff4bc) & (~firstSeed | ~-2884)),
                (short) (SeedSourceF.seed() ^ 0xffffd53b)))
                .append(this.index);
        int secondSeed = SeedSourceF.seed();
        StringBuilder withType = withIndex.append(FileUtils2.decode("",
                (short) ((secondSeed | 0xffff81db) & (~secondSeed | ~-32293)))).append(this.type);
        int thirdSeed = RandomSource.seed();
        short firstKey = (short) ((thirdSeed | 0xffffa956) & (~thirdSeed | ~-22186));
        int[] firstChars = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstCount = 0;
        while (firstCursor.hasNext()) {
            int ch = firstCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            short mask = ShortTable.values[firstCount % ShortTable.values.length];
            // The first carry loop doubles firstKey and the second adds the position, so the code
            // gets mask XOR (2*firstKey + position) added.
            int sum = firstKey;
            int carry = firstKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int positionCarry = firstCount;
            while (positionCarry != 0) {
                int partial = sum ^ positionCarry;
                positionCarry = (sum & positionCarry) << 1;
                sum = partial;
            }
            firstChars[firstCount] = codec.encode((mask ^ sum) + code);
            firstCount = (firstCount & 1) + (firstCount | 1);
        }
        StringBuilder withAccount = withType.append(new String(firstChars, 0, firstCount)).append(this.account);
        int fourthSeed = RandomSource.seed();
        short secondKey = (short) ((fourthSeed | 0xffffac8e) & (~fourthSeed | ~-21362));
        int fifthSeed = RandomSource.seed();
        short thirdKey = (short) (~-8104 & fifthSeed | ~fifthSeed & ~0x1fa7);
        int[] secondChars = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondCount = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // sum is secondKey + position. The encode step also adds thirdKey, since (a & b) + (a
            // | b) is a + b.
            int sum = secondKey;
            int carry = secondCount;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shifted = sum + code;
            secondChars[secondCount] = codec.encode((shifted & thirdKey) + (shifted | thirdKey));
            secondCount = (secondCount & 1) + (secondCount | 1);
        }
        // A final label from NetProbe.decode follows the balance.
        return withAccount.append(new String(secondChars, 0, secondCount)).append(this.balance)
                .append(NetProbe.decode("", (short) (RandomSource2.seed() ^ 0xffffcedc)))
                .toString();
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over index, type, account and balance in that order. Each object
        // field is dereferenced, so a null account throws here.
        return ((((Integer.hashCode(this.index) * 31) + this.type.hashCode())
                * 31 + this.account.hashCode()) * 31) + this.balance.hashCode();
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PaymentItem)) {
            return false;
        }
        final PaymentItem paymentItem = (PaymentItem) object;
        if (this.index != paymentItem.index) {
            return false;
        }
        // type is compared by reference, which matches equality for enum constants such as those
        // of AmountOption.
        if (this.type != paymentItem.type) {
            return false;
        }
        if (!Objects2.areEqual(this.account, paymentItem.account)) {
            return false;
        }
        return Objects2.areEqual(this.balance, paymentItem.balance);
    }
}

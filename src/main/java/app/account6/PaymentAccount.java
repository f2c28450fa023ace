/*
 * Holds one payment account as nine nullable fields fixed at construction, and carries it across
 * Android parcels. copy builds a new instance field by field, and a bit mask picks whether each
 * field comes from the source account or from the given arguments. equals and hashCode both walk
 * the nine fields in constructor order. toString joins each field after a label that is decoded
 * from character codes and seed-derived keys. writeToParcel writes the fields in that same order.
 */
package app.account6;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.DualKeyDecoder;
import codec.KeySeed;
import codec.MaskSeed;
import codec.OffsetSeed;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import codec.ShiftSeed;
import app.reflect2.ShortTable;
import codec.SingleKeyDecoder;
import codec.StringCodec;
import codec.TextDecoder;

import app.util3.k_2;

public final class PaymentAccount implements Parcelable {
    /**
     * Android finds this static field by name to rebuild instances from a Parcel, so it has to
     * read back the exact layout that writeToParcel produces.
     */
    public static final Parcelable.Creator<PaymentAccount> CREATOR;
    public final String accountType;
    public final String bankName;
    public final Long balance;
    public final Long dueDate;
    public final Boolean isDefault;
    public final Long minimumPayment;
    public final String name;
    public final String maskedNumber;
    public final String routingNumber;


    static {
        CREATOR = new o_2(4);
    }

    /**
     * Stores each argument reference as passed, with no null checks, so any field may be null.
     */
    public PaymentAccount(String name, String maskedNumber, String bankName, String accountType, String routingNumber, Long balance, Long minimumPayment, Long dueDate, Boolean isDefault) {
        this.name = name;
        this.maskedNumber = maskedNumber;
        this.bankName = bankName;
        this.accountType = accountType;
        this.routingNumber = routingNumber;
        this.balance = balance;
        this.minimumPayment = minimumPayment;
        this.dueDate = dueDate;
        this.isDefault = isDefault;
    }

    // Each set bit in mask keeps the source account's value for that field instead of the given one.
    public static PaymentAccount copy(PaymentAccount account, String name, String maskedNumber, String bankName, String accountType, String routingNumber, Long balance, Long minimumPayment, Long dueDate, Boolean isDefault, int mask) {
        // Bit values run 1, 2, 4 and so on up to 256 in constructor-argument order. For example,
        // mask 510 (every bit but 1) returns a copy of account whose only change is the given
        // name. When a bit is clear, the source field is not read.
        String name0 = (mask & 1) != 0 ? account.name : name;
        String maskedNumber0 = (mask & 2) != 0 ? account.maskedNumber : maskedNumber;
        String bankName0 = (mask & 4) != 0 ? account.bankName : bankName;
        String accountType0 = (mask & 8) != 0 ? account.accountType : accountType;
        String routingNumber0 = (mask & 16) != 0 ? account.routingNumber : routingNumber;
        Long balance0 = (mask & 32) != 0 ? account.balance : balance;
        Long minimumPayment0 = (mask & 64) != 0 ? account.minimumPayment : minimumPayment;
        Long dueDate0 = (mask & 128) != 0 ? account.dueDate : dueDate;
        Boolean isDefault0 = (mask & 256) != 0 ? account.isDefault : isDefault;
        return new PaymentAccount(name0, maskedNumber0, bankName0, accountType0, routingNumber0, balance0, minimumPayment0, dueDate0, isDefault0);
    }

    @Override
    public final int describeContents() {
        // writeToParcel writes no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns early, before any field work, and the instanceof test also rejects
        // null.
        if(this == other) {
            return true;
        }
        if(!(other instanceof PaymentAccount)) {
            return false;
        }
        // Each field pair goes to k_2.m0 in constructor order, and the first pair it rejects ends
        // the comparison with false.
        if(!k_2.m0(this.name, ((PaymentAccount)other).name)) {
            return false;
        }
        if(!k_2.m0(this.maskedNumber, ((PaymentAccount)other).maskedNumber)) {
            return false;
        }
        if(!k_2.m0(this.bankName, ((PaymentAccount)other).bankName)) {
            return false;
        }
        if(!k_2.m0(this.accountType, ((PaymentAccount)other).accountType)) {
            return false;
        }
        if(!k_2.m0(this.routingNumber, ((PaymentAccount)other).routingNumber)) {
            return false;
        }
        if(!k_2.m0(this.balance, ((PaymentAccount)other).balance)) {
            return false;
        }
        if(!k_2.m0(this.minimumPayment, ((PaymentAccount)other).minimumPayment)) {
            return false;
        }
        if(!k_2.m0(this.dueDate, ((PaymentAccount)other).dueDate)) {
            return false;
        }
        return k_2.m0(this.isDefault, ((PaymentAccount)other).isDefault) ? true : false;
    }

    @Override
    public final int hashCode() {
        Long due = null;
        // Folds the fields with the usual multiply-by-31 (0x1F) scheme in constructor order, and a
        // null field adds 0. dueDate and isDefault are folded in on the return line.
        int result = (((((((this.name == null ? 0 : this.name.hashCode()) * 0x1F + (this.maskedNumber == null ? 0 : this.maskedNumber.hashCode())) * 0x1F + (this.bankName == null ? 0 : this.bankName.hashCode())) * 0x1F + (this.accountType == null ? 0 : this.accountType.hashCode())) * 0x1F + (this.routingNumber == null ? 0 : this.routingNumber.hashCode())) * 0x1F + (this.balance == null ? 0 : this.balance.hashCode())) * 0x1F + (this.minimumPayment == null ? 0 : this.minimumPayment.hashCode())) * 0x1F;
        if(this.dueDate != null) {
            due = this.dueDate;
        }
        // Example: with every field null except isDefault = true, every earlier term is 0, so the
        // result is Boolean.TRUE.hashCode(), which is 1231.
        return (result + (due == null ? 0 : due.hashCode())) * 0x1F + (this.isDefault == null ? 0 : this.isDefault.hashCode());
    }

    @Override
    public final String toString() {
        // Decode the obfuscated prefix
        int seed = KeySeed.seed();
        // (a | c) & (~a | ~c) equals a ^ c, and -22227 is 0xffffa92d, so key is the low 16 bits of
        // seed ^ 0xffffa92d.
        short key = (short) ((seed | 0xffffa92d) & (~seed | ~-22227));
        short offset = (short) (KeySeed.seed() ^ 0xffff8b39);
        // The array has one slot per input character, so index can never pass its length.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forChar(code);
            int decoded = codec.decode(code);
            // Each character becomes decoded + key + index + offset. The carry loops add without
            // the + operator: 5 + 3 steps through (6, carry 2), (4, carry 4), (0, carry 8), (8,
            // carry 0) and ends at 8.
            int sum = key + index;
            while (decoded != 0) {
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            int carry = offset;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars[index] = codec.encode(sum);
            // (index & 1) + (index | 1) is index + 1 for both parities: 2 gives 0 + 3, and 3 gives
            // 1 + 3.
            index = (index & 1) + (index | 1);
        }
        // StringBuilder.append writes a null field as the text null, so an absent value still
        // shows up in the output.
        StringBuilder builder = new StringBuilder(new String(chars, 0, index)).append(this.name)
                .append(TextDecoder.decode("", (short) (OffsetSeed.seed() ^ 0xffff8181))).append(this.maskedNumber);

        // Decode the obfuscated separator using the shared key table
        int seed1 = KeySeed.seed();
        // ~-14811 is 0x39da, so key1 is the bitwise complement of seed1 ^ 0x39da.
        short key1 = (short) (~-14811 & seed1 | ~seed1 & ~0x39da);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.next();
            CharCodec codec = CharCodec.forChar(code);
            int decoded = codec.decode(code);
            // The modulo wraps the table index, so input longer than ShortTable.KEYS reuses keys
            // from the start.
            short tableKey = ShortTable.KEYS[index1 % ShortTable.KEYS.length];
            int sum = key1;
            int carry = index1;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (~a & b | ~b & a) is a ^ b, so each character becomes decoded - ((key1 + index1) ^
            // tableKey).
            chars1[index1] = codec.encode(decoded - (~sum & tableKey | ~tableKey & sum));
            index1++;
        }
        builder.append(new String(chars1, 0, index1)).append(this.bankName);

        // Decode the obfuscated separator with an index-shifted key
        int seed2 = SeedProvider.seed();
        // 4353 is 0x1101 and 3446 is 0xd76, so key2 and offset2 are each a seed XOR a constant.
        // Each character becomes decoded - (key2 + index2) + offset2.
        short key2 = (short) ((seed2 | 0x1101) & (~seed2 | ~4353));
        int seed3 = SeedProvider.seed();
        short offset2 = (short) ((seed3 | 0xd76) & (~seed3 | ~3446));
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CharCodec codec = CharCodec.forChar(code);
            int decoded = codec.decode(code);
            int sum = key2;
            int carry = index2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars2[index2] = codec.encode(decoded - sum + offset2);
            index2 = (index2 & 1) + (index2 | 1);
        }
        builder.append(new String(chars2, 0, index2)).append(this.accountType);

        // The next labels come from separate decoders. Each decoder takes keys built from fresh
        // seed calls in the same XOR or complemented-XOR forms.
        int seed4 = ShiftSeed.seed();
        int seed5 = ShiftSeed.seed();
        builder.append(ByteOps.decode("",
                (short) (~-3378 & seed4 | ~seed4 & ~0xd31), (short) (~-23446 & seed5 | ~seed5 & ~0x5b95))).append(this.routingNumber);
        int seed6 = SeedProvider.seed();
        int seed7 = SeedProvider.seed();
        builder.append(ByteCodec.decode("",
                (short) ((seed6 | 0x7f52) & (~seed6 | ~32594)), (short) (~30667 & seed7 | ~seed7 & 0x77cb))).append(this.balance);
        int seed8 = MaskSeed.seed();
        builder.append(StringCodec.decode("",
                (short) ((seed8 | 0xffffc3ef) & (~seed8 | ~-15377)))).append(this.minimumPayment);
        int seed9 = KeySeed.seed();
        int seed10 = KeySeed.seed();
        builder.append(DualKeyDecoder.decode("",
                (short) (~-11773 & seed9 | ~seed9 & ~0x2dfc), (short) ((seed10 | 0xffffc2f0) & (~seed10 | ~-15632))))
                .append(this.dueDate);
        int seed11 = SeedSourceD.seed();
        builder.append(SingleKeyDecoder.decode("",
                (short) (~-151 & seed11 | ~seed11 & ~0x96))).append(this.isDefault);

        // Decode the obfuscated suffix
        int seed12 = MaskSeed.seed();
        // -23479 is 0xffffa449, so key3 is seed12 ^ 0xffffa449. Each character subtracts key3 ^
        // index3, and the carry loop then adds 1 to index3.
        short key3 = (short) ((seed12 | 0xffffa449) & (~seed12 | ~-23479));
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.next();
            CharCodec codec = CharCodec.forChar(code);
            chars3[index3] = codec.encode(codec.decode(code) - (key3 ^ index3));
            int carry = 1;
            while (carry != 0) {
                int partial = index3 ^ carry;
                carry = (index3 & carry) << 1;
                index3 = partial;
            }
        }
        return builder.append(new String(chars3, 0, index3)).toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Strings are written directly, in the same order as the constructor arguments.
        out.writeString(this.name);
        out.writeString(this.maskedNumber);
        out.writeString(this.bankName);
        out.writeString(this.accountType);
        out.writeString(this.routingNumber);
        // Each Long is written as a presence int (0 when absent, 1 when present), followed by the
        // value only when present, so a reader must check the flag before reading a long.
        if(this.balance == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeLong(this.balance.longValue());
        }

        if(this.minimumPayment == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeLong(this.minimumPayment.longValue());
        }

        if(this.dueDate == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeLong(this.dueDate.longValue());
        }

        // isDefault uses the same presence flag and then stores true as int 1 and false as int 0.
        // For example, null writes just 0, while false writes 1 then 0.
        if(this.isDefault == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeInt(this.isDefault.booleanValue() ? 1 : 0);
        }
    }
}

/*
 * Holds the inputs of one transfer as an immutable value with field-by-field equality, hashing and
 * text. copy builds a changed instance: a bitmask picks which fields keep the target's value, and
 * then origin and destination must be non-null. equals compares all eight fields, and hashCode
 * folds them in declaration order with multiplier 31, counting null optional fields as 0. toString
 * joins a label and the value of each field in that same order.
 */
package app.transfer2;

import annotation.values.AccountRef;
import app.clause.Anchor2;
import app.flow.FlowState;
import app.geom.ItemList;
import app.compose.screens.StringTables;
import app.navigation.OriginState;
import app.noop.Snapshot;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.ResponseUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.StringDecoder;
import app.session2.Spec;
import app.util3.Objects2;

public final class TransferParams {
    /**
     * hashCode calls origin.hashCode without a null check, so an instance built directly with a
     * null origin cannot be hashed.
     */
    public final FlowState origin;

    public final Anchor2 destination;

    public final AccountRef fee;

    /**
     * equals compares the whole ItemList, but hashCode reads only its items.
     */
    public final ItemList limit;

    public final Spec schedule;

    public final Snapshot currency;

    public final boolean reversible;

    public final boolean recurring;

    public TransferParams(FlowState origin, Anchor2 destination, AccountRef fee, ItemList limit, Spec schedule, Snapshot currency, boolean reversible, boolean recurring) {
        this.origin = origin;
        this.destination = destination;
        this.fee = fee;
        this.limit = limit;
        this.schedule = schedule;
        this.currency = currency;
        this.reversible = reversible;
        this.recurring = recurring;
    }

    /**
     * Bit values map to fields in parameter order: 1 origin, 2 destination, 4 fee, 8 limit, 16
     * schedule, 32 currency, 64 reversible, 128 recurring; for example, consumed = 6 keeps the
     * target's destination and fee and takes every other value from the arguments.
     */
    public static TransferParams copy(TransferParams target, OriginState origin, Anchor2 destination, AccountRef fee, ItemList limit, Spec schedule, Snapshot currency, boolean reversible, boolean recurring, int consumed) {
        // Each set bit in the mask takes the value from target instead of the argument.
        FlowState state = origin;
        if ((consumed & 1) != 0) {
            state = target.origin;
        }
        if ((consumed & 2) != 0) {
            destination = target.destination;
        }
        if ((consumed & 4) != 0) {
            fee = target.fee;
        }
        if ((consumed & 8) != 0) {
            limit = target.limit;
        }
        if ((consumed & 16) != 0) {
            schedule = target.schedule;
        }
        if ((consumed & 32) != 0) {
            currency = target.currency;
        }
        if ((consumed & 64) != 0) {
            reversible = target.reversible;
        }
        if ((consumed & 128) != 0) {
            recurring = target.recurring;
        }
        int bits = RandomSource2.nextInt();
        short hiddenLiteral = (short) (bits & (~-19455) | (~bits) & ~19454);
        String message = ReflectiveUtils.decodeString("", hiddenLiteral);
        // The checks run after the mask is applied, so a null origin or destination argument
        // passes when its bit is set and the target's value is non-null.
        Objects2.requireNonNull(state, message);
        String message2 = NetProbe.decodeText("", (short) (SeedSourceD.nextSeed() ^ 0xffff9a5c));
        Objects2.requireNonNull(destination, message2);
        return new TransferParams(state, destination, fee, limit, schedule, currency, reversible, recurring);
    }

    @Override
    public final boolean equals(Object object) {
        // Identity returns true before any field is compared.
        if (this == object) {
            return true;
        }
        if (!(object instanceof TransferParams)) {
            return false;
        }
        TransferParams objectAsTransferParams = (TransferParams)object;
        if (!Objects2.equal(origin, objectAsTransferParams.origin)) {
            return false;
        }
        if (!Objects2.equal(destination, objectAsTransferParams.destination)) {
            return false;
        }
        if (!Objects2.equal(fee, objectAsTransferParams.fee)) {
            return false;
        }
        if (!Objects2.equal(limit, objectAsTransferParams.limit)) {
            return false;
        }
        if (!Objects2.equal(schedule, objectAsTransferParams.schedule)) {
            return false;
        }
        if (!Objects2.equal(currency, objectAsTransferParams.currency)) {
            return false;
        }
        // The two booleans are compared directly; the remaining fields are compared with
        // Objects2.equal.
        if (reversible != objectAsTransferParams.reversible) {
            return false;
        }
        return (recurring == objectAsTransferParams.recurring);
    }

    @Override
    public final int hashCode() {
        int i = origin.hashCode() * 31;
        // combine folds destination into the running hash that starts from origin's hash times 31.
        int i1 = StringTables.combine(destination, i, 31);
        int i2 = (i1 + (fee == null ? 0 : fee.hashCode())) * 31;
        int i3 = (limit == null ? 0 : limit.items.hashCode());
        // Adds i3 to i2 with wrap-around through XOR and shifted carries; for i2 = 62 and i3 = 3
        // the steps give 61 with carry 4, then 57 with carry 8, then 49 with carry 16, then 33
        // with carry 32, then 1 with carry 64, then 65 with carry 0, so the sum is 65.
        while (i3 != 0) {
            int temp = i2 ^ i3;
            i3 = (i2 & i3) << 1;
            i2 = temp;
        }
        // Multiplying by 31 before adding the next field's hash keeps the position of each field
        // significant in the result.
        int i4 = (i2 * 31);
        int i5 = (schedule == null ? 0 : schedule.hashCode());
        while (i5 != 0) {
            int temp = i4 ^ i5;
            i5 = (i4 & i5) << 1;
            i4 = temp;
        }
        int i6 = (i4 * 31);
        int i7 = (currency == null ? 0 : currency.hashCode());
        while (i7 != 0) {
            int temp = i6 ^ i7;
            i7 = (i6 & i7) << 1;
            i6 = temp;
        }
        int i8 = (i6 * 31);
        // reversible adds 1 when true and 0 when false.
        int i9 = (reversible ? 1 : 0);
        if (i9 != 0) {
            i9 = 1;
        }
        while (i9 != 0) {
            int temp = i8 ^ i9;
            i9 = (i8 & i9) << 1;
            i8 = temp;
        }
        int i10 = (i8 * 31);
        // i11 stays 1 when recurring is true and drops to 0 otherwise.
        int i11 = 1;
        int recurringBit = (recurring ? 1 : 0);
        if (recurringBit == 0) {
            i11 = recurringBit;
        }
        // (a & b) + (a | b) equals a + b, so the result is i10 + i11; with i10 = 62 and recurring
        // true it returns 63.
        return (i10 & i11) + (i10 | i11);
    }

    @Override
    public final String toString() {

        int bits3 = MersenneRandom.nextInt();
        short hiddenLiteral3 = (short) (bits3 ^ 0xffffbca0);
        String string = "";
        int arrayLen = string.length();
        int acc = 0;
        CharCursor cursor3 = new CharCursor(string);
        int[] codes3 = new int[arrayLen];
        while (cursor3.hasNext()) {
            int ch3 = cursor3.nextChar();
            CharCodec codec3 = CharCodec.forCode(ch3);
            int origin3 = codec3.measure(ch3);
            // The carry loop below sets delta3 to hiddenLiteral3 + acc, and each code is origin3
            // plus that sum.
            int delta3 = hiddenLiteral3;
            int offset3 = acc;
            while (offset3 != 0) {
                int temp = delta3 ^ offset3;
                offset3 = (delta3 & offset3) << 1;
                delta3 = temp;
            }
            codes3[acc] = codec3.transform(origin3 + (delta3));
            acc += 1;
        }
        String decoded3 = new String(codes3, 0, acc);

        // Each field is appended right after its label, in declaration order: origin, destination,
        // fee, limit, schedule, currency, reversible, recurring.
        String chainText = (new StringBuilder().append(decoded3)).append(origin).toString();
        String chainText2 = (new StringBuilder().append(chainText)).append(LibraryLocator.decryptString("", (short) (RandomSource.nextInt2() ^ 0xffffa2c7))).toString();
        String chainText3 = (new StringBuilder().append(chainText2)).append(destination).toString();
        int bits4 = SlotStore.getIntHashSeed();
        short hiddenLiteral4 = (short) (bits4 & (~-22666) | (~bits4) & ~22665);
        int bits5 = SlotStore.getIntHashSeed();
        short hiddenLiteral5 = (short) (bits5 & (~-20679) | (~bits5) & ~20678);
        String string3 = "";
        int arrayLen3 = string3.length();
        int acc3 = 0;
        CharCursor cursor4 = new CharCursor(string3);
        int[] codes4 = new int[arrayLen3];
        while (cursor4.hasNext()) {
            int ch4 = cursor4.nextChar();
            CharCodec codec4 = CharCodec.forCode(ch4);
            int origin4 = codec4.measure(ch4);
            // The index-scaled delta is XORed with hiddenLiteral4, and the result is subtracted
            // from each code.
            int delta4 = acc3 * hiddenLiteral5;
            codes4[acc3] = codec4.transform(origin4 - (~hiddenLiteral4 & delta4 | ~delta4 & hiddenLiteral4));
            acc3 += 1;
        }
        String decoded4 = new String(codes4, 0, acc3);

        String chainText4 = (new StringBuilder().append(chainText3)).append(decoded4).toString();
        // StringBuilder.append writes the text null for a null fee, and the same holds for limit,
        // schedule and currency below.
        String chainText5 = (new StringBuilder().append(chainText4)).append(fee).toString();
        int bits7 = RandomSource2.nextInt();
        short hiddenLiteral7 = (short) (bits7 & (~-14500) | (~bits7) & ~14499);
        String chainText6 = (new StringBuilder().append(chainText5)).append(StringDecoder.decryptAlt("", hiddenLiteral7, (short) (RandomSource2.nextInt() ^ 0xffffdf18))).toString();
        String chainText7 = (new StringBuilder().append(chainText6)).append(limit).toString();
        int bits8 = SeedSourceD.nextSeed();
        int bits9 = SeedSourceD.nextSeed();
        String chainText8 = (new StringBuilder().append(chainText7)).append(ResponseUtils.decodeBase("", (short) (bits8 & (~-15251) | (~bits8) & ~15250), (short) (bits9 ^ 0xffff9fd1))).toString();
        String chainText9 = (new StringBuilder().append(chainText8)).append(schedule).toString();
        int bits6 = MersenneRandom.nextInt();
        short hiddenLiteral6 = (short) (bits6 ^ 0xffffa921);
        String string1 = "";
        int arrayLen1 = string1.length();
        int acc1 = 0;
        CharCursor cursor6 = new CharCursor(string1);
        int[] codes6 = new int[arrayLen1];
        while (cursor6.hasNext()) {
            int ch6 = cursor6.nextChar();
            CharCodec codec6 = CharCodec.forCode(ch6);
            int origin6 = codec6.measure(ch6);
            // The carry loop doubles hiddenLiteral6, so delta6 becomes 2h; shifted6 then adds h
            // for 3h, code6 adds acc1, and the last loop adds origin6, giving origin6 + 3h + acc1.
            int delta6 = hiddenLiteral6;
            int offset6 = hiddenLiteral6;
            while (offset6 != 0) {
                int temp = delta6 ^ offset6;
                offset6 = (delta6 & offset6) << 1;
                delta6 = temp;
            }
            int shifted6 = (delta6 & hiddenLiteral6) + (delta6 | hiddenLiteral6);
            int code6 = (shifted6 & acc1) + (shifted6 | acc1);
            while (origin6 != 0) {
                int temp = code6 ^ origin6;
                origin6 = (code6 & origin6) << 1;
                code6 = temp;
            }
            codes6[acc1] = codec6.transform(code6);
            acc1 += 1;
        }
        String decoded6 = new String(codes6, 0, acc1);

        String chainText10 = (new StringBuilder().append(chainText9)).append(decoded6).toString();
        String chainText11 = (new StringBuilder().append(chainText10)).append(currency).toString();
        int bits10 = MersenneRandom.nextInt();
        short hiddenLiteral10 = (short) (bits10 & (~-19392) | (~bits10) & ~19391);
        String string4 = "";
        int arrayLen4 = string4.length();
        int acc4 = 0;
        CharCursor cursor10 = new CharCursor(string4);
        int[] codes10 = new int[arrayLen4];
        while (cursor10.hasNext()) {
            int ch10 = cursor10.nextChar();
            CharCodec codec10 = CharCodec.forCode(ch10);
            int origin10 = codec10.measure(ch10);
            short keyBase10 = ShortTable.table[acc4 % ShortTable.table.length];
            // delta10 is 2 * hiddenLiteral10 + acc4; it is XORed with the wrapped table entry, and
            // origin10 is then added through the carry loop.
            int delta10 = (hiddenLiteral10 & hiddenLiteral10) + (hiddenLiteral10 | hiddenLiteral10) + acc4;
            int key10 = ~delta10 & keyBase10 | ~keyBase10 & delta10;
            while (origin10 != 0) {
                int temp = key10 ^ origin10;
                origin10 = (key10 & origin10) << 1;
                key10 = temp;
            }
            codes10[acc4] = codec10.transform(key10);
            acc4 += 1;
        }
        String decoded10 = new String(codes10, 0, acc4);

        String chainText12 = (new StringBuilder().append(chainText11)).append(decoded10).toString();
        // Booleans append as true or false.
        String chainText13 = (new StringBuilder().append(chainText12)).append(reversible).toString();
        String chainText14 = (new StringBuilder().append(chainText13)).append(ArchiveUtils.decodeString("", (short) (PcgRandom.getInt() ^ 64145), (short) (PcgRandom.getInt() ^ 59545))).toString();
        String chainText15 = (new StringBuilder().append(chainText14)).append(recurring).toString();
        int bits16 = SlotStore.getIntHashSeed();
        short hiddenLiteral16 = (short) ((bits16 & (~-9100) | (~bits16) & ~9099));
        String string2 = "";
        int arrayLen2 = string2.length();
        int acc2 = 0;
        CharCursor cursor16 = new CharCursor(string2);
        int[] codes16 = new int[arrayLen2];
        while (cursor16.hasNext()) {
            int ch16 = cursor16.nextChar();
            CharCodec codec16 = CharCodec.forCode(ch16);
            int origin16 = codec16.measure(ch16);
            // delta16 is 2 * hiddenLiteral16 + acc2 and is subtracted from each code, while acc2
            // advances by one through the carry loop.
            int delta16 = (hiddenLiteral16 & hiddenLiteral16) + (hiddenLiteral16 | hiddenLiteral16) + acc2;
            codes16[acc2] = codec16.transform(origin16 - (delta16));
            int step16 = 1;
            int cur16 = acc2;
            while (step16 != 0) {
                int temp = cur16 ^ step16;
                step16 = (cur16 & step16) << 1;
                cur16 = temp;
            }
            acc2 = cur16;
        }
        String decoded16 = new String(codes16, 0, acc2);

        // The text closes with the final label after recurring.
        String chainText16 = (new StringBuilder().append(chainText15)).append(decoded16).toString();
        return chainText16;
    }
}

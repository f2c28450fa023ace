/*
 * Autopay request intent bundling an account, a payee, a statement schedule, two integer triples,
 * a frequency key, a settings text spec, an enabled flag and a reminder session. The constructor
 * stores its arguments without checks. equals compares all nine fields, and hashCode folds the
 * same nine into a 31-multiplier chain. toString alternates runtime-built labels with each field
 * value in declaration order.
 */
package app.autopay;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FieldDecoder;
import app.reflect2.LabelDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.NameDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.TextDecoder;
import app.reflect2.WordDecoder;

import app.account5.FormatHelper;
import app.util3.Objects2;
import app.payment.Account;
import app.payment.Payee;
import app.payment.RepeatSchedule;
import app.model11.Session;
import app.key.KeyQuint;
import app.ui.geometry.IntTriple;
import app.clause.TextSpecBase;
import app.clause.Section;

public final class AutoPayRequest extends AutoPayBase {

    public final Account account;

    public final Payee payee;

    /**
     * The only field hashCode guards against null, mapping null to 0; every other reference field
     * is dereferenced there directly.
     */
    public final RepeatSchedule statement;

    public final IntTriple amount;

    public final IntTriple dueDate;

    public final KeyQuint frequency;

    public final TextSpecBase settings;

    public final boolean enabled;

    public final Session reminder;

    public AutoPayRequest(Account account, Payee payee, RepeatSchedule statement, IntTriple amount, IntTriple dueDate, KeyQuint frequency, Section settings, boolean enabled, Session reminder) {
        this.account = account;
        this.payee = payee;
        this.statement = statement;
        this.amount = amount;
        this.dueDate = dueDate;
        this.frequency = frequency;
        this.settings = settings;
        this.enabled = enabled;
        this.reminder = reminder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AutoPayRequest)) return false;
        AutoPayRequest other = (AutoPayRequest) o;
        Account account2 = other.account;
        if (!Objects2.equal(this.account, account2)) return false;
        if (!Objects2.equal(this.payee, other.payee)) return false;
        if (!Objects2.equal(this.statement, other.statement)) return false;
        if (!Objects2.equal(this.amount, other.amount)) return false;
        if (!Objects2.equal(this.dueDate, other.dueDate)) return false;
        if (!Objects2.equal(this.frequency, other.frequency)) return false;
        if (!Objects2.equal(this.settings, other.settings)) return false;
        if (this.enabled != other.enabled) return false;
        if (!Objects2.equal(this.reminder, other.reminder)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Seed of the hash chain; for example, account hash 1 and payee hash 2 give (31 + 2) * 31
        // = 1023.
        int i  = (this.account.hashCode() * 31 + this.payee.hashCode()) * 31;
        RepeatSchedule statement = this.statement;
        int i2;
        if (statement == null) {
            i2 = 0;
        } else {
            i2 = statement.hashCode();
        }
        // Carry loop that adds i2 to i: XOR gives the carry-free sum and the AND shifted left
        // gives the carries, until none remain. A null statement adds 0, so the loop never runs.
        while (i2 != 0) {
            int iXor = i ^ i2;
            i2 = (i & i2) << 1;
            i  = iXor;
        }
        // Continues the chain as (((i * 31 + amount) * 31 + dueDate) * 31 + frequency) * 31.
        // settings is then folded in through FormatHelper.mix, with 31 as its last argument.
        int iHashCode = FormatHelper.mix(this.settings, (this.frequency.hashCode() + ((this.dueDate.hashCode() + (((i * 31) + this.amount.hashCode()) * 31)) * 31)) * 31, 31);
        boolean z = this.enabled;
        int i3 = z ? 1 : 0;
        if (z) {
            i3 = 1;
        }
        // Adds 1 for a true enabled flag and 0 for false, using the same carry-add.
        while (i3 != 0) {
            int iXor2 = iHashCode ^ i3;
            i3 = (iHashCode & i3) << 1;
            iHashCode = iXor2;
        }
        // Final step: hash * 31 + reminder.hashCode(). The product sits in iHashCode2, iHashCode
        // is reused for the reminder's hash, and the loop adds the two.
        int iHashCode2 = iHashCode * 31;
        iHashCode = this.reminder.hashCode();
        while (iHashCode2 != 0) {
            int iXor3 = iHashCode ^ iHashCode2;
            iHashCode2 = (iHashCode & iHashCode2) << 1;
            iHashCode = iXor3;
        }
        return iHashCode;
    }

    @Override
    public final String toString() {
        // Field labels are decoded at runtime.
        int iNextInt = MersenneRandom.nextInt();
        short s = (short) ((iNextInt | 0xffff88a4) & (~iNextInt | ~-30556));
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int iNextChar = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(iNextChar);
            // Each code is lowered by s + i, so the key grows by one per character.
            iArr[i] = codec.fromCode(codec.toCode(iNextChar) - (s + i));
            i = (i & 1) + (i | 1);
        }
        String str = new String(iArr, 0, i);
        StringBuilder sbAppend = new StringBuilder(str).append(this.account);
        int seed = SeedSourceF.getSeed();
        // ~-25698 is 0x6461, so s2 is the seed XNOR that constant; each code is then lowered by s2
        // plus its index and by s3.
        short s2 = (short) (~-25698 & seed | ~seed & ~0x6461);
        short s3 = (short) (SeedSourceF.getSeed() ^ 0xffffcffa);
        int[] iArr2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int iNextChar2 = cursor2.nextChar();
            CharCodec codec = CharCodec.forChar(iNextChar2);
            iArr2[i2] = codec.fromCode(codec.toCode(iNextChar2) - (s2 + i2) - s3);
            i2++;
        }
        StringBuilder sbAppend2 = sbAppend.append(new String(iArr2, 0, i2)).append(this.payee);
        short s4 = (short) (SeedProvider.getSeedInt() ^ 0x3622);
        int[] iArr3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i3 = 0;
        while (cursor3.hasNext()) {
            int iNextChar3 = cursor3.nextChar();
            CharCodec codec = CharCodec.forChar(iNextChar3);
            int code = codec.toCode(iNextChar3);
            // doubled is 2 * s4, since (a & a) + (a | a) is a + a, so each code drops by 3 * s4 +
            // i3. For example, s4 = 1 at index 2 lowers it by 5.
            int doubled = (s4 & s4) + (s4 | s4);
            iArr3[i3] = codec.fromCode(code - ((doubled & s4) + (doubled | s4) + i3));
            i3 = (i3 & 1) + (i3 | 1);
        }
        StringBuilder sbAppend3 = sbAppend2.append(new String(iArr3, 0, i3)).append(this.statement);
        int seedInt = SeedProvider.getSeedInt();
        StringBuilder sbAppend4 = sbAppend3.append(TextDecoder.decode("",
                (short) ((seedInt | 0x584c) & (~seedInt | ~22604)))).append(this.amount);
        int iGetInt = PcgRandom.getInt();
        StringBuilder sbAppend5 = sbAppend4.append(LabelDecoder.decode("",
                (short) ((iGetInt | 0xfffff9d0) & (~iGetInt | ~-1584)))).append(this.dueDate);
        int iNextInt2 = RandomSource2.nextInt();
        StringBuilder sbAppend6 = sbAppend5.append(NameDecoder.decode("",
                (short) (~-3791 & iNextInt2 | ~iNextInt2 & ~0xece))).append(this.frequency)
                .append(FieldDecoder.decode("",
                (short) (RandomSource.nextInt() ^ 0xffffb60d))).append(this.settings);
        short s5 = (short) (RandomSource.nextInt() ^ 0xffffb190);
        int iNextInt3 = RandomSource.nextInt();
        short s6 = (short) (~-23256 & iNextInt3 | ~iNextInt3 & ~0x5ad7);
        int[] iArr4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int i4 = 0;
        while (cursor4.hasNext()) {
            int iNextChar4 = cursor4.nextChar();
            CharCodec codec = CharCodec.forChar(iNextChar4);
            int code = codec.toCode(iNextChar4);
            int product = i4 * s6;
            // (product | s5) & (~product | ~s5) is product ^ s5, so each code drops by (i4 * s6) ^
            // s5.
            iArr4[i4] = codec.fromCode(code - ((product | s5) & (~product | ~s5)));
            int carry = 1;
            // Carry-add of 1 to i4, moving the index on after the write.
            while (carry != 0) {
                int sum = i4 ^ carry;
                carry = (i4 & carry) << 1;
                i4 = sum;
            }
        }
        StringBuilder sbAppend7 = sbAppend6.append(new String(iArr4, 0, i4)).append(this.enabled);
        int iNextInt4 = RandomSource2.nextInt();
        StringBuilder sbAppend8 = sbAppend7.append(WordDecoder.decodeKeyed("",
                (short) (~-14725 & iNextInt4 | ~iNextInt4 & ~0x3984), (short) (RandomSource2.nextInt() ^ 0xffff9ab4))).append(this.reminder);
        int iNextInt5 = RandomSource.nextInt();
        short s7 = (short) ((iNextInt5 | 0xffff8428) & (~iNextInt5 | ~-31704));
        int iNextInt6 = RandomSource.nextInt();
        short s8 = (short) (~-14940 & iNextInt6 | ~iNextInt6 & ~0x3a5b);
        // This piece runs over a one-character newline input. At index 0 the key (i5 * s8) ^ s7
        // reduces to s7, which the carry loop adds to the code.
        int[] iArr5 = new int["\n".length()];
        CharCursor cursor5 = new CharCursor("\n");
        int i5 = 0;
        while (cursor5.hasNext()) {
            int iNextChar5 = cursor5.nextChar();
            CharCodec codec = CharCodec.forChar(iNextChar5);
            int code = codec.toCode(iNextChar5);
            int key = i5 * s8 ^ s7;
            while (code != 0) {
                int sum = key ^ code;
                code = (key & code) << 1;
                key = sum;
            }
            iArr5[i5] = codec.fromCode(key);
            i5 = (i5 & 1) + (i5 | 1);
        }
        // The text form ends after the reminder with this one-character piece.
        return sbAppend8.append(new String(iArr5, 0, i5)).toString();
    }
}

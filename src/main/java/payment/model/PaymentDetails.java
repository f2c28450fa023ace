/*
 * An immutable holder for a payment's source, destination and fee accounts, limit, amount,
 * recurring flag, label, number, frequency, enabled flag and note, with value-based equals and
 * hashCode over all eleven fields. The shorter constructor takes Section values, leaves feeAccount
 * and limit null and fixes recurring to true. toString alternates labels built at runtime with the
 * field values in declaration order, and hands the note and a closing string to a helper together
 * with the builder.
 */
package payment.model;

import app.tags.CardIssueType;

import androidx.activity.b_2;

import app.clause.Section;
import app.clause.TextSpecBase;

import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.MaskSource;
import app.reflect2.RandomSource;
import codec.SaltSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import codec.StringDecoder;
import codec.TextDecoder;

import app.compose.screens.StringTables;

import app.util3.Objects2;

import app.account5.FormatHelper;

public final class PaymentDetails {

    public final TextSpecBase sourceAccount;
    public final TextSpecBase destinationAccount;
    public final TextSpecBase feeAccount;
    public final Integer limit;
    public final TextSpecBase amount;
    public final boolean recurring;
    public final String label;
    public final int number;
    public final CardIssueType frequency;
    public final boolean enabled;
    public final String note;

    public PaymentDetails(Section sourceAccount, Section destinationAccount, Section amount, String feeAccountErrText, int st, CardIssueType frequency, boolean enabled, String note) {
        // Delegation compiles only because Section values are accepted as TextSpecBase;
        // feeAccountErrText is stored in label and st in number.
        this(sourceAccount, destinationAccount, null, null, amount, true, feeAccountErrText, st, frequency, enabled, note);
    }
    public PaymentDetails(TextSpecBase sourceAccount, TextSpecBase destinationAccount, TextSpecBase feeAccount, Integer limit,
                          TextSpecBase amount, boolean recurring, String label, int number, CardIssueType frequency,
                          boolean enabled, String note) {
        this.sourceAccount = sourceAccount;
        this.destinationAccount = destinationAccount;
        this.feeAccount = feeAccount;
        this.limit = limit;
        this.amount = amount;
        this.recurring = recurring;
        this.label = label;
        this.number = number;
        this.frequency = frequency;
        this.enabled = enabled;
        this.note = note;
    }

    @Override
    public final String toString() {
        // Field labels are decoded at runtime
        int seed = RandomSource.nextInt2();
        // The builder starts with the label for sourceAccount; every later block appends a label
        // and then the next field, and a null feeAccount or limit is appended as the text null.
        StringBuilder builder = new StringBuilder(ByteOps.decodeChars("", (short) ~(seed ^ 0x11b8),
            (short) (RandomSource.nextInt2() ^ 0xffff8f44))).append(sourceAccount);

        // key and step are shorts, but key + key + length * step is computed in int, so doubling
        // the key does not wrap to 16 bits.
        short key = (short) (SaltSource.seed() ^ 0xffffbd1d);
        short step = (short) ~(SaltSource.seed() ^ 0x396f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        // Each code rises by the ShortTable entry for its position XORed with (2 * key + i *
        // step), with the table index wrapping through modulo.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.values[length % ShortTable.values.length];
            codes[length] = codec.fromCode((mask ^ (key + key + length * step)) + code);
            length++;
        }
        builder.append(new String(codes, 0, length)).append(destinationAccount);

        // Plain shift: position i drops by key + i, so with key 3 the character at i = 2 drops by
        // 5.
        key = (short) ~(SeedSourceD.seed() ^ 0x42da);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.fromCode(codec.toCode(ch) - (key + length));
            length++;
        }
        builder.append(new String(codes, 0, length)).append(feeAccount);

        // Like the previous block but with step subtracted as well, so position i drops by key + i
        // + step.
        key = (short) (MaskSource.seed() ^ 0xffff9014);
        step = (short) ~(MaskSource.seed() ^ 0x6b63);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.fromCode(codec.toCode(ch) - (key + length) - step);
            length++;
        }
        builder.append(new String(codes, 0, length)).append(limit);

        // The key counts three times here, so position i drops by 3 * key + i.
        key = (short) (SeedSourceF.seed() ^ 0xffffc735);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + key + length));
            length++;
        }
        builder.append(new String(codes, 0, length)).append(amount);

        // These two labels come from single-key helpers rather than an inline loop; the fields
        // appended after them are the boolean recurring and the label string.
        builder.append(StringDecoder.decode("", (short) (SlotStore.seed() ^ 0xfffffa4a))).append(recurring);
        builder.append(TextDecoder.decode("", (short) (SeedProvider.seed() ^ 0x2dd4))).append(label);

        // Opposite direction to the earlier shifts: each code rises by key + i.
        key = (short) ~(SaltSource.seed() ^ 0x52a5);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.fromCode(key + length + codec.toCode(ch));
            length++;
        }
        builder.append(new String(codes, 0, length)).append(number);

        // Each code rises by 2 * key + i, so with key 2 the character at i = 1 rises by 5.
        key = (short) (MaskSource.seed() ^ 0xffff960c);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            codes[length] = codec.fromCode(key + key + length + code);
            length++;
        }
        builder.append(new String(codes, 0, length)).append(frequency);

        // The offset (i * step) XOR key is subtracted; at i = 0 it is just key, since 0 * step is
        // 0.
        key = (short) (MaskSource.seed() ^ 0xffffd812);
        step = (short) ~(MaskSource.seed() ^ 0x47b3);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            codes[length] = codec.fromCode(code - ((length * step) ^ key));
            length++;
        }
        builder.append(new String(codes, 0, length)).append(enabled);

        // No field follows this label directly; the note is added later, inside the return call.
        key = (short) (SeedSourceD.seed() ^ 0xffff9bf4);
        step = (short) (SeedSourceD.seed() ^ 0xffffe960);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.values[length % ShortTable.values.length];
            // Each code drops by the table entry XORed with (i * step + key), the mirror of the
            // first label block.
            codes[length] = codec.fromCode(code - (mask ^ (length * step + key)));
            length++;
        }
        builder.append(new String(codes, 0, length));

        String note = this.note;
        // The offset (i * step) XOR key is added here, the reverse of the block before the enabled
        // value.
        key = (short) (SeedProvider.seed() ^ 0x4c75);
        step = (short) (SeedProvider.seed() ^ 0x5aaf);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            codes[length] = codec.fromCode(((length * step) ^ key) + code);
            length++;
        }
        // The builder, the note and the closing string all go to b_2.n, and its result is returned
        // unchanged as the text of this object.
        return b_2.n(builder, note, new String(codes, 0, length));
    }

    @Override
    public final boolean equals(Object o) {
        // Cheap primitive checks come first, so most unequal pairs return before any object
        // comparison; frequency is compared with == rather than Objects2.equal.
        if (this == o) return true;
        if (!(o instanceof PaymentDetails)) return false;
        PaymentDetails that = (PaymentDetails) o;
        return recurring == that.recurring &&
            number == that.number &&
            enabled == that.enabled &&
            Objects2.equal(sourceAccount, that.sourceAccount) &&
            Objects2.equal(destinationAccount, that.destinationAccount) &&
            Objects2.equal(feeAccount, that.feeAccount) &&
            Objects2.equal(limit, that.limit) &&
            Objects2.equal(amount, that.amount) &&
            Objects2.equal(label, that.label) &&
            frequency == that.frequency &&
            Objects2.equal(note, that.note);
    }

    @Override
    public final int hashCode() {
        // hashCode requires sourceAccount, frequency and note to be non-null, since they are
        // dereferenced directly; only feeAccount and limit are null-guarded.
        int r = sourceAccount.hashCode() * 31;
        r = FormatHelper.mixHash(destinationAccount, r, 31);
        // A null feeAccount adds 0, so at this step r simply becomes r * 31.
        r = (r + (feeAccount == null ? 0 : feeAccount.hashCode())) * 31;
        r = (r + (limit == null ? 0 : limit.hashCode())) * 31;
        r = FormatHelper.mixHash(amount, r, 31);
        r = (r + (recurring ? 1 : 0)) * 31;
        r = StringTables.mixString(label, r, 31);
        r = StringTables.mixInt(number, r, 31);
        r = (frequency.hashCode() + r) * 31;
        // enabled is added without a trailing multiply, because the return line multiplies r by 31
        // before adding the note's hash.
        r = r + (enabled ? 1 : 0);
        return note.hashCode() + r * 31;
    }
}

/*
 * Holds the values of a one-time-passcode login screen as fourteen public final fields, plus three
 * texts built from login_otp string resources. The constructor first checks five of the reference
 * arguments with Objects2.checkNotNullParameter, each paired with a string it assembles character
 * by character from a seed-derived key, and then assigns every field. copy builds a new instance
 * from an existing one under a bitmask and runs its own five checks before handing the values to
 * the constructor. equals and hashCode cover only the fourteen constructor values, and toString
 * interleaves computed label strings with each of them.
 */
package app.accessibility;

import com.selvenia.android.R;

import annotation.values.AccountRef;
import app.dispatch3.BalanceHeader;
import app.util3.Objects2;
import cipher.BaseSeed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import cipher.KeySeed;
import cipher.MaskSeed;
import cipher.OffsetSeed;
import cipher.SaltSeed;
import cipher.ShiftSeed;
import app.reflect2.ShortTable;
import cipher.StepSeed;
import cipher.StringDescrambler;
import cipher.StringRestorer;
import cipher.StringUnmasker;
import cipher.StringUnscrambler;
import cipher.StringUnshifter;
import cipher.XorSeed;
import combiners.HashCombiner;
import app.compose.screens.StringTables;
import app.net3.Message2;
import app.layout2.ExtraParams;
import resources.TextFactory;
import app.clause.Anchor2;
import text.ResourceText;
import app.clause.TextSpecBase;

import java.util.List;

/**
 * Instances never change after construction, so a changed screen state is a new object, usually
 * made by copy.
 */
public final class OtpScreenState {

    public final boolean isLoading;
    public final AccountRef header;
    public final ExtraParams footer;
    public final Context2 content;
    public final BalanceHeader title;
    public final Anchor2 primaryButtonLabel;
    public final TextSpecBase secondaryButtonLabel;
    public final Message2 inputField;
    public final Anchor2 helperText;
    /**
     * Raw List with no element type; equality and hashing use the list's own methods, and a null
     * list hashes as 0.
     */
    public final List options;
    public final boolean canResend;
    public final StringTriple error;
    public final QuadSpan banner;
    public final boolean isSubmitting;
    /**
     * Not a constructor parameter: each instance looks this text up again from a fixed resource
     * id, and equals, hashCode and toString leave it out.
     */
    public final ResourceText didNotReceiveCodeText;
    public final ResourceText optionsDisclaimerText;
    public final ResourceText contactSupportText;

    public OtpScreenState(
        boolean isLoading, AccountRef header, ExtraParams footer, Context2 content,
        BalanceHeader title, Anchor2 primaryButtonLabel, TextSpecBase secondaryButtonLabel,
        Message2 inputField, Anchor2 helperText, List options,
        boolean canResend, StringTriple error, QuadSpan banner, boolean isSubmitting) {
        {
            // Each block below builds a string from a character sequence: CharCodec maps a
            // character to a numeric code, the code is shifted by a key and the position, and
            // charOf turns it back into a character; the result is the second argument of the null
            // check on title.
            int seed = XorSeed.value();
            // With C = ~-31749 = 0x7c04, (C & seed) | (~seed & ~C) keeps the bits where seed and C
            // agree, which is the complement of seed ^ C, cut to 16 bits.
            short key = (short) (~-31749 & seed | ~seed & ~0x7c04);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Key and position are combined with XOR, so position 0 adds the key itself and
                // position 1 adds the key with its lowest bit flipped.
                codes[index] = codec.charOf((key ^ index) + codec.codeOf(ch));
                // (index & 1) + (index | 1) equals index + 1, since a + b = (a & b) + (a | b);
                // index 2 gives 0 + 3 = 3, and index 3 gives 1 + 3 = 4.
                index = (index & 1) + (index | 1);
            }
            // The final index equals the number of characters written, so new String takes exactly
            // the filled part of codes.
            Objects2.checkNotNullParameter(title, new String(codes, 0, index));
        }
        {
            // key is the seed XOR 0xffff9550, kept to its low 16 bits by the short cast.
            short key = (short) (MaskSeed.value() ^ 0xffff9550);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Here the shift is plain addition: code + key + index.
                codes[index] = codec.charOf(key + index + codec.codeOf(ch));
                index = (index & 1) + (index | 1);
            }
            Objects2.checkNotNullParameter(primaryButtonLabel, new String(codes, 0, index));
        }
        {
            int seed = ShiftSeed.value();
            // (seed | C) & (~seed | ~C) is seed ^ C, and 0x223 and 547 are the same value, so key
            // is seed ^ 547 in 16 bits.
            short key = (short) ((seed | 0x223) & (~seed | ~547));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                int doubled = key + key;
                int offset = (doubled & index) + (doubled | index);
                // (a & b) + (a | b) is a + b, so each code is raised by 2*key + index; for key 5
                // at index 3 that is code + 13.
                codes[index] = codec.charOf((offset & code) + (offset | code));
                index = (index & 1) + (index | 1);
            }
            Objects2.checkNotNullParameter(secondaryButtonLabel, new String(codes, 0, index));
        }
        {
            int seed = MaskSeed.value();
            // Same XOR form, since -19897 is 0xffffb247: key is seed ^ 0xffffb247 and, on the next
            // line, step is seed ^ 0xfffff973, both cut to short.
            short key = (short) ((seed | 0xffffb247) & (~seed | ~-19897));
            int stepSeed = MaskSeed.value();
            short step = (short) ((stepSeed | 0xfffff973) & (~stepSeed | ~-1677));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                int scaled = index * step;
                // (x | key) & (~x | ~key) is x ^ key, so the code is lowered by (index * step) ^
                // key, and the step makes the shift change with position.
                codes[index] = codec.charOf(code - ((scaled | key) & (~scaled | ~key)));
                // The carry loop adds 1 to index without using +: for index 3 it goes sum 2 carry
                // 2, then sum 0 carry 4, then sum 4 carry 0, leaving 4.
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            Objects2.checkNotNullParameter(inputField, new String(codes, 0, index));
        }
        int seed = OffsetSeed.value();
        // helperText is the fifth and last checked argument, and its string comes from
        // StringUnmasker.decode with two keys, both from OffsetSeed; header, footer, content,
        // options, error and banner get no such check.
        Objects2.checkNotNullParameter(helperText,
                StringUnmasker.decode("", (short) (~-26518 & seed | ~seed & ~0x6795),
                (short) (OffsetSeed.value() ^ 0xfffff350)));
        this.isLoading = isLoading;
        this.header = header;
        this.footer = footer;
        this.content = content;
        this.title = title;
        this.primaryButtonLabel = primaryButtonLabel;
        this.secondaryButtonLabel = secondaryButtonLabel;
        this.inputField = inputField;
        this.helperText = helperText;
        this.options = options;
        this.canResend = canResend;
        this.error = error;
        this.banner = banner;
        this.isSubmitting = isSubmitting;
        // These three texts use fixed resource ids and identical trailing arguments, so they do
        // not depend on any constructor argument.
        this.didNotReceiveCodeText = TextFactory.fromResource(R.string.login_otp_did_not_receive_code, null, null, false, 14);
        this.optionsDisclaimerText = TextFactory.fromResource(R.string.login_otp_options_selection_disclaimer, null, null, false, 14);
        this.contactSupportText = TextFactory.fromResource(R.string.login_otp_verify_passcode_contact_support, null, null, false, 14);
    }

    /**
     * Each mask bit picks one field from $this instead of the matching argument: 1 isLoading, 2
     * header, 4 footer, 8 content, 16 title, 32 primaryButtonLabel, 64 secondaryButtonLabel, 128
     * inputField, 256 helperText, 512 options, 1024 canResend, 2048 error, 4096 banner, 8192
     * isSubmitting. For example, mask 16382 takes everything from $this except isLoading, which
     * comes from the argument.
     */
    public static OtpScreenState copy(
        OtpScreenState $this, boolean isLoading, AccountRef header, ExtraParams footer, Context2 content,
        BalanceHeader title, Message2 inputField, Anchor2 helperText,
        List options, boolean canResend, StringTriple error,
        QuadSpan banner, boolean isSubmitting, int mask) {
        // Each bit is tested on its own, so mask 0 uses every argument as passed, and bits above
        // 8192 change nothing.
        if ((mask & 1) != 0) {
            isLoading = $this.isLoading;
        }
        if ((mask & 2) != 0) {
            header = $this.header;
        }
        if ((mask & 4) != 0) {
            footer = $this.footer;
        }
        if ((mask & 8) != 0) {
            content = $this.content;
        }
        if ((mask & 16) != 0) {
            title = $this.title;
        }
        // The two label fields have no parameter: they are taken from $this only when their bit is set.
        TextSpecBase secondaryButtonLabel = null;
        // With bit 32 clear, primaryButtonLabel stays null, as secondaryButtonLabel does with bit
        // 64 clear, and that null is what reaches the checks below and the constructor.
        Anchor2 primaryButtonLabel;
        if ((mask & 32) != 0) {
            primaryButtonLabel = $this.primaryButtonLabel;
        } else {
            primaryButtonLabel = null;
        }
        if ((mask & 64) != 0) {
            secondaryButtonLabel = $this.secondaryButtonLabel;
        }
        if ((mask & 128) != 0) {
            inputField = $this.inputField;
        }
        if ((mask & 256) != 0) {
            helperText = $this.helperText;
        }
        if ((mask & 512) != 0) {
            options = $this.options;
        }
        if ((mask & 1024) != 0) {
            canResend = $this.canResend;
        }
        if ((mask & 2048) != 0) {
            error = $this.error;
        }
        if ((mask & 4096) != 0) {
            banner = $this.banner;
        }
        if ((mask & 8192) != 0) {
            isSubmitting = $this.isSubmitting;
        }

        {
            // These five blocks check the chosen title, labels, inputField and helperText, each
            // with its own key derivation, before the constructor checks the same five again.
            int seed = MaskSeed.value();
            // Same complement-of-XOR form as in the constructor, here with 0x1b3a, which equals
            // ~-6971.
            short key = (short) (~-6971 & seed | ~seed & ~0x1b3a);
            int stepSeed = MaskSeed.value();
            short step = (short) ((stepSeed | 0xffff92cc) & (~stepSeed | ~-27956));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                int scaled = index * step;
                int mixed = ~key & scaled | ~scaled & key;
                // mixed is scaled ^ key, and (mixed & code) + (mixed | code) is mixed + code, so
                // the code rises by (index * step) ^ key.
                codes[index] = codec.charOf((mixed & code) + (mixed | code));
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            Objects2.checkNotNullParameter(title, new String(codes, 0, index));
        }
        {
            int seed = BaseSeed.value();
            short key = (short) ((seed | 0xffffa392) & (~seed | ~-23662));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                // sum starts at 2*key and the carry loop adds key once more, so offset is 3*key +
                // index; for key 2 at index 1 the code rises by 7.
                int sum = key + key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int offset = sum + index;
                codes[index] = codec.charOf((offset & code) + (offset | code));
                // A plain increment; the blocks differ only in how they add one to index.
                index++;
            }
            Objects2.checkNotNullParameter(primaryButtonLabel, new String(codes, 0, index));
        }
        {
            int seed = OffsetSeed.value();
            short key = (short) ((seed | 0xffffd11c) & (~seed | ~-12004));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                // ShortTable.values is read cyclically by index modulo its length, so a sequence
                // longer than the table reuses its entries from the start.
                short tableValue = ShortTable.values[index % ShortTable.values.length];
                // (key & key) + (key | key) is key + key, so offset is 2*key + index, which is
                // XORed with the table entry before being added to the code.
                int offset = (key & key) + (key | key) + index;
                codes[index] = codec.charOf((~offset & tableValue | ~tableValue & offset) + code);
                index++;
            }
            Objects2.checkNotNullParameter(secondaryButtonLabel, new String(codes, 0, index));
        }
        {
            int seed = ShiftSeed.value();
            short key = (short) (~27307 & seed | ~seed & 0x6aab);
            // A second key from the same seed source; both keys and the position are added to each
            // code.
            short extra = (short) (ShiftSeed.value() ^ 0x2c21);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.charOf(key + index + codec.codeOf(ch) + extra);
                index++;
            }
            Objects2.checkNotNullParameter(inputField, new String(codes, 0, index));
        }
        {
            int seed = SaltSeed.value();
            // XOR form again: key is seed ^ 0xfffff6a5 in 16 bits.
            short key = (short) ((seed | 0xfffff6a5) & (~seed | ~-2395));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                // The loop doubles key, so sum is 2*key, and the code is lowered by 2*key + index,
                // since (sum & index) + (sum | index) is sum + index.
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[index] = codec.charOf(code - ((sum & index) + (sum | index)));
                index = (index & 1) + (index | 1);
            }
            Objects2.checkNotNullParameter(helperText, new String(codes, 0, index));
        }

        // The constructor checks the same five references again and looks the three resource texts
        // up afresh instead of taking them from $this.
        return new OtpScreenState(isLoading, header, footer, content, title, primaryButtonLabel, secondaryButtonLabel, inputField, helperText, options, canResend, error, banner, isSubmitting);
    }

    /**
     * Compares the fourteen constructor fields in declaration order and returns at the first
     * difference; the three resource texts are not compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OtpScreenState)) {
            return false;
        }
        OtpScreenState other = (OtpScreenState) o;
        if (isLoading != other.isLoading) {
            return false;
        }
        // Objects2.areEqual is used for every reference field, including those the constructor
        // does not check.
        if (!Objects2.areEqual(header, other.header)) {
            return false;
        }
        if (!Objects2.areEqual(footer, other.footer)) {
            return false;
        }
        if (!Objects2.areEqual(content, other.content)) {
            return false;
        }
        if (!Objects2.areEqual(title, other.title)) {
            return false;
        }
        if (!Objects2.areEqual(primaryButtonLabel, other.primaryButtonLabel)) {
            return false;
        }
        if (!Objects2.areEqual(secondaryButtonLabel, other.secondaryButtonLabel)) {
            return false;
        }
        if (!Objects2.areEqual(inputField, other.inputField)) {
            return false;
        }
        if (!Objects2.areEqual(helperText, other.helperText)) {
            return false;
        }
        if (!Objects2.areEqual(options, other.options)) {
            return false;
        }
        if (canResend != other.canResend) {
            return false;
        }
        if (!Objects2.areEqual(error, other.error)) {
            return false;
        }
        if (!Objects2.areEqual(banner, other.banner)) {
            return false;
        }
        return isSubmitting == other.isSubmitting;
    }

    @Override
    public int hashCode() {
        // Starts from 1 or 0 for isLoading and folds in each field with multiplier 31, in the same
        // order equals compares them; null fields in the guarded terms count as 0.
        int result = isLoading ? 1 : 0;
        result = result * 31 + (header == null ? 0 : header.hashCode());
        result = result * 31 + (footer == null ? 0 : footer.hashCode());
        result = result * 31 + (content == null ? 0 : content.hashCode());
        // title here and inputField below are used without a null guard, relying on both being
        // non-null.
        result = result * 31 + title.hashCode();
        // primaryButtonLabel, secondaryButtonLabel and helperText are folded in through
        // StringTables.mix and HashCombiner.combine, with 31 as the last argument, instead of the
        // inline pattern used for the other fields.
        result = StringTables.mix(primaryButtonLabel, result * 31, 31);
        result = HashCombiner.combine(secondaryButtonLabel, result, 31);
        result = result + inputField.hashCode();
        result = StringTables.mix(helperText, result * 31, 31);
        result = result + (options == null ? 0 : options.hashCode());
        result = result * 31 + (canResend ? 1 : 0);
        result = result * 31 + (error == null ? 0 : error.hashCode());
        result = result * 31 + (banner == null ? 0 : banner.hashCode());
        result = result * 31 + (isSubmitting ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Builds the text by alternating a computed label with each of the fourteen fields in the
        // order equals uses, and ends with one more computed piece.
        StringBuilder sb = new StringBuilder();
        {
            int seed = XorSeed.value();
            // StringUnshifter.decode takes a single key, seed ^ 0xffffdcab in 16 bits; isLoading
            // then goes through the boolean append and shows as true or false.
            sb.append(StringUnshifter.decode("", (short) ((seed | 0xffffdcab) & (~seed | ~-9045)))).append(isLoading);
        }
        {
            short key = (short) (KeySeed.value() ^ 0xffffcf14);
            int seed = KeySeed.value();
            // StringUnscrambler.decode takes two keys: one is KeySeed XOR a constant, and the
            // other uses the complement-of-XOR form.
            sb.append(StringUnscrambler.decode("", key, (short) (~-12019 & seed | ~seed & ~0x2ef2))).append(header);
        }
        {
            int seed = KeySeed.value();
            short key = (short) ((seed | 0xffffa46d) & (~seed | ~-23443));
            short extra = (short) (KeySeed.value() ^ 0xffff836e);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each code is raised by key + index and lowered by extra, and both keys come from
                // KeySeed.
                codes[index] = codec.charOf(key + index + codec.codeOf(ch) - extra);
                index = (index & 1) + (index | 1);
            }
            sb.append(new String(codes, 0, index)).append(footer);
        }
        {
            int seed = StepSeed.value();
            int stepSeed = StepSeed.value();
            // StringDescrambler.decode receives two keys, both derived from StepSeed.
            sb.append(StringDescrambler.decode("", (short) (~-20042 & seed | ~seed & ~0x4e49),
                    (short) ((stepSeed | 0xffff9d60) & (~stepSeed | ~-25248)))).append(content);
        }
        {
            int seed = ShiftSeed.value();
            // Same key as the constructor's secondaryButtonLabel check, seed ^ 547, but here the
            // code is lowered by key + index instead of raised.
            short key = (short) ((seed | 0x223) & (~seed | ~547));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.charOf(codec.codeOf(ch) - ((key & index) + (key | index)));
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            // StringBuilder.append(Object) goes through String.valueOf, so a null field shows as
            // null in the text.
            sb.append(new String(codes, 0, index)).append(title);
        }
        {
            short key = (short) (MaskSeed.value() ^ 0xffffedf6);
            short extra = (short) (MaskSeed.value() ^ 0xffff89c8);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // (key & index) + (key | index) is key + index, so the code is lowered by key +
                // index + extra.
                codes[index] = codec.charOf(codec.codeOf(ch) - ((key & index) + (key | index)) - extra);
                index = (index & 1) + (index | 1);
            }
            sb.append(new String(codes, 0, index)).append(primaryButtonLabel);
        }
        {
            short key = (short) (BaseSeed.value() ^ 0xffffadbc);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                int doubled = key + key;
                // doubled is 2*key and offset is 3*key, so the code drops by 3*key + index; for
                // key 1 at index 2 that is 5.
                int offset = (doubled & key) + (doubled | key);
                codes[index] = codec.charOf(code - ((offset & index) + (offset | index)));
                index++;
            }
            sb.append(new String(codes, 0, index)).append(secondaryButtonLabel);
        }
        {
            int seed = MaskSeed.value();
            short key = (short) (~-28035 & seed | ~seed & ~0x6d82);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Key and position are combined by XOR and subtracted, and then the carry loop
                // moves index on by one.
                codes[index] = codec.charOf(codec.codeOf(ch) - (key ^ index));
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            sb.append(new String(codes, 0, index)).append(inputField);
        }
        {
            int seed = SaltSeed.value();
            // StringRestorer.decode takes a single key in the complement-of-XOR form built from
            // SaltSeed.
            sb.append(StringRestorer.decode("", (short) (~-3172 & seed | ~seed & ~0xc63))).append(helperText);
        }
        {
            short key = (short) (BaseSeed.value() ^ 0xffffe4bf);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // The code is raised by key + index.
                codes[index] = codec.charOf((key & index) + (key | index) + codec.codeOf(ch));
                index = (index & 1) + (index | 1);
            }
            sb.append(new String(codes, 0, index)).append(options);
        }
        {
            int seed = ShiftSeed.value();
            short key = (short) (~12625 & seed | ~seed & 0x3151);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                // sum starts at 2*key + index, and the inner loop adds code to it by XOR and carry
                // until code is 0, so the new code is code + 2*key + index.
                int sum = (key & key) + (key | key) + index;
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                codes[index] = codec.charOf(sum);
                index = (index & 1) + (index | 1);
            }
            sb.append(new String(codes, 0, index)).append(canResend);
        }
        {
            int seed = MaskSeed.value();
            short key = (short) (~-15836 & seed | ~seed & ~0x3ddb);
            short step = (short) (MaskSeed.value() ^ 0xffff9a01);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // The code is lowered by (index * step) ^ key, since multiplication binds before
                // XOR.
                codes[index] = codec.charOf(codec.codeOf(ch) - (index * step ^ key));
                index = (index & 1) + (index | 1);
            }
            sb.append(new String(codes, 0, index)).append(error);
        }
        {
            short key = (short) (XorSeed.value() ^ 0xffff8176);
            int seed = XorSeed.value();
            short step = (short) ((seed | 0xfffffe57) & (~seed | ~-425));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                short tableValue = ShortTable.values[index % ShortTable.values.length];
                // scaled begins as index * step and the carry loop adds key to it, so the code is
                // lowered by tableValue ^ (index * step + key).
                int scaled = index * step;
                int carry = key;
                while (carry != 0) {
                    int partial = scaled ^ carry;
                    carry = (scaled & carry) << 1;
                    scaled = partial;
                }
                codes[index] = codec.charOf(code - (tableValue ^ scaled));
                index++;
            }
            sb.append(new String(codes, 0, index)).append(banner);
        }
        {
            short key = (short) (XorSeed.value() ^ 0xffff8c10);
            short step = (short) (XorSeed.value() ^ 0xffffc64f);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                int scaled = index * step;
                int mixed = ~key & scaled | ~scaled & key;
                // The code is raised by key ^ (index * step), through the (a & b) + (a | b) sum.
                codes[index] = codec.charOf((mixed & code) + (mixed | code));
                index++;
            }
            sb.append(new String(codes, 0, index)).append(isSubmitting);
        }
        {
            int seed = KeySeed.value();
            short key = (short) ((seed | 0xffffef4c) & (~seed | ~-4276));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                int doubled = (key & key) + (key | key);
                // doubled is 2*key, so the code rises by 3*key + index; this last piece is
                // appended with no field after it.
                codes[index] = codec.charOf((doubled & key) + (doubled | key) + index + code);
                index++;
            }
            sb.append(new String(codes, 0, index));
        }
        return sb.toString();
    }
}

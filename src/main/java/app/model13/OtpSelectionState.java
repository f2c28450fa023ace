/*
 * Immutable holder for the OTP selection screen: header, OTP text, resend label, option list,
 * error message and an optional pending event. copy builds a new state that takes chosen fields
 * from an existing one by bit flags, then null-checks every field except pendingEvent, whose null
 * means no event. equals and hashCode cover all six fields, and toString joins them with labels
 * built at run time from seed-derived keys.
 */
package app.model13;

import app.dispatch3.BalanceHeader;

import java.util.List;

import text.TextValue;

import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.compose.screens.StringTables;

import app.util3.Objects2;

import annotation.values.AccountRef;

public final class OtpSelectionState {
    public final BalanceHeader header;
    public final TextValue otp;
    public final TextValue resendLabel;
    public final List options;
    public final TextValue errorMessage;
    /**
     * Nullable; the observer coroutine forwards it to its listener when set.
     */
    public final AccountRef pendingEvent;

    /**
     * Stores the references as given; unlike copy it checks nothing for null.
     */
    public OtpSelectionState(BalanceHeader header, TextValue otp, TextValue resendLabel, List options, TextValue errorMessage, AccountRef pendingEvent) {
        this.header = header;
        this.otp = otp;
        this.resendLabel = resendLabel;
        this.options = options;
        this.errorMessage = errorMessage;
        this.pendingEvent = pendingEvent;
    }

    // Each set bit in flags takes that value from state instead of the argument.
    public static OtpSelectionState copy(OtpSelectionState state, BalanceHeader header, TextValue otp, TextValue resendLabel, List options, TextValue errorMessage, AccountRef pendingEvent, int flags) {
        if ((1 & flags) != 0) {
            header = state.header;
        }
        // flags + 2 - (2 | flags) equals flags & 2, since a + b = (a | b) + (a & b), so this tests
        // bit 1. For flags 42 (bits 1, 3, 5) otp, options and pendingEvent come from state and the
        // other three from the arguments.
        if (flags + 2 - (2 | flags) != 0) {
            otp = state.otp;
        }
        if ((4 & flags) != 0) {
            resendLabel = state.resendLabel;
        }
        // Same identity as above, testing bit 3.
        if (flags + 8 - (8 | flags) != 0) {
            options = state.options;
        }
        if ((0x10 & flags) != 0) {
            errorMessage = state.errorMessage;
        }
        if ((flags & 0x20) != 0) {
            pendingEvent = state.pendingEvent;
        }
        // Dereferences state, so a null state throws NullPointerException even when flags is 0 and
        // no field of state was read.
        state.getClass();
        // Five fields are checked, each with a failure label built from its own seed and constant;
        // pendingEvent is left unchecked.
        Objects2.checkNotNull(header, ProbeUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff983f)));
        short otpKey = (short) (RandomSource.nextInt2() ^ 0xffffc6f7);
        int otpSeed = RandomSource.nextInt2();
        // ~-3583 is 0xdfe, so (0xdfe & seed) | (~seed & ~0xdfe) is the complement of seed ^ 0xdfe;
        // resendKey and resendOffset use the same form with 0x7d72 and 0x4087.
        Objects2.checkNotNull(otp, SignatureUtils.decodeWith("", otpKey, (short) (~-3583 & otpSeed | ~otpSeed & ~0xdfe)));
        int seed1 = RandomSource2.nextInt();
        short resendKey = (short) (~-32115 & seed1 | ~seed1 & ~0x7d72);
        int resendSeed = RandomSource2.nextInt();
        short resendOffset = (short) (~-16520 & resendSeed | ~resendSeed & ~0x4087);
        // decodes an obfuscated string
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(codePoint);
            // Each code point is shifted by resendKey plus its index minus resendOffset.
            chars[length] = charCodec.transform(resendKey + length + charCodec.measure(codePoint) - resendOffset);
            // Same carry-based increment as in the factory: length grows by one per code point.
            int carry = 1;
            while (carry != 0) {
                int tmp = length ^ carry;
                carry = (length & carry) << 1;
                length = tmp;
            }
        }
        Objects2.checkNotNull(resendLabel, new String(chars, 0, length));
        short optionsKey = (short) (SeedSourceF.nextInt() ^ 0xffff94ff);
        int optionsSeed = SeedSourceF.nextInt();
        // 0xfffff85b is -1957 as an int, so the second key is optionsSeed ^ -1957.
        Objects2.checkNotNull(options, ByteStreams.decodeStringWithKey("", optionsKey, (short) ((optionsSeed | 0xfffff85b) & (~optionsSeed | ~-1957))));
        short errorKey = (short) (SeedSourceD.nextInt() ^ 0xffff89ff);
        // decodes an obfuscated string
        int[] chars1 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int codePoint2 = cursor2.nextChar();
            CharCodec charCodec2 = CharCodec.forCode(codePoint2);
            // (errorKey & length2) + (errorKey | length2) equals errorKey + length2, so the
            // subtracted amount grows by one per index.
            chars1[length2] = charCodec2.transform(charCodec2.measure(codePoint2) - ((errorKey & length2) + (errorKey | length2)));
            length2++;
        }
        Objects2.checkNotNull(errorMessage, new String(chars1, 0, length2));
        // Built through the constructor, so the result shares every field reference with state or
        // the arguments.
        return new OtpSelectionState(header, otp, resendLabel, options, errorMessage, pendingEvent);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OtpSelectionState)) {
            return false;
        }
        OtpSelectionState other = (OtpSelectionState) o;
        BalanceHeader header = other.header;
        // Fields are compared in declaration order with Objects2.areEqual, and the first mismatch
        // returns false.
        if (!Objects2.areEqual(this.header, header)) {
            return false;
        }
        if (!Objects2.areEqual(otp, other.otp)) {
            return false;
        }
        if (!Objects2.areEqual(resendLabel, other.resendLabel)) {
            return false;
        }
        if (!Objects2.areEqual(options, other.options)) {
            return false;
        }
        if (!Objects2.areEqual(errorMessage, other.errorMessage)) {
            return false;
        }
        if (!Objects2.areEqual(pendingEvent, other.pendingEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // header.hashCode() is called directly, so header must be non-null here; copy guarantees
        // that, the constructor does not.
        int result = header.hashCode() * 31;
        // Each StringTables helper takes the field, the running value and the multiplier 31,
        // carrying the chain field by field.
        int h1 = StringTables.hashMixHashable(otp, result, 31);
        int h2 = StringTables.hashMixHashable(resendLabel, h1, 31);
        int h3 = StringTables.hashMixList(options, h2, 31);
        int h4 = StringTables.hashMixHashable(errorMessage, h3, 31);
        AccountRef pending = this.pendingEvent;
        // The pendingEvent hash is added without further mixing, and a null contributes 0.
        return h4 + (pending == null ? 0 : pending.hashCode());
    }

    @Override
    public final String toString() {
        int seed0;
        // A label is appended before each field in the order header, otp, resendLabel, options,
        // errorMessage, pendingEvent, and one more label closes the text.
        StringBuilder builder = new StringBuilder(ByteCodec.decodeString("",
                (short) (RandomSource2.nextInt() ^ 0xffffd8e4), (short) (~-15164 & (seed0 = RandomSource2.nextInt()) | ~seed0 & ~0x3b3b))).append(header);
        int seed1 = RandomSource.nextInt2();
        StringBuilder afterResend = builder.append(CheckUtils.decodeString("", (short) (~-8150 & seed1 | ~seed1 & ~0x1fd5)))
                .append(otp).append(ReflectiveUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffd661))).append(this.resendLabel);
        int seed2 = SlotStore.getIntHashSeed();
        StringBuilder afterOptions = afterResend.append(NetProbe.decodeText("",
                (short) ((seed2 | 0xffff991a) & (~seed2 | ~-26342)))).append(options);
        int seed3 = SlotStore.getIntHashSeed();
        // 0xffffb20e is -19954 as an int and ~-19954 its complement, so key1 is seed3 ^ -19954.
        short key1 = (short) ((seed3 | 0xffffb20e) & (~seed3 | ~-19954));
        // decodes an obfuscated string
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(codePoint);
            int measured = charCodec.measure(codePoint);
            // mix is key1 + length, and (mix & measured) + (mix | measured) is mix + measured, so
            // each code point is raised by the key plus its index.
            int mix = (key1 & length) + (key1 | length);
            chars[length] = charCodec.transform((mix & measured) + (mix | measured));
            // (length & 1) + (length | 1) equals length + 1.
            length = (length & 1) + (length | 1);
        }
        StringBuilder afterErrors = afterOptions.append(new String(chars, 0, length)).append(errorMessage);
        int seed4 = PcgRandom.getInt();
        StringBuilder result = afterErrors.append(LibraryLocator.decryptString("",
                (short) (~-8520 & seed4 | ~seed4 & ~0x2147))).append(pendingEvent);
        int seed5 = SeedSourceF.nextInt();
        short key2 = (short) (~-17155 & seed5 | ~seed5 & ~0x4302);
        int seed6 = SeedSourceF.nextInt();
        short offset = (short) (~-10580 & seed6 | ~seed6 & ~0x2953);
        // decodes an obfuscated string
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.nextChar();
            CharCodec charCodec = CharCodec.forCode(codePoint);
            int measured = charCodec.measure(codePoint);
            int scaled = length1 * offset;
            // (scaled | key2) & (~scaled | ~key2) is scaled ^ key2, so each code point loses
            // (index * offset) ^ key2.
            chars1[length1] = charCodec.transform(measured - ((scaled | key2) & (~scaled | ~key2)));
            length1++;
        }
        return result.append(new String(chars1, 0, length1)).toString();
    }
}

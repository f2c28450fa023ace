/*
 * Immutable record of an enabled flag, a BalanceHeader, a title and an AccountRef. A copy helper
 * rebuilds an instance field by field, choosing each source by a bit mask. equals compares all
 * four fields, and hashCode folds them with the multiply-by-31 scheme. toString writes each field
 * after its own decoded label. options must be non-null for copy and hashCode, while title and
 * handle may be null.
 */
package app.cards.preferences;

import app.dispatch3.BalanceHeader;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CounterSource;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import annotation.values.AccountRef;

public final class ConfigState {
    public final boolean enabled;
    public final BalanceHeader options;
    public final String title;
    public final AccountRef handle;

    public ConfigState(AccountRef handle, BalanceHeader options, String title, boolean enabled) {
        this.enabled = enabled;
        this.options = options;
        this.title = title;
        this.handle = handle;
    }

    /**
     * A set bit keeps that field from state and a clear bit takes the argument: 1 is enabled, 2
     * options, 4 title, 8 handle. With mask 5, enabled and title come from state while options and
     * handle come from the arguments; mask 15 copies state field for field.
     */
    public static ConfigState copy(ConfigState state, boolean enabled, BalanceHeader options, String title, AccountRef handle, int mask) {
        if ((mask & 1) != 0) {
            enabled = state.enabled;
        }
        if ((mask & 2) != 0) {
            options = state.options;
        }
        if ((mask & 4) != 0) {
            title = state.title;
        }
        if ((mask & 8) != 0) {
            handle = state.handle;
        }
        // Dereferences state, so a null state throws NullPointerException even when mask is 0 and
        // no field was read from it.
        state.getClass();
        int seed = SeedSourceF.nextSeed();
        // The key reduces to seed XOR -8995; only options is checked here, so title and handle can
        // pass through as null.
        Objects2.requireNonNull(options, NetProbe.decodeShifted("", (short) ((seed | 0xffffdcdd) & (~seed | ~-8995))));
        return new ConfigState(handle, options, title, enabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigState)) {
            return false;
        }
        ConfigState state = (ConfigState) obj;
        // Fields are compared in the same order hashCode folds them.
        return this.enabled == state.enabled && Objects2.equal(this.options, state.options) && Objects2.equal(this.title, state.title) && Objects2.equal(this.handle, state.handle);
    }

    @Override
    public final int hashCode() {
        int enabled = this.enabled ? 1 : 0;
        // Maps the flag to 1 or 0, which the conditional leaves unchanged, then multiplies by 31.
        int i = (enabled != 0 ? 1 : enabled) * 31;
        // options.hashCode() is called without a null check, so a null options throws here.
        int iHashCode = (this.options.hashCode() + i) * 31;
        int handleHash = 0;
        String title = this.title;
        int titleHash;
        if (title == null) {
            titleHash = 0;
        } else {
            titleHash = title.hashCode();
        }
        // Bitwise addition of titleHash, with a null title counting as 0; with enabled true,
        // options hash 2 and null title and handle, the running value goes 31, 1023, 1023, 31713
        // and ends at 31713, and int overflow wraps.
        while (titleHash != 0) {
            int bits = iHashCode ^ titleHash;
            titleHash = (iHashCode & titleHash) << 1;
            iHashCode = bits;
        }
        int i2 = iHashCode * 31;
        AccountRef handle = this.handle;
        if (handle != null) {
            handleHash = handle.hashCode();
        }
        // Same bitwise addition for the handle hash, which is 0 when handle is null.
        while (handleHash != 0) {
            int i3 = i2 ^ handleHash;
            handleHash = (i2 & handleHash) << 1;
            i2 = i3;
        }
        return i2;
    }

    @Override
    public final String toString() {
        int seedInt = SeedProvider.getSeedInt();
        // Reduces to seedInt XOR 22325; the first label subtracts ShortTable.table[i % length] XOR
        // (s + i) from each code.
        short s = (short) (~22325 & seedInt | ~seedInt & 0x5735);
        // decode the obfuscated prefix
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(next);
            int value = charCodecForCode.codeOf(next);
            short s2 = ShortTable.table[i % ShortTable.table.length];
            int sum = s;
            int carry = i;
            while (carry != 0) {
                int bits = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = bits;
            }
            iArr[i] = charCodecForCode.transform(value - ((s2 | sum) & (~s2 | ~sum)));
            int step = 1;
            while (step != 0) {
                int bits = i ^ step;
                step = (i & step) << 1;
                i = bits;
            }
        }
        String str = new String(iArr, 0, i);
        // Each field follows its own label, in the order enabled, options, title, handle, and a
        // closing text ends the string.
        StringBuilder sbO = new StringBuilder(str).append(this.enabled);
        int nextInt2 = RandomSource.nextInt2();
        short s3 = (short) (~-1239 & nextInt2 | ~nextInt2 & ~0x4d6);
        short s4 = (short) (RandomSource.nextInt2() ^ 0xffffc3eb);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int next2 = charCursor2.nextChar();
            CharCodec charCodecForCode2 = CharCodec.forCode(next2);
            // Second label: each code minus (s3 + i2), then plus s4 through the (a & b) + (a | b)
            // identity.
            int value = charCodecForCode2.codeOf(next2) - ((s3 & i2) + (s3 | i2));
            iArr2[i2] = charCodecForCode2.transform((value & s4) + (value | s4));
            int step = 1;
            while (step != 0) {
                int bits = i2 ^ step;
                step = (i2 & step) << 1;
                i2 = bits;
            }
        }
        StringBuilder sbF = sbO.append(new String(iArr2, 0, i2)).append(this.options);
        int nextInt = RandomSource2.nextInt();
        short s5 = (short) ((nextInt | 0xffff89db) & (~nextInt | ~-30245));
        int nextInt22 = RandomSource2.nextInt();
        short s6 = (short) (~-21393 & nextInt22 | ~nextInt22 & ~0x5390);
        int[] iArr3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int i3 = 0;
        while (charCursor3.hasNext()) {
            int next3 = charCursor3.nextChar();
            CharCodec charCodecForCode3 = CharCodec.forCode(next3);
            int value = charCodecForCode3.codeOf(next3);
            // Third label: each code plus s5 plus i3, then minus s6.
            int sum = (s5 & i3) + (s5 | i3);
            while (value != 0) {
                int bits = sum ^ value;
                value = (sum & value) << 1;
                sum = bits;
            }
            iArr3[i3] = charCodecForCode3.transform(sum - s6);
            i3++;
        }
        StringBuilder sbO2 = sbF.append(new String(iArr3, 0, i3)).append(this.title);
        short s7 = (short) (RandomSource.nextInt2() ^ 0xffffb92f);
        int nextInt23 = RandomSource.nextInt2();
        sbO2.append(ByteStreams.decodeStringWithKey("", s7,
                (short) ((nextInt23 | 0xffffacb0) & (~nextInt23 | ~-21328)))).append(this.handle);
        int counter = CounterSource.nextValue();
        // Closing text appended after handle; its key reduces to counter XOR -30217.
        sbO2.append(AppBootstrap.decodeShiftedString("", (short) ((counter | 0xffff89f7) & (~counter | ~-30217))));
        return sbO2.toString();
    }
}

/*
 * Wraps a BalanceHeader as a CardStateHolder. The constructor accepts only a DefaultBalanceHeader
 * but stores it under the wider BalanceHeader type. toString decodes a prefix and a suffix with
 * separate seed-derived keys and lets FormatHelper.appendObject join the prefix builder, the
 * header and the suffix. equals and hashCode depend on the header alone, and hashCode dereferences
 * it, so the header must be non-null there.
 */
package activatecard.effects;

import app.dispatch3.BalanceHeader;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceF;

import app.account5.FormatHelper;

import balance.DefaultBalanceHeader;

public final class ProviderKey extends CardStateHolder {
    public final BalanceHeader provider;

    public ProviderKey(DefaultBalanceHeader balanceHeader) {
        this.provider = balanceHeader;
    }

    @Override
    public String toString() {
        int i = SeedSourceF.nextInt();
        // (i | c) & (~i | ~c) with -8255 equal to 0xffffdfc1 reduces to i XOR 0xffffdfc1. s2 is
        // derived the same way from a second nextInt value.
        short s = (short) ((i | 0xffffdfc1) & (~i | ~-8255));
        int i2 = SeedSourceF.nextInt();
        short s2 = (short) ((i2 | 0xffffdc3f) & (~i2 | ~-9153));
        // Decode the encoded prefix character by character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // (s & index) + (s | index) is s + index, so each code is lowered by s + index + s2.
            // For example, at index 2 it drops by s + 2 + s2.
            codes[index] = codec.fromCode(codec.toCode(ch) - ((s & index) + (s | index)) - s2);
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));
        BalanceHeader balanceHeader = this.provider;
        int i3 = MersenneRandom.nextInt();
        short s3 = (short) ((i3 | 0xffffb951) & (~i3 | ~-18095));
        // Decode the encoded suffix character by character.
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The subtracted amount is 3 * s3 + suffixIndex, because (s3 & s3) + (s3 | s3) is 2 *
            // s3.
            suffixCodes[suffixIndex] = codec.fromCode(codec.toCode(ch) - ((s3 & s3) + (s3 | s3) + s3 + suffixIndex));
            suffixIndex++;
        }
        return FormatHelper.appendObject(sb, balanceHeader, new String(suffixCodes, 0, suffixIndex));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderKey)) {
            return false;
        }
        ProviderKey providerKey = (ProviderKey) obj;
        return t70.k_2.m0(this.provider, providerKey.provider);
    }

    @Override
    public int hashCode() {
        return this.provider.hashCode();
    }
}

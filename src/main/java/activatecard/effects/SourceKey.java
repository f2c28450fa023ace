/*
 * Wraps an AccountRef, which may be null, as a CardStateHolder. The constructor takes the narrower
 * AccountRefValue type. equals goes through t70.k_2.m0 on the reference, and hashCode maps a null
 * reference to 0. The text comes from StringTables.appendValue, applied to a decoded-prefix
 * builder, the reference and a decoded suffix.
 */
package activatecard.effects;

import annotation.values.AccountRef;
import annotation.values.AccountRefValue;

import app.compose.screens.StringTables;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SlotStore;

public final class SourceKey extends CardStateHolder {
    public final AccountRef source;

    public SourceKey(AccountRefValue accountRef) {
        this.source = accountRef;
    }

    @Override
    public String toString() {
        short s = (short) (SlotStore.getIntHashSeed() ^ 0xffff8e4d);
        int i = SlotStore.getIntHashSeed();
        StringBuilder sb = new StringBuilder(ByteStreams.decodeStringWithKey("", s, (short) ((i | 0xffff8511) & (~i | ~-31471))));
        AccountRef accountRef = this.source;
        int i2 = MersenneRandom.nextInt();
        // With ~-13454 equal to 0x348d, the expression selects bits where i2 and 0x348d agree,
        // giving the complement of i2 XOR 0x348d.
        short s2 = (short) (~-13454 & i2 | ~i2 & ~0x348d);
        // Decode the encoded suffix character by character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // (s2 & index) + (s2 | index) is s2 + index, so position 3 lowers its code by s2 + 3.
            codes[index] = codec.fromCode(codec.toCode(ch) - ((s2 & index) + (s2 | index)));
            // Carry loop that adds 1 to index, which also serves as the output length passed to
            // new String.
            int one = 1;
            while (one != 0) {
                int partial = index ^ one;
                one = (index & one) << 1;
                index = partial;
            }
        }
        return StringTables.appendValue(sb, accountRef, new String(codes, 0, index));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceKey)) {
            return false;
        }
        SourceKey sourceKey = (SourceKey) obj;
        return t70.k_2.m0(this.source, sourceKey.source);
    }

    @Override
    public int hashCode() {
        AccountRef accountRef = this.source;
        // A null source hashes to 0, so a key built from null can still be hashed.
        if (accountRef == null) {
            return 0;
        }
        return accountRef.hashCode();
    }
}

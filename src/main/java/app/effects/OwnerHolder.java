/*
 * Widget that wraps a single AccountRef, which may be null, and bases equality and hash only on
 * that reference. toString prints a label, then the owner, then a closing text, and both texts are
 * built on each call from SeedSourceD and SeedSourceF draws.
 */
package app.effects;

import annotation.values.AccountRef;
import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.StringCipher;
import app.util3.Objects2;

public final class OwnerHolder extends BaseWidget {
    public final AccountRef owner;

    public OwnerHolder(AccountRef ref) {
        this.owner = ref;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OwnerHolder)) return false;
        return Objects2.areEqual(this.owner, ((OwnerHolder) other).owner);
    }

    @Override
    public int hashCode() {
        AccountRef ref = this.owner;
        // A null owner hashes to 0, so holders whose owners are both null share a hash.
        return ref == null ? 0 : ref.hashCode();
    }

    @Override
    public String toString() {
        int seed;
        StringBuilder sb = new StringBuilder(StringCipher.decode("", (short) (((seed = SeedSourceD.nextSeed()) | 0xffffe1cd) & (~seed | ~-7731))));
        AccountRef ref = this.owner;
        short key = (short) (SeedSourceF.nextSeed() ^ 0xffff9fda);
        int seed1 = SeedSourceF.nextSeed();
        short key1 = (short) ((seed1 | 0xffffdfa8) & (~seed1 | ~-8280));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int iNextChar = cursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(iNextChar);
            // (key & i) + (key | i) equals key + i, so each character is lowered by key + i +
            // key1.
            chars[i] = charCodecForCode.transform(charCodecForCode.measure(iNextChar) - ((key & i) + (key | i)) - key1);
            // By the same identity this is i + 1, and i ends as the character count.
            i = (i & 1) + (i | 1);
        }
        return StringTables.appendObjectAndString(sb, ref, new String(chars, 0, i));
    }
}

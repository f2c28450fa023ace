/*
 * Wraps an AccountRef that may be null; equals compares it through Objects2.equal. toString starts
 * with an AppBootstrap-decoded string and builds a suffix by a keyed transform over a
 * one-character source. It then delegates to StringTables.appendValue with the builder, the
 * reference and that suffix.
 */
package app.reportcard.submit;

import annotation.values.AccountRef;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class RefValue extends MenuItemHolder {
    public final AccountRef ref;

    public RefValue(AccountRef ref) {
        this.ref = ref;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RefValue)) return false;
        RefValue other = (RefValue) obj;
        if (!Objects2.equal(this.ref, other.ref)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        AccountRef accountRef;
        accountRef = this.ref;
        // A null reference hashes to 0, so every value holding null shares one hash.
        int hashCode0 = (accountRef == null) ? 0 : accountRef.hashCode();
        return hashCode0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(AppBootstrap.decodeShiftedString("", (short) (SlotStore.getIntHashSeed() ^ -23204)));
        AccountRef ref = this.ref;
        // Decode the text placed after the reference
        short offsetKey = (short) (SeedSourceD.nextValue() ^ -24518);
        short shiftKey = (short) (SeedSourceD.nextValue() ^ -18392);
        int[] codes = new int["\r".length()];
        CharCursor cursor = new CharCursor("\r");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[length] = codec.encode(codec.decode(codePoint) - (offsetKey + length) - shiftKey);
            length++;
        }
        return StringTables.appendValue(builder, ref, new String(codes, 0, length));
    }
}

/*
 * Value wrapper around one Subscription, which may be null. Equality and hashing follow that
 * subscription alone. toString assembles a leading label one character at a time, then hands it to
 * j_2.n together with the subscription and a closing piece.
 */
package changepassword;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import app.flow25.Subscription;

import com.launchdarkly.sdk.android.j_2;

public final class MaybeRef extends ValueBase {
    public final Subscription source;

    public MaybeRef(Subscription subscription) {
        this.source = subscription;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaybeRef)) {
            return false;
        }
        if (!Objects2.areEqual(this.source, ((MaybeRef) other).source)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Subscription subscription = this.source;
        // With no subscription the hash is 0, so empty wrappers still hash consistently with each
        // other.
        if (subscription == null) {
            return 0;
        }
        return subscription.hashCode();
    }

    public String toString() {
        // The two seed-derived shorts feed every character of the label below, so both must be
        // read before the loop.
        short s = (short) (SeedSourceD.getSeed() ^ -11998);
        short s1 = (short) (SeedSourceD.getSeed() ^ -11564);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // ShortTable is indexed with i modulo its length, so a label longer than the table
            // reuses its keys cyclically.
            short tableKey = ShortTable.table[i % ShortTable.table.length];
            // Each code point is mapped through its CharCodec, shifted by (2*s + i*s1) XOR the
            // table key plus the codec's measure, and then converted back.
            iArr[i] = forCode.transform(((s + s + i * s1) ^ tableKey) + forCode.measure(nextChar));
            i++;
        }
        // Only the i slots the loop actually filled become part of the label.
        String str = new String(iArr, 0, i);
        StringBuilder sb = new StringBuilder(str);
        Subscription subscription = this.source;
        // j_2.n receives the prefilled builder, the subscription and a trailing piece, and its
        // result is the returned text.
        return j_2.n(sb, subscription, AppBootstrap.decodeString("", (short) (SlotStore.getIntHashSeed() ^ -8960)));
    }
}

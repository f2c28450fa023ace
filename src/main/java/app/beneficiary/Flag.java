/*
 * Item wrapping one boolean. Two Flags are equal exactly when their booleans match, and the hash
 * is 1 for true and 0 for false. toString combines a computed prefix, the flag and a computed
 * suffix.
 */
package app.beneficiary;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;

public final class Flag extends Item {
    public final boolean checked;

    public Flag(boolean checked) {
        super();
        this.checked = checked;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Flag)) {
            return false;
        }
        if (this.checked != ((Flag) obj).checked) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.checked ? 1 : 0;
    }

    @Override
    public String toString() {
        // The key comes from RandomSource's seed. Each code point is shifted up by twice the key
        // plus its index, so key 3 at index 1 adds 7.
        short key = (short) (RandomSource.seed() ^ 0xffffcd4d);
        int[] points = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            points[i] = codec.fromValue(key + key + i + codec.toValue(point));
            i++;
        }
        StringBuilder sb = new StringBuilder(new String(points, 0, i));
        // The prefix builder, the flag and a suffix decoded through IntegrityChecker go to
        // com.launchdarkly.sdk.android.j_2.o, whose return value is the string result.
        return com.launchdarkly.sdk.android.j_2.o(sb, this.checked, IntegrityChecker.decode("", (short) (SeedSourceD.seed() ^ 0xffff80b2), (short) (SeedSourceD.seed() ^ 0xffff9452)));
    }
}

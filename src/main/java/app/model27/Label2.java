/*
 * Wraps a single ExplicitPolicy as a value type. Equality and hash follow that one field, and
 * toString surrounds it with a prefix and a suffix produced when it is called.
 */
package app.model27;

import app.api.ExplicitPolicy;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class Label2 {
    public final com.launchdarkly.sdk.android.o0_2 text;

    /**
     * The argument is stored as given in the wider o0_2-typed field.
     */
    public Label2(ExplicitPolicy text) {
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Label2)) {
            return false;
        }
        if (!Objects2.equal(this.text, ((Label2) obj).text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        // Field labels are decoded at runtime.
        int maskC = SeedProvider.getSeedInt();
        // The prefix decoder takes two keys, each mixed from its own SeedProvider read.
        StringBuilder sb2 = new StringBuilder(ByteOps.decodeChars("",
                (short) (~16125 & maskC | ~maskC & 0x3efd), (short) (SeedProvider.getSeedInt() ^ 0x50f8)));
        sb2.append(this.text);
        short seed10 = (short) (MersenneRandom.nextInt() ^ 0xffffda53);
        int pseudo = MersenneRandom.nextInt();
        short seed11 = (short) ((pseudo | 0xffff846f) & (~pseudo | ~-31633));
        int[] sb1 = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int idx1 = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCodecId(codePoint);
            int decoded = codec.decode(codePoint);
            short table = ShortTable.VALUES[idx1 % ShortTable.VALUES.length];
            // The table entry is XORed with twice seed10 plus idx1 times seed11, so the term grows
            // by seed11 per position; the result is added to the decoded value.
            int mask = table ^ (seed10 + seed10 + idx1 * seed11);
            sb1[idx1] = codec.encode(mask + decoded);
            idx1++;
        }
        sb2.append(new String(sb1, 0, idx1));
        return sb2.toString();
    }
}

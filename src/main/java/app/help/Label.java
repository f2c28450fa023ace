/*
 * Wraps a single text value that may be null. equals compares that text, hashCode uses its hash or
 * 0 for null, and toString places it between two decoded pieces.
 */
package app.help;

import app.reflect2.ByteStreams;
import app.reflect2.NetProbe;
import app.reflect2.SlotStore;
import app.remote.Base;
import app.util3.Objects2;

public final class Label extends Base {

    public final String text;

    public Label(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Label)) {
            return false;
        }
        Label label = (Label) obj;
        return Objects2.equal(this.text, label.text);
    }

    @Override
    public final int hashCode() {
        String str = this.text;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        // Each decoded piece draws its key from its own SlotStore.getIntHashSeed call.
        StringBuilder sb = new StringBuilder(NetProbe.decodeText("",
                (short) (((seed = SlotStore.getIntHashSeed()) | 0xffffb7f2) & (~seed | ~-18446))));
        String str = this.text;
        int seed2 = SlotStore.getIntHashSeed();
        return androidx.activity.b_2.n(sb, str, ByteStreams.decodeString("", (short) (~-16105 & seed2 | ~seed2 & ~0x3ee8)));
    }
}

/*
 * Item holding a status config, stored as a BalanceHeader, and a label string. The constructor
 * hands the label and a computed string to t70.k_2.v0 before the superclass constructor runs and
 * the fields are set. Equality covers both fields, the hash combines them with the multiplier 31,
 * and toString joins them with computed separators.
 */
package app.beneficiary;

import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;

public final class Entry extends Item {
    public final BalanceHeader status;
    public final String label;

    public Entry(LabeledConfig status, String label) {
        // The key comes from SeedProvider's seed. Each code point is shifted down by three times
        // the key plus its index, so key 2 at index 1 subtracts 7.
        short key = (short) (SeedProvider.seed() ^ 0x11f2);
        int[] points = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            points[i] = codec.fromValue(codec.toValue(point) - (key + key + key + i));
            i++;
        }
        t70.k_2.v0(label, new String(points, 0, i));
        super();
        this.status = status;
        this.label = label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Entry)) {
            return false;
        }
        Entry entry = (Entry) obj;
        if (!t70.k_2.m0(this.status, entry.status)) {
            return false;
        }
        if (!t70.k_2.m0(this.label, entry.label)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced, so a null label or status throws NullPointerException. For
        // example, a label hash of 10 and a status hash of 2 give 72.
        return this.label.hashCode() + (this.status.hashCode() * 31);
    }

    @Override
    public String toString() {
        return new StringBuilder(ReflectiveUtils.decode("", (short) (PcgRandom.seed() ^ 0xfffffe30))).append(this.status).append(NetProbe.decode("", (short) (SeedProvider.seed() ^ 0x59a9))).append(this.label).append(ByteStreams.decode("", (short) (PcgRandom.seed() ^ 0xffffedae))).toString();
    }
}

/*
 * Token carrying an optional Snapshot. The constructor accepts null, and equals and hashCode both
 * handle it, with a null source hashing to zero. toString joins a built prefix, the snapshot and a
 * built suffix through a helper.
 */
package app.codec8;

import app.noop.Snapshot;
import app.reflect2.ArchiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class Tag extends Token {
    public final Snapshot source;

    public Tag(Snapshot snapshot) {
        this.source = snapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tag)) {
            return false;
        }
        Tag tag = (Tag) obj;
        Snapshot snapshot = this.source;
        if (Objects2.areEqual(snapshot, tag.source)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Snapshot snapshot = this.source;
        return snapshot == null ? 0 : snapshot.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(SignatureUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 20638)));
        Snapshot snapshot = this.source;
        int seed = SeedSourceD.getSeed();
        int seed2 = SeedSourceD.getSeed();
        // The helper receives the builder, the snapshot and the closing piece, whose keys are
        // seeds XORed with constants.
        return com.launchdarkly.sdk.android.j_2.m(builder, snapshot, ArchiveUtils.decodeString("", (short) ((seed | -3331) & (~seed | ~-3331)), (short) (seed2 ^ -13752)));
    }
}

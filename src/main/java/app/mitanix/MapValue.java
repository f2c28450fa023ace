/*
 * Holds a map, a left and a right anchor and a label as a ComposableFactory, with getLabel
 * returning the label. equals compares all four fields pairwise, and hashCode folds them in the
 * same order with multiplier 31. toString alternates decoded pieces with the fields in the order
 * map, left, right, label.
 */
package app.mitanix;

import java.util.LinkedHashMap;
import java.util.Map;

import app.clause.Anchor2;
import app.clause.ComposableFactory;
import clause.LeadingAnchor;
import clause.TrailingAnchor;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.compose.screens.StringTables;
import kotlin.jvm.internal.Intrinsics;

/**
 * A map together with a left and a right anchor and a label.
 */
public final class MapValue extends ComposableFactory {

    public final String label;
    public final Anchor2 right;
    public final Anchor2 left;
    public final Map map;

    /**
     * The constructor narrows the anchor types: left must be a LeadingAnchor and right a
     * TrailingAnchor, though the fields are typed Anchor2.
     */
    public MapValue(LinkedHashMap map, LeadingAnchor left, TrailingAnchor right, String label) {
        super();
        this.map = map;
        this.left = left;
        this.right = right;
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MapValue)) return false;
        MapValue that = (MapValue) other;
        if (!Intrinsics.areEqual(this.map, that.map)) return false;
        if (!Intrinsics.areEqual(this.left, that.left)) return false;
        if (!Intrinsics.areEqual(this.right, that.right)) return false;
        if (!Intrinsics.areEqual(this.label, that.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // map and label are dereferenced without null checks, so both must be non-null for
        // hashing, even though equals accepts nulls.
        int result = this.map.hashCode() * 31;
        // The running result passes through StringTables.ofObject once per anchor, left before
        // right, so the order of these two calls matters to the final hash.
        result = StringTables.ofObject(this.left, result, 31);
        result = StringTables.ofObject(this.right, result, 31);
        return this.label.hashCode() + result;
    }

    @Override
    public String toString() {
        int headSeed;
        StringBuilder builder = new StringBuilder(FileUtils2.decode("",
                (short) (~-27430 & (headSeed = RandomSource2.seed()) | ~headSeed & ~0x6b25))).append(this.map);
        int leftSeed = SeedSourceD.seed();
        StringBuilder withLeft = builder.append(SignatureUtils.decode("",
                (short) (~-16923 & leftSeed | ~leftSeed & ~0x421a), (short) (SeedSourceD.seed() ^ 0xffffe26d)))
                .append(this.left);
        int rightSeed = SeedSourceD.seed();
        StringBuilder withRight = withLeft.append(NetProbe.decode("",
                (short) (~-19960 & rightSeed | ~rightSeed & ~0x4df7))).append(this.right);
        int labelSeed = SeedSourceD.seed();
        // The key is the seed XORed with a fixed mask, since (a | b) & (~a | ~b) equals a ^ b.
        short labelKey = (short) ((labelSeed | 0xffffb5b9) & (~labelSeed | ~-19015));
        int[] labelCodes = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int i = 0;
        while (labelCursor.hasNext()) {
            int codePoint = labelCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int ordinal = codec.ordinal(codePoint);
            short tableKey = ShortTable.entries[i % ShortTable.entries.length];
            // shift is labelKey + i written with bit operations; for labelKey 5 and i 3, 5 & 3 is
            // 1 and 5 | 3 is 7, giving 8.
            int shift = (labelKey & i) + (labelKey | i);
            // Subtracts tableKey XOR shift from the ordinal; ShortTable.entries is indexed by i
            // modulo its length, so any input length stays in range.
            labelCodes[i] = codec.character(ordinal - ((tableKey | shift) & (~tableKey | ~shift)));
            // Same add identity with 1: for i 2, 2 & 1 is 0 and 2 | 1 is 3, so i becomes 3.
            i = (i & 1) + (i | 1);
        }
        // i is both the write index and the count of filled entries, so only those codes form the
        // string.
        StringBuilder withLabel = withRight.append(new String(labelCodes, 0, i)).append(this.label);
        int tailSeed = MersenneRandom.seed();
        return withLabel.append(FileUtils2.decode("", (short) ((tailSeed | 0xfffff041) & (~tailSeed | ~-4031)),
                (short) (MersenneRandom.seed() ^ 0xffffdad9))).toString();
    }
}

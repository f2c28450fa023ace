/*
 * Holds a profile's name, optional kind and value as an immutable triple. The constructor checks
 * name and then value for null, each with a decoded message, so hashCode can dereference both and
 * only kind needs a null branch. toString assembles four decoded pieces around the fields, each
 * with its own key and rule.
 */
package app.context;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.ByteStreams;
import app.reflect2.SeedProvider;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.reflect2.LibraryLocator;
import checks.ParamChecks;

public final class ProfileInfo {
    public final String name;
    public final String kind;
    public final String value;

    public ProfileInfo(String name, String kind, String value) {
        short s = (short) (SeedProvider.getSeedInt() ^ 0x41a1);
        int seed = SeedProvider.getSeedInt();
        ParamChecks.checkNotNull(name, ByteCodec.decodeString("", s, (short) (~5312 & seed | ~seed & 0x14c0)));
        int seed1 = SeedSourceF.seed();
        ParamChecks.checkNotNull(value, CheckUtils.decodeString("", (short) ((seed1 | 0xffffd7e2) & (~seed1 | ~-10270))));
        this.name = name;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfileInfo)) {
            return false;
        }
        ProfileInfo info = (ProfileInfo) other;
        if (!ParamChecks.areEqual(this.name, info.name)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.kind, info.kind)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.value, info.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same 31-based polynomial as ContextInfo: for name, kind and value hashes 1, 0 (null
        // kind) and 3 it yields (31 + 0) * 31 + 3 = 964.
        return ((this.name.hashCode() * 31) + (this.kind != null ? this.kind.hashCode() : 0)) * 31 + this.value.hashCode();
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.nextInt();
        short key = (short) (~-584 & seed | ~seed & ~0x247);
        // Decodes an embedded string.
        int[] intArray = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.get(codePoint);
            // (~index & key) | (~key & index) is index xor key, so each code is transform(value -
            // (index ^ key)).
            intArray[index] = codec.transform(codec.measure(codePoint) - (~index & key | ~key & index));
            // (i & 1) + (i | 1) equals i + 1, so index advances one position per character and
            // ends as the decoded length.
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(intArray, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(this.name);
        int seed1 = RandomSource2.nextInt();
        short key1 = (short) ((seed1 | 0xffffbf92) & (~seed1 | ~-16494));
        // Decodes an embedded string.
        int[] intArray1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.nextChar();
            CharCodec codec = CharCodec.get(codePoint);
            // (key1 | index1) & (~key1 | ~index1) is key1 xor index1; this piece adds that offset
            // where the first piece subtracted it.
            intArray1[index1] = codec.transform(((key1 | index1) & (~key1 | ~index1)) + codec.measure(codePoint));
            index1 = (index1 & 1) + (index1 | 1);
        }
        StringBuilder builder1 = builder.append(new String(intArray1, 0, index1)).append(this.kind);
        int seed2 = SeedSourceF.seed();
        StringBuilder builder2 = builder1.append(ByteStreams.decodeString("",
                (short) ((seed2 | 0xffffc50f) & (~seed2 | ~-15089))));
        String value = this.value;
        int seed3 = SlotStore.getIntHashSeed();
        // The builder, the value and a decoded suffix go to b_2.n, and its result is returned.
        return androidx.activity.b_2.n(builder2, value, LibraryLocator.decryptString("", (short) (~-13372 & seed3 | ~seed3 & ~0x343b)));
    }

}

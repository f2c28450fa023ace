/*
 * An immutable value holding two stores and two flags, with value equality, a matching hash and a
 * labelled text form. equals compares the stores through Objects2.areEqual and the flags directly.
 * hashCode folds the same four fields with the multiply-by-31 pattern, so equal snapshots hash
 * alike. toString builds four labels from encoded sources keyed by different hash-seed classes and
 * appends each field after its label.
 */
package app.config;

import com.launchdarkly.sdk.android.j_2;

import app.clause.Decor;
import app.clause.TextSpecBase;
import app.clause.Anchor2;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.reflect2.ReflectiveUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.MersenneRandom;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class ConfigSnapshot {
    /**
     * Stored as Anchor2 while the constructor takes TextSpecBase. The assignment only compiles
     * because TextSpecBase is assignable to Anchor2.
     */
    public final Anchor2 primaryStore;
    public final Anchor2 secondaryStore;
    public final boolean useCache;
    public final boolean verbose;

    public ConfigSnapshot(TextSpecBase primaryStore, Decor secondaryStore, boolean useCache, boolean verbose) {
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.useCache = useCache;
        this.verbose = verbose;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof here means the exact same class, and equality stays
        // symmetric.
        if (!(obj instanceof ConfigSnapshot)) {
            return false;
        }
        ConfigSnapshot configSnapshot = (ConfigSnapshot) obj;
        return Objects2.areEqual(this.primaryStore, configSnapshot.primaryStore) && Objects2.areEqual(this.secondaryStore, configSnapshot.secondaryStore) && this.useCache == configSnapshot.useCache && this.verbose == configSnapshot.verbose;
    }

    public final int hashCode() {
        // primaryStore.hashCode() is called directly, so this needs a non-null primaryStore, even
        // though equals accepts null through areEqual. Its value times 31 is the seed into which
        // mixHash folds secondaryStore.
        int hashCode = StringTables.mixHash(this.secondaryStore, this.primaryStore.hashCode() * 31, 31);
        // Each flag adds 1 or 0, then the total is multiplied by 31. For example, a mixed value of
        // 10 with useCache true and verbose false gives (10 + 1) * 31 + 0 = 341.
        return ((hashCode + (this.useCache ? 1 : 0)) * 31) + (this.verbose ? 1 : 0);
    }

    public final String toString() {
        // Decodes the obfuscated text placed before each value.
        short base = (short) (MersenneRandom.getIntHashSeed() ^ -4884);
        short step = (short) (MersenneRandom.getIntHashSeed() ^ -24196);
        // The buffer is sized from the source length. The cursor yields one code per character, so
        // firstIndex ends no higher than that length, and only that many codes become the label.
        int[] firstCodes = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstIndex = 0;
        while (firstCursor.hasNext()) {
            int ch = firstCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.TABLE[firstIndex % ShortTable.TABLE.length];
            // Each code is shifted by a ShortTable entry, cycled by index, XORed with 2*base plus
            // index*step. This makes the shift change from one character to the next.
            firstCodes[firstIndex] = codec.fromCode((mask ^ (base + base + firstIndex * step)) + code);
            firstIndex++;
        }
        // StringBuilder.append(Object) uses String.valueOf, so a null store would print as "null"
        // rather than throw.
        StringBuilder builder = new StringBuilder(new String(firstCodes, 0, firstIndex)).append(this.primaryStore);

        short shift = (short) (PcgRandom.getIntHashSeed() ^ -563);
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondIndex = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The second label uses a simpler rule: each code is lowered by shift plus its
            // position.
            secondCodes[secondIndex] = codec.fromCode(codec.toCode(ch) - (shift + secondIndex));
            secondIndex++;
        }
        builder.append(new String(secondCodes, 0, secondIndex)).append(this.secondaryStore);

        short offset = (short) (SeedSourceD.getIntHashSeed() ^ -13641);
        short bias = (short) (SeedSourceD.getIntHashSeed() ^ -9125);
        int[] thirdCodes = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdIndex = 0;
        while (thirdCursor.hasNext()) {
            int ch = thirdCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The third label lowers each code by offset plus position, and then by bias as well.
            thirdCodes[thirdIndex] = codec.fromCode(code - (offset + thirdIndex) - bias);
            thirdIndex++;
        }
        // The boolean is appended as the text "true" or "false".
        builder.append(new String(thirdCodes, 0, thirdIndex)).append(this.useCache);

        builder.append(CheckUtils.decodeString("", (short) (SeedSourceF.getIntHashSeed() ^ -27307)));
        boolean verbose = this.verbose;
        // The last label and the verbose flag are passed with the builder to j_2.o, and whatever
        // string it returns becomes the result of toString.
        return j_2.o(builder, verbose, ReflectiveUtils.decodeString("", (short) (SeedSourceD.getIntHashSeed() ^ -12930)));
    }
}

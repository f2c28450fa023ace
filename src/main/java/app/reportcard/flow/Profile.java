/*
 * Holds an enabled flag, label, tag, detail and target as final fields, with equality over all
 * five. The constructor null-checks label, tag, detail and target in that order before assigning
 * anything; enabled is a primitive and is not checked. Each null-check message, and each piece of
 * fixed text in toString, is generated at run time from seed values. Each one walks a CharCursor
 * and passes the characters through per-character CharCodecs, and every loop uses its own key
 * formula.
 */
package app.reportcard.flow;

import app.compose.screens.StringTables;
import app.remote.Base;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.tags.CardIssueType;
import app.util3.Objects2;

public final class Profile extends Base {
    public final boolean enabled;
    public final String label;
    public final CardIssueType target;
    public final String tag;
    public final String detail;

    public Profile(boolean enabled, String label, String tag, String detail, CardIssueType target) {
        int seed = SeedProvider.getSeedInt();
        String decodeWithShiftHelper = NetProbe.decodeWithShiftHelper("", (short) (seed ^ 27007));
        Objects2.requireNonNull(label, decodeWithShiftHelper);
        int seed2 = MersenneRandom.nextInt();
        String decodeWithShiftHelper2 = ByteStreams.decodeWithShiftHelper("", (short) (seed2 ^ -2));
        Objects2.requireNonNull(tag, decodeWithShiftHelper2);
        short shift = (short) (SeedSourceF.nextInt() ^ 0xffff9931);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            // shift is added twice, so the key at position i is 2*shift + i.
            chars[i] = codec.transform(shift + shift + i + codec.measure(c));
            i++;
        }
        Objects2.requireNonNull(detail, new String(chars, 0, i));
        int seed3 = SeedProvider.getSeedInt();
        short mask = (short) (seed3 ^ 18197);
        short step = (short) (SeedProvider.getSeedInt() ^ 0x232b);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int c = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            // Multiplication binds tighter than ^, so the key is (i2*step) ^ mask and is
            // subtracted; at position 0 it reduces to mask.
            chars2[i2] = codec.transform(codec.measure(c) - (i2 * step ^ mask));
            i2++;
        }
        Objects2.requireNonNull(target, new String(chars2, 0, i2));
        this.enabled = enabled;
        this.label = label;
        this.tag = tag;
        this.detail = detail;
        this.target = target;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) obj;
        // enabled and target are compared with ==, and the three strings with Objects2.equal.
        return this.enabled == profile.enabled && Objects2.equal(this.label, profile.label) && Objects2.equal(this.tag, profile.tag) && Objects2.equal(this.detail, profile.detail) && this.target == profile.target;
    }

    public final int hashCode() {
        // The fold starts from 1 for enabled and 0 otherwise. label, tag and detail are mixed in
        // with multiplier 31, and target's hash is added last without a further multiply; a false
        // profile therefore starts the label step from 0.
        int i = this.enabled ? 1 : 0;
        int labelHash = StringTables.hashStep(this.label, i * 31, 31);
        int tagHash = StringTables.hashStep(this.tag, labelHash, 31);
        int detailHash = StringTables.hashStep(this.detail, tagHash, 31);
        return this.target.hashCode() + detailHash;
    }

    public final String toString() {
        int seed = PcgRandom.getInt();
        int seed2 = PcgRandom.getInt();
        StringBuilder append = new StringBuilder(AppBootstrap.decodeWithShiftHelper("", (short) (seed ^ -4779), (short) (seed2 ^ -16256))).append(this.enabled);
        int seed3 = MersenneRandom.nextInt();
        short mask = (short) (seed3 ^ -17485);
        int seed4 = MersenneRandom.nextInt();
        short step = (short) (seed4 ^ -25724);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            // Same (i*step) ^ mask key as the constructor's second loop, but here it is added
            // rather than subtracted.
            int key = i * step ^ mask;
            chars[i] = codec.transform(key + codec.measure(c));
            i++;
        }
        StringBuilder append2 = append.append(new String(chars, 0, i)).append(this.label);
        short shift = (short) (RandomSource2.nextInt() ^ 0xffff8bde);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int c = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            chars2[i2] = codec.transform(shift + shift + shift + i2 + codec.measure(c));
            // (i2 & 1) + (i2 | 1) equals i2 + 1 for any int: 0 gives 1, 1 gives 2, 2 gives 3. It
            // advances the position and ends as the count of characters written.
            i2 = (i2 & 1) + (i2 | 1);
        }
        StringBuilder append3 = append2.append(new String(chars2, 0, i2)).append(this.tag);
        short shift2 = (short) (PcgRandom.getInt() ^ 0xffff9f53);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i3 = 0;
        while (cursor3.hasNext()) {
            int c = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            // The table index wraps with %, so position ShortTable.table.length reuses the first
            // entry. That entry is XORed with 2*shift2 + i3 to form the key.
            short tableValue = ShortTable.table[i3 % ShortTable.table.length];
            int key = tableValue ^ (shift2 + shift2 + i3);
            chars3[i3] = codec.transform(key + codec.measure(c));
            i3++;
        }
        StringBuilder append4 = append3.append(new String(chars3, 0, i3)).append(this.detail);
        int seed5 = MersenneRandom.nextInt();
        short shift3 = (short) (seed5 ^ -1149);
        short offset = (short) (MersenneRandom.nextInt() ^ 0xffffc38f);
        int[] chars4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int i4 = 0;
        while (cursor4.hasNext()) {
            int c = cursor4.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            // The key here is shift3 + i4 + offset, all added to the measure.
            chars4[i4] = codec.transform(shift3 + i4 + codec.measure(c) + offset);
            i4++;
        }
        // The string ends with target followed by one more piece of text derived at run time.
        return append4.append(new String(chars4, 0, i4)).append(this.target).append(NetProbe.decodeWithDelta("", (short) (RandomSource2.nextInt() ^ 0xffffc139))).toString();
    }
}

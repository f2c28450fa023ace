/*
 * Immutable record of a tracking entry: a name, a k3_2 settings object, three flags and a label.
 * Equality compares all six fields in declaration order, and hashCode combines the same six.
 * toString interleaves them with separators decoded on each call from seed-derived shorts. Only
 * name goes through the constructor's null check; the other references are stored as given.
 */
package app.account5;

import com.google.android.gms.internal.measurement.k3_2;

import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.LibraryLocator;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class TrackingEvent extends ValueBase2 {

    public final String name;

    public final k3_2 settings;

    public final boolean isRequired;

    public final boolean isHidden;

    public final boolean isEnabled;

    public final String label;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof app.account5.TrackingEvent))
            return false;
        app.account5.TrackingEvent that = (app.account5.TrackingEvent) other;
        if (!Objects2.areEqual(this.name, that.name))
            return false;
        if (!Objects2.areEqual(this.settings, that.settings))
            return false;
        if (this.isRequired != that.isRequired)
            return false;
        if (this.isHidden != that.isHidden)
            return false;
        if (this.isEnabled != that.isEnabled)
            return false;
        if (!Objects2.areEqual(this.label, that.label))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        // settings and label are hashed with no null guard. hashCode therefore needs both to be
        // non-null, even though the constructor accepts null for them.
        result = (31 * result) + this.settings.hashCode();
        // Each flag adds 1 or 0 before the next multiply. With every reference hash 0 and only
        // isRequired true, the result runs 0, 0, 1, 31, 961, 29791.
        result = (31 * result) + (this.isRequired ? 1 : 0);
        result = (31 * result) + (this.isHidden ? 1 : 0);
        result = (31 * result) + (this.isEnabled ? 1 : 0);
        result = (31 * result) + this.label.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Each separator has its own decoder and seed source, called afresh on each toString. The
        // output is built field by field in the same order as equals.
        StringBuilder sb = new StringBuilder(ByteCodec.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x3f4f), (short) (SeedProvider.getSeedInt() ^ 0x66b5)));
        sb.append(this.name);
        sb.append(CheckUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffa182)));
        sb.append(this.settings);
        sb.append(ReflectiveUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffff972a)));
        sb.append(this.isRequired);
        sb.append(NetProbe.decodeText("", (short) (RandomSource2.nextInt() ^ 0xffff9b1c)));
        sb.append(this.isHidden);
        sb.append(ByteStreams.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffd403)));
        sb.append(this.isEnabled);
        sb.append(LibraryLocator.decryptString("", (short) (SeedSourceD.getSeed() ^ 0xffffd995)));
        sb.append(this.label);
        short key = (short) (SeedProvider.getSeedInt() ^ 0x76df);
        short step = (short) (SeedProvider.getSeedInt() ^ 0x1f80);
        // Unmask the encoded suffix
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The subtracted mask is (index*step) XOR key: with step 3, key 5 and index 2 it is 6
            // ^ 5 = 3.
            codes[index] = codec.fromCode(codec.toCode(ch) - ((index * step) ^ key));
            index++;
        }
        sb.append(new String(codes, 0, index));
        return sb.toString();
    }

    public TrackingEvent(String name, k3_2 settings, boolean isRequired, boolean isHidden, boolean isEnabled, String label) {
        super();
        short key = (short) (RandomSource.nextInt2() ^ 0xffffe7b1);
        // Unmask the encoded message for the null check
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The mask grows by one per position: with key 7, the first code drops by 7 and the
            // second by 8.
            codes[index] = codec.fromCode(codec.toCode(ch) - (key + index));
            index++;
        }
        Objects2.checkNotNull(name, new String(codes, 0, index));
        this.name = name;
        this.settings = settings;
        this.isRequired = isRequired;
        this.isHidden = isHidden;
        this.isEnabled = isEnabled;
        this.label = label;
    }
}

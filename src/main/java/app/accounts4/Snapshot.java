/*
 * Immutable record of an item list, a BalanceHeader and an enabled flag. The constructor requires
 * items to be non-null through Objects2.checkNotNull. withFlag copies an existing snapshot's list
 * and header into a new instance with a given flag, checking both first. equals and hashCode
 * combine all three fields in the order items, settings, enabled, and toString appends each field
 * between decoded label pieces.
 */
package app.accounts4;

import java.util.List;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.dispatch3.BalanceHeader;
import app.util3.Objects2;

public final class Snapshot {
    public final List items;
    public final BalanceHeader settings;
    public final boolean enabled;

    /**
     * settings is not checked here, but hashCode calls settings.hashCode(), so a header must be
     * supplied for hashing to work.
     */
    public Snapshot(List items, BalanceHeader settings, boolean enabled) {
        Objects2.checkNotNull(items, ReflectiveUtils.decodeString("", (short) (SeedSourceF.getSeed() ^ -20572)));
        this.items = items;
        this.settings = settings;
        this.enabled = enabled;
    }

    /**
     * Builds a new Snapshot and leaves the argument untouched; the new instance shares the same
     * list reference as the old one.
     */
    public static Snapshot withFlag(Snapshot snapshot, boolean enabled) {
        List list = snapshot.items;
        BalanceHeader balanceHeader = snapshot.settings;
        snapshot.getClass();
        short key = (short) (RandomSource2.nextInt() ^ 0xffff8b1f);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        // Each char is shifted by the key mixed with its position
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // (key | i) & (~key | ~i) is key XOR i; for example, key 6 and i 3 give 5, which is
            // added to the char's measure.
            iArr[i] = forCode.transform(((key | i) & (~key | ~i)) + forCode.measure(nextChar));
            i = (i & 1) + (i | 1);
        }
        Objects2.checkNotNull(list, new String(iArr, 0, i));
        // Unlike the constructor, withFlag also requires the header to be non-null.
        Objects2.checkNotNull(balanceHeader, ByteStreams.decodeString("", (short) (SeedProvider.getSeedInt() ^ 18501)));
        return new Snapshot(list, balanceHeader, enabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Snapshot)) {
            return false;
        }
        Snapshot snapshot = (Snapshot) obj;
        List list = snapshot.items;
        List list2 = this.items;
        // Items are compared first, so a list mismatch returns before settings or the flag are
        // examined.
        if (!Objects2.areEqual(list2, list)) {
            return false;
        }
        BalanceHeader balanceHeader = snapshot.settings;
        BalanceHeader balanceHeader2 = this.settings;
        return Objects2.areEqual(balanceHeader2, balanceHeader) && this.enabled == snapshot.enabled;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.items.hashCode() * 31;
        int hashCode2 = this.settings.hashCode();
        // The hash is (31 times items plus settings) times 31 plus enabled; for example, items 1,
        // settings 2 and enabled true give 33 × 31 + 1 = 1024.
        int i = ((hashCode & hashCode2) + (hashCode | hashCode2)) * 31;
        int i2 = this.enabled ? 1 : 0;
        if (i2 != 0) {
            i2 = 1;
        }
        // Carry-propagating addition
        while (i2 != 0) {
            int i3 = i ^ i2;
            i2 = (i & i2) << 1;
            i = i3;
        }
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(LibraryLocator.decryptString("", (short) (SeedSourceD.getSeed() ^ -26386))).append(this.items);
        short key = (short) (SeedSourceD.getSeed() ^ -11693);
        short step = (short) (SeedSourceD.getSeed() ^ -27932);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int offset = i * step;
            // ~key & offset | ~offset & key is key XOR offset, where offset is the index times
            // step.
            iArr[i] = forCode.transform(measure - (~key & offset | ~offset & key));
            i = (i & 1) + (i | 1);
        }
        StringBuilder append = sb.append(new String(iArr, 0, i)).append(this.settings);
        StringBuilder append2 = append.append(AppBootstrap.acceptBoth("", (short) (SlotStore.getIntHashSeed() ^ -6838), (short) (SlotStore.getIntHashSeed() ^ 0xffffd7c0)));
        short key2 = (short) (RandomSource2.nextInt() ^ 0xfffff153);
        short key3 = (short) (RandomSource2.nextInt() ^ -12966);
        // Formatting of the enabled flag and the closing piece is delegated to an external helper.
        return com.launchdarkly.sdk.android.j_2.o(append2, this.enabled,
                CheckUtils.decodeWithKeys("", key2, key3));
    }
}

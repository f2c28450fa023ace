/*
 * Immutable value that holds a Snapshot config, an enabled flag and an AccountRef owner, plus a
 * copy helper that rebuilds it field by field under a bitmask. The constructor and copy take
 * AppUtils and Header arguments, but the object keeps neither. equals and hashCode use only the
 * three stored fields. toString lists them between labels that are generated on each call.
 */
package app.effects;

import annotation.values.AccountRef;
import app.compose.screens.StringTables;
import app.noop.Snapshot;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.ui.util.AppUtils;
import app.util3.Objects2;
import headers.Header;

public final class ConfigCopy {
    public final Snapshot config;
    public final boolean enabled;
    public final AccountRef owner;

    public ConfigCopy(AppUtils appUtils, Header header, Snapshot snapshot, boolean z, AccountRef accountRef) {
        this.config = snapshot;
        this.enabled = z;
        this.owner = accountRef;
    }

    /**
     * A set bit in i picks the default for that slot: bit 1 and bit 2 turn appUtils and header to
     * null, and bits 4, 8 and 16 take config, enabled and owner from configCopy; e.g. i = 12 keeps
     * configCopy's config and enabled but uses the accountRef passed in.
     */
    public static ConfigCopy copy(ConfigCopy configCopy, AppUtils appUtils, Header header, Snapshot snapshot, boolean z, AccountRef accountRef, int i) {
        if ((i & 1) != 0) {
            appUtils = null;
        }
        if ((i & 2) != 0) {
            header = null;
        }
        if ((i & 4) != 0) {
            snapshot = configCopy.config;
        }
        if ((i & 8) != 0) {
            z = configCopy.enabled;
        }
        if ((i & 16) != 0) {
            accountRef = configCopy.owner;
        }
        return new ConfigCopy(appUtils, header, snapshot, z, accountRef);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConfigCopy) {
                ConfigCopy configCopy = (ConfigCopy) obj;
                // config and owner are compared with Objects2.areEqual and enabled with ==, which
                // matches the fields hashCode mixes.
                return Objects2.areEqual(null, null) && Objects2.areEqual(null, null) && Objects2.areEqual(this.config, configCopy.config) && this.enabled == configCopy.enabled && Objects2.areEqual(this.owner, configCopy.owner);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Snapshot snapshot = this.config;
        // The fixed zeros fill the first two places of the 31-multiplier chain; e.g. null config,
        // enabled true and null owner give 1 here and 31 as the final hash.
        int iHashCode = (((((0 * 31) + 0) * 31) + (snapshot == null ? 0 : snapshot.hashCode())) * 31) + (this.enabled ? 1 : 0);
        AccountRef accountRef = this.owner;
        return (iHashCode * 31) + (accountRef == null ? 0 : accountRef.hashCode());
    }

    public String toString() {
        int seed;
        // The opening label comes from LibraryLocator.decryptString with a key built from
        // SeedProvider's next seed.
        StringBuilder sb = new StringBuilder(LibraryLocator.decryptString("", (short) (~18584 & (seed = SeedProvider.getSeedInt()) | ~seed & 0x4898)));
        // StringBuilder.append of a null Object writes the text null, here and at the second such
        // append below.
        sb.append((Object) null);
        // key and step come from two separate SlotStore draws, so each toString call uses up two
        // values from that source.
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffb963);
        int seed1 = SlotStore.getIntHashSeed();
        short step = (short) ((seed1 | 0xffffa440) & (~seed1 | ~-23488));
        int[] cArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int iNextChar = cursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(iNextChar);
            int iMeasure = charCodecForCode.measure(iNextChar);
            // Each character value is lowered by i times step XORed with key, so the offset
            // changes with position.
            cArr[i] = charCodecForCode.transform(iMeasure - (i * step ^ key));
            // (i & 1) + (i | 1) equals i + 1, because (a & b) + (a | b) always equals a + b.
            i = (i & 1) + (i | 1);
        }
        sb.append(new String(cArr, 0, i));
        sb.append((Object) null);
        short key2 = (short) (MersenneRandom.nextInt() ^ 0xffffb24b);
        int seed2 = MersenneRandom.nextInt();
        short step2 = (short) (~-13741 & seed2 | ~seed2 & ~0x35ac);
        int[] cArr2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i3 = 0;
        while (cursor2.hasNext()) {
            int iNextChar2 = cursor2.nextChar();
            CharCodec charCodecForCode2 = CharCodec.forCode(iNextChar2);
            int iMeasure2 = charCodecForCode2.measure(iNextChar2);
            // The table index wraps at the table length, so positions past its end reuse earlier
            // entries.
            short cTable2 = ShortTable.table[i3 % ShortTable.table.length];
            int i4 = i3 * step2;
            // By the same identity, mask equals i4 plus key2.
            int mask = (i4 & key2) + (i4 | key2);
            // (c | m) & (~c | ~m) is c XOR m, so the amount taken off is the table entry XOR (i3 *
            // step2 + key2).
            cArr2[i3] = charCodecForCode2.transform(iMeasure2 - ((cTable2 | mask) & (~cTable2 | ~mask)));
            i3++;
        }
        sb.append(new String(cArr2, 0, i3));
        sb.append(this.config);
        short key3 = (short) (PcgRandom.getInt() ^ 0xffff88c2);
        int seed3 = PcgRandom.getInt();
        sb.append(CheckUtils.decodeWithKeys("", key3, (short) ((seed3 | 0xffffdc6b) & (~seed3 | ~-9109))));
        sb.append(this.enabled);
        int seed4 = RandomSource2.nextInt();
        sb.append(FileUtils2.decodeString("", (short) (~-3237 & seed4 | ~seed4 & ~0xca4)));
        // StringTables.appendObjectAndString appends owner and the closing text and returns the
        // finished string.
        return StringTables.appendObjectAndString(sb, this.owner, SignatureUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffef78)));
    }
}

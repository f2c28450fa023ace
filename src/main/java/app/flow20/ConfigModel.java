/*
 * An immutable value holding two indexed entries, a list, three section anchors and a boolean
 * flag. It provides field-by-field equality, a 31-based hash and a labelled text form. toString
 * appends the fields in a fixed order, placing a separately decoded label before each one. That
 * order is origin, enabled, fallback, items, header, footer, endpoint.
 */
package app.flow20;

import java.util.List;

import app.clause.Anchor2;
import app.clause.Section;
import app.compose.screens.StringTables;
import app.entries.EntryData;
import app.message.IndexedEntry;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ConfigModel extends BaseModel {
    public final IndexedEntry origin;
    public final Anchor2 enabled;
    public final List items;
    public final IndexedEntry fallback;
    public final Anchor2 footer;
    public final boolean endpoint;
    public final Anchor2 header;

    /**
     * The parameters do not follow field declaration order: section goes to enabled, section2 to
     * header and section3 to footer.
     */
    public ConfigModel(EntryData originEntry, Section section, EntryData fallbackEntry, List list, Section section2, Section section3, boolean flag) {
        origin = originEntry;
        enabled = section;
        fallback = fallbackEntry;
        items = list;
        header = section2;
        footer = section3;
        endpoint = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigModel)) {
            return false;
        }
        ConfigModel other = (ConfigModel) obj;
        // The checks short-circuit, so the remaining fields are not compared once one differs.
        if (!Objects2.equal(origin, other.origin) || !Objects2.equal(enabled, other.enabled) || !Objects2.equal(fallback, other.fallback) || !Objects2.equal(items, other.items) || !Objects2.equal(header, other.header) || !Objects2.equal(footer, other.footer) || endpoint != other.endpoint) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 31;
        // The hash is built from the inside out. origin's hash is multiplied by 31 and mixed with
        // enabled. fallback's hash is added, and items, header and footer are each mixed in turn
        // with 31. endpoint adds 1 or 0 at the end without scaling. origin and fallback are
        // dereferenced directly, so a null in either throws NullPointerException here.
        return StringTables.hashMixHashable(footer, StringTables.hashMixHashable(header, StringTables.hashMixList(items, (fallback.hashCode() + StringTables.hashMixHashable(enabled, origin.hashCode() * i, 31)) * i, i), i), i) + (endpoint ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Each label gets its own short key, drawn at call time from a different random source
        // combined bitwise with a constant.
        StringBuilder sb = new StringBuilder(SignatureUtils.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffff8b37)))
                .append(origin);
        int intESeed = RandomSource2.nextInt();
        short base = (short) ((intESeed | 0xffffe296) & (~intESeed | ~-7530));
        short shift = (short) (RandomSource2.nextInt() ^ 0xffffdf88);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code point is shifted up by base + shift + i. For example, base 2 and shift 3
            // add 9 at index 4.
            codes[i] = codec.transform(base + i + codec.measure(ch) + shift);
            i++;
        }
        sb.append(new String(codes, 0, i))
                .append(enabled)
                .append(NetProbe.decodeShifted("", (short) (SlotStore.getIntHashSeed() ^ 0xffffbd5a)))
                .append(fallback)
                .append(ProbeUtil.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffbce3)))
                .append(items);
        int intESeed2 = RandomSource.nextInt2();
        short base2 = (short) (~-6615 & intESeed2 | ~intESeed2 & ~0x19d6);
        int intESeed3 = RandomSource.nextInt2();
        short shift2 = (short) (~-7845 & intESeed3 | ~intESeed3 & ~0x1ea4);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int k = 0;
        while (cursor2.hasNext()) {
            int ch2 = cursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(ch2);
            // Here the index works against the shift. With base2 10 and shift2 4, index 1 changes
            // the code by 4 - 11 = -7.
            codes2[k] = codec2.transform(codec2.measure(ch2) - (base2 + k) + shift2);
            k++;
        }
        sb.append(new String(codes2, 0, k))
                .append(header);
        short first = (short) (PcgRandom.getInt() ^ 0xffffc1f1);
        int intESeed4 = PcgRandom.getInt();
        sb.append(ByteOps.decodeChars("", first,
                        (short) ((intESeed4 | 0xffffd43b) & (~intESeed4 | ~-11205))))
                .append(footer);
        int intESeed5 = SeedSourceD.nextSeed();
        int intESeed6 = SeedSourceD.nextSeed();
        // The last helper receives the builder with its final label appended, the endpoint flag
        // and one more decoded string. Its return value is the result of toString.
        return com.launchdarkly.sdk.android.j_2.o(sb.append(ByteStreams.decodeStringWithKey("",
                        (short) ((intESeed5 | 0xffff884e) & (~intESeed5 | ~-30642)),
                        (short) (~-15845 & intESeed6 | ~intESeed6 & ~0x3de4))),
                endpoint,
                AppBootstrap.decodeShiftedString("",
                        (short) (RandomSource2.nextInt() ^ 0xffff8294))
        );
    }
}

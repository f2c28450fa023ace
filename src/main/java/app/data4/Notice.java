/*
 * Holds a notice: a required title, a list of items and optional prefix and suffix strings, with
 * equality and hashing over all four. toString writes title, items and prefix, each after
 * separator text built at run time from masked literals and seed-derived keys. It then passes the
 * builder, the suffix and one more built text to a helper that returns the final string.
 */
package app.data4;

import java.util.List;

import app.reflect2.CharCursor;
import app.reflect2.CharMapper;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortCipher;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.StringMask;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class Notice {
    public final String title;
    public final List items;
    public final String prefix;
    public final String suffix;

    /**
     * Arguments come in the order title, prefix, suffix, items, which differs from the field
     * order; only title goes through the null check.
     */
    public Notice(String title2, String prefix2, String suffix2, List items2) {
        Objects2.checkNotNull(title2, StringMask.decode("", (short) (SeedSourceD.seed() ^ 0xffff8bb8)));
        this.title = title2;
        this.items = items2;
        this.prefix = prefix2;
        this.suffix = suffix2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Notice)) {
            return false;
        }
        Notice notice = (Notice) other;
        return Objects2.areEqual(this.title, notice.title) && Objects2.areEqual(this.items, notice.items) && Objects2.areEqual(this.prefix, notice.prefix) && Objects2.areEqual(this.suffix, notice.suffix);
    }

    @Override
    public final int hashCode() {
        // title is used without a null test, which relies on the constructor's check. The hash is
        // ((hashMixList(items, titleHash*31, 31) + prefixHash) * 31) + suffixHash, where a null
        // prefix or suffix counts as 0.
        int hashCode = this.title.hashCode() * 31;
        int hashMixList = StringTables.hashMixList(this.items, hashCode, 31);
        String str = this.prefix;
        int hashCode2 = str == null ? 0 : str.hashCode();
        int hashCode3 = ((hashMixList + hashCode2) * 31) + (this.suffix == null ? 0 : this.suffix.hashCode());
        return hashCode3;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(ShortCipher.decode("",
                (short) ~(SlotStore.getIntHashSeed() ^ 0x2215))).append(this.title);

        // each separator is decoded from a masked literal
        short shift = (short) (MersenneRandom.nextInt() ^ 0xffffd1a4);
        short offset = (short) (MersenneRandom.nextInt() ^ 0xffffea43);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each value is shifted down by shift plus its position, then up by offset.
            int value = mapper.toValue(codePoint) - (shift + i);
            codePoints[i] = mapper.fromValue(value + offset);
            i++;
        }
        StringBuilder builder1 = builder.append(new String(codePoints, 0, i)).append(this.items);

        short shift1 = (short) ~(PcgRandom.getInt() ^ 0x7951);
        short offset1 = (short) (PcgRandom.getInt() ^ 0xffffda52);
        int[] codePoints1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // Here shift1 plus the position is added and offset1 is taken away.
            codePoints1[i1] = mapper.fromValue(shift1 + i1 + value - offset1);
            i1++;
        }
        StringBuilder builder2 = builder1.append(new String(codePoints1, 0, i1)).append(this.prefix);

        short base = (short) (SeedSourceF.seed() ^ 0xffffda9f);
        short step = (short) ~(SeedSourceF.seed() ^ 0x42b2);
        int[] codePoints2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // Table keys repeat cyclically, so with four table keys, position 5 uses keys[1]; the
            // mask then xors that key with 2*base + i2*step.
            short tableKey = ShortTable.keys[i2 % ShortTable.keys.length];
            int mask = tableKey ^ (base + base + i2 * step);
            codePoints2[i2] = mapper.fromValue(mask + value);
            i2++;
        }
        StringBuilder builder3 = builder2.append(new String(codePoints2, 0, i2));

        String suffix = this.suffix;
        short shift3 = (short) (SeedProvider.getSeedInt() ^ 0xffffe3b7);
        int[] codePoints3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i3 = 0;
        while (cursor3.hasNext()) {
            int codePoint = cursor3.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints3[i3] = mapper.fromValue(mapper.toValue(codePoint) - (shift3 + i3));
            i3++;
        }
        // The suffix is not appended here; it goes to the helper together with builder3 and the
        // last built text.
        return androidx.activity.b_2.n(builder3, suffix, new String(codePoints3, 0, i3));
    }
}

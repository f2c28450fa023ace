/*
 * Pairs a TrackStepKey with two Anchor2 values. Only the kind goes through
 * Objects2.requireNonNull; first and second are stored without a check, and second is treated as
 * possibly null in hashCode and toString. equals compares kind by reference and the anchors with
 * Objects2.isEqual. toString joins texts built at run time with the three fields.
 */
package app.geom;

import app.clause.Anchor2;
import app.clause.Section;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.compose.screens.StringTables;

import app.util3.Objects2;

import app.account5.FormatHelper;

public final class RouteEntry {

    public final TrackStepKey kind;

    /**
     * Declared as Anchor2 but set from a Section argument, so Section must be assignable to
     * Anchor2.
     */
    public final Anchor2 first;

    /**
     * May be null; hashCode counts a null here as 0.
     */
    public final Anchor2 second;

    public RouteEntry(TrackStepKey kind, Section first, Anchor2 second) {
        // Two keys derived from PcgRandom feed ArchiveUtils.decodeKeyed to build the label for the
        // kind check.
        short key = (short) (PcgRandom.getInt() ^ 0xfffff9c0);
        int seed = PcgRandom.getInt();
        Objects2.requireNonNull(kind, ArchiveUtils.decodeKeyed("", key, (short) (~-24155 & seed | ~seed & ~0x5e5a)));
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RouteEntry)) return false;
        RouteEntry entry = (RouteEntry) o;
        return kind == entry.kind && Objects2.isEqual(first, entry.first) && Objects2.isEqual(second, entry.second);
    }

    @Override
    public int hashCode() {
        // kind is dereferenced without a guard, which relies on the constructor check. first is
        // then folded in through StringTables.addHash with multiplier 31.
        int result = kind.hashCode() * 31;
        result = StringTables.addHash(first, result, 31);
        Anchor2 second = this.second;
        // A null second adds 0, so it hashes the same as an anchor whose hash is 0.
        return result + (second != null ? second.hashCode() : 0);
    }

    @Override
    public String toString() {
        int seed = RandomSource2.nextInt();
        // The output runs: a label, kind, a separator, first, a separator, second and a closing
        // text.
        StringBuilder stringbuilder = new StringBuilder(NetProbe.decode("", (short) (~-12504 & seed | ~seed & ~0x30d7))).append(kind);
        int seed1 = SlotStore.getIntHashSeed();
        StringBuilder stringbuilder1 = stringbuilder.append(ProbeUtil.decode("", (short) (~-1656 & seed1 | ~seed1 & ~0x677)))
                .append(first);
        int seed2 = RandomSource2.nextInt();
        int seed3 = RandomSource2.nextInt();
        StringBuilder stringbuilder2 = stringbuilder1.append(SignatureUtils.decodeKeyed("", (short) (~-21547 & seed2 | ~seed2 & ~0x542a),
                (short) (~-29432 & seed3 | ~seed3 & ~0x72f7)));
        Anchor2 second = this.second;
        int seed4 = PcgRandom.getInt();
        short key = (short) (~-16253 & seed4 | ~seed4 & ~0x3f7c);
        int seed5 = PcgRandom.getInt();
        short offset = (short) (~-6023 & seed5 | ~seed5 & ~0x1786);
        // Decodes the closing text of the description
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // (key & index) + (key | index) equals key + index. The next line adds that sum to the
            // value and subtracts offset, so with key 10, index 2 and offset 5 a value of 100
            // becomes 107.
            int shift = (key & index) + (key | index);
            chars[index] = codec.fromValue((shift & value) + (shift | value) - offset);
            index++;
        }
        // FormatHelper.appendAndFinish receives the builder, the possibly null second and the
        // closing text, and its result is returned.
        return FormatHelper.appendAndFinish(stringbuilder2, second, new String(chars, 0, index));
    }
}

/*
 * Item pairing a BalanceHeader and a RecordCollection, compared field by field and hashed as
 * 31*first plus second. toString joins a locally decoded prefix, first, a ByteStreams-decoded
 * separator, second and an AppBootstrap-decoded suffix. Each key used along the way is a seed
 * getter's result XORed with a constant.
 */
package app.config10;

import app.dispatch3.BalanceHeader;

import app.io2.LabeledConfig;

import app.auth6.RecordCollection;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.CharCursor;
import app.reflect2.AppBootstrap;

import app.util3.Objects2;

public final class StatePair extends Item {
    public final BalanceHeader first;
    public final RecordCollection second;

    public StatePair(LabeledConfig first, RecordCollection second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatePair)) return false;
        var o = (StatePair) other;
        if (!(Objects2.areEqual(first, o.first))) return false;
        if (!(Objects2.areEqual(second, o.second))) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so hashCode needs first and second to be non-null.
        return first.hashCode() * 31 + second.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix is decoded one code point at a time
        var prefixKey = (short) (SlotStore.getIntHashSeed() ^ 0xffff9446);
        var prefixOffset = (short) (SlotStore.getIntHashSeed() ^ 0xffffccce);
        var prefix = new int["".length()];
        var prefixCursor = new CharCursor("");
        var prefixLength = 0;
        while (prefixCursor.hasNext()) {
            var codePoint = prefixCursor.next();
            var charCodec = CharCodec.forCodePoint(codePoint);
            // Each prefix value gains the key and its index and then loses the offset; for key 10,
            // offset 4 and index 2 the net shift is +8.
            prefix[prefixLength] = charCodec.fromValue(prefixKey + prefixLength + charCodec.toValue(codePoint) - prefixOffset);
            prefixLength++;
        }
        // The separator and suffix decoders are called inline, so their seed getters run in the
        // same order as the appends.
        return new StringBuilder(new String(prefix, 0, prefixLength))
            .append(first)
            .append(ByteStreams.decode("", ((short) (PcgRandom.getInt() ^ 0xffff8507)), ((short) (PcgRandom.getInt() ^ 0xffff91d2))))
            .append(second)
            .append(AppBootstrap.decode("", ((short) (SlotStore.getIntHashSeed() ^ 0xffffa9d8))))
            .toString();
    }
}

/*
 * Pairs a TrackStepKey source and a PayloadKind with an optional Long id, with no checks in the
 * constructor. equals compares source and kind by identity and id with a null-safe check. hashCode
 * combines the three fields with factor 31. toString appends each field after its own label, and
 * the first and last labels come from per-character loops shifted by seed-derived keys.
 */
package app.tracking;

import app.geom.TrackStepKey;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.OffsetDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;
import app.reflect2.StringMixer;

import app.util3.Objects2;

public final class SharePayload {
    public final TrackStepKey source;
    public final PayloadKind kind;
    public final Long id;

    public SharePayload(TrackStepKey source, PayloadKind kind, Long id) {
        this.source = source;
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SharePayload)) return false;
        SharePayload that = (SharePayload) other;
        // source and kind are compared with !=, so only the same instances count as equal.
        if (this.source != that.source) return false;
        if (kind != that.kind) return false;
        if (!Objects2.equalsNullSafe(this.id, that.id)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null source or kind makes this throw NullPointerException; a null id contributes 0.
        int result = source.hashCode();
        result = 31 * result + kind.hashCode();
        result = 31 * result + (id == null ? 0 : id.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Decodes the leading label.
        short base = (short) (PcgRandom.getInt() ^ 0xffffbb2d);
        short offset = (short) (PcgRandom.getInt() ^ 0xffffd3c2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int value = codec.toValue(ch);
            // Adds base + n and subtracts offset; with base 2, offset 7 and n 1, the value drops
            // by 4.
            codes[n] = codec.fromValue((base + n) + value - offset);
            n++;
        }
        String head = new String(codes, 0, n);
        StringBuilder builder = new StringBuilder(head).append(source);
        // Both seeds are taken before the helper call, so seed feeds the first key and seed1 the
        // second.
        int seed = RandomSource2.nextInt();
        int seed1 = RandomSource2.nextInt();
        StringBuilder builder1 = builder.append(StringMixer.mix("", (short) (seed ^ 0xffffc8e0), (short) (seed1 ^ 0xffff8b32))).append(kind);
        StringBuilder builder2 = builder1.append(OffsetDecoder.decode("", (short) (SlotStore.getIntHashSeed() ^ 0xffffac12))).append(this.id);

        // Decodes the closing text.
        short base1 = (short) (MersenneRandom.nextInt() ^ 0xffffb674);
        short offset1 = (short) (MersenneRandom.nextInt() ^ 0xffffb2b1);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int n1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(ch);
            // Subtracts both base1 + n1 and offset1, so the shift grows by one with each
            // character.
            codes1[n1] = codec.fromValue(codec.toValue(ch) - (base1 + n1) - offset1);
            n1++;
        }
        return builder2.append(new String(codes1, 0, n1)).toString();
    }
}

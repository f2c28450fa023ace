/*
 * PendingRequest is an immutable value made of two descriptors and four Anchor2 slots, with
 * field-wise equals, a hashCode built with the multiplier 31, and a labelled toString. The
 * six-argument constructor is where fields are set: it requires title and body to be non-null and
 * accepts the rest as given. The mask constructor clears footer and target by bits 16 and 32
 * before delegating. withBody copies an existing request with a new body through that same
 * constructor, so the non-null checks run again.
 */
package app.key;

import app.clause.Anchor2;
import app.clause.Decor;
import app.core2.Descriptor;
import app.lang.Objects;
import app.message.IndexedEntry;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.Codec;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;

public final class PendingRequest extends ActivityDelegate {
    public final Descriptor owner;
    public final Anchor2 title;
    public final Anchor2 subtitle;
    public final Anchor2 body;
    public final Anchor2 footer;
    public final Descriptor target;

    /**
     * Title and body are checked before any field is assigned, so a failed check leaves no partly
     * built object. Owner, subtitle, footer and target may be null.
     */
    public PendingRequest(Descriptor owner, Anchor2 title, Anchor2 subtitle, Anchor2 body, Anchor2 footer, Descriptor descriptor) {
        // decode the parameter name used in the null check messages
        short key = (short) (RandomSource2.seed() ^ 0xffffc2cd);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Each code point is reduced by mask XOR (key+index), and the mask cycles through
        // ShortTable.values by index modulo the table length.
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.read(codePoint);
            short mask = ShortTable.values[index % ShortTable.values.length];
            chars[index] = codec.write(value - (mask ^ (key + index)));
            index++;
        }
        Objects.checkNotNull(title, new String(chars, 0, index));
        short key2 = (short) (SeedSourceD.seed() ^ 0xffffe3bd);
        short offset2 = (short) (SeedSourceD.seed() ^ 0xffffa355);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        // Each code point is reduced by key2 plus its position, then raised by offset2.
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.read(codePoint);
            chars2[index2] = codec.write(value - (key2 + index2) + offset2);
            index2++;
        }
        Objects.checkNotNull(body, new String(chars2, 0, index2));
        this.owner = owner;
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.footer = footer;
        this.target = descriptor;
    }

    /**
     * Example: mask 48 sets bits 16 and 32, so both footer and entry become null; mask 16 drops
     * only footer. Other bits are ignored.
     */
    public PendingRequest(Descriptor owner, Anchor2 title, Anchor2 subtitle, Anchor2 body,
               Anchor2 footer, IndexedEntry entry, int mask) {
        this(owner, title, subtitle, body, (mask & 16) != 0 ? null : footer,
                                  (mask & 32) != 0 ? null : entry);
    }

    /**
     * Copies every field of request except body, which is replaced. The new body must be non-null,
     * or the constructor's body check fails.
     */
    public static PendingRequest withBody(PendingRequest request, Decor body) {
        Descriptor descriptor = request.owner;
        Anchor2 title = request.title;
        Anchor2 subtitle = request.subtitle;
        Anchor2 footer = request.footer;
        Descriptor target = request.target;
        int seed = MersenneRandom.seed();
        int seed2 = MersenneRandom.seed();
        Objects.checkNotNull(title, Codec.decode("", (short) (seed ^ -20536), (short) (seed2 ^ -15751)));
        return new PendingRequest(descriptor, title, subtitle, body, footer, target);
    }

    /**
     * Six-way pairwise comparison in declaration order, stopping at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingRequest)) {
            return false;
        }
        PendingRequest other = (PendingRequest) obj;
        if (!Objects.valuesEqual(this.owner, other.owner)) {
            return false;
        }
        if (!Objects.valuesEqual(this.title, other.title)) {
            return false;
        }
        if (!Objects.valuesEqual(this.subtitle, other.subtitle)) {
            return false;
        }
        if (!Objects.valuesEqual(this.body, other.body)) {
            return false;
        }
        if (!Objects.valuesEqual(this.footer, other.footer)) {
            return false;
        }
        if (!Objects.valuesEqual(this.target, other.target)) {
            return false;
        }
        return true;
    }

    /**
     * Accumulates hash*31 + fieldHash over owner, title, subtitle, body, footer and target. Null
     * counts as 0 where it is checked inline, and title and body go through
     * StringTables.hashMixHashable. Example tail: bodyHash 5, footer hash 2 and target null give
     * (5+2)*31 + 0 = 217.
     */
    public int hashCode() {
        Descriptor descriptor = this.owner;
        int targetHash = 0;
        int ownerHash = (descriptor == null ? 0 : descriptor.hashCode()) * 31;
        int titleHash = StringTables.hashMixHashable(this.title, ownerHash, 31);
        Anchor2 subtitle = this.subtitle;
        int subtitleHash = (titleHash + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        int bodyHash = StringTables.hashMixHashable(this.body, subtitleHash, 31);
        Anchor2 footer = this.footer;
        int footerValue = footer == null ? 0 : footer.hashCode();
        int footerHash = (bodyHash + footerValue) * 31;
        Descriptor target = this.target;
        if (target != null) {
            targetHash = target.hashCode();
        }
        return footerHash + targetHash;
    }

    /**
     * Output order is a segment and owner, then title, subtitle, body, footer and target, each
     * after its own decoded segment, followed by a closing segment.
     */
    public String toString() {
        // decode the labels placed between the field values
        short key = (short) (SeedSourceD.seed() ^ -24370);
        short step = (short) (SeedSourceD.seed() ^ -10884);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.read(codePoint);
            short mask = ShortTable.values[index % ShortTable.values.length];
            // Each code point is raised by mask XOR (2*key + index*step), with the mask cycling
            // through the table.
            chars[index] = codec.write((mask ^ (key + key + index * step)) + value);
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(chars, 0, index)).append(this.owner);
        sb.append(AppBootstrap.decode("", (short) (SeedSourceD.seed() ^ -12517))).append(this.title);
        short key2 = (short) (PcgRandom.seed() ^ 0xffffbdf9);
        short offset2 = (short) (PcgRandom.seed() ^ -16529);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars2[index2] = codec.write(codec.read(codePoint) - (key2 + index2) - offset2);
            index2++;
        }
        sb.append(new String(chars2, 0, index2)).append(this.subtitle);
        sb.append(CheckUtils.decode("", (short) (SlotStore.seed() ^ -3460))).append(this.body);
        short key3 = (short) (RandomSource2.seed() ^ -3512);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int codePoint = cursor3.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is reduced by key3 XOR its position.
            chars3[index3] = codec.write(codec.read(codePoint) - (key3 ^ index3));
            index3++;
        }
        sb.append(new String(chars3, 0, index3)).append(this.footer);
        sb.append(NetProbe.decode("", (short) (SlotStore.seed() ^ -24854))).append(this.target);
        // The closing segment is decoded by ByteOps from its own source and appended last, before
        // the builder is turned into the result.
        return sb.append(ByteOps.decode("\t", (short) (RandomSource.seed() ^ -24219))).toString();
    }
}

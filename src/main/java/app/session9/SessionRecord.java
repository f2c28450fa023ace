/*
 * Immutable record of eleven fields describing a session entry: text identifiers, a creation time,
 * a path and size, a category, a SignatureInfo, a FailureEventFactory endpoint, an active flag and
 * an optional retry count. The constructor stores each argument as given. equals and hashCode walk
 * every field in the same order. toString appends each field after its own decoded text piece, and
 * the keys for those pieces come from several different seed sources.
 */
package app.session9;

import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.AppBootstrap;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.reflect2.StringDecoder;

import app.util3.Objects2;

import org.jetbrains.annotations.NotNull;

public final class SessionRecord {

    @NotNull public final String id;
    @NotNull public final String title;
    @NotNull public final String summary;
    public final long createdAt;
    @NotNull public final String path;
    public final long size;
    public final Category category;
    @NotNull public final SignatureInfo signature;
    @NotNull public final FailureEventFactory endpoint;
    public final boolean active;
    /**
     * Nullable: hashCode maps a null retries to 0, and toString appends it as "null".
     */
    public final Integer retries;

    public SessionRecord(@NotNull String id, @NotNull String title, @NotNull String summary, long createdAt, @NotNull String path, long size, Category category, @NotNull SignatureInfo signature, @NotNull FailureEventFactory endpoint, boolean active, Integer retries) {

        this.id = id;
        this.title = title;
        this.summary = summary;
        this.createdAt = createdAt;
        this.path = path;
        this.size = size;
        this.category = category;
        this.signature = signature;
        this.endpoint = endpoint;
        this.active = active;
        this.retries = retries;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof SessionRecord)) return false;
            SessionRecord other = (SessionRecord) object;
            if (!Objects2.areEqual(this.id, other.id)) return false;
            if (!Objects2.areEqual(this.title, other.title)) return false;
            if (!Objects2.areEqual(this.summary, other.summary)) return false;
            if (this.createdAt != other.createdAt) return false;
            if (!Objects2.areEqual(this.path, other.path)) return false;
            if (this.size != other.size) return false;
            // Category and endpoint are compared by identity with !=, not by equals. Two records
            // whose endpoints are distinct but equal objects are therefore unequal.
            if (this.category != other.category) return false;
            if (!Objects2.areEqual(this.signature, other.signature)) return false;
            if (this.endpoint != other.endpoint) return false;
            if (this.active != other.active) return false;
            if (!Objects2.areEqual(this.retries, other.retries)) return false;
        }

        return true;
    }

    /**
     * Fields are folded in the same order as equals, multiplying by 31 after each one, and int
     * overflow wraps. The long fields go through Long.hashCode, which XORs their high and low
     * 32-bit halves.
     */
    public int hashCode() {
        int result = this.id.hashCode() * 31;
        result = (result + this.title.hashCode()) * 31;
        result = (result + this.summary.hashCode()) * 31;
        result = (result + Long.hashCode(this.createdAt)) * 31;
        result = (result + this.path.hashCode()) * 31;
        result = (result + Long.hashCode(this.size)) * 31;
        result = (result + this.category.hashCode()) * 31;
        result = (result + this.signature.hashCode()) * 31;
        result = (result + this.endpoint.hashCode()) * 31;
        result = (result + (this.active ? 1 : 0)) * 31;
        result = result + ((this.retries == null) ? 0 : this.retries.hashCode());

        return result;
    }

    public String toString() {
        int seed;
        int seed1;
        // The opening piece is decoded before any field is appended. Its first key is the
        // complement of seed ^ 0x7414, and its second is seed1 ^ 0xffff8a22, both cut to 16 bits.
        StringBuilder builder = (new StringBuilder(IntegrityChecker.decodeString("", (short) (~-29717 & (seed = RandomSource.nextInt2()) | ~seed & ~0x7414), (short) (((seed1 = RandomSource.nextInt2()) | 0xffff8a22) & (~seed1 | ~-30174))))).append(this.id);
        int seed2 = SeedProvider.getSeedInt();
        int seed3 = SeedProvider.getSeedInt();
        // firstKey is seed2 ^ 0x20dc and secondKey is seed3 ^ 0x25ce, fed by two separate
        // SeedProvider calls. For example, seed2 = 0 gives firstKey = 8412.
        short firstKey = (short) (~8412 & seed2 | ~seed2 & 0x20dc);
        short secondKey = (short) ((seed3 | 0x25ce) & (~seed3 | ~9678));
        String titleLabel = AppBootstrap.decodeStringTable("", firstKey, secondKey);
        builder = builder.append(titleLabel).append(this.title);
        short summaryKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffe20b);
        int seed4 = SlotStore.getIntHashSeed();
        short summaryKey2 = (short) (~-9877 & seed4 | ~seed4 & ~0x2694);
        String summaryLabel = CheckUtils.decodeWithKeys("", summaryKey, summaryKey2);
        builder = builder.append(summaryLabel).append(this.summary);
        int seed5 = SeedSourceD.nextSeed();
        // ~-13170 is 0x3371, so createdKey is the complement of seed5 ^ 0x3371, truncated to a
        // short.
        short createdKey = (short) (~-13170 & seed5 | ~seed5 & ~0x3371);
        int[] createdCodes = new int[""
                .length()];
        CharCursor createdCursor = new CharCursor("");
        int createdCount = 0;

        // decode the masked label character by character
        while (createdCursor.hasNext()) {
            int ch = createdCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // The short key is promoted to int, and the sum is 3*createdKey + index + code. With
            // createdKey 2, index 1 and code 100, the codec receives 107.
            createdCodes[createdCount] = codec.transform((createdKey + createdKey) + createdKey + createdCount + code);
            createdCount++;
        }

        // In one chain this appends createdAt, then a piece keyed by SeedSourceD, then path.
        builder = builder.append(new String(createdCodes, 0, createdCount)).append(this.createdAt).append(SignatureUtils.decodeString("", (short) (SeedSourceD.nextSeed() ^ 0xffffbe28))).append(this.path);
        int seed6 = MersenneRandom.nextInt();
        // sizeKey is seed6 ^ 0xffffa93d and sizeKey2 is the complement of seed7 ^ 0x2a8c, each
        // from its own MersenneRandom call.
        short sizeKey = (short) ((seed6 | 0xffffa93d) & (~seed6 | ~-22211));
        int seed7 = MersenneRandom.nextInt();
        short sizeKey2 = (short) (~-10893 & seed7 | ~seed7 & ~0x2a8c);
        int[] sizeCodes = new int[""
                .length()];
        CharCursor sizeCursor = new CharCursor("");
        int sizeCount = 0;

        while (sizeCursor.hasNext()) {
            int ch = sizeCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // This loop adds both keys and the index to the measured code, while the closing loop
            // subtracts its key.
            sizeCodes[sizeCount] = codec.transform(sizeKey + sizeCount + code + sizeKey2);
            sizeCount++;
        }

        builder = builder.append(new String(sizeCodes, 0, sizeCount)).append(this.size);
        int seed8 = SlotStore.getIntHashSeed();
        // Category and signature go through StringBuilder.append(Object), which writes "null" for
        // a null reference and otherwise calls their toString.
        builder = builder.append(NetProbe.decodeFragment("", (short) ((seed8 | 0xffffd481) & (~seed8 | ~-11135)))).append(this.category)
                .append(StringDecoder.decode("", (short) (SeedProvider.getSeedInt() ^ 0x7f8))).append(this.signature);
        int seed9 = SlotStore.getIntHashSeed();
        builder = builder.append(SignatureUtils.decodeWith("", (short) (~-24834 & seed9 | ~seed9 & ~0x6101), (short) (SlotStore.getIntHashSeed() ^ 0xffffcdcf))).append(this.endpoint);
        int seed10 = SlotStore.getIntHashSeed();
        int seed11 = SlotStore.getIntHashSeed();
        builder = builder.append(ByteOps.decodeChars("", (short) (~-278 & seed10 | ~seed10 & ~0x115), (short) (~-23008 & seed11 | ~seed11 & ~0x59df))).append(this.active);
        short retriesKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffdd16);
        int seed12 = SlotStore.getIntHashSeed();
        // retriesKey and the second key come from two separate SlotStore seed reads, taken in this
        // order.
        builder = builder.append(ByteStreams.decodeStringWithKey("", retriesKey, (short) (~-5952 & seed12 | ~seed12 & ~0x173f))).append(this.retries);
        int seed13 = PcgRandom.getInt();
        short closingKey = (short) ((seed13 | 0xffff81f3) & (~seed13 | ~-32269));
        int[] closingCodes = new int[""
                .length()];
        CharCursor closingCursor = new CharCursor("");
        int closingCount = 0;

        while (closingCursor.hasNext()) {
            int ch = closingCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // Each code here loses closingKey + index. closingKey is seed13 ^ 0xffff81f3, since
            // -32269 is 0xffff81f3.
            closingCodes[closingCount] = codec.transform(code - (closingKey + closingCount));
            closingCount++;
        }

        return builder.append(new String(closingCodes, 0, closingCount)).toString();
    }

}

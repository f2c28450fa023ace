/*
 * Value pair of an ExtraParams source and a tag string, with equality and hashing over both fields
 * and a readable toString. The tag may be null. The source is dereferenced directly by hashCode.
 */
package app.model14;

import app.layout2.ExtraParams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class TaggedSource {
    public final ExtraParams source;
    public final String tag;

    public TaggedSource(ExtraParams source, String tag) {
        this.source = source;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaggedSource)) return false;
        TaggedSource body = (TaggedSource) other;
        if (!Objects2.areEqual(this.source, body.source)) return false;
        if (!Objects2.areEqual(this.tag, body.tag)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // 31 times the source hash; a null source makes this throw NullPointerException, while a
        // null tag hashes to 0 below.
        int result = source.hashCode() * 31;
        String str = tag;
        int nullSafeHash = (str != null ? str.hashCode() : 0);
        // (a & b) + (a | b) is just a + b, giving the usual 31 * h(source) + h(tag).
        return (result & nullSafeHash) + (result | nullSafeHash);
    }

    @Override
    public final String toString() {
        // Decode the encoded prefix character by character
        int seed = SeedProvider.getSeedInt();
        // key is the seed XOR 31915, since (a | c) & (~a | ~c) is a ^ c; each decoded character
        // then drops by key + key + position, so the shift grows by one per position.
        short key = (short) ((seed | 0x7cab) & (~seed | ~31915));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            codes[length] = codec.fromCode(code - (key + key + length));
            length++;
        }
        // The layout is decoded prefix, source, decoded separator, tag, then decoded suffix;
        // StringBuilder.append writes "null" for a null tag.
        StringBuilder builder = new StringBuilder(new String(codes, 0, length))
                .append(source)
                .append(CheckUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffff943c)))
                .append(tag);
        int firstSeed = MersenneRandom.nextInt();
        int secondSeed = MersenneRandom.nextInt();
        return builder
                .append(SignatureUtils.decodeWith("",
                        (short) (~-32023 & firstSeed | ~firstSeed & ~0x7d16),
                        (short) ((secondSeed | 0xffff8aa4) & (~secondSeed | ~-30044))))
                .toString();
    }
}

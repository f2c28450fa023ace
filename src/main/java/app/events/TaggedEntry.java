/*
 * Immutable record of a count, an IntPair label and a ResourceId owner; these are the fields
 * EventMapper reads. equals compares count directly and the other two through Objects2.areEqual.
 * hashCode and toString combine all three fields.
 */
package app.events;

import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class TaggedEntry {
    public final int count;
    public final IntPair label;
    public final ResourceId owner;

    public TaggedEntry(int count, IntPair label, ResourceId owner) {
        this.count = count;
        this.label = label;
        this.owner = owner;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TaggedEntry)) return false;
        TaggedEntry other = (TaggedEntry) o;
        return count == other.count
                && Objects2.areEqual(label, other.label)
                && Objects2.areEqual(owner, other.owner);
    }

    @Override
    public int hashCode() {
        // hashCode dereferences label and owner, so a null in either throws NullPointerException
        // here. It hashes owner.value rather than calling owner.hashCode().
        int result = Integer.hashCode(count);
        result = result * 31 + label.hashCode();
        // Example: count 2, label hash 5 and owner.value 7 give (2·31 + 5)·31 + 7 = 67·31 + 7 =
        // 2084.
        result = result * 31 + Integer.hashCode(owner.value);
        return result;
    }

    @Override
    public String toString() {
        // decode obfuscated text
        short key = (short) (MersenneRandom.nextInt() ^ -28077);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is lowered by twice the key plus its index.
            codes[n] = codec.charOf(codec.codeOf(ch) - (key + key + n));
            n++;
        }
        // label and owner are joined through their own toString. The three separators come from
        // different helpers, each keyed by its own seed values.
        return new String(codes, 0, n) +
                count +
                ProbeUtil.decodeSeq("", (short) (SeedProvider.getSeedInt() ^ 0x41d3)) +
                label +
                SignatureUtils.decodeWith(""
                        , (short) (MersenneRandom.nextInt() ^ -21704)
                        , (short) (MersenneRandom.nextInt() ^ -2724)) +
                owner +
                ByteOps.decodeChars(""
                        , (short) (MersenneRandom.nextInt() ^ 0xffffcd1f)
                        , (short) (MersenneRandom.nextInt() ^ -14478));
    }

}

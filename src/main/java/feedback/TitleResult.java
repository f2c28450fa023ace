/*
 * Result variant holding an Event2 title. Equality and hashing depend only on the title. toString
 * places the title between a prefix and a suffix, both computed at runtime from seed-derived keys.
 */
package feedback;

import app.reflect2.CharCursor;
import app.reflect2.CharMapper;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SelfEvictingCache;
import app.text2.Event2;
import app.util3.Objects2;

public final class TitleResult extends ResultBase {
    public final Event2 title;

    public TitleResult(Event2 event2) {
        super();
        this.title = event2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleResult)) {
            return false;
        }
        TitleResult object = (TitleResult) obj;
        if (!Objects2.areEqual(this.title, object.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null title throws NullPointerException here.
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        int seed = PcgRandom.getInt();
        // The prefix key comes from PcgRandom.getInt combined with a constant.
        StringBuilder sb = new StringBuilder(SelfEvictingCache.decodeCiphertext("", (short) ((seed | 0xfffff745) & (~seed | ~-2235))));
        sb.append(this.title);
        // Decodes the obfuscated suffix text.
        int seed2 = SeedProvider.getSeedInt();
        short key = (short) ((seed2 | 0x389e) & (~seed2 | ~14494));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.of(ch);
            // (key | index) & (~key | ~index) equals key XOR index, so each code grows by key ^
            // index. Example: index 0 adds key; index 1 adds key ^ 1.
            codes[index] = mapper.fromCode(((key | index) & (~key | ~index)) + mapper.toCode(ch));
            // Equals index + 1. Only the first index entries go into the suffix.
            index = (index & 1) + (index | 1);
        }
        sb.append(new String(codes, 0, index));
        return sb.toString();
    }
}

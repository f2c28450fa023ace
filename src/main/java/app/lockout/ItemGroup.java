/*
 * Pairs a Section key with a list of items as one value. equals and hashCode cover both fields,
 * and toString places the items before the key, with text around and between them.
 */
package app.lockout;

import java.util.List;

import app.clause.Section;
import app.clause.TextSpecBase;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DataExtractor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class ItemGroup {
    public final List items;
    public final TextSpecBase key;

    /**
     * Takes a Section but stores it as the wider TextSpecBase, so only TextSpecBase members can be
     * reached through key.
     */
    public ItemGroup(Section key, List items) {
        this.items = items;
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ItemGroup)) {
            return false;
        } else {
            ItemGroup rawValue = (ItemGroup) other;

            if (!Objects2.areEqual(items, rawValue.items)) {
                return false;
            }

            if (!Objects2.areEqual(key, rawValue.key)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Computes the items hash times 31 plus the key hash, the reverse of Bundle2's order. Both
     * fields must be non-null for this call.
     */
    @Override
    public int hashCode() {
        return items.hashCode()
                * 31 + key.hashCode();
    }

    @Override
    public String toString() {
        // Each prefix code point gains three times the key plus its index. With key 4, the code
        // point at index 1 gains 13.
        short prefixKey = (short) (PcgRandom.getInt() ^ 0xffffb1b5);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            prefixCodes[prefixIndex] = codec.fromValue(prefixKey + prefixKey + prefixKey + prefixIndex + codec.toValue(codePoint));
            prefixIndex++;
        }
        // Appends the items, a text from DataExtractor, the key and a closing text from
        // ArchiveUtils, in that order.
        return new StringBuilder(new String(prefixCodes, 0, prefixIndex))
                .append(items).append(DataExtractor.extractData("", (short) (SeedSourceF.getSeed() ^ 0xffff8200))).append(key).append(ArchiveUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x1f0a), (short) (SeedProvider.getSeedInt() ^ 0x5f33))).toString();
    }
}

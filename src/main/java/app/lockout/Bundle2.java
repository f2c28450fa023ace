/*
 * Holds a text spec key together with a list of items as one value. equals and hashCode both use
 * the key and the items, so two bundles match only when both fields match. toString places
 * labelled text around the key and the items.
 */
package app.lockout;

import java.util.List;

import app.clause.TextSpecBase;
import app.reflect2.ArrayUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class Bundle2 {
    public final TextSpecBase key;
    public final List items;

    public Bundle2(TextSpecBase key, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bundle2)) {
            return false;
        }
        Bundle2 rawValue = (Bundle2) obj;

        if (!Objects2.areEqual(key, rawValue.key)) {
            return false;
        }
        if (!Objects2.areEqual(items, rawValue.items)) {
            return false;
        }
        return true;
    }

    /**
     * Computes the key hash times 31 plus the items hash. A key hash of 2 and an items hash of 5
     * give 67. The method dereferences both fields, so they must be non-null, although equals
     * compares them through Objects2.
     */
    @Override
    public int hashCode() {
        return key.hashCode() * 31 + items.hashCode();
    }

    public String toString() {
        // The prefix lowers each code point by the key XOR (index times step), and both factors
        // come from SeedSourceD.
        short prefixKey = (short) (SeedSourceD.getSeed() ^ 0xffffb531);
        short prefixStep = (short) (SeedSourceD.getSeed() ^ 0xfffffd70);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            prefixCodes[prefixIndex] = codec.fromValue(codec.toValue(codePoint) - (prefixKey ^ (prefixIndex * prefixStep)));
            prefixIndex++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixIndex)).append(key);

        // The separator works like the prefix but also XORs in the ShortTable entry at index
        // modulo the table length.
        short separatorKey = (short) (SeedSourceD.getSeed() ^ 0xffff89f6);
        short separatorStep = (short) (SeedSourceD.getSeed() ^ 0xffffc235);
        int[] separatorCodes = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorIndex = 0;
        while (separatorCursor.hasNext()) {
            int codePoint = separatorCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            short tableKey = ShortTable.VALUES[separatorIndex % ShortTable.VALUES.length];
            separatorCodes[separatorIndex] = codec.fromValue(codec.toValue(codePoint) - ((separatorIndex * separatorStep + separatorKey) ^ tableKey));
            separatorIndex++;
        }
        // The result runs in this order: prefix, key, separator, items, then the text from
        // ArrayUtils.processData built with two factors derived from MersenneRandom.
        return builder.append(new String(separatorCodes, 0, separatorIndex)).append(items).append(ArrayUtils.processData("", (short) (MersenneRandom.nextInt() ^ 0xffffdd83), (short) (MersenneRandom.nextInt() ^ 0xffff8629))).toString();
    }
}

/*
 * Pairs a string key with a TextSpecBase target, which are compared and hashed on both fields and
 * rendered as text between run-time decoded separators. The constructor checks the key through
 * Objects2.checkParameter before storing either field.
 */
package app.clause;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.HashSeed;
import codec.KeyCodec;
import codec.LabelCodec;
import codec.MaskSeed;
import codec.NameCodec;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class TargetKey extends Anchor {
    public final String key;
    public final TextSpecBase target;

    /**
     * Note the argument order: target comes first, then key, which is the reverse of the field
     * order.
     */
    public TargetKey(TextSpecBase textSpecBase, String key) {
        int seed = SeedSourceD.value();
        Objects2.checkParameter(key, NameCodec.decode("", (short) ((seed | 0xffffaccc) & (~seed | ~-21300))));
        this.key = key;
        this.target = textSpecBase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TargetKey)) {
            return false;
        }
        TargetKey targetKey = (TargetKey) obj;
        if (!Objects2.areEqual(this.key, targetKey.key)) {
            return false;
        }
        if (!Objects2.areEqual(this.target, targetKey.target)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both key and target are dereferenced, so hashCode needs both to be non-null; the result
        // is key hash * 31 + target hash.
        int hashCode = this.key.hashCode() * 31;
        int hashCode2 = this.target.hashCode();
        return hashCode2 + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder(KeyCodec.decode("", (short) (HashSeed.value() ^ 0xffffe071)));
        sb2.append(this.key);
        int seed = SeedSourceD.value();
        sb2.append(LabelCodec.decodeWithKeys("", (short) (~-25186 & seed | ~seed & ~0x6261),
                (short) (SeedSourceD.value() ^ 0xffffae0d))).append(this.target);
        short shift = (short) (MaskSeed.value() ^ 0x5c38);
        int maskSeed = MaskSeed.value();
        short offset = (short) (~3067 & maskSeed | ~maskSeed & 0xbfb);
        // Decodes the closing text one code point at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec charCodec = CharCodec.forCodePoint(codePoint);
            // (shift & i) + (shift | i) equals shift + i, so each code point moves by shift + i -
            // offset; with shift 3, offset 1 and i = 2 it moves up by 4.
            codes[i] = charCodec.fromCode((shift & i) + (shift | i) + charCodec.toCode(codePoint) - offset);
            i++;
        }
        sb2.append(new String(codes, 0, i));
        return sb2.toString();
    }
}

/*
 * Four-part value key, an owner Descriptor and three Anchor2 parts, compared and hashed field by
 * field so it can serve in hash-based collections. equals and hashCode read the same four fields
 * in the same order, so equal keys hash alike. toString interleaves the fields with label strings
 * from private helpers and external decode calls. Each of those draws a fresh value from a seed
 * source on every call.
 */
package app.key;

import app.clause.Anchor2;
import app.clause.Section;
import app.clause.TargetKey;
import app.clause.TextSpec;
import app.core2.Descriptor;
import app.message.IndexedEntry;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class KeyQuad extends Duration {
    public final Descriptor owner;
    public final Anchor2 left;
    public final Anchor2 middle;
    public final Anchor2 right;

    public KeyQuad(Section section, TextSpec textSpec, TargetKey targetKey, IndexedEntry indexedEntry) {
        // An IndexedEntry becomes the owner; the three clause objects fill left, middle and right
        // in argument order.
        this.owner = indexedEntry;
        this.left = section;
        this.middle = textSpec;
        this.right = targetKey;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; instanceof also rejects null.
        if (this != obj) {
            if (!(obj instanceof KeyQuad)) {
                return false;
            }
            KeyQuad keyQuad = (KeyQuad) obj;
            if (!Objects2.areEqual(this.owner, keyQuad.owner)) {
                return false;
            }
            if (!Objects2.areEqual(this.left, keyQuad.left)) {
                return false;
            }
            if (!Objects2.areEqual(this.middle, keyQuad.middle)) {
                return false;
            }
            if (!Objects2.areEqual(this.right, keyQuad.right)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The owner hash (0 when null) times 31 seeds the mix with left, then with middle; right's
        // hash is added last with no further multiply. For example, a null owner and null right
        // leave only the mixed left and middle value.
        return StringTables.hashMixHashable(this.middle, StringTables.hashMixHashable(this.left, (this.owner == null ? 0 : this.owner.hashCode()) * 31, 31), 31) + (this.right == null ? 0 : this.right.hashCode());
    }

    @Override
    public final String toString() {
        // StringBuilder.append(Object) writes "null" for a null field, so a missing part does not
        // make toString throw.
        StringBuilder builder = new StringBuilder(decodePrefix()).append(this.owner)
                .append(NetProbe.decode("", (short) (SeedProvider.read() ^ 0x11a3))).append(this.left);
        builder.append(decodeSeparator()).append(this.middle)
                .append(LibraryLocator.decode("", (short) (PcgRandom.read() ^ 0xffffb267))).append(this.right);
        return builder.append(decodeSuffix()).toString();
    }

    private static String decodePrefix() {
        // The short cast keeps the low 16 bits, so the key may be negative and is sign-extended in
        // int arithmetic; each code point drops by key XOR index.
        short key = (short) (SeedProvider.read() ^ 0x55f3);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        // i is both the position in the source and the slot in codes; codes is sized by char
        // length, and only the first i slots reach new String.
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            codes[i] = codec.restore(codec.normalize(code) - (key ^ i));
            i++;
        }
        return new String(codes, 0, i);
    }

    private static String decodeSeparator() {
        short key = (short) (RandomSource2.read() ^ 0xffff97ac);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            // Unlike the other helpers here, this one adds the shift: key plus index is added to
            // each normalized code point.
            codes[i] = codec.restore(key + i + codec.normalize(code));
            i++;
        }
        return new String(codes, 0, i);
    }

    private static String decodeSuffix() {
        // key1 is read before key2, so swapping these two lines changes both keys.
        short key1 = (short) (SeedSourceF.read() ^ 0xffffca85);
        short key2 = (short) (SeedSourceF.read() ^ 0xffffe5d7);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            // Multiplication binds tighter than XOR, so the shift is (i * key2) XOR key1; at index
            // 0 it is just key1.
            codes[i] = codec.restore(codec.normalize(code) - (i * key2 ^ key1));
            i++;
        }
        return new String(codes, 0, i);
    }
}

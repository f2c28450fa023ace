/*
 * Value key with an owner Descriptor and three anchors, built either directly or from a flag word
 * that can drop the section. equals and hashCode walk owner, left, middle and right in the same
 * order, so equal keys hash alike. toString joins the fields with label strings from two private
 * helpers and three external decode calls. Each of these reads its seed sources anew on every
 * call.
 */
package app.key;

import app.clause.Anchor2;
import app.clause.Section;
import app.clause.TextSpecBase;
import app.core2.Descriptor;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class KeyTriple extends Duration {
    public final Descriptor owner;
    public final Anchor2 left;
    public final Anchor2 middle;
    public final Anchor2 right;

    public KeyTriple(Descriptor descriptor, TextSpecBase textSpecBase, Section section, int i) {
        // The bit with value 4 in i chooses the middle: i=3 keeps the section, while i=4 or i=6
        // store null. Right is null on this path, and the Section is passed where an Anchor2 is
        // expected.
        this(textSpecBase, (i & 4) == 0 ? section : null, (Anchor2) null, descriptor);
    }

    public KeyTriple(TextSpecBase textSpecBase, Anchor2 anchor2, Anchor2 anchor22, Descriptor descriptor) {
        // Unlike the flag constructor, this one takes every part as given.
        this.owner = descriptor;
        this.left = textSpecBase;
        this.middle = anchor2;
        this.right = anchor22;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof KeyTriple)) {
                return false;
            }
            KeyTriple keyTriple = (KeyTriple) obj;
            if (!Objects2.areEqual(this.owner, keyTriple.owner)) {
                return false;
            }
            if (!Objects2.areEqual(this.left, keyTriple.left)) {
                return false;
            }
            if (!Objects2.areEqual(this.middle, keyTriple.middle)) {
                return false;
            }
            if (!Objects2.areEqual(this.right, keyTriple.right)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.owner == null ? 0 : this.owner.hashCode();
        int hashMixHashable = StringTables.hashMixHashable(this.left, hashCode * 31, 31);
        // A null middle or right counts as 0, so a key with only owner and left hashes to the left
        // mix times 31.
        int middleHash = this.middle == null ? 0 : this.middle.hashCode();
        int rightHash = this.right == null ? 0 : this.right.hashCode();
        // Same shape as KeyQuint's middle step, written with plain addition.
        return (hashMixHashable + middleHash) * 31 + rightHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(decodePrefix()).append(this.owner);
        // sepKey is read before sepSeed; ByteCodec gets sepKey and the second read XOR a constant.
        short sepKey = (short) (SeedProvider.read() ^ 0x59e1);
        int sepSeed = SeedProvider.read();
        builder.append(ByteCodec.decode("", sepKey, (short) (sepSeed ^ 0x77c))).append(this.left);
        builder.append(AppBootstrap.decode("", (short) (RandomSource.read() ^ 0xffffb485))).append(this.middle);
        // Java evaluates arguments left to right, so the first SeedProvider read feeds the first
        // key and the second read feeds the second key.
        builder.append(ByteStreams.decode("", (short) (SeedProvider.read() ^ 0x2bf0),
                (short) (SeedProvider.read() ^ 0x654e))).append(this.right);
        return builder.append(decodeSuffix()).toString();
    }

    private static String decodePrefix() {
        short key1 = (short) (SeedSourceF.read() ^ 0xffffbb2f);
        short key2 = (short) (SeedSourceF.read() ^ 0xfffffd73);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            // The shift is key1 + index - key2, added to each code point; when key1 equals key2 it
            // reduces to the index.
            codes[i] = codec.restore(key1 + i + codec.normalize(code) - key2);
            i++;
        }
        return new String(codes, 0, i);
    }

    private static String decodeSuffix() {
        short key = (short) (SeedProvider.read() ^ 0x6b5d);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            // Subtracts three times the key plus the index, e.g. key 2 at index 1 shifts down by
            // 7.
            codes[i] = codec.restore(codec.normalize(code) - (key + key + key + i));
            i++;
        }
        return new String(codes, 0, i);
    }
}

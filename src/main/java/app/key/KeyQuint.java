/*
 * Five-part value key in which owner is always null and this constructor leaves middle null, so
 * only left, right and tail differ between the instances it creates. equals compares all five
 * fields in order, and hashCode folds them in the same order, so the two stay consistent. toString
 * joins the fields with label strings from private helpers and external decode calls. It then
 * hands the builder, tail and a suffix to FormatHelper.appendTail for the final text.
 */
package app.key;

import app.clause.Anchor2;
import app.clause.TextSpecBase;
import app.core2.Descriptor;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;
import app.account5.FormatHelper;
import app.compose.screens.StringTables;

public final class KeyQuint extends Duration {
    /**
     * Final with an initializer, so no constructor can assign it; it is null in every instance,
     * yet equals and hashCode still include it.
     */
    public final Descriptor owner = null;
    public final Anchor2 left;
    public final Anchor2 middle;
    public final Anchor2 right;
    public final Anchor2 tail;

    public KeyQuint(TextSpecBase textSpecBase, Anchor2 anchor2, Anchor2 anchor22) {
        this.left = textSpecBase;
        // middle is fixed at null here, so the text spec and the two anchors fill left, right and
        // tail.
        this.middle = null;
        this.right = anchor2;
        this.tail = anchor22;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof KeyQuint)) {
                return false;
            }
            KeyQuint keyQuint = (KeyQuint) obj;
            if (!Objects2.areEqual(this.owner, keyQuint.owner)) {
                return false;
            }
            if (!Objects2.areEqual(this.left, keyQuint.left)) {
                return false;
            }
            if (!Objects2.areEqual(this.middle, keyQuint.middle)) {
                return false;
            }
            if (!Objects2.areEqual(this.right, keyQuint.right)) {
                return false;
            }
            if (!Objects2.areEqual(this.tail, keyQuint.tail)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Owner is null, so this is 0 and the left mix starts from seed 0.
        int hashCode = this.owner == null ? 0 : this.owner.hashCode();
        int hashMixHashable = StringTables.hashMixHashable(this.left, hashCode * 31, 31);
        Anchor2 anchor2 = this.middle;
        // (a & b) + (a | b) equals a + b even with int overflow; for a=5 and b=3 it gives 1 + 7 =
        // 8. So this is (leftMix + middleHash) * 31, the same shape as KeyTriple's plain sum.
        int hashCode2 = ((hashMixHashable & (anchor2 == null ? 0 : anchor2.hashCode())) + (hashMixHashable | (anchor2 == null ? 0 : anchor2.hashCode()))) * 31;
        int hashMixHashable2 = StringTables.hashMixHashable(this.right, hashCode2, 31);
        Anchor2 anchor22 = this.tail;
        // By the same identity, the result is the right mix plus tail's hash, with 0 for a null
        // tail.
        return (hashMixHashable2 & (anchor22 == null ? 0 : anchor22.hashCode())) + (hashMixHashable2 | (anchor22 == null ? 0 : anchor22.hashCode()));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(decodePrefix()).append(this.owner);
        builder.append(decodeSeparator()).append(this.left)
                .append(FileUtils2.decode("", (short) (MersenneRandom.read() ^ 0xffffc034)))
                .append(this.middle)
                .append(SignatureUtils.decodeWithKey("", (short) (SeedSourceF.read() ^ 0xffffa167)))
                .append(this.right);
        builder.append(decodeLastSeparator());
        Anchor2 tail = this.tail;
        // The string returned is whatever appendTail returns, so appendTail decides how tail and
        // the suffix end the text.
        return FormatHelper.appendTail(builder, tail, decodeSuffix());
    }

    private static String decodePrefix() {
        short key1 = (short) (PcgRandom.read() ^ 0xffffc3b8);
        short key2 = (short) (PcgRandom.read() ^ 0xffffcac5);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            // The index wraps modulo the table length, so a short table repeats; the table must be
            // non-empty once the loop runs, since i % 0 throws.
            short table = ShortTable.table[i % ShortTable.table.length];
            // key1 is read first; the shift at index i is the table entry XOR (i * key2 + key1),
            // so at index 0 it is table[0] XOR key1.
            int mix = i * key2 + key1;
            codes[i] = codec.restore(codec.normalize(code) - (table ^ mix));
            i++;
        }
        return new String(codes, 0, i);
    }

    private static String decodeSeparator() {
        short key1 = (short) (SeedProvider.read() ^ 0xbde);
        short key2 = (short) (SeedProvider.read() ^ 0x4d3e);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            // The parentheses make the shift key1 XOR (i * key2), which is added here rather than
            // subtracted.
            int mix = key1 ^ (i * key2);
            codes[i] = codec.restore(mix + codec.normalize(code));
            i++;
        }
        return new String(codes, 0, i);
    }

    private static String decodeLastSeparator() {
        short key1 = (short) (RandomSource.read() ^ 0xffffcdc0);
        short key2 = (short) (RandomSource.read() ^ 0xffff824b);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            // Adds key1 + key2 + index to each code point; the order of these additions does not
            // change the int result.
            codes[i] = codec.restore(key1 + i + codec.normalize(code) + key2);
            i++;
        }
        return new String(codes, 0, i);
    }

    private static String decodeSuffix() {
        short key = (short) (SeedSourceD.read() ^ 0xffffcd64);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            // Subtracts twice the key plus the index, e.g. key 4 at index 1 shifts down by 9.
            codes[i] = codec.restore(codec.normalize(code) - (key + key + i));
            i++;
        }
        return new String(codes, 0, i);
    }
}

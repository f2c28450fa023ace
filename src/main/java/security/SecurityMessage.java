/*
 * Value type for a security message: a title, a list of subtitle parts, a body, an error, a code
 * string and a text string. The constructor rejects a null code or text, checking code first, and
 * stores the rest as given. equals and hashCode both use all six fields, so messages with equal
 * fields match as map keys. toString joins the fields in declaration order, and each separator is
 * built at runtime from a freshly seeded key.
 */
package security;

import androidx.activity.b_2;

import java.util.List;

import app.util3.Objects2;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import cipher.CodePointCursor;
import cipher.Config;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import cipher.SaltSource;
import app.reflect2.SeedProvider;
import cipher.SeedSource;
import cipher.StringBinaryReader;

import hash.HashUtils;

import text.ResourceSection;
import app.clause.Section;

public final class SecurityMessage {
    public final Section title;
    public final List subtitle;
    public final Section body;
    public final Section error;
    public final String code;
    public final String text;

    public SecurityMessage(ResourceSection title, List subtitle, ResourceSection body, ResourceSection error, String code, String text) {
        // code is checked before text, so when both are null the failure concerns code.
        Objects2.checkNotNull(code, LibraryLocator.decryptString("", (short) (Config.getValue() ^ 0xffffaddd), (short) (Config.getValue() ^ 0xffff9390)));
        // The null-check message is decoded at runtime
        int seed = Config.getValue();
        // (seed | k) & (~seed | ~k) is seed XOR k, so each key depends on the value Config returns
        // at that moment.
        short s1 = (short) ((seed | 0xffffedd4) & (~seed | ~-4652));
        int seed1 = Config.getValue();
        short s2 = (short) (~-24030 & seed1 | ~seed1 & ~0x5ddd);
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            // (s1 & i) + (s1 | i) equals s1 + i, so each code point moves up by s1 + i and down by
            // s2.
            codePoints[i] = codec.transform((s1 & i) + (s1 | i) + codec.measure(c) - s2);
            i++;
        }
        Objects2.checkNotNull(text, new String(codePoints, 0, i));
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.error = error;
        this.code = code;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-cut; after it, any object that is not a SecurityMessage, null included,
        // is unequal, and the six fields are compared pairwise.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecurityMessage)) {
            return false;
        }
        SecurityMessage securityMessage = (SecurityMessage) obj;
        return Objects2.areEqual(this.title, securityMessage.title) && Objects2.areEqual(this.subtitle, securityMessage.subtitle) && Objects2.areEqual(this.body, securityMessage.body) && Objects2.areEqual(this.error, securityMessage.error) && Objects2.areEqual(this.code, securityMessage.code) && Objects2.areEqual(this.text, securityMessage.text);
    }

    @Override
    public final int hashCode() {
        // The hash folds title, subtitle, body, error and code in that order with multiplier 31,
        // then adds the hash of text. title.hashCode() is called directly, so this needs a
        // non-null title; code and text are already non-null from the constructor.
        int hash = HashUtils.mixString(this.code, HashUtils.mixObject(this.error, HashUtils.mixObject(this.body, HashUtils.mixList(this.subtitle, this.title.hashCode() * 31, 31), 31), 31), 31);
        return this.text.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Every separator between the fields is decoded at runtime
        int seed;
        // The opening piece is built first and the title is appended right after it; each later
        // step appends a separator and then the next field.
        StringBuilder builder = new StringBuilder(ByteCodec.decodeString("",
                (short) (RandomSource.nextInt2() ^ 0xffffc9ee), (short) (((seed = RandomSource.nextInt2()) | 0xffff971a) & (~seed | ~-26854)))).append(this.title);
        short s1 = (short) (SeedSource.getSeed() ^ 0xffff8f3c);
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            int measured = codec.measure(c);
            // This carry loop adds offset to key, giving a downward shift of s1 + i per code
            // point.
            int key = s1;
            int offset = i;
            while (offset != 0) {
                int sum = key ^ offset;
                offset = (key & offset) << 1;
                key = sum;
            }
            codePoints[i] = codec.transform(measured - key);
            // (i & 1) + (i | 1) equals i + 1.
            i = (i & 1) + (i | 1);
        }
        StringBuilder builder1 = builder.append(new String(codePoints, 0, i)).append(this.subtitle);
        int seed1 = MersenneRandom.nextInt();
        short s2 = (short) ((seed1 | 0xffffc684) & (~seed1 | ~-14716));
        int seed2 = MersenneRandom.nextInt();
        short s3 = (short) (~-11637 & seed2 | ~seed2 & ~0x2d74);
        int[] codePoints1 = new int["".length()];
        CodePointCursor cursor1 = new CodePointCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int c = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            int measured = codec.measure(c);
            int key = s2;
            int offset = i1;
            while (offset != 0) {
                int sum = key ^ offset;
                offset = (key & offset) << 1;
                key = sum;
            }
            // Here the total downward shift is s2 + i1 + s3.
            codePoints1[i1] = codec.transform(measured - key - s3);
            i1++;
        }
        StringBuilder builder2 = builder1.append(new String(codePoints1, 0, i1)).append(this.body);
        int seed3 = RandomSource.nextInt2();
        short s4 = (short) (~-31219 & seed3 | ~seed3 & ~0x79f2);
        int[] codePoints2 = new int["".length()];
        CodePointCursor cursor2 = new CodePointCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int c = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            int measured = codec.measure(c);
            // This loop adds s4 to itself, so key becomes 2 * s4 and the total shift is 3 * s4 +
            // i2; for s4 = 1 at index 0 that is 3.
            int key = s4;
            int addend = s4;
            while (addend != 0) {
                int sum = key ^ addend;
                addend = (key & addend) << 1;
                key = sum;
            }
            codePoints2[i2] = codec.transform(measured - (key + s4 + i2));
            i2++;
        }
        StringBuilder builder3 = builder2.append(new String(codePoints2, 0, i2)).append(this.error);
        int seed4 = SaltSource.getSalt();
        short s5 = (short) (~-25337 & seed4 | ~seed4 & ~0x62f8);
        int[] codePoints3 = new int["".length()];
        CodePointCursor cursor3 = new CodePointCursor("");
        int i3 = 0;
        while (cursor3.hasNext()) {
            int c = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            // ((s5 | i3) & (~s5 | ~i3)) is s5 XOR i3, so the shift is the key XOR the index.
            codePoints3[i3] = codec.transform(codec.measure(c) - ((s5 | i3) & (~s5 | ~i3)));
            i3 = (i3 & 1) + (i3 | 1);
        }
        // code is followed by another separator built from one key, placed ahead of text.
        StringBuilder builder4 = builder3.append(new String(codePoints3, 0, i3)).append(this.code)
                .append(StringBinaryReader.parseStringLiteral("", (short) (Config.getValue() ^ 0xffffc805)));
        String text = this.text;
        int seed5 = SeedProvider.getSeedInt();
        short s6 = (short) (~12114 & seed5 | ~seed5 & 0x2f52);
        int[] codePoints4 = new int["".length()];
        CodePointCursor cursor4 = new CodePointCursor("");
        int i4 = 0;
        while (cursor4.hasNext()) {
            int c = cursor4.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            int measured = codec.measure(c);
            // The two carry loops add i4 and then the measured value to key, so each code point
            // becomes s6 + i4 + measured, an upward shift unlike the downward ones above.
            int key = s6;
            int offset = i4;
            while (offset != 0) {
                int sum = key ^ offset;
                offset = (key & offset) << 1;
                key = sum;
            }
            while (measured != 0) {
                int sum = key ^ measured;
                measured = (key & measured) << 1;
                key = sum;
            }
            codePoints4[i4] = codec.transform(key);
            i4 = (i4 & 1) + (i4 | 1);
        }
        // The builder, the text and the closing piece are passed to one helper whose result is the
        // final string.
        return b_2.n(builder4, text, new String(codePoints4, 0, i4));
    }
}

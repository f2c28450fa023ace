/*
 * Holds three strings, head, middle and tail, as an immutable value with equality, hash and text
 * form all based on those fields. The constructor passes head and tail to Objects2.checkNotNull,
 * each with a message string built at run time, but stores middle without a check, so middle may
 * be null. hashCode and toString both allow for a null middle. toString builds four text
 * fragments, each from its own character loop keyed on a different seed source, and puts them
 * between the three fields.
 */
package app.accessibility;

import androidx.activity.b_2;
import app.dispatch3.BalanceHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class ChannelLabel extends BalanceHeader {

    public final String head;

    public final String middle;

    public final String tail;

    public ChannelLabel(String head2, String middle2, String tail2) {
        super();
        int nextInt = MersenneRandom.nextInt();
        // (n | c) & (~n | ~c) is n XOR c, so s is the random value XOR a fixed mask, cut to 16
        // bits; the expression for s1 likewise XORs the random value with a constant.
        short s = (short) ((nextInt | 0xffffba91) & (~nextInt | ~-17775));
        int nextInt2 = MersenneRandom.nextInt();
        short s1 = (short) (~-9818 & nextInt2 | ~nextInt2 & ~0x2659);
        // Decodes the parameter name used by the null check
        String str = "";
        int[] iArr = new int[str.length()];
        CharCursor cursor = new CharCursor(str);
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            int measure = codec.measure(nextChar);
            // Each output code is the char's measure minus (s + i) minus s1. The loop below
            // computes s + i by carry addition: for key 5 and offset 3 the pairs go 6/2, 4/4, 0/8,
            // 8/0, ending with key 8.
            int key = s;
            int offset = i;
            // Carry-loop addition: key += offset
            while (offset != 0) {
                int sum = key ^ offset;
                offset = (key & offset) << 1;
                key = sum;
            }
            iArr[i] = codec.transform(measure - key - s1);
            // The index grows by one through the same carry addition, so new String below uses
            // only the first i filled slots.
            int one = 1;
            while (one != 0) {
                int sum = i ^ one;
                one = (i & one) << 1;
                i = sum;
            }
        }
        // Only head and tail go through checkNotNull; middle is never checked.
        Objects2.checkNotNull(head2, new String(iArr, 0, i));
        Objects2.checkNotNull(tail2, CheckUtils.extractGMString2("", (short) (MersenneRandom.nextInt() ^ 0xffff94fd)));
        this.head = head2;
        this.middle = middle2;
        this.tail = tail2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelLabel)) {
            return false;
        }
        ChannelLabel vendorLabel = (ChannelLabel) obj;
        // All three fields are compared through Objects2.areEqual, and any mismatch gives false.
        if (!Objects2.areEqual(this.head, vendorLabel.head) || !Objects2.areEqual(this.middle, vendorLabel.middle) || !Objects2.areEqual(this.tail, vendorLabel.tail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // Computes (head*31 + middleHash)*31 + tailHash, with a null middle counting as 0. head
        // and tail are dereferenced directly. For head hash 1, a null middle and tail hash 2:
        // 31*31 = 961, plus 2 gives 963.
        int hashCode = ((this.head.hashCode() * 31) + (this.middle == null ? 0 : this.middle.hashCode())) * 31;
        i = this.tail.hashCode();
        // This carry loop adds the tail hash and wraps on overflow, just like ordinary int
        // addition.
        while (i != 0) {
            int i2 = hashCode ^ i;
            i = (hashCode & i) << 1;
            hashCode = i2;
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        short s = (short) (PcgRandom.getInt() ^ 0xffffda01);
        String str = "";
        int[] iArr = new int[str.length()];
        CharCursor cursor = new CharCursor(str);
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            // (~i & s | ~s & i) is i XOR s, so each code is shifted down by the index XOR the key.
            iArr[i] = codec.transform(codec.measure(nextChar) - (~i & s | ~s & i));
            i++;
        }
        StringBuilder o = new StringBuilder(new String(iArr, 0, i)).append(this.head);
        short s2 = (short) (RandomSource.nextInt2() ^ 0xffffa0dd);
        String str2 = "";
        int[] iArr2 = new int[str2.length()];
        CharCursor cursor2 = new CharCursor(str2);
        int i2 = 0;
        while (cursor2.hasNext()) {
            int nextChar2 = cursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(nextChar2);
            int measure2 = codec2.measure(nextChar2);
            // key2 starts as s2 XOR i2, and the loop below adds the char's measure to it.
            int key2 = (s2 | i2) & (~s2 | ~i2);
            while (measure2 != 0) {
                int sum = key2 ^ measure2;
                measure2 = (key2 & measure2) << 1;
                key2 = sum;
            }
            iArr2[i2] = codec2.transform(key2);
            int one = 1;
            while (one != 0) {
                int sum = i2 ^ one;
                one = (i2 & one) << 1;
                i2 = sum;
            }
        }
        // When middle is null, StringBuilder appends the text null.
        StringBuilder l0 = o.append(new String(iArr2, 0, i2)).append(this.middle);
        int seedValue = SeedSourceD.seedValue();
        short s3 = (short) (~-9026 & seedValue | ~seedValue & ~0x2341);
        String str3 = "";
        int[] iArr3 = new int[str3.length()];
        CharCursor cursor3 = new CharCursor(str3);
        int i3 = 0;
        while (cursor3.hasNext()) {
            int nextChar3 = cursor3.nextChar();
            CharCodec codec3 = CharCodec.forCode(nextChar3);
            int measure3 = codec3.measure(nextChar3);
            int key3 = s3;
            int offset = i3;
            while (offset != 0) {
                int sum = key3 ^ offset;
                offset = (key3 & offset) << 1;
                key3 = sum;
            }
            // (a & b) + (a | b) equals a + b, so each code is measure + s3 + i3.
            iArr3[i3] = codec3.transform((key3 & measure3) + (key3 | measure3));
            int one = 1;
            while (one != 0) {
                int sum = i3 ^ one;
                one = (i3 & one) << 1;
                i3 = sum;
            }
        }
        StringBuilder append = l0.append(new String(iArr3, 0, i3));
        String str4 = this.tail;
        int seedInt = SeedProvider.getSeedInt();
        short s4 = (short) (~18909 & seedInt | ~seedInt & 0x49dd);
        String str5 = "";
        int[] iArr4 = new int[str5.length()];
        CharCursor cursor4 = new CharCursor(str5);
        int i4 = 0;
        while (cursor4.hasNext()) {
            int nextChar4 = cursor4.nextChar();
            CharCodec codec4 = CharCodec.forCode(nextChar4);
            int measure4 = codec4.measure(nextChar4);
            int doubled = s4 + s4;
            // Each code is measure + 2*s4 + i4, again computed with the (a & b) + (a | b) sum
            // identity.
            iArr4[i4] = codec4.transform((doubled & i4) + (doubled | i4) + measure4);
            i4++;
        }
        // The builder, the tail and the last fragment are passed together to b_2.n; the tail is
        // not appended in this method.
        return b_2.n(append, str4, new String(iArr4, 0, i4));
    }
}

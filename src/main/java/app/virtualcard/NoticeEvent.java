/*
 * An event carrying one text value, compared and hashed by that text alone. The constructor
 * decodes a tag string and attaches it to the given text before storing it. toString passes a
 * decoded prefix builder, the text and a decoded suffix to a shared helper.
 */
package app.virtualcard;

import app.ui.util.AppUtils;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class NoticeEvent extends AppUtils {
    public final String text;

    public NoticeEvent(String text) {
        int seed = SeedProvider.getSeedInt();
        // The (a | b) & (~a | ~b) form equals seed ^ 0x570f, cut to 16 bits.
        short key = (short) ((seed | 0x570f) & (~seed | ~22287));
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int iMeasure = forCode.measure(nextChar);
            // This is i ^ key in and-or form; the next line adds it to the measure through the
            // and-plus-or identity.
            int mixed = ~i & key | ~key & i;
            iArr[i] = forCode.transform((mixed & iMeasure) + (mixed | iMeasure));
            // increments the index bit by bit
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        Objects2.setTag(text, new String(iArr, 0, i));
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoticeEvent)) {
            return false;
        }
        NoticeEvent event = (NoticeEvent) other;
        if (!Objects2.equalTo(text, event.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text.hashCode() throws NullPointerException when text is null, although equals does not
        // call a method on text itself.
        return text.hashCode();
    }

    @Override
    public final String toString() {
        int hM;
        StringBuilder sb = new StringBuilder(ByteStreams.decodeChars("",
                (short) (~14777 & (hM = SeedProvider.getSeedInt()) | ~hM & 0x39b9)));
        String str = this.text;
        int hM1 = SeedSourceD.nextSeed();
        // Equals hM1 ^ 0xffffae20, cut to 16 bits.
        short key = (short) ((hM1 | 0xffffae20) & (~hM1 | ~-20960));
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int iMeasure = forCode.measure(nextChar);
            // Adding key to itself gives 2 * key; total is then 2 * key + i, and the second carry
            // loop adds the measure.
            int doubled = key;
            int addend = key;
            while (addend != 0) {
                int sum = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = sum;
            }
            int total = doubled + i;
            while (iMeasure != 0) {
                int sum = total ^ iMeasure;
                iMeasure = (total & iMeasure) << 1;
                total = sum;
            }
            iArr[i] = forCode.transform(total);
            i++;
        }
        // The prefix builder, the text and the decoded suffix are passed in that order.
        return androidx.activity.b_2.n(sb, str, new String(iArr, 0, i));
    }
}

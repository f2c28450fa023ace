/*
 * Holds a URL, a name and the ComposedItem they belong to, with equality on all three fields, a
 * hash mixing all three and a text form that places decoded separator text around them.
 * SuspendFetchFlow, in its default mode, reads source's kind to pick a branch and uses url, name
 * and source's label and subtitle to build the state it emits.
 */
package app.flow;

import com.google.android.gms.internal.measurement.k3_2;

import app.codec.BiasSource;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.codec.FieldDecoder;
import app.codec.PadSource;
import app.codec.SaltSource;
import app.codec.TweakSource;
import app.codec.WordDecoder;
import app.compose.screens.StringTables;
import app.items5.ComposedItem;
import app.support.KotlinSupport;

public final class FetchRequest extends k3_2 {
    /**
     * url and source must be non-null, since hashCode calls hashCode on both directly.
     */
    public final String url;
    public final String name;
    public final ComposedItem source;

    public FetchRequest(String url, String name, ComposedItem source) {
        super();
        this.url = url;
        this.name = name;
        this.source = source;
    }

    /**
     * Compares url, then name, then source through KotlinSupport.areEqual and stops at the first
     * mismatch; null or any non-FetchRequest object is unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FetchRequest)) {
            return false;
        }
        FetchRequest other = (FetchRequest) o;
        String otherUrl = other.url;
        if (!KotlinSupport.areEqual(this.url, otherUrl)) {
            return false;
        }
        if (!KotlinSupport.areEqual(name, other.name)) {
            return false;
        }
        if (!KotlinSupport.areEqual(source, other.source)) {
            return false;
        }
        return true;
    }

    /**
     * Multiplies the url hash by 31, passes that value, name and 31 to StringTables.combine, then
     * adds the source hash to its result.
     */
    @Override
    public final int hashCode() {
        int hash = this.url.hashCode() * 31;
        int combined = StringTables.combine(name, hash, 31);
        return source.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The leading text's key is BiasSource.value() XORed with a fixed mask, so the output
        // depends on that runtime value.
        StringBuilder builder = new StringBuilder(WordDecoder.decode("",
                (short) (BiasSource.value() ^ 0xffff934a))).append(url);
        int saltSeed = SaltSource.value();
        StringBuilder builder1 = builder.append(FieldDecoder.decode("",
                (short) (~-23560 & saltSeed | ~saltSeed & ~0x5c07))).append(name);
        // key and step are both derived from PadSource; each character of the text after name gets
        // key, its position and step added to its code.
        short key = (short) (PadSource.value() ^ 0xffffe98c);
        int padSeed = PadSource.value();
        short step = (short) (~-6542 & padSeed | ~padSeed & ~0x198d);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Computes key + index + code + step without using '+' in the loops.
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b; for 5 and 3 it is 1 + 7 = 8.
            int total = (sum & code) + (sum | code);
            int addend = step;
            while (addend != 0) {
                int partial = total ^ addend;
                addend = (total & addend) << 1;
                total = partial;
            }
            chars[index] = codec.fromCode(total);
            int one = 1;
            // This carry loop adds one, so index ends as the count of characters written, which
            // bounds the String built below.
            while (one != 0) {
                int partial = index ^ one;
                one = (index & one) << 1;
                index = partial;
            }
        }
        StringBuilder builder2 = builder1.append(new String(chars, 0, index)).append(source);
        int tweakSeed = TweakSource.value();
        // The closing text subtracts twice closingKey plus the position from each code, where the
        // middle text adds.
        short closingKey = (short) ((tweakSeed | 0xffffc086) & (~tweakSeed | ~-16250));
        int[] closingChars = new int["".length()];
        CharCursor closingCursor = new CharCursor("");
        int closingIndex = 0;
        while (closingCursor.hasNext()) {
            int ch = closingCursor.next();
            CharCodec codec = CharCodec.of(ch);
            closingChars[closingIndex] = codec.fromCode(codec.toCode(ch) - (closingKey + closingKey + closingIndex));
            int one = 1;
            while (one != 0) {
                int partial = closingIndex ^ one;
                one = (closingIndex & one) << 1;
                closingIndex = partial;
            }
        }
        return builder2.append(new String(closingChars, 0, closingIndex)).toString();
    }
}

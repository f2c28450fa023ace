/*
 * Holds a host header, a target configuration and a name, with equality and hashing over all three
 * fields. toString places the fields between text segments that it generates per call from
 * seed-derived masks. The constructor takes a BalanceInfo but stores it in a BalanceHeader field,
 * so the language requires that argument type to be assignable to BalanceHeader. Fields are final
 * and set once, so an instance never changes after construction.
 */
package app.autopay.disable;

import app.balance.BalanceInfo;
import app.config11.TargetConfig;
import app.dispatch3.BalanceHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class EndpointRef
        extends Owner2 {

    public final BalanceHeader host;
    public final TargetConfig settings;
    public final String name;

    /**
     * No argument is checked here, so any field may be null; a null field makes hashCode throw
     * NullPointerException, because it calls hashCode on each field directly.
     */
    public EndpointRef(
            final BalanceInfo host,
            final TargetConfig settings,
            final String name) {
        super();
        this.host = host;
        this.settings = settings;
        this.name = name;
    }

    @Override
    public final boolean equals(final Object other) {
        // Identity returns at once; otherwise the other object must be an EndpointRef, and null
        // fails that instanceof test. The fields are then compared with objectsEqual in
        // declaration order, and the first mismatch returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof EndpointRef)) {
            return false;
        }
        final EndpointRef that =
                (EndpointRef) other;
        if (!Objects2
                .objectsEqual(this.host, that.host)) {
            return false;
        }
        if (!Objects2
                .objectsEqual(this.settings,
                        that.settings)) {
            return false;
        }
        if (!Objects2
                .objectsEqual(this.name, that.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-by-31 scheme: field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        int result =
                host.hashCode();
        result = 31 * result;
        result += settings.hashCode();
        result = 31 * result;
        result += name.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        int seed = SeedSourceD.nextValue();
        // The cast to short keeps only the low 16 bits of the seed-mixed value, so the mask varies
        // with each seed draw.
        short mask = (short) (~-11131 & seed | ~seed & ~0x2b7a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // (mask | index) & (~mask | ~index) equals mask XOR index, so each code point is
            // lowered by that amount; with mask 5 and index 3 it is lowered by 6.
            codes[index] = codec.encode(codec.decode(ch)
                    - ((mask | index) & (~mask | ~index)));
            // The carry loop adds 1 to index without using +, so index grows by one per character
            // and ends as the count of codes written, which the String constructor below uses as
            // its length.
            int step = 1;
            while (step != 0) {
                int partial = index ^ step;
                step = (index & step) << 1;
                index = partial;
            }
        }
        // Output order is fixed: first segment, host, the string from NetProbe.decodeText,
        // settings, second segment, and then name with one more string, both passed to b_2.n with
        // the builder.
        final StringBuilder sb =
                new StringBuilder(new String(codes, 0, index));
        sb.append(host);
        int seed2 = SeedSourceF.nextValue();
        sb.append(NetProbe.decodeText(
                "",
                (short) ((seed2 | 0xffff8479) & (~seed2 | ~-31623))));
        sb.append(settings);
        int seed3 = SeedSourceD.nextValue();
        short mask2 = (short) (~-16637 & seed3 | ~seed3 & ~0x40fc);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // sum starts at mask2, the first carry loop adds index2 and the second adds the code
            // point. Each output is therefore code + mask2 + index2: code 10, mask2 4 and index2 2
            // give 16.
            int sum = mask2;
            int carry = index2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes2[index2] = codec.encode(sum);
            index2++;
        }
        sb.append(new String(codes2, 0, index2));
        // The returned text is whatever b_2.n produces from the builder, the name and the string
        // returned by LibraryLocator.decryptString.
        return androidx.activity.b_2.n(sb, name,
                LibraryLocator.decryptString(
                "",
                (short) (SeedSourceD.nextValue() ^ 0xffff93bf)));
    }
}

/*
 * A key of two sections and an integer index, equal only when all three match, with a
 * 31-multiplier hash over them in order. toString puts a decoded label before first, between first
 * and second, and after second. It then hands the builder, the index and a final decoded label to
 * FormatHelper.appendLabeled, whose result it returns.
 */
package app.contactus.ui;

import app.account5.FormatHelper;
import app.clause.Section;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import kotlin.jvm.internal.Intrinsics;

public final class RouteKey {
    public final Section first;
    public final Section second;
    public final int index;

    public RouteKey(Section section, Section section2, int i) {
        this.first = section;
        this.second = section2;
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteKey)) {
            return false;
        }
        RouteKey routeKey = (RouteKey) obj;
        // The sections go through the null-tolerant areEqual, while the index is compared as a
        // primitive.
        if (!Intrinsics.areEqual(this.first, routeKey.first) || !Intrinsics.areEqual(this.second, routeKey.second) || this.index != routeKey.index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, first hash 1, second hash 2 and index 3 give ((1*31)+2)*31 + 3 = 1026. Both
        // sections are dereferenced, so they must be non-null.
        return Integer.hashCode(this.index) + (((this.first.hashCode() * 31) + this.second.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // The labels are stored encoded and decoded character by character.
        short base = (short) (PcgRandom.getInt() ^ -1406);
        // base raises and offset lowers each character, together with its position, in the loop
        // below.
        short offset = (short) (PcgRandom.getInt() ^ -8839);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[n] = codec.encode(base + n + codec.decode(ch) - offset);
            n++;
        }
        StringBuilder stringBuilder = new StringBuilder(new String(codes, 0, n)).append(this.first);
        // The middle separator comes from ByteStreams.decode with two keys, not from a loop like
        // the other labels.
        StringBuilder stringBuilder2 = stringBuilder.append(ByteStreams.decode("", (short) (RandomSource.nextInt2() ^ -31065), (short) (RandomSource.nextInt2() ^ -13779))).append(this.second);
        short shift = (short) (SeedProvider.getSeedInt() ^ 253);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character is lowered by shift plus its position.
            codes2[n2] = codec.encode(codec.decode(ch) - (shift + n2));
            n2++;
        }
        StringBuilder stringBuilder3 = stringBuilder2.append(new String(codes2, 0, n2));
        // The index is read once into a local, which only the final appendLabeled call uses.
        int index = this.index;
        short base2 = (short) (RandomSource2.nextInt() ^ -27328);
        short offset2 = (short) (RandomSource2.nextInt() ^ -9638);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int n3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character is lowered by base2 plus its position, and then by offset2.
            codes3[n3] = codec.encode(codec.decode(ch) - (base2 + n3) - offset2);
            n3++;
        }
        return FormatHelper.appendLabeled(stringBuilder3, index, new String(codes3, 0, n3));
    }
}

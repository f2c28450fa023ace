/*
 * Immutable text state that holds three non-null strings. The constructor checks the arguments for
 * null in order, first to third, each with a message derived from a literal and seed values, and
 * it stores the fields only after every check has passed. equals compares the strings in field
 * order and stops at the first difference. hashCode starts from first, folds in second through
 * StringTables.hashMixString and adds the third's hash. toString places the three strings between
 * derived separator pieces in a fixed order.
 */
package app.flow;

import app.reflect2.ArrayDecoder;
import app.reflect2.BasicCharCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.StringDecoder;
import objects.TypeCheck;
import app.compose.screens.StringTables;

public final class TripleStringData extends TextState {

    public final String first;

    public final String second;

    public final String third;

    public TripleStringData(String str, String str2, String str3) {
        super();
        int i = MersenneRandom.nextInt();
        short s = (short) (~-24737 & i | ~i & ~0x60a0);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The shift is s plus the position, so the first code point moves by s, the next by s
            // + 1, and so on.
            codes[index] = codec.fromIndex(s + index + codec.toIndex(codePoint));
            index++;
        }
        // The null checks come before the assignments, so a null argument throws before any field
        // is written; a null in the second argument still throws even if the first one passed.
        TypeCheck.checkNotNull(str, new String(codes, 0, index));
        int i2 = SeedSourceD.nextSeed();
        TypeCheck.checkNotNull(str2, BasicCharCodec.decryptFromCharArray("", (short) ((i2 | 0xffffac28) & (~i2 | ~-21464))));
        int i3 = SeedSourceF.nextSeed();
        short base = (short) ((i3 | 0xffffa198) & (~i3 | ~-24168));
        short step = (short) (SeedSourceF.nextSeed() ^ 0xffffe494);
        int[] thirdCodes = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdIndex = 0;
        while (thirdCursor.hasNext()) {
            int codePoint = thirdCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point moves back by (position * step) XOR base; at position 0 this is just
            // base, because 0 * step is 0.
            thirdCodes[thirdIndex] = codec.fromIndex(codec.toIndex(codePoint) - ((thirdIndex * step) ^ base));
            thirdIndex++;
        }
        TypeCheck.checkNotNull(str3, new String(thirdCodes, 0, thirdIndex));
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripleStringData)) {
            return false;
        }
        TripleStringData other = (TripleStringData) obj;
        if (!TypeCheck.areEqual(this.first, other.first)) {
            return false;
        }
        if (!TypeCheck.areEqual(this.second, other.second)) {
            return false;
        }
        if (!TypeCheck.areEqual(this.third, other.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // first.hashCode() * 31 is the running value that hashMixString receives, together with
        // second and the multiplier 31. The third hash is then added with no further
        // multiplication. All fields are non-null, so none of these calls sees null.
        int result = this.first.hashCode() * 31;
        int mixed = StringTables.hashMixString(this.second, result, 31);
        return this.third.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        int i = PcgRandom.getInt();
        short s = (short) (~-32269 & i | ~i & ~0x7e0c);
        int i2 = PcgRandom.getInt();
        short step = (short) (~-24237 & i2 | ~i2 & ~0x5eac);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Masks repeat every ShortTable.table.length positions, because the index is taken
            // modulo that length.
            short mask = ShortTable.table[index % ShortTable.table.length];
            // The shift is mask XOR (position * step + s); at position 0 it reduces to mask XOR s.
            codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (mask ^ (index * step + s)));
            index++;
        }
        // The text order is: derived prefix, first, a derived separator, second, another derived
        // piece, then third and a final piece, which go to androidx.activity.b_2.n with the
        // builder.
        StringBuilder b = new StringBuilder(new String(codes, 0, index)).append(this.first);
        int i3 = SlotStore.getIntHashSeed();
        short s2 = (short) (~-12362 & i3 | ~i3 & ~0x3049);
        int i4 = SlotStore.getIntHashSeed();
        short step2 = (short) (~-26060 & i4 | ~i4 & ~0x65cb);
        int[] separatorCodes = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorIndex = 0;
        while (separatorCursor.hasNext()) {
            int codePoint = separatorCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The offset is (position * step2) XOR s2, so at position 0 it is s2.
            int mixed = (separatorIndex * step2) ^ s2;
            separatorCodes[separatorIndex] = codec.fromIndex(mixed + codec.toIndex(codePoint));
            separatorIndex++;
        }
        StringBuilder d = b.append(new String(separatorCodes, 0, separatorIndex)).append(this.second);
        int i5 = SeedSourceD.nextSeed();
        StringBuilder d2 = d.append(ArrayDecoder.decodeWithShifts("",
                (short) ((i5 | 0xffffb3a2) & (~i5 | ~-19550))));
        String str2 = this.third;
        int i6 = PcgRandom.getInt();
        return androidx.activity.b_2.n(d2, str2, StringDecoder.decodeString("", (short) ((i6 | 0xffffb9c8) & (~i6 | ~-17976))));
    }
}

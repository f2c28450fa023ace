/*
 * Screen state holding the license rows, a list of Pair(title, KeyTriple), that LoadLicensesAction
 * builds from loaded content and emits last. Equality and hashing go by the list alone, and
 * toString joins a prefix decoded at runtime with the list and a suffix.
 */
package app.licenses2;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.StringCodec;
import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class LicenseList extends CardStateHolder {
    public final List items;

    public LicenseList(ArrayList list) {
        this.items = list;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LicenseList)) {
            return false;
        } else {
            final LicenseList licenseList = (LicenseList) o;

            if (!Objects2.areEqual(this.items, licenseList.items)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // equals tolerates a null list through Objects2.areEqual, but this line throws
        // NullPointerException if items is null.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(StringCodec.decodeString("",
                (short) (((seed = PcgRandom.getInt()) | 0xffffb455) & (~seed | ~-19371))));
        List items = this.items;
        int keySeed = SeedProvider.getSeedInt();
        short key = (short) (~25707 & keySeed | ~keySeed & 0x646b);
        int shiftSeed = SeedProvider.getSeedInt();
        short shift = (short) ((shiftSeed | 0x762c) & (~shiftSeed | ~30252));
        int[] out = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // (key & index) + (key | index) equals key + index, so each code point is shifted down
            // by key plus its position; for key 5 and index 2 that is 0 + 7 = 7.
            int sum = codec.toCode(ch) - ((key & index) + (key | index));
            int carry = shift;
            // Adds shift to sum without the + operator: each pass XORs the bits, moves the ANDed
            // carry bits one place left, and stops once no carry is left.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            out[index] = codec.toChar(sum);
            // (index & 1) + (index | 1) equals index + 1, so the output slot and the position move
            // forward together.
            index = (index & 1) + (index | 1);
        }
        return StringTables.appendListAndString(builder, items, new String(out, 0, index));
    }
}

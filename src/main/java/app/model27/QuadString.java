/*
 * Holds four strings with value equality, a 31-based hash and a labelled text form. toString
 * places a runtime-decoded label before each field, with keys drawn from SeedProvider,
 * RandomSource2, SeedSourceD and MersenneRandom, and passes the last field and the closing text to
 * b_2.n together with the builder.
 */
package app.model27;

import androidx.activity.b_2;
import app.compose.screens.StringTables;
import app.reflect2.AppBootstrap;
import app.reflect2.BitMixer;
import app.reflect2.ByteCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class QuadString {

    public final String head;
    public final String body;
    public final String middle;
    public final String end;

    /**
     * Stores the four arguments as given with no checks; hashCode calls head.hashCode() and
     * end.hashCode() directly, so those two must be non-null for hashing.
     */
    public QuadString(String head, String body, String middle, String end) {
        this.head = head;
        this.body = body;
        this.middle = middle;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuadString)) {
            return false;
        }
        QuadString quadString = (QuadString) other;
        if (!Objects2.areEqual(this.head, quadString.head)) {
            return false;
        }
        if (!Objects2.areEqual(this.body, quadString.body)) {
            return false;
        }
        if (!Objects2.areEqual(this.middle, quadString.middle)) {
            return false;
        }
        return Objects2.areEqual(this.end, quadString.end);
    }

    @Override
    public final int hashCode() {
        int result = this.head.hashCode() * 31;
        result = StringTables.hashMixString(this.body, result, 31);
        result = StringTables.hashMixString(this.middle, result, 31);
        return this.end.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The field labels are decoded at runtime.
        int seed = SeedProvider.getSeedInt();
        // The opening label takes two keys from separate SeedProvider.getSeedInt calls; the first
        // uses the (seed | C) & (~seed | ~C) form, which equals seed ^ C.
        StringBuilder append = new StringBuilder(SignatureUtils.decodeWith("",
                (short) ((seed | 0x40bb) & (~seed | ~16571)), (short) (SeedProvider.getSeedInt() ^ 0x1ea6))).append(this.head);
        int seed2 = RandomSource2.nextInt();
        short mask = (short) ((seed2 | 0xffffb842) & (~seed2 | ~-18366));
        int seed3 = RandomSource2.nextInt();
        short mask2 = (short) ((seed3 | 0xffffdb0b) & (~seed3 | ~-9461));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            BitMixer forCode = BitMixer.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // Character k becomes measure + mask + k - mask2 before transform.
            iArr[i] = forCode.transform((mask + i) + measure - mask2);
            i++;
        }
        StringBuilder append2 = append.append(new String(iArr, 0, i)).append(this.body);
        short mask3 = (short) (RandomSource2.nextInt() ^ 0xffffe6b4);
        int seed4 = RandomSource2.nextInt();
        short mask4 = (short) ((seed4 | 0xffffcd82) & (~seed4 | ~-12926));
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            BitMixer forCode2 = BitMixer.forCode(nextChar2);
            int measure2 = forCode2.measure(nextChar2);
            // Table entries repeat every ShortTable.table.length characters.
            short tableValue = ShortTable.table[i2 % ShortTable.table.length];
            // key adds doubled mask3 to the index times mask4 and then XORs the table entry; with
            // mask3 = 1, mask4 = 2 and k = 3 that gives 2 + 6 = 8, XORed with table[3].
            int key = tableValue ^ ((mask3 + mask3) + (i2 * mask4));
            iArr2[i2] = forCode2.transform(key + measure2);
            i2++;
        }
        StringBuilder append3 = append2.append(new String(iArr2, 0, i2)).append(this.middle)
                .append(AppBootstrap.decodeShiftedString("", (short) (SeedSourceD.nextValue() ^ 0xffff9f14)));
        String end = this.end;
        int seed5 = MersenneRandom.nextInt();
        int seed6 = MersenneRandom.nextInt();
        // end and the closing label go to b_2.n along with the builder, so end is the only field
        // not appended directly in this method.
        return b_2.n(append3, end,
                ByteCodec.decodeString("", (short) ((seed5 | 0xffffcf7d) & (~seed5 | ~-12419)), (short) (~-1690 & seed6 | ~seed6 & ~0x699)));
    }
}

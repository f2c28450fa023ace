/*
 * Value holder for a maintenance notice: two text sections, a fixed drawable resource and a
 * required message. Equality and hashing cover all four fields, with the icon included even though
 * every instance built here gets the same one. toString concatenates the fields, each preceded by
 * a label, plus a trailing piece; each of these five pieces comes from a small loop that shifts
 * the code points of a source string by a key derived from a fresh seed.
 */
package app.state;

import app.account5.FormatHelper;
import app.clause.Section;
import app.clause.TextSpecBase;
import com.selvenia.android.R;
import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

// MaintenanceInfo: Two text specs, the maintenance icon and a message.
public final class MaintenanceInfo {

    public final TextSpecBase primary;               // First text spec
    public final TextSpecBase secondary;                         // Second text spec
    public final int iconRes;                       // Maintenance drawable
    public final String message;                   // Message text

    public MaintenanceInfo(Section primary, Section secondary, String message) {      // Constructor
        int seed = MersenneRandom.nextInt();
        // Only message is checked for null; the sections are stored unchecked.
        Objects2.checkNotNullParameter(message, CheckUtils.decodeString("", (short) ((seed | 0xffffa562) & (~seed | ~-23198))));          //   Guard message
        this.primary = primary;                     //   Store first spec
        this.secondary = secondary;                             //   Store second spec
        // Icon is not a parameter, so two instances can differ only in sections and message.
        this.iconRes = R.drawable.maintenance;                    //   Fixed icon
        this.message = message;                         //   Store message
    }

    // ── equals() ──
    @Override
    public boolean equals(Object o) {                                // Reference check
        if (this == o) return true;                                  //   Same object
        if (!(o instanceof MaintenanceInfo)) return false;                 //   Correct type
        MaintenanceInfo that = (MaintenanceInfo) o;                        //   Cast
        if (!Objects2.areEqual(this.primary, that.primary))   //   Compare fields
            return false;
        if (!Objects2.areEqual(this.secondary, that.secondary))
            return false;
        if (this.iconRes != that.iconRes)
            return false;
        if (!Objects2.areEqual(this.message, that.message))
            return false;
        return true;                                                 //   All fields equal
    }

    // ── hashCode() ──
    @Override
    public int hashCode() {                                          // Hash all fields
        // primary is dereferenced, so hashing needs a non-null primary; the running value and 31
        // are then passed to helpers that fold in secondary and iconRes before message's hash is
        // added.
        int result = primary.hashCode() * 31;               //   Start with first spec
        result = FormatHelper.mixHash(secondary, result, 31);         //   Mix in second spec
        result = StringTables.mixInt(iconRes, result, 31);      //   Mix in icon
        return message.hashCode() + result;                                               //   Combined hash
    }

    // ── toString() ──
    @Override
    public String toString() {                                       // Human-readable output
        int seed = SeedSourceF.nextValue();
        // Per bit, key takes one constant's bit where seed has a 1 and the other's where it has a
        // 0; only the low 16 bits are kept.
        short key = (short) ((seed | 0xffffdc87) & (~seed | ~-9081));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Example: key 9 at index 2 subtracts 9^2 = 11, so value 80 becomes 69; the array is
            // sized by the source length and new String uses only the first index entries.
            codes[index] = codec.fromValue(codec.toValue(ch) - (key ^ index));
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(primary);

        int seed2 = SeedSourceF.nextValue();
        short key2 = (short) (~-24171 & seed2 | ~seed2 & ~0x5e6a);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            // This piece adds index2 XOR key2 instead of subtracting, so with key2 4 at index 1
            // the value grows by 5.
            codes2[index2] = codec.fromValue((index2 ^ key2) + codec.toValue(ch));
            index2++;
        }
        builder.append(new String(codes2, 0, index2)).append(secondary);

        short key3 = (short) (PcgRandom.getInt() ^ 0xffffa074);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Adds key3 plus the position, so consecutive characters shift by consecutive amounts.
            codes3[index3] = codec.fromValue(key3 + index3 + codec.toValue(ch));
            index3++;
        }
        builder.append(new String(codes3, 0, index3)).append(iconRes);

        int seed4 = SeedProvider.getSeedInt();
        short key4 = (short) ((seed4 | 0xed1) & (~seed4 | ~3793));
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Adds key4 twice plus the position: key4 3 at index 2 gives 3+3+2 = 8.
            codes4[index4] = codec.fromValue(key4 + key4 + index4 + codec.toValue(ch));
            index4++;
        }
        builder.append(new String(codes4, 0, index4)).append(message);

        int seed5 = SlotStore.getIntHashSeed();
        short key5 = (short) ((seed5 | 0xffffefe2) & (~seed5 | ~-4126));
        int seed6 = SlotStore.getIntHashSeed();
        short step = (short) (~-20430 & seed6 | ~seed6 & ~0x4fcd);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The subtracted mask is key5 XOR index times step, so step spreads positions apart:
            // step 4 at index 3 gives scaled 12, and key5 1 yields 1^12 = 13.
            int scaled = index5 * step;
            codes5[index5] = codec.fromValue(codec.toValue(ch) - (key5 ^ scaled));
            index5++;
        }
        // Trailing piece follows the message and closes the output.
        return builder.append(new String(codes5, 0, index5)).toString();
    }

}

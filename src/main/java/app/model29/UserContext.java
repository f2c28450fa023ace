/*
 * Immutable record extending BaseContext that groups a title, a LabeledValue source, a label, a
 * ModelBundle of details and an enabled flag. Only label is checked for null in the constructor;
 * the other references are stored as given. equals compares all five fields, and hashCode folds
 * them in field order with multiplier 31. toString appends each field between decoded literal
 * pieces, with the nested objects rendered through their own toString.
 */
package app.model29;

import com.launchdarkly.sdk.android.j_2;

import app.reflect2.ArchiveUtils;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

import app.util3.Objects2;

import app.compose.screens.StringTables;

public final class UserContext extends BaseContext {
    public final String title;
    public final LabeledValue source;
    public final String label;
    public final ModelBundle details;
    public final boolean enabled;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserContext)) {
            return false;
        }
        UserContext other = (UserContext) o;
        // enabled is a primitive, so it is compared with ==; the object fields go through
        // Objects2.areEqual.
        return Objects2.areEqual(this.title, other.title) && Objects2.areEqual(this.source, other.source) && Objects2.areEqual(this.label, other.label) && Objects2.areEqual(this.details, other.details) && this.enabled == other.enabled;
    }

    public UserContext(String title, LabeledValue source, String label, ModelBundle details, boolean enabled) {
        int seed = SeedProvider.getSeedInt();
        // Two separate SeedProvider draws feed the two short arguments, taken in argument order.
        Objects2.checkNotNull(label, AppBootstrap.decodeStringTable("", (short) (~27111 & seed | ~seed & 0x69e7), (short) (SeedProvider.getSeedInt() ^ 0x5d03)));
        this.title = title;
        this.source = source;
        this.label = label;
        this.details = details;
        this.enabled = enabled;
    }

    @Override
    public final int hashCode() {
        // Title hash times 31 plus source hash forms the seed, and label is mixed in with
        // multiplier 31. The details hash is added and that sum is multiplied by 31, then the flag
        // adds 1 when enabled and 0 otherwise.
        return (this.enabled ? 1 : 0) + ((this.details.hashCode() + StringTables.hashMixString(this.label, ((this.title.hashCode() * 31) + this.source.hashCode()) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        int seed1 = PcgRandom.getInt();
        StringBuilder builder = new StringBuilder(FileUtils2.decodeWithKeys("", (short) ((seed | 0xffffe378) & (~seed | ~-7304)), (short) (~-11577 & seed1 | ~seed1 & ~0x2d38)));
        builder.append(this.title);
        int seed2 = SeedSourceD.getSeed();
        builder.append(CheckUtils.decodeString("", (short) (~-1172 & seed2 | ~seed2 & ~0x493)));
        builder.append(this.source);
        // Text decoded in place, character by character
        int seed3 = RandomSource2.nextInt();
        short key = (short) (~-16781 & seed3 | ~seed3 & ~0x418c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // The mask is taken from ShortTable.VALUES by position modulo its length.
            short mask = ShortTable.VALUES[length % ShortTable.VALUES.length];
            // Twice key plus position is XORed with the mask and added to the input code; for
            // example, with key 4 and mask 0, position 1 adds 9.
            codes[length] = codec.charOf((((key + key) + length) ^ mask) + code);
            length++;
        }
        builder.append(new String(codes, 0, length));
        builder.append(this.label);
        int seed4 = MersenneRandom.nextInt();
        int seed5 = MersenneRandom.nextInt();
        builder.append(ArchiveUtils.decodeOffsets("", (short) ((seed4 | 0xffffd85e) & (~seed4 | ~-10146)), (short) ((seed5 | 0xffff8735) & (~seed5 | ~-30923))));
        builder.append(this.details);
        short key1 = (short) (RandomSource.nextInt2() ^ 0xffffcd8b);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // Twice key1 plus position is subtracted here, the opposite direction to the earlier
            // loop.
            codes1[length1] = codec.charOf(code - ((key1 + key1) + length1));
            length1++;
        }
        // j_2.o receives the builder with this piece appended, the enabled flag and a last decoded
        // piece, and its result is returned.
        return j_2.o(builder.append(new String(codes1, 0, length1)), this.enabled, ProbeUtil.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffc6b0)));
    }
}

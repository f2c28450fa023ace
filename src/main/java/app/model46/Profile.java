/*
 * Holds an EntryKind, a Boolean flag, a list of items, a label and three kind values, and gives
 * them value semantics. equals checks all seven fields in declaration order, comparing the four
 * kind fields with == and the others through Objects2.areEqual. hashCode folds the same seven
 * fields with multiplier 31. toString alternates a computed label with each field's value and ends
 * with a closing text; each label is keyed by a short taken from a seed source just before it.
 */
package app.model46;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.settings.EntryKind;
import app.settings.LevelKind;
import app.settings.MarkerKind;
import app.settings.ModeKind;

public final class Profile {

    public final EntryKind type;

    public final Boolean flag;

    /**
     * The caller's list is stored as given, and hashCode uses the list's own hashCode, so later
     * changes to its contents change this Profile's hash.
     */
    public final java.util.List items;

    public final String label;

    public final ModeKind mode;

    public final LevelKind level;

    public final MarkerKind source;

    public Profile(
            EntryKind type,
            Boolean flag,
            java.util.List items,
            String label,
            ModeKind mode,
            LevelKind level,
            MarkerKind source
    ) {
        this.type = type;
        this.flag = flag;
        this.items = items;
        this.label = label;
        this.mode = mode;
        this.level = level;
        this.source = source;
    }

    @Override
    public final boolean equals(final Object __other) {
        if (this == __other) {
            return true;
        }

        if (!(__other instanceof Profile)) {
            return false;
        }

        final Profile other$ = (Profile) __other;

        // Kind fields are compared with ==, so only the same instance matches.
        if (!(this.type == other$.type)) {
            return false;
        }

        if (!app.util3.Objects2.areEqual(this.flag, other$.flag)) {
            return false;
        }

        if (!app.util3.Objects2.areEqual(this.items, other$.items)) {
            return false;
        }

        if (!app.util3.Objects2.areEqual(this.label, other$.label)) {
            return false;
        }

        if (!(this.mode == other$.mode)) {
            return false;
        }

        if (!(this.level == other$.level)) {
            return false;
        }

        if (!(this.source == other$.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int $result$ = 0;
        // Fields are folded in the same order equals checks them; for example, with only type set,
        // the hash is type.hashCode() * 31^6, wrapping on int overflow.
        int v = ($result$ * 31) + (this.type == null ? 0 : this.type.hashCode());
        v = (v * 31) + (this.flag == null ? 0 : this.flag.hashCode());
        v = (v * 31) + (this.items == null ? 0 : this.items.hashCode());
        v = (v * 31) + (this.label == null ? 0 : this.label.hashCode());
        v = (v * 31) + (this.mode == null ? 0 : this.mode.hashCode());
        v = (v * 31) + (this.level == null ? 0 : this.level.hashCode());
        v = (v * 31) + (this.source == null ? 0 : this.source.hashCode());
        return v;
    }

    @Override
    public final String toString() {
        // Each loop decodes the label written before the next field.
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffbc86);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts key + index from each codec value; for example, key 5 at index 2 subtracts
            // 7.
            chars[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
            index++;
        }
        String prefix = new String(chars, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(this.type);

        int seed = SeedSourceD.getValue();
        // key2 equals seed ^ 0xfffffa0a, because -1526 is that constant; key3 comes from a second
        // getValue call.
        short key2 = (short) ((seed | 0xfffffa0a) & (~seed | ~-1526));
        short key3 = (short) (SeedSourceD.getValue() ^ 0xffffd68b);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Both key2 + index1 and key3 are subtracted from each value.
            chars1[index1] = codec.fromValue(codec.toValue(codePoint) - (key2 + index1) - key3);
            index1++;
        }
        builder.append(new String(chars1, 0, index1)).append(this.flag);

        int seed1 = PcgRandom.getInt();
        // This equals seed1 ^ 0xffff88f3's counterpart here, seed1 ^ 0xffffab31, because -21711 is
        // that constant as an int.
        short key4 = (short) ((seed1 | 0xffffab31) & (~seed1 | ~-21711));
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The offset is 3*key4, and the loop adds index2 to it inside the subtraction.
            int offset = key4 + key4 + key4;
            chars2[index2] = codec.fromValue(codec.toValue(codePoint) - (offset + index2));
            index2++;
        }
        builder.append(new String(chars2, 0, index2)).append(this.items);

        short key5 = (short) (RandomSource2.nextInt() ^ 0xffffaa86);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int codePoint = cursor3.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The per-position offset is index3 ^ key5 rather than a sum, so it does not grow
            // steadily with the position.
            chars3[index3] = codec.fromValue(codec.toValue(codePoint) - (index3 ^ key5));
            index3++;
        }
        builder.append(new String(chars3, 0, index3)).append(this.label);

        int seed2 = RandomSource2.nextInt();
        // This equals ~(seed2 ^ 0x773).
        short key6 = (short) (~-1908 & seed2 | ~seed2 & ~0x773);
        int[] chars4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int codePoint = cursor4.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Adds key6 ^ index4 to each value rather than subtracting.
            chars4[index4] = codec.fromValue((key6 ^ index4) + codec.toValue(codePoint));
            index4++;
        }
        builder.append(new String(chars4, 0, index4)).append(this.mode);

        int seed3 = PcgRandom.getInt();
        // The label before level comes from ByteStreams.decodeWithKey with the key ~(seed3 ^
        // 0x4394).
        builder.append(ByteStreams.decodeWithKey("",
                (short) (~-17301 & seed3 | ~seed3 & ~0x4394))).append(this.level);

        int seed4 = SeedProvider.getSeedInt();
        // (seed4 | 0x7e00) & (~seed4 | ~32256) equals seed4 ^ 0x7e00, because 32256 is 0x7e00.
        builder.append(IntegrityChecker.decode("", (short) ((seed4 | 0x7e00) & (~seed4 | ~32256))))
                .append(this.source);

        short key7 = (short) (SeedProvider.getSeedInt() ^ 0x425e);
        int seed5 = SeedProvider.getSeedInt();
        // The closing text uses key7 and seed5 ^ 0x1520, because ~5408 & s | ~s & 0x1520 is an XOR
        // with 5408, which is 0x1520.
        return builder.append(LibraryLocator.decode("", key7, (short) (~5408 & seed5 | ~seed5 & 0x1520)))
                .toString();
    }
}

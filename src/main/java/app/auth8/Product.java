/*
 * Holds an immutable record of twelve fields with value semantics. The constructor passes only
 * title to Objects2.requireNonNull and stores the rest as given, keeping the ArrayList argument as
 * a List. equals compares every field in declaration order, and hashCode folds them in the same
 * order with a multiply-by-31 chain. toString writes each field after a label built at call time
 * from keyed character codes, and ends with the item list through
 * StringTables.appendListAndString.
 */
package app.auth8;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.LibraryLocator;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class Product {
    public final String title;
    public final String subtitle;
    public final AccountStatus kind;
    public final CardType status;
    public final Mode mode;
    public final long timestamp;
    public final CardReason category;
    public final Boolean enabled;
    public final String label;
    public final String description;
    public final String url;
    public final List items;

    /**
     * kind and status get no check here, yet hashCode dereferences both, so a null in either makes
     * hashCode throw NullPointerException; the other nullable fields hash to 0 instead.
     */
    public Product(String title, String subtitle, AccountStatus kind, CardType status, Mode mode, long timestamp,
            CardReason category, Boolean enabled, String label, String description, String url, ArrayList items) {
        // The message for the title check is decoded with a key made from the next RandomSource2
        // value XORed with a constant and truncated to a short.
        Objects2.requireNonNull(title, AppBootstrap.decodeShiftedString("", (short) (RandomSource2.nextInt() ^ 0xffffe2f6)));
        this.title = title;
        this.subtitle = subtitle;
        this.kind = kind;
        this.status = status;
        this.mode = mode;
        this.timestamp = timestamp;
        this.category = category;
        this.enabled = enabled;
        this.label = label;
        this.description = description;
        this.url = url;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Product)) {
            return false;
        }
        Product product = (Product) other;
        String otherTitle = product.title;
        if (!Objects2.areEqual(this.title, otherTitle)) {
            return false;
        }
        if (!Objects2.areEqual(subtitle, product.subtitle)) {
            return false;
        }
        // kind, status, mode and category are compared by reference with !=, while the strings,
        // enabled and items go through Objects2.areEqual.
        if (kind != product.kind) {
            return false;
        }
        if (status != product.status) {
            return false;
        }
        if (mode != product.mode) {
            return false;
        }
        // timestamp is a primitive long, so it is compared by value.
        if (timestamp != product.timestamp) {
            return false;
        }
        if (category != product.category) {
            return false;
        }
        if (!Objects2.areEqual(enabled, product.enabled)) {
            return false;
        }
        if (!Objects2.areEqual(label, product.label)) {
            return false;
        }
        if (!Objects2.areEqual(description, product.description)) {
            return false;
        }
        if (!Objects2.areEqual(url, product.url)) {
            return false;
        }
        if (!Objects2.areEqual(items, product.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The while loops add two values by carry propagation
        int result = title.hashCode() * 31;
        // itemsHash stays 0 when items is null, so a missing list adds nothing in the last step of
        // the chain.
        int itemsHash = 0;
        String subtitle = this.subtitle;
        int subtitleHash;
        if (subtitle == null) {
            subtitleHash = 0;
        } else {
            subtitleHash = subtitle.hashCode();
        }
        // This adds subtitleHash into result by carry propagation: XOR gives the carry-free sum,
        // the shifted AND gives the carries, and the loop ends when none remain, matching int
        // addition with overflow wraparound.
        while (subtitleHash != 0) {
            int sum = result ^ subtitleHash;
            subtitleHash = (result & subtitleHash) << 1;
            result = sum;
        }
        int shifted = result * 31;
        int kindHash = kind.hashCode();
        // Here the carry loop adds into kindHash, so afterwards kindHash holds result * 31 +
        // kind.hashCode().
        while (shifted != 0) {
            int sum = kindHash ^ shifted;
            shifted = (kindHash & shifted) << 1;
            kindHash = sum;
        }
        int kindShifted = kindHash * 31;
        int statusHash = this.status.hashCode();
        // (a & b) + (a | b) equals a + b, because a bit set in both is counted once by each term;
        // for example, 6 and 3 give 2 + 7 = 9.
        int statusSum = ((statusHash & kindShifted) + (statusHash | kindShifted)) * 31;
        Mode mode = this.mode;
        int modeHash;
        if (mode == null) {
            modeHash = 0;
        } else {
            modeHash = mode.hashCode();
        }
        int modeSum = ((statusSum & modeHash) + (statusSum | modeHash)) * 31;
        // Every field that equals compares enters this chain, which keeps equal products hashing
        // alike; a field added to or removed from one method needs the same change in the other.
        int timestampSum = StringTables.hashMixLong(timestamp, modeSum, 31);
        CardReason category = this.category;
        int categoryHash;
        if (category == null) {
            categoryHash = 0;
        } else {
            categoryHash = category.hashCode();
        }
        while (categoryHash != 0) {
            int sum = timestampSum ^ categoryHash;
            categoryHash = (timestampSum & categoryHash) << 1;
            timestampSum = sum;
        }
        int categoryShifted = timestampSum * 31;
        Boolean enabled = this.enabled;
        int enabledHash;
        if (enabled == null) {
            enabledHash = 0;
        } else {
            enabledHash = enabled.hashCode();
        }
        while (enabledHash != 0) {
            int sum = categoryShifted ^ enabledHash;
            enabledHash = (categoryShifted & enabledHash) << 1;
            categoryShifted = sum;
        }
        // categoryShifted is multiplied by 31 again here because the enabled loop above added into
        // it without a multiply.
        int labelSum = StringTables.hashMixString(this.label, categoryShifted * 31, 31);
        String description = this.description;
        int descriptionHash;
        if (description == null) {
            descriptionHash = 0;
        } else {
            descriptionHash = description.hashCode();
        }
        int descriptionSum = ((labelSum & descriptionHash) + (labelSum | descriptionHash)) * 31;
        String url = this.url;
        // This is plain addition; the bitwise and loop forms above compute the same kind of sum.
        int urlSum = (descriptionSum + (url == null ? 0 : url.hashCode())) * 31;
        List items = this.items;
        if (items != null) {
            itemsHash = items.hashCode();
        }
        while (itemsHash != 0) {
            int sum = urlSum ^ itemsHash;
            itemsHash = (urlSum & itemsHash) << 1;
            urlSum = sum;
        }
        // The chain ends by adding the items hash with no final multiply by 31.
        return urlSum;
    }

    @Override
    public final String toString() {
        // Each loop below decodes an obfuscated string literal
        int seed = RandomSource2.nextInt();
        // (seed | C) & (~seed | ~C) equals seed ^ C, and both constants here are the same value,
        // so key is the RandomSource2 value XORed with that constant.
        short key = (short) ((seed | 0xffffd4da) & (~seed | ~-11046));
        short key1 = (short) (RandomSource2.nextInt() ^ 0xffff8437);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code is shifted back by key + index and then by key1 before CharCodec.transform
            // is applied.
            codes[index] = codec.transform(codec.measure(ch) - (key + index) - key1);
            // This adds 1 to index by carry propagation, so index keeps counting the codes written
            // for the String built below.
            int step = 1;
            while (step != 0) {
                int sum = index ^ step;
                step = (index & step) << 1;
                index = sum;
            }
        }
        String prefix = new String(codes, 0, index);
        // Each label comes right before its field, and the fields appear in declaration order from
        // title through items.
        StringBuilder builder = new StringBuilder(prefix).append(title);
        int seed1 = PcgRandom.getInt();
        builder = builder.append(CheckUtils.decodeString("",
                (short) ((seed1 | 0xffffc068) & (~seed1 | ~-16280)))).append(subtitle);
        int seed2 = RandomSource2.nextInt();
        builder = builder.append(ReflectiveUtils.decodeString("", (short) (~-19704 & seed2 | ~seed2 & ~0x4cf7)))
                .append(kind);
        int seed3 = PcgRandom.getInt();
        builder = builder.append(NetProbe.decodeText("", (short) (~-5377 & seed3 | ~seed3 & ~0x1500))).append(status);

        short key3 = (short) (SeedSourceF.nextValue() ^ 0xffff9acf);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // shift starts as key3 + index1 and the loop then adds measured, so this label adds
            // the key instead of subtracting it: code = measured + key3 + index1.
            int shift = (key3 & index1) + (key3 | index1);
            while (measured != 0) {
                int sum = shift ^ measured;
                measured = (shift & measured) << 1;
                shift = sum;
            }
            codes1[index1] = codec.transform(shift);
            index1 = (index1 & 1) + (index1 | 1);
        }
        builder = builder.append(new String(codes1, 0, index1)).append(mode)
                .append(LibraryLocator.decryptString("", (short) (SeedSourceD.getSeedValue() ^ 0xffffff1e))).append(timestamp);

        short key4 = (short) (SeedProvider.getSeedInt() ^ 0x29be);
        short key5 = (short) (SeedProvider.getSeedInt() ^ 0x5730);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // (p | k) & (~p | ~k) is XOR, so the offset is (index2 * key5) ^ key4; for index 2,
            // key5 3 and key4 5 that is 6 ^ 5 = 3.
            int product = index2 * key5;
            codes2[index2] = codec.transform(measured - ((product | key4) & (~product | ~key4)));
            index2 = (index2 & 1) + (index2 | 1);
        }
        builder = builder.append(new String(codes2, 0, index2)).append(category);

        int seed4 = SeedProvider.getSeedInt();
        // As above, each of these keys is a SeedProvider value XORed with a constant, because
        // ~5544 is the complement of 0x15a8 and ~24623 the complement of 0x602f.
        short key6 = (short) ((seed4 | 0x15a8) & (~seed4 | ~5544));
        int seed5 = SeedProvider.getSeedInt();
        short key7 = (short) ((seed5 | 0x602f) & (~seed5 | ~24623));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // The index is taken modulo the table length, so positions past the end of
            // ShortTable.table wrap back to its start.
            short tableValue = ShortTable.table[index3 % ShortTable.table.length];
            int product = index3 * key7;
            // offset is index3 * key7 + key6, and the code is measured minus (tableValue ^
            // offset).
            int offset = (product & key6) + (product | key6);
            codes3[index3] = codec.transform(measured - ((tableValue | offset) & (~tableValue | ~offset)));
            index3 = (index3 & 1) + (index3 | 1);
        }
        builder = builder.append(new String(codes3, 0, index3)).append(enabled);

        short key8 = (short) (RandomSource2.nextInt() ^ 0xffffd4c7);
        int seed6 = RandomSource2.nextInt();
        builder = builder.append(CheckUtils.decodeWithKeys("", key8,
                (short) (~-21685 & seed6 | ~seed6 & ~0x54b4))).append(this.label);
        int seed7 = PcgRandom.getInt();
        builder = builder.append(FileUtils2.decodeString("",
                (short) ((seed7 | 0xffff8408) & (~seed7 | ~-31736)))).append(description);

        int seed8 = SeedSourceD.getSeedValue();
        short key9 = (short) ((seed8 | 0xffff90a9) & (~seed8 | ~-28503));
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            short tableValue = ShortTable.table[index4 % ShortTable.table.length];
            // (key9 & key9) + (key9 | key9) is 2 * key9, so offset is 2 * key9 + index4; key9 3 at
            // index 1 gives 7.
            int offset = (key9 & key9) + (key9 | key9) + index4;
            // ~offset & t | ~t & offset is t ^ offset, and here it is added to the measured value
            // rather than subtracted.
            codes4[index4] = codec.transform((~offset & tableValue | ~tableValue & offset) + measured);
            index4 = (index4 & 1) + (index4 | 1);
        }
        builder = builder.append(new String(codes4, 0, index4)).append(url);
        int seed9 = RandomSource.nextInt2();
        builder = builder.append(ArchiveUtils.decodeString("",
                (short) (~-21793 & seed9 | ~seed9 & ~0x5520), (short) (RandomSource.nextInt2() ^ 0xffffdd93)));
        List items = this.items;
        int seed10 = SlotStore.getIntHashSeed();
        // The list and the closing text are appended by StringTables.appendListAndString, and its
        // result is the returned string.
        return StringTables.appendListAndString(builder, items, NetProbe.decodeWithKey("", (short) (~-4825 & seed10 | ~seed10 & ~0x12d8)));
    }
}

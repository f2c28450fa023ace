/*
 * Holds a titled group made of a title, a subtitle, a list of items and a KeyPair2 owner. The
 * constructor checks only title and subtitle, each with a computed message. It stores the list
 * reference and the owner as passed, so later changes to the caller's list show through items.
 * equals and hashCode cover all four fields and handle a null owner. toString joins computed
 * separator texts with the field values, printing the list and owner through
 * StringBuilder.append(Object).
 */
package app.session15;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.IntegrityChecker;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.MersenneRandom;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class ItemGroup {
    public final String title;
    public final String subtitle;
    public final List items;
    public final KeyPair2 owner;

    public ItemGroup(String title, String subtitle, ArrayList items, KeyPair2 owner) {
        int seed = RandomSource.nextInt2();
        // key is one RandomSource.nextInt2 draw combined bitwise with a constant and cut to 16
        // bits.
        short key = (short) (~-2793 & seed | ~seed & ~0xae8);
        int[] titleCodes = new int["".length()];
        CharCursor titleCursor = new CharCursor("");
        int titleIndex = 0;
        while (titleCursor.hasNext()) {
            int ch = titleCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // carry-based doubling of the key
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // total is 2 * key + titleIndex, and the loop then adds the measured value. For key 3,
            // index 2 and value 10 this gives 6 + 2 + 10 = 18.
            int total = (sum & titleIndex) + (sum | titleIndex);
            while (value != 0) {
                int partial = total ^ value;
                value = (total & value) << 1;
                total = partial;
            }
            titleCodes[titleIndex] = codec.transform(total);
            titleIndex = (titleIndex & 1) + (titleIndex | 1);
        }
        Objects2.checkNotNull(title, new String(titleCodes, 0, titleIndex));
        int keySeed = PcgRandom.getInt();
        int offsetSeed = PcgRandom.getInt();
        // Two PcgRandom draws, taken in order, give the two values IntegrityChecker.decodeString
        // uses for the subtitle message.
        Objects2.checkNotNull(subtitle, IntegrityChecker.decodeString("", (short) (~-7191 & keySeed | ~keySeed & ~0x1c16), (short) (~-25770 & offsetSeed | ~offsetSeed & ~0x64a9)));
        this.title = title;
        this.subtitle = subtitle;
        // The ArrayList is stored in the List field without copying.
        this.items = items;
        this.owner = owner;
    }

    /**
     * The list is compared with Objects2.areEqual, and the owner is compared the same way, so the
     * owner's own equals defines a match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemGroup)) {
            return false;
        }
        ItemGroup that = (ItemGroup) other;
        String otherTitle = that.title;
        if (!Objects2.areEqual(this.title, otherTitle)) {
            return false;
        }
        if (!Objects2.areEqual(this.subtitle, that.subtitle)) {
            return false;
        }
        if (!Objects2.areEqual(this.items, that.items)) {
            return false;
        }
        if (!Objects2.areEqual(this.owner, that.owner)) {
            return false;
        }
        return true;
    }

    /**
     * The title hash times 31 seeds the fold, then subtitle goes through hashMixString and items
     * through hashMixList.
     */
    @Override
    public final int hashCode() {
        int titleHash = this.title.hashCode() * 31;
        int subtitleHash = StringTables.hashMixString(this.subtitle, titleHash, 31);
        int itemsHash = StringTables.hashMixList(this.items, subtitleHash, 31);
        KeyPair2 ownerValue = this.owner;
        int ownerHash;
        // A null owner contributes 0, so no dereference happens in that case.
        if (ownerValue == null) {
            ownerHash = 0;
        } else {
            ownerHash = ownerValue.hashCode();
        }
        // This loop adds ownerHash to itemsHash, giving their wrapping int sum. For 5 and 3 the
        // passes end at 8.
        while (ownerHash != 0) {
            int partial = itemsHash ^ ownerHash;
            ownerHash = (itemsHash & ownerHash) << 1;
            itemsHash = partial;
        }
        return itemsHash;
    }

    @Override
    public final String toString() {
        int keySeed = PcgRandom.getInt();
        short key = (short) (~-5 & keySeed | ~keySeed & ~4);
        int stepSeed = PcgRandom.getInt();
        short step = (short) (~-31548 & stepSeed | ~stepSeed & ~0x7b3b);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Because of operator precedence, the subtracted term is mask XOR (prefixIndex * step
            // + key), where mask cycles through ShortTable.values by the modulo.
            prefixCodes[prefixIndex] = codec.transform(codec.measure(ch) - (ShortTable.values[prefixIndex % ShortTable.values.length] ^ prefixIndex * step + key));
            int carry = 1;
            while (carry != 0) {
                int partial = prefixIndex ^ carry;
                carry = (prefixIndex & carry) << 1;
                prefixIndex = partial;
            }
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixIndex)).append(title);
        short subtitleKey = (short) (SeedProvider.seed() ^ 0x7bb3);
        int subtitleSeed = SeedProvider.seed();
        // ~C & s | ~s & C is subtitleSeed XOR the constant, cut to 16 bits.
        short subtitleStep = (short) (~14884 & subtitleSeed | ~subtitleSeed & 0x3a24);
        int[] subtitleCodes = new int["".length()];
        CharCursor subtitleCursor = new CharCursor("");
        int subtitleIndex = 0;
        while (subtitleCursor.hasNext()) {
            int ch = subtitleCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            int scaled = subtitleIndex * subtitleStep;
            // (a | b) & (~a | ~b) is a XOR b, so mixed = (subtitleIndex * subtitleStep) XOR
            // subtitleKey, and the next line adds value in AND-plus-OR form.
            int mixed = (scaled | subtitleKey) & (~scaled | ~subtitleKey);
            subtitleCodes[subtitleIndex] = codec.transform((mixed & value) + (mixed | value));
            int carry = 1;
            while (carry != 0) {
                int partial = subtitleIndex ^ carry;
                carry = (subtitleIndex & carry) << 1;
                subtitleIndex = partial;
            }
        }
        builder.append(new String(subtitleCodes, 0, subtitleIndex)).append(subtitle);
        int itemsSeed = PcgRandom.getInt();
        short itemsKey = (short) (~-29839 & itemsSeed | ~itemsSeed & ~0x748e);
        int[] itemsCodes = new int["".length()];
        CharCursor itemsCursor = new CharCursor("");
        int itemsIndex = 0;
        while (itemsCursor.hasNext()) {
            int ch = itemsCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // (k & k) + (k | k) is 2k, and the loop adds k again, so the code is transform(3 *
            // itemsKey + itemsIndex + value).
            int sum = (itemsKey & itemsKey) + (itemsKey | itemsKey);
            int carry = itemsKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            itemsCodes[itemsIndex] = codec.transform(sum + itemsIndex + value);
            itemsIndex++;
        }
        // append(Object) uses the toString of the list and of the owner, and it writes "null" for
        // a null owner.
        builder.append(new String(itemsCodes, 0, itemsIndex)).append(items)
                .append(SignatureUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xfffffdf1))).append(owner);
        // The suffix key and offset come from the two MersenneRandom draws after the one used for
        // the owner separator, and the draw order sets which value each one gets.
        short suffixKey = (short) (MersenneRandom.nextInt() ^ 0xffff9cea);
        short suffixOffset = (short) (MersenneRandom.nextInt() ^ 0xffffb87e);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            int sum = suffixKey;
            int carry = suffixIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shifted = sum + value;
            // Suffix codes are (suffixKey + suffixIndex + value) + suffixOffset.
            suffixCodes[suffixIndex] = codec.transform((shifted & suffixOffset) + (shifted | suffixOffset));
            suffixIndex++;
        }
        return builder.append(new String(suffixCodes, 0, suffixIndex)).toString();
    }
}

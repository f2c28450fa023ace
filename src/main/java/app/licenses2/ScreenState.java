/*
 * Immutable screen state made of a header, a list of items and an optional AccountRef source. copy
 * builds a new state, taking each field from the old state or from the arguments according to a
 * bit mask, and requires a non-null header and list. Equality compares all three fields. hashCode
 * mixes them in the order header, items, source, so header must be non-null. toString decodes
 * three labels character by character and interleaves them with the fields.
 */
package app.licenses2;

import app.dispatch3.BalanceHeader;

import java.util.List;

import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PairDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SaltSource;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.TextDecoder;

import app.compose.screens.StringTables;

import annotation.values.AccountRef;

import app.util3.Objects2;

public final class ScreenState {
    public final BalanceHeader header;
    public final List items;
    public final AccountRef source;

    /**
     * Constructor arguments come in the order source, header, list, unlike the field order.
     */
    public ScreenState(AccountRef accountRef, BalanceHeader uiData, List list) {
        this.header = uiData;
        this.items = list;
        this.source = accountRef;
    }

    // Each set bit in mask keeps the matching field of state instead of the given value.
    public static ScreenState copy(ScreenState state, BalanceHeader header, List list, AccountRef accountRef, int mask) {
        // -1 - x is ~x, so this tests mask & 1. With mask 5, bits 1 and 4 are set: header and
        // source come from state, and the list comes from the argument.
        if (-1 - (-1 - mask | -1 - 1) != 0) {
            header = state.header;
        }
        // The same test on mask & 2 decides whether the list comes from state.
        if (-1 - (-1 - mask | -1 - 2) != 0) {
            list = state.items;
        }
        AccountRef source = (mask & 4) != 0 ? state.source : accountRef;
        int headerSeed = SeedSourceD.nextValue();
        // The header must be non-null after the merge; a null one throws, with a runtime-decoded
        // name as the message.
        Objects2.checkParameterNotNull(header, TextDecoder.decode("", (short) (~-19773 & headerSeed | ~headerSeed & ~0x4d3c)));
        short listKey = (short) (SaltSource.nextValue() ^ 0xffff9bc9);
        int listSeed = SaltSource.nextValue();
        Objects2.checkParameterNotNull(list,
                PairDecoder.decode("", listKey,
                (short) ((listSeed | 0xfffff173) & (~listSeed | ~-3725))));
        return new ScreenState(source, header, list);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ScreenState)) {
            return false;
        } else {
            final ScreenState screenState = (ScreenState) o;

            if (!Objects2.areEqual(this.header, screenState.header)) {
                return false;
            } else if (!Objects2.areEqual(this.items, screenState.items)) {
                return false;
            } else {
                if (!Objects2.areEqual(this.source, screenState.source)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if header is null; copy checks this, but the constructor
        // does not.
        final int hashCode = this.header.hashCode();
        final List list = this.items;
        int seeded = hashCode * 31;
        // The running hash is header * 31, combined with the list by StringTables.hashMixList
        // using multiplier 31.
        final int mixed = StringTables.hashMixList(list, seeded, 31);
        final AccountRef accountRef = this.source;

        final int sourceHash;
        if (accountRef == null) {
            sourceHash = 0;
        } else {
            sourceHash = accountRef.hashCode();
        }

        // (a & b) + (a | b) equals a + b, so a null source adds 0; for mixed 10 and sourceHash 6
        // that is 2 + 14 = 16.
        return (sourceHash & mixed) + (sourceHash | mixed);
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.nextInt();
        short key = (short) (~-30496 & seed | ~seed & ~0x771f);
        int[] out = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The carry loop adds key to itself, so each code point drops by 2 * key + index.
            int doubled = key;
            int carry = key;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            out[index] = codec.toChar(code - (doubled + index));
            index++;
        }
        String prefix = new String(out, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(header);
        int itemsSeed = RandomSource.nextInt2();
        short itemsKey = (short) (~-14063 & itemsSeed | ~itemsSeed & ~0x36ee);
        int[] itemsOut = new int["".length()];
        CharCursor itemsCursor = new CharCursor("");
        int itemsIndex = 0;
        while (itemsCursor.hasNext()) {
            int ch = itemsCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The table is read cyclically, so any label length works with a table of fixed
            // length.
            short tableValue = ShortTable.VALUES[itemsIndex % ShortTable.VALUES.length];
            int sum = itemsKey;
            int carry = itemsIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The offset is the table entry XORed with itemsKey + itemsIndex, which the carry loop
            // builds.
            itemsOut[itemsIndex] = codec.toChar(code - (tableValue ^ sum));
            itemsIndex++;
        }
        StringBuilder withItems = builder.append(new String(itemsOut, 0, itemsIndex)).append(items);
        short sourceKey = (short) (PcgRandom.getInt() ^ 0xffffcd67);
        short sourceShift = (short) (PcgRandom.getInt() ^ 0xfffff258);
        int[] sourceOut = new int["".length()];
        CharCursor sourceCursor = new CharCursor("");
        int sourceIndex = 0;
        while (sourceCursor.hasNext()) {
            int ch = sourceCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int shifted = codec.toCode(ch) - (sourceKey + sourceIndex);
            // Adds sourceShift back through (a & b) + (a | b) = a + b; the carry loop below
            // increments sourceIndex.
            sourceOut[sourceIndex] = codec.toChar((shifted & sourceShift) + (shifted | sourceShift));
            int carry = 1;
            while (carry != 0) {
                int partial = sourceIndex ^ carry;
                carry = (sourceIndex & carry) << 1;
                sourceIndex = partial;
            }
        }
        StringBuilder withLabel = withItems.append(new String(sourceOut, 0, sourceIndex));
        AccountRef source = this.source;
        int keySeed = PcgRandom.getInt();
        int shiftSeed = PcgRandom.getInt();
        return StringTables.appendObjectAndString(withLabel, source,
                ByteOps.decodeChars("", (short) (~-13419 & keySeed | ~keySeed & ~0x346a),
                (short) ((shiftSeed | 0xffffe493) & (~shiftSeed | ~-7021))));
    }
}

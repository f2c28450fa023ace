/*
 * Adds one nested navigation scope with two entries to a parent ComposeScope. configure checks
 * both arguments with Objects2.checkNotNull, derives two strings and builds a child scope on the
 * parent's provider. It then registers two TextFactory entries whose content is a composable
 * lambda over navCommandHandler and appends the built child to the parent's children.
 */
package tasks;

import app.navigation.ComposeScope;
import app.navigation.NavigatorProvider;

import app.reflect2.FileUtils2;
import app.reflect2.NetProbe;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import app.cards6.GmsClient;
import app.cards6.NavCommandHandler;

import app.util3.Objects2;

import app.compose.util2.ComposeUtils;

import builders.TextFactory;

public final class TaskConfigurer implements GmsClient {
    @Override
    public final void configure(final ComposeScope composeScope, final NavCommandHandler navCommandHandler) {
        final int seed = SeedSourceD.getSeed();
        // -2087 is ~2086, so key is the complement of seed XOR 2086, truncated to 16 bits.
        final short key = (short) ((seed | 0xfffff7d9) & (~seed | ~-2087));
        final short step = (short) (SeedSourceD.getSeed() ^ 0xffffc2a9);
        final int length = "".length();
        final int[] array = new int[length];
        final CharCursor charIterator = new CharCursor("");
        int index = 0;
        while (charIterator.hasNext()) {
            final int nextChar = charIterator.nextChar();
            final CharCodec forCode = CharCodec.forCode(nextChar);
            // Each code point is offset by its index times step, XOR key, then mapped back by its
            // CharCodec.
            array[index] = forCode.transform((index * step ^ key) + forCode.measure(nextChar));
            ++index;
        }
        // Checks composeScope, using the message built above.
        Objects2.checkNotNull(composeScope, new String(array, 0, index));
        Objects2.checkNotNull(navCommandHandler, FileUtils2.decodeString("", (short)(PcgRandom.getInt() ^ 0xAFAA)));
        final short offset = (short) (RandomSource.nextInt2() ^ 0xffffaf21);
        final int length2 = "".length();
        final int[] array2 = new int[length2];
        final CharCursor charIterator2 = new CharCursor("");
        int length3 = 0;
        while (charIterator2.hasNext()) {
            final int nextChar2 = charIterator2.nextChar();
            final CharCodec forCode2 = CharCodec.forCode(nextChar2);
            // (m & v) + (m | v) equals m + v, so each code point gains twice offset plus its
            // index, XOR the table entry for that index, cycling through ShortTable.table.
            array2[length3] = forCode2.transform((forCode2.measure(nextChar2) & (offset + offset + length3 ^ ShortTable.table[length3 % ShortTable.table.length])) + ((offset + offset + length3 ^ ShortTable.table[length3 % ShortTable.table.length]) | forCode2.measure(nextChar2)));
            ++length3;
        }
        final String s = new String(array2, 0, length3);
        final int seed2 = SlotStore.getIntHashSeed();
        final int seed3 = SlotStore.getIntHashSeed();
        final String decodeString = ArchiveUtils.decodeString("", (short) (~-7935 & seed2 | ~seed2 & ~0x1efe), (short) (~-9279 & seed3 | ~seed3 & ~0x243e));
        final NavigatorProvider provider = composeScope.provider;
        // The child shares the parent's provider and takes the two strings derived above.
        final ComposeScope composeScope2 = new ComposeScope(provider, s, decodeString);
        // Both entries pass 6 as the last argument and differ in the lambda's key and id: 10 with
        // -571094101 here, 11 with 201000212 below.
        TextFactory.addEntry(composeScope2, NetProbe.decodeShifted("", (short)(SeedSourceF.getSeed() ^ 0x8F26)), null, null, ComposeUtils.rememberComposableLambda(navCommandHandler, 10, true, -571094101), 6);
        final short shift = (short) (MersenneRandom.nextInt() ^ 0xffffc340);
        final int length4 = "".length();
        final int[] array3 = new int[length4];
        final CharCursor charIterator3 = new CharCursor("");
        int length5 = 0;
        while (charIterator3.hasNext()) {
            final int nextChar3 = charIterator3.nextChar();
            final CharCodec forCode3 = CharCodec.forCode(nextChar3);
            final int measure = forCode3.measure(nextChar3);
            final short tableValue = ShortTable.table[length5 % ShortTable.table.length];
            // (shift & i) + (shift | i) is shift + i, and the next line's mixed masks reduce to n
            // XOR tableValue, which is subtracted from the code point.
            final int n = (shift & length5) + (shift | length5);
            array3[length5] = forCode3.transform(measure - (~n & tableValue | ~tableValue & n));
            ++length5;
        }
        TextFactory.addEntry(composeScope2, new String(array3, 0, length5), null, null, ComposeUtils.rememberComposableLambda(navCommandHandler, 11, true, 201000212), 6);
        // Only the built result is stored in the parent; composeScope2 itself is not kept.
        composeScope.children.add(composeScope2.build());
    }
}

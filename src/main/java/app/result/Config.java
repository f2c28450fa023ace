/*
 * Immutable result payload holding an enabled flag and an item list, with a mode fixed to the
 * default notification channel. equals and hashCode both combine enabled, mode and items, so equal
 * configs hash alike. toString interleaves runtime-decoded labels with the field values and hands
 * the item list and a closing suffix to a shared helper.
 */
package app.result;

import java.util.ArrayList;
import java.util.List;

import app.channels.NotificationChannels;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class Config {
    public final boolean enabled;

    public final List items;

    /**
     * This is not a constructor parameter, so every Config has the same mode. equals compares it
     * by reference.
     */
    public final NotificationChannels mode = NotificationChannels.defaultChannel;

    /**
     * The list reference is stored as given, so later changes to the caller's list show up in
     * items, equals and hashCode.
     */
    public Config(boolean enabled, ArrayList items) {
        this.enabled = enabled;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Config))
            return false;

        final Config config = (Config) other;
        if (enabled != config.enabled)
            return false;
        if (mode != config.mode)
            return false;
        if (!Objects2.equal(items, config.items))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold: ((enabled*31) + modeHash)*31 + itemsHash. For example,
        // enabled true, mode hash 5 and items hash 7 give (31+5)*31+7 = 1123.
        int num = (enabled ? 1 : 0) * 31;
        num = (this.mode.hashCode() + num) * 31;
        return items.hashCode() + num;
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        short key1 = (short) (seed ^ 0xFFFFD358);
        StringBuilder builder = new StringBuilder(LibraryLocator.decryptString(
                "", key1)).append(enabled);
        seed = SeedSourceD.nextSeed();
        short key2 = (short) (seed ^ 0xFFFFC8CD);
        seed = SeedSourceD.nextSeed();
        short key3 = (short) (seed ^ 0xFFFF8389);
        int[] data = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int index3 = 0;
        while (charCursor2.hasNext()) {
            int next = charCursor2.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            // Each code is the codec's measure minus (index3*key3 XOR key2). Java's * binds
            // tighter than ^, so the product is computed before the XOR.
            int index = codec.measure(next) - (index3 * key3 ^ key2);
            data[index3] = codec.transform(index);
            index3++;
        }
        builder.append(new String(data, 0, index3)).append(mode);
        int seed1 = RandomSource.nextInt2();
        int seed2 = RandomSource.nextInt2();
        // The label after mode is decoded from two independent keys, each drawn from RandomSource
        // and XOR-ed with its own constant.
        builder.append(AppBootstrap.decodeStringTable("",
                (short) (seed1 ^ 0xFFFFCBD5), (short) (seed2 ^ 0xFFFFF1DE)));
        seed = RandomSource2.nextInt();
        short key4 = (short) (seed ^ 0xFFFFA994);
        short key5 = (short) (RandomSource2.nextInt() ^ 0xFFFFDB66);
        data = new int["\t".length()];
        CharCursor charCursor1 = new CharCursor("\t");
        index3 = 0;
        while (charCursor1.hasNext()) {
            int next = charCursor1.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            // Same scheme as the earlier loop, but the position term is added instead of
            // subtracted, and the keys come from RandomSource2.
            int index = (index3 * key5 ^ key4) + codec.measure(next);
            data[index3] = codec.transform(index);
            index3++;
        }
        // The helper receives the builder, the items and the decoded suffix, and returns the
        // finished string.
        return StringTables.appendListAndString(builder, items, new String(data, 0, index3));
    }

}

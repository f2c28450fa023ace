/*
 * Holds a source anchor, a target anchor and a client entry as one immutable value. equals
 * compares all three fields, and hashCode folds them in the order source, target, client. toString
 * rebuilds separator text from encoded strings, using several decoders and key sources, and places
 * it between the fields.
 */
package app.keys2;

import app.clause.Anchor2;
import app.clause.TextSpec;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

import app.message.IndexedEntry;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class Route {
    public final Anchor2 source;
    public final Anchor2 target;
    public final IndexedEntry client;

    /**
     * The parameters are declared as TextSpec and IndexedEntry but are stored as Anchor2 and
     * IndexedEntry references; nothing is copied.
     */
    public Route(TextSpec source, TextSpec target, IndexedEntry client) {
        this.source = source;
        this.target = target;
        this.client = client;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof Route)) {
            return false;
        }
        else {
            Route that = (Route)other;
            // Each field is compared through Objects2.areEqual, and the method returns false at
            // the first field that differs.
            if (!Objects2.areEqual(this.source, that.source)) {
                return false;
            } else if (!Objects2.areEqual(this.target, that.target)) {
                return false;
            } else {
                return Objects2.areEqual(this.client, that.client);
            }
        }
    }

    @Override
    public final int hashCode() {
        // source is dereferenced directly, so a null source makes hashCode throw
        // NullPointerException even though equals accepts it.
        int result = this.source.hashCode() * 31;
        result = StringTables.combineHash(this.target, result, 31);
        // client is added unscaled after target has been folded in, and it is also dereferenced
        // directly, so it must not be null here.
        return this.client.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The labels are stored encoded and decoded character by character here.
        short prefixKey = (short)(RandomSource2.nextInt() ^ 0xffff8618);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The mask cycles through ShortTable.values by position; with a table of length 4,
            // index 5 reuses entry 1.
            short mask = ShortTable.values[index % ShortTable.values.length];
            // The shift for each position is mask XOR (2 * prefixKey + index), added to the
            // character code.
            codes[index] = codec.fromCode((mask ^ (prefixKey + prefixKey + index)) + code);
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(this.source);
        short separatorKey = (short)(MersenneRandom.nextInt() ^ 0xffffdd77);
        // A second random value gives a constant offset added to every separator character
        // alongside the per-position key.
        short separatorOffset = (short)(MersenneRandom.nextInt() ^ 0xffffdbbf);
        int[] separatorCodes = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorIndex = 0;
        while (separatorCursor.hasNext()) {
            int ch = separatorCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The separator shift grows by one per position: position 0 adds separatorKey +
            // separatorOffset, and position 3 adds three more.
            separatorCodes[separatorIndex] = codec.fromCode(separatorKey + separatorIndex + code + separatorOffset);
            separatorIndex++;
        }
        builder.append(new String(separatorCodes, 0, separatorIndex)).append(this.target)
                .append(NetProbe.decode("", (short)(RandomSource2.nextInt() ^ 0xffffbf05))).append(this.client);
        // The closing piece is decoded with a key from SeedSourceD, and the final builder contents
        // are returned.
        return builder.append(ProbeUtil.decodeString("", (short)(SeedSourceD.nextSeed() ^ 0xffffef15))).toString();
    }
}

/*
 * Immutable ComposableFactory value pairing a SessionKey owner with a long timestamp. It is
 * compared and hashed on both fields. The constructor builds its null-check message from a
 * BootstrapContext seed before checking the owner. toString renders the owner and then the
 * timestamp, between a decoded prefix, separator and suffix. Each of those three pieces uses its
 * own seed source and a different mix of key, step and index, so a change to one loop leaves the
 * others unaffected.
 */
package app.autopay5;

import app.clause.ComposableFactory;
import app.reflect2.BootstrapContext;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedGenerator;
import app.reflect2.ShortTable;
import keys.SessionKey;
import app.util3.Objects2;

/**
 * A value with a timestamp.
 */
public final class ValueWithTimestamp extends ComposableFactory {

    public final SessionKey owner;
    public final long timestamp;

    public ValueWithTimestamp(SessionKey owner, long timestamp) {
        // The message is decoded by adding 2 * key plus the index to each code point.
        short key = (short) (BootstrapContext.getSeedInt() ^ 0x14a7);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.fromCode(key + key + length + codec.toCode(ch));
            length++;
        }
        Objects2.checkNotNull(owner, new String(codes, 0, length));
        this.owner = owner;
        // The timestamp is stored as given; zero and negative values are accepted.
        this.timestamp = timestamp;
    }

    /**
     * @noinspection SimplifiableIfStatement
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ValueWithTimestamp)) return false;
        ValueWithTimestamp other = (ValueWithTimestamp) o;
        SessionKey owner = other.owner;
        if (!Objects2.equalsValue(this.owner, owner)) return false;
        // The owner is compared by value first, then the timestamps by exact long equality.
        return timestamp == other.timestamp;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit timestamp to 32 bits by XORing its high and low halves,
        // and the result is added to 31 * owner hash. For example, timestamp 1 with owner hash 1
        // gives 32. It relies on the constructor's null check on owner.
        return 31 * owner.hashCode() + Long.hashCode(timestamp);
    }

    @Override
    public final String toString() {
        int prefixSeed = MersenneRandom.nextInt();
        short prefixKey = (short) (prefixSeed ^ 0xffffad2c);
        int prefixStepSeed = MersenneRandom.nextInt();
        short prefixStep = (short) (prefixStepSeed ^ 0xffff8034);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each prefix code point is lowered by (index * step) XOR key. For example, step 2 and
            // key 1 at index 3 lower it by 7.
            prefixCodes[prefixLength] = codec.fromCode(codec.toCode(ch) - ((prefixLength * prefixStep) ^ prefixKey));
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(owner);

        // The offset and the step come from two separate BootstrapContext seeds. Each separator
        // character is lowered by (table entry XOR (index * step + offset)).
        short separatorOffset = (short) (BootstrapContext.getSeedInt() ^ 0x77bb);
        int separatorSeed = BootstrapContext.getSeedInt();
        short separatorStep = (short) (separatorSeed ^ 0x721b);
        int[] separatorCodes = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorLength = 0;
        while (separatorCursor.hasNext()) {
            int ch = separatorCursor.next();
            CharCodec codec = CharCodec.of(ch);
            short tableKey = ShortTable.values[separatorLength % ShortTable.values.length];
            int mask = separatorLength * separatorStep + separatorOffset;
            separatorCodes[separatorLength] = codec.fromCode(codec.toCode(ch) - (tableKey ^ mask));
            separatorLength++;
        }
        // The timestamp is appended in StringBuilder's plain decimal long form, without date
        // formatting.
        builder.append(new String(separatorCodes, 0, separatorLength)).append(timestamp);

        int suffixSeed = SeedGenerator.nextInt();
        short suffixKey = (short) (suffixSeed ^ -16988);
        short suffixStep = (short) (SeedGenerator.nextInt() ^ 0xffffc281);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each suffix code point is raised by key XOR (index * step). For example, key 4 and
            // step 1 at index 1 add 5.
            int mask = suffixKey ^ (suffixLength * suffixStep);
            suffixCodes[suffixLength] = codec.fromCode(mask + codec.toCode(ch));
            suffixLength++;
        }
        return builder.append(new String(suffixCodes, 0, suffixLength)).toString();
    }
}

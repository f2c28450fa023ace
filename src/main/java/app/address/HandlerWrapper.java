/*
 * Wraps a single handler so that it can be compared, hashed and printed by value. Equality and
 * hashing follow the handler. toString decodes a prefix and a suffix from constant text, using
 * keys drawn at call time, and passes them with the handler to FormatHelper.
 */
package app.address;

import app.account5.FormatHelper;
import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

public final class HandlerWrapper extends BaseWrapper {

    public final BalanceHeader handler;

    /**
     * The constructor takes a LabeledConfig but stores it in a BalanceHeader field, so
     * LabeledConfig must be assignable to BalanceHeader.
     */
    public HandlerWrapper(LabeledConfig handler) {
        this.handler = handler;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) return true;
        if (!(obj instanceof HandlerWrapper)) return false;
        HandlerWrapper balanceHeader = (HandlerWrapper) obj;
        // The class check comes first, so other BaseWrapper subtypes never compare equal to this
        // one.
        if (!Objects2.areEqual(this.handler, balanceHeader.handler)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called on the handler with no null check, so a wrapper built with null
        // throws NullPointerException here.
        return this.handler.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(AppBootstrap.decodeStringTable("",
                (short) (MersenneRandom.nextInt() ^ 0xffffd0a7), (short) (MersenneRandom.nextInt() ^ 0xfffff930)));

        BalanceHeader handler = this.handler;
        int seed = RandomSource2.nextInt();
        short base = (short) (seed ^ 0xffffb14c);
        short step = (short) (RandomSource2.nextInt() ^ 0xfffff085);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            // Each output code is the decoded character plus (base XOR index*step). For example,
            // at index 2 with step 3, base is XORed with 6.
            int mask = index * step;
            codes[index] = codec.encode((base ^ mask) + value);
            index++;
        }

        // FormatHelper.appendObjectSegment receives the prefix builder, the handler and the
        // decoded suffix, and its return value is the final text.
        return FormatHelper.appendObjectSegment(sb, handler, new String(codes, 0, index));
    }

}

/*
 * A value object that ties an IndexedEntry target to a handler, a ConnectivityLevel and a long
 * delay, with equality, a hash and a text form over all four fields. The constructor stores its
 * arguments as given. equals compares target and handler with t70.k_2.m0, state by reference and
 * delay by value. hashCode chains the fields with multiplier 31 in declaration order. toString
 * appends each field after a fixed label piece and finishes with the delay through l0_2.l.
 */
package app.flow25;

import app.clause.Anchor2;
import app.clause.AnchorRef;
import app.message.IndexedEntry;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyDecoder;
import app.reflect2.KeySeed;
import app.reflect2.MixSeed;
import app.reflect2.OffsetSeed;
import app.reflect2.SaltSeed;
import app.reflect2.ShortTable;
import app.reflect2.TokenDecoder;
import app.reflect2.ValueDecoder;
import app.reflect2.XorSeed;

import app.compose.screens.l0_2;

public final class Subscription {
    public final IndexedEntry target;
    /**
     * The field is declared as Anchor2 but the constructor takes an AnchorRef, so whatever is
     * passed in is stored under the Anchor2 type.
     */
    public final Anchor2 handler;
    public final ConnectivityLevel state;
    public final long delay;

    public Subscription(IndexedEntry target, AnchorRef handler, ConnectivityLevel state, long delay) {
        this.target = target;
        this.handler = handler;
        this.state = state;
        this.delay = delay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Subscription)) {
            return false;
        }
        Subscription other = (Subscription) obj;
        // state uses == rather than equals, so two states count as equal here only when they are
        // the same object.
        return t70.k_2.m0(this.target, other.target) && t70.k_2.m0(this.handler, other.handler) && this.state == other.state && this.delay == other.delay;
    }

    @Override
    public final int hashCode() {
        // A null target makes this throw NullPointerException, and so does a null state two lines
        // below.
        int result = this.target.hashCode() * 31;
        // l0_2.g takes the handler, the running result and 31, and its output becomes the base for
        // the state step.
        result = l0_2.g(this.handler, result, 31);
        result = (this.state.hashCode() + result) * 31;
        long delayValue = this.delay;
        // Example: a delay of 3 folds to 3 ^ 0 = 3 and is added last without a multiply.
        return ((int) (delayValue ^ (delayValue >>> 32))) + result;
    }

    @Override
    public final String toString() {
        int seed = MixSeed.value();
        StringBuilder builder = new StringBuilder(TokenDecoder.decode("", (short) (seed ^ 0xffff863b))).append(this.target);
        short key = (short) (OffsetSeed.value() ^ 0xfffff709);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(codec.toCode(ch) + key + index);
            index++;
        }
        // The handler and state are appended through their own toString, each after a fixed label
        // piece.
        StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(this.handler)
                .append(KeyDecoder.decode("", (short) (KeySeed.value() ^ 0xffffaa1c))).append(this.state);
        int seed2 = XorSeed.value();
        int seed3 = XorSeed.value();
        StringBuilder builder2 = builder1.append(ValueDecoder.decode("",
                (short) (seed2 ^ 0xffff8156), (short) (seed3 ^ 0xffffde4a)));
        long delayValue = this.delay;
        short base = (short) (SaltSeed.value() ^ 0x2783);
        short step = (short) (SaltSeed.value() ^ 0x3745);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.table[index2 % ShortTable.table.length];
            int shift = index2 * step + base;
            codes2[index2] = codec.fromCode(code - (shift ^ mask));
            index2++;
        }
        // l0_2.l receives the builder, the delay and the closing piece and returns the final
        // string.
        return l0_2.l(builder2, delayValue, new String(codes2, 0, index2));
    }
}

/*
 * Serves as a context element that pairs a scope holder with a job, and every instance reports the
 * one static KEY. fold inserts this element into an accumulated context after removing whatever
 * minusKey drops for that key. plus, get and minusKey are delegated to shared helpers. Session
 * creates an instance on the IO dispatcher and cancels its job on close.
 */
package app.calendar;

import app.api.Context2;
import app.api.Context2Wrapper;
import app.api.Element;
import app.api.ElementKey;
import app.api.Owner2;

import app.card2.CardHelpers;

import app.clause.ComposableFactory;
import app.compose.util.ScopeHolder;
import app.compose.util.ScopeJob;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;

import app.core3.AbstractRecord;

import app.util3.Objects2;

import kotlinx.coroutines.internal.e_2;

public final class ContextElement implements Element {
    public static final CardHelpers KEY;
    public final ScopeJob job;
    public final ScopeHolder scope;

    static {
        KEY = new CardHelpers();
    }

    public ContextElement(ScopeHolder scope, e_2 job) {
        // Decodes the message for the null check below.
        int seed512 = SeedSourceD.getInt();
        short seed512High = (short) ((seed512 | -23755) & (~seed512 | ~-23755));
        int seed513 = SeedSourceD.getInt();
        short seed513High = (short) (~-9690 & seed513 | ~seed513 & ~0x25d9);
        int[] copyOf = new int["".length()];
        CharCursor iterator = new CharCursor("");
        int index = 0;
        while (iterator.hasNext()) {
            int s = iterator.nextChar();
            CharCodec converter = CharCodec.forCode(s);
            int sub = converter.measure(s);
            // Adds index to seed512High with the carry loop, so each code point is reduced by
            // seed512High, its position and seed513High.
            int sum = seed512High;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            copyOf[index] = converter.transform(sub - sum - seed513High);
            // Increments index by one through XOR and carry shifting.
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        // Only scope is null-checked; job is stored even when null.
        Objects2.checkNotNull(scope, new String(copyOf, 0, index));
        this.scope = scope;
        this.job = job;
    }

    @Override
    public final Object fold(Object acc) {
        // acc must be a Context2, or the cast throws ClassCastException before the null check.
        Context2 operation = (Context2) acc;
        int seed512 = MersenneRandom.nextInt();
        Objects2.checkNotNull(operation, CheckUtils.decodeString("", (short) ((seed512 | -2803) & (~seed512 | ~-2803))));
        Context2 remaining = operation.minusKey(getKey());
        // When the remainder is Owner2.INSTANCE, this element is returned alone; otherwise it is
        // wrapped together with the remainder.
        return remaining == Owner2.INSTANCE ? this : new Context2Wrapper(this, remaining);
    }

    @Override
    public final Context2 plus(Context2 context) {
        // Null-checks context with a message from one seed, then leaves the merging to
        // AbstractRecord.combine.
        Objects2.checkNotNull(context, ReflectiveUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffff9ca8)));
        return AbstractRecord.combine(this, context);
    }

    @Override
    public final Element get(ElementKey key) {
        return ComposableFactory.getElement(this, key);
    }

    @Override
    public final Context2 minusKey(ElementKey key) {
        return ComposableFactory.minusElement(this, key);
    }

    /**
     * Every instance returns the same KEY, and fold passes it to minusKey.
     */
    @Override
    public final CardHelpers getKey() {
        return KEY;
    }
}

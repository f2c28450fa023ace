/*
 * Applies one Root action to a State and returns the resulting State. Two action kinds are handed
 * to ReducerDispatcher's static reducers. Each other kind returns a copy of the state with one or
 * a few fields taken from the action. Branches are tried by instanceof in a fixed order, and an
 * unmatched Root type throws.
 */
package app.state2;

import androidx.fragment.app.y_2;

import app.callbacks.Combiner;
import app.chat2.ReducerDispatcher;
import app.feed.Beneficiaries;
import app.feed.TransactionTabs;
import app.reflect2.ByteStreams;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.savings.details.FlagValue;
import app.savings.details.IntValue;
import app.savings.details.ItemWrapper;
import app.savings.details.MessageTypeResolver;
import app.savings.details.Root;
import app.savings.details.State;
import app.savings.details.Subscription;
import app.savings.details.ValueHolder;
import app.savings.details.Variant;
import app.savings.details.Variant2;
import app.savings.details.Wrapper;
import app.util3.Objects2;

public final class StateReducer implements Combiner {
    /**
     * Used only in combine's getClass() calls before the static reducer calls, so a null
     * dispatcher still fails there.
     */
    public final ReducerDispatcher leftStep;
    public final ReducerDispatcher rightStep;

    public StateReducer(ReducerDispatcher reducerDispatcher, ReducerDispatcher reducerDispatcher2) {
        this.leftStep = reducerDispatcher;
        this.rightStep = reducerDispatcher2;
    }

    @Override
    public final Object combine(Object stateValue, Object rootValue) {
        State state = (State) stateValue;
        Root root = (Root) rootValue;
        // Both inputs must be non-null, and the message for each check is built at runtime by
        // decodeText or decodeString.
        Objects2.requireNonNull(state, NetProbe.decodeText("aaQcO", (short) (RandomSource2.nextInt() ^ 0xffffb375)));
        Objects2.requireNonNull(root, ByteStreams.decodeString(";-:;18", (short) (MersenneRandom.nextInt() ^ 0xffff974f)));
        if (root instanceof Variant) {
            Variant variant = (Variant) root;
            // getClass() throws NullPointerException if leftStep is null, even though reduceMode
            // is called statically.
            this.leftStep.getClass();
            return ReducerDispatcher.reduceMode(state, variant);
        } else if (root instanceof Variant2) {
            Variant2 variant2 = (Variant2) root;
            this.rightStep.getClass();
            return ReducerDispatcher.reduceSort(state, variant2);
        } else if (root instanceof Subscription) {
            Subscription subscription = (Subscription) root;
            TransactionTabs transactionTabs = subscription.owner;
            // Sets title, owner tabs, prefix, suffix, start and end dates and plan from the
            // subscription in one copy.
            return State.copy(state, null, subscription.title, transactionTabs, subscription.prefix, subscription.suffix, subscription.startDate, subscription.endDate, null, subscription.plan, null, null, null, null, false, false, 130307);
        } else if (root instanceof MessageTypeResolver) {
            return State.copy(state, null, null, ((MessageTypeResolver) root).tabs, null, null, null, null, null, null, null, null, null, null, false, false, 131063);
        } else if (root instanceof IntValue) {
            IntValue intValue = (IntValue) root;
            // The beneficiaries object is rebuilt by Beneficiaries.copy with the action's count,
            // not replaced outright.
            return State.copy(state, null, null, null, null, null, null, null, null, Beneficiaries.copy(state.beneficiaries, intValue.count, 6), null, null, null, null, false, false, 130559);
        } else if (root instanceof ValueHolder) {
            return State.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, ((ValueHolder) root).value, false, false, 114687);
        } else if (root instanceof Wrapper) {
            // The wrapped state goes into the first slot after the source state.
            return State.copy(state, ((Wrapper) root).state, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 131070);
        } else if (root instanceof ItemWrapper) {
            return State.copy(state, null, null, null, null, null, null, null, null, null, null, null, ((ItemWrapper) root).wrapped, null, false, false, 126975);
        } else if (root instanceof FlagValue) {
            // The action's flag fills the last boolean slot, and the boolean before it is passed
            // as false.
            return State.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, null, false, ((FlagValue) root).flag, 65535);
        } else {
            // Thrown for any Root subtype that none of the branches above matches.
            throw new y_2(12);
        }
    }
}

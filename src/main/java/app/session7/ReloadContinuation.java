/*
 * A two-argument coroutine body that waits for a delay, then hands the current state to a holder
 * and runs a reload action. On label 0 it reads $currentState and finishes at once if that is
 * null. Otherwise it saves the captured values into fields, sets label 1 and calls f3_2.j0 with
 * the delay, returning COROUTINE_SUSPENDED if that call suspends. Resumed with label 1, it
 * restores the fields, then calls update and the reload action in that order. Any other label
 * throws IllegalStateException.
 */
package app.session7;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.ui.model.ConnectionMetadataHolder;
import app.ui.model.MapValueHolder;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.b0_2;

import app.cards.ui.p3_2;

public final class ReloadContinuation extends ha0.i_2 implements oa0.n_2 {
    public final p3_2 $currentState;
    public final long $delayMillis;
    public final MapValueHolder $onDone;
    public final oa0.a_2 $reload;
    /**
     * These three fields carry the state, the holder and the action across the suspension, because
     * locals do not survive a resume.
     */
    public MapValueHolder callback;
    public oa0.a_2 onComplete;
    public ConnectionMetadataHolder currentState;
    /**
     * 0 means not started and 1 means resumed after the delay.
     */
    public int label;

    public ReloadContinuation(p3_2 dataStore, long delayMillis, MapValueHolder stateFlow, oa0.a_2 itemsList, fa0.e_2 dataAdapter) {
        super(2, dataAdapter);
        this.$currentState = dataStore;
        this.$delayMillis = delayMillis;
        this.$onDone = stateFlow;
        this.$reload = itemsList;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {
        // Copies the four captured values into a fresh instance bound to the given continuation,
        // so each run starts at label 0.
        return new ReloadContinuation(this.$currentState, this.$delayMillis, this.$onDone, this.$reload, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance and runs it from its first step, passing the unit value as the
        // resume result.
        return ((ReloadContinuation) create((b0_2) obj, (fa0.e_2) obj2)).invokeSuspend(ba0.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        ba0.u_2 unit = ba0.u_2.a;
        ConnectionMetadataHolder state;
        oa0.a_2 completeAction;
        MapValueHolder doneHolder;
        if (currentLabel != 0) {
            if (currentLabel == 1) {
                state = this.currentState;
                completeAction = this.onComplete;
                doneHolder = this.callback;
                f3_2.q1(obj);
            } else {
                // Decodes the message for an unexpected resume state.
                short keySeed = (short) (PcgRandom.nextInt() ^ 0xffffa064);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int decoded = codec.decode(ch);
                    short key = ShortTable.KEYS[index % ShortTable.KEYS.length];
                    int doubled = (keySeed & keySeed) + (keySeed | keySeed);
                    int offset = (doubled & index) + (doubled | index);
                    int mixed = ~offset & key | ~key & offset;
                    chars[index] = codec.encode((mixed & decoded) + (mixed | decoded));
                    index++;
                }
                String message = new String(chars, 0, index);
                throw new IllegalStateException(message);
            }
        } else {
            f3_2.q1(obj);
            state = (ConnectionMetadataHolder) this.$currentState.getValue();
            if (state == null) {
                return unit;
            }
            doneHolder = this.$onDone;
            // The fields and the label are set before the delay call, so a resume finds label 1
            // and the saved values even if this frame has already returned.
            this.callback = doneHolder;
            completeAction = this.$reload;
            this.onComplete = completeAction;
            this.currentState = state;
            this.label = 1;
            long delay = this.$delayMillis;
            // Only a positive delay is converted through cd0.a_2.d and clamped with 1 by q9.b_2.o.
            // Zero or a negative delay becomes 0.
            if (cd0.a_2.c(delay, 0L) > 0) {
                delay = q9.b_2.o(cd0.a_2.d(delay), 1L);
            } else {
                delay = 0;
            }
            Object delayResult = f3_2.j0(delay, this);
            // Any result other than COROUTINE_SUSPENDED is treated as unit, so execution continues
            // straight to the update without suspending.
            if (delayResult != coroutineSingletons) {
                delayResult = unit;
            }
            if (delayResult == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The holder receives the state before the reload action runs, so the action sees the
        // updated value.
        doneHolder.update(state);
        completeAction.invoke();
        return unit;
    }
}

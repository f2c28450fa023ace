/*
 * Maps each upstream value to a ResultHolder and emits it to the wrapped collector, using an
 * explicit suspend state machine. Mode 0 turns an ACCEPT or REJECT Decision into a holder of a new
 * MapValue or of null; any other mode turns a Fail into a holder of ResponseOptions. Each mode
 * keeps its progress in its own continuation class, SendContinuation or MapContinuation, whose
 * label says whether the downstream emit has already happened.
 */
package app.flow10;

import androidx.fragment.app.y_2;

import annotation.values.MapValue;
import annotation.values.ResponseOptions;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.Glyph;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import com.google.android.gms.internal.measurement.f3_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ValidatingFlow implements FlowCollector {
    public final int mode;
    public final FlowCollector source;
    public final ResultMapper transform;

    public ValidatingFlow(FlowCollector source, ResultMapper transform, int mode) {
        this.mode = mode;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        MapValue mapValue = null;
        int i = this.mode;
        FlowCollector flowCollector = this.source;
        // Both messages are built on every call before the mode is examined; this one goes to the
        // null check on the incoming value.
        short nullKey = (short) (SeedProvider.getSeedInt() ^ 0x3f79);
        int nullSeed = SeedProvider.getSeedInt();
        short nullStep = (short) ((nullSeed | 0x6cce) & (~nullSeed | ~27854));
        int[] nullCodes = new int["".length()];
        CharCursor nullCursor = new CharCursor("");
        int nullLength = 0;
        while (nullCursor.hasNext()) {
            int ch = nullCursor.next();
            Glyph glyph = Glyph.of(ch);
            int code = glyph.toCode(ch);
            int offset = nullLength * nullStep;
            nullCodes[nullLength] = glyph.fromCode(code - (nullKey ^ offset));
            nullLength++;
        }
        String nullMessage = new String(nullCodes, 0, nullLength);
        ResultMapper mapper = this.transform;
        // This message is used only when a continuation carries a label other than 0 or 1.
        int stateSeed = SeedProvider.getSeedInt();
        short stateKey = (short) ((stateSeed | 0x5c59) & (~stateSeed | ~23641));
        int stateSeed2 = SeedProvider.getSeedInt();
        short stateStep = (short) ((stateSeed2 | 0x31c) & (~stateSeed2 | ~796));
        int[] stateCodes = new int["".length()];
        CharCursor stateCursor = new CharCursor("");
        int stateLength = 0;
        while (stateCursor.hasNext()) {
            int ch = stateCursor.next();
            Glyph glyph = Glyph.of(ch);
            int code = glyph.toCode(ch);
            short mask = ShortTable.values[stateLength % ShortTable.values.length];
            int offset = stateLength * stateStep + stateKey;
            stateCodes[stateLength] = glyph.fromCode(code - (offset ^ mask));
            stateLength++;
        }
        String stateMessage = new String(stateCodes, 0, stateLength);
        switch (i) {
            case 0: {
                SendContinuation continuation2;
                // A continuation with its sign bit set came from SendContinuation.invokeSuspend
                // and is reused after clearing the bit; anything else is wrapped in a fresh
                // SendContinuation, which starts at label 0.
                if (continuation instanceof SendContinuation && (((continuation2 = (SendContinuation) continuation).state & Integer.MIN_VALUE) != 0)) {
                    continuation2.state -= Integer.MIN_VALUE;
                } else {
                    continuation2 = new SendContinuation(this, continuation);
                }
                Object obj = continuation2.result;
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = continuation2.state;
                // Label 0 means first entry and label 1 means resumption after the downstream
                // emit, so after the bit is cleared state 1 takes the branch that only handles the
                // resume value.
                if (label != 0) {
                    if (label == 1) {
                        f3_2.q1(obj);
                    } else {
                        throw new IllegalStateException(stateMessage);
                    }
                } else {
                    f3_2.q1(obj);
                    // value must be a Decision and the mapper a Placeholder; a non-null value of
                    // another type makes these casts throw ClassCastException.
                    Decision decision = (Decision) value;
                    ((Placeholder) mapper).getClass();
                    Objects2.checkNotNull(decision, nullMessage);
                    // Compared with Objects2.areEqual against the two shared instances; any
                    // Decision besides these two throws y_2 with code 12.
                    if (Objects2.areEqual(decision, Choice.REJECT)) {
                        // a rejection carries no account
                    } else if (Objects2.areEqual(decision, Choice.ACCEPT)) {
                        mapValue = new MapValue();
                    } else {
                        throw new y_2(12);
                    }
                    Object accountRef = new ResultHolder(mapValue);
                    // The label is set to 1 before the downstream call so that a suspension there
                    // resumes past the mapping rather than repeating it.
                    continuation2.state = 1;
                    // If downstream suspends, the suspension marker is returned instead of Unit so
                    // the caller suspends too.
                    if (flowCollector.emit(accountRef, continuation2) == coroutine_suspended) {
                        unit = coroutine_suspended;
                    }
                }
                return unit;
            }
            default: {
                MapContinuation continuation3;
                // Same reuse rule as mode 0, but with MapContinuation.
                if (continuation instanceof MapContinuation && (((continuation3 = (MapContinuation) continuation).state & Integer.MIN_VALUE) != 0)) {
                    continuation3.state -= Integer.MIN_VALUE;
                } else {
                    continuation3 = new MapContinuation(this, continuation);
                }
                Object obj = continuation3.result;
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = continuation3.state;
                if (label != 0) {
                    if (label == 1) {
                        f3_2.q1(obj);
                    } else {
                        throw new IllegalStateException(stateMessage);
                    }
                } else {
                    f3_2.q1(obj);
                    // value must be a Fail; the mapper cast on the next line has the same
                    // Placeholder requirement as in mode 0.
                    Fail fail = (Fail) value;
                    ((Placeholder) mapper).getClass();
                    Objects2.checkNotNull(fail, nullMessage);
                    short messageKey = (short) (PcgRandom.getInt() ^ 0xffffaa5b);
                    int messageSeed = PcgRandom.getInt();
                    String message = CheckUtils.decodeWithKeys("", messageKey, (short) (~-4372 & messageSeed | ~messageSeed & ~0x1113));
                    // The response text is decoded from two keys drawn from PcgRandom; the
                    // remaining constructor arguments are fixed.
                    ResponseOptions responseOptions = new ResponseOptions(message, false, null, 6);
                    Object accountRef2 = new ResultHolder(responseOptions);
                    // Label 1 is stored before the downstream emit for the same reason as in mode
                    // 0.
                    continuation3.state = 1;
                    if (flowCollector.emit(accountRef2, continuation3) == coroutine_suspended) {
                        unit = coroutine_suspended;
                    }
                }
                return unit;
            }
        }
    }
}

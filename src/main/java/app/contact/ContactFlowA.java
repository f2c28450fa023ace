/*
 * Turns each value collected from a flow into a contact event and emits it downstream as a
 * suspending state machine. The mode fixed at construction picks the branch: mode 0 expects a
 * ContactInstanceB and emits a StateWrapper around a new MapValue, while any other mode expects a
 * ContactInstanceA and emits a LabeledValue titled with the web contact-us string resource. Each
 * branch keeps its progress in its own continuation type, ContactResumeA or ContactResumeD, whose
 * resume label drives a first entry and one resumption after upstream suspends.
 */
package app.contact;

import kotlin.Unit;

import app.io2.LabelStyle;
import app.io2.LabeledConfig;
import app.messaging2.MessageHistoryLoader;
import app.reflect2.SeedSource;
import app.reflect2.StringDecoder;
import app.text.TextSpec;

import annotation.values.MapValue;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.android.R;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

/** Maps each incoming trigger to a contact event and emits it to {@link #upstream}. */
public final class ContactFlowA implements FlowCollector {

    /**
     * Downstream collector that receives every event built here.
     */
    public final FlowCollector upstream;
    /**
     * Its payload must be a NoOpHandler in both modes, or emit throws before anything is emitted.
     */
    public final MessageHistoryLoader actions;
    /**
     * 0 selects the StateWrapper branch; every other value selects the LabeledValue branch.
     */
    public final int mode;

    public ContactFlowA(FlowCollector upstream, MessageHistoryLoader actions, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.actions = actions;
    }

    @Override public final Object emit(Object value, Continuation $continuation) {
        Object outcome = Unit.INSTANCE;
        int mode = this.mode;
        FlowCollector upstream = this.upstream;
        MessageHistoryLoader actions = this.actions;
        // Message for the IllegalStateException thrown when a continuation arrives with a label
        // other than 0 or 1; it is built on every call, before the branch is picked.
        int seed = SeedSource.seed();
        String errMsg = StringDecoder.decode("",
                (short) (~-12368 & seed | ~seed & ~0x304f));
        switch (mode) {
            case 0:
                {
                    ContactResumeA continuation;
                    reuse: {
                        // reuse our own continuation when its sign bit marks a resumption
                        if ($continuation instanceof ContactResumeA) {
                            continuation = (ContactResumeA) $continuation;
                            int label = continuation.resumeLabel;
                            // Nonzero exactly when the sign bit is set: with it clear, label |
                            // 0x80000000 equals label + Integer.MIN_VALUE and the difference is 0;
                            // with it set the difference is Integer.MIN_VALUE.
                            if (label + Integer.MIN_VALUE - (label | 0x80000000) != 0) {
                                // Clears the sign bit, so a label of 0x80000001 written by
                                // ContactResumeA becomes 1 and the resumption path below runs.
                                continuation.resumeLabel = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        // A foreign continuation, or one of ours without the resumption mark,
                        // starts a new state machine at label 0.
                        continuation = new ContactResumeA(this, $continuation);
                    }
                    Object result = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.resumeLabel;
                    // Label 1 means upstream suspended on an earlier entry and has now resumed, so
                    // only the result is handed to f3_2.q1 and the call finishes with Unit.
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(errMsg);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // The cast makes mode 0 reject any value that is not a ContactInstanceB
                        // with a ClassCastException.
                        ContactInstanceB trigger = (ContactInstanceB) value;
                        ((NoOpHandler) (ContactActions) actions.payload).getClass();
                        StateWrapper event = new StateWrapper(new MapValue());
                        // The label is set before emitting so that, if upstream suspends and later
                        // resumes this continuation, the re-entry takes the label 1 path instead
                        // of building a second event.
                        continuation.resumeLabel = 1;
                        // Returning COROUTINE_SUSPENDED tells the caller to wait for resumption;
                        // any other result means the emit finished and Unit is returned.
                        if (upstream.emit(event, continuation) == suspended) {
                            outcome = suspended;
                        }
                    }
                    return outcome;
                }
            default:
                {
                    ContactResumeD continuation;
                    reuse: {
                        // reuse our own continuation when its sign bit marks a resumption
                        if ($continuation instanceof ContactResumeD) {
                            continuation = (ContactResumeD) $continuation;
                            int label = continuation.resumeLabel;
                            // Equals label & Integer.MIN_VALUE, so it is nonzero only when
                            // ContactResumeD has set the sign bit.
                            if (-1 - (-1 - label | -1 - Integer.MIN_VALUE) != 0) {
                                continuation.resumeLabel = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new ContactResumeD(this, $continuation);
                    }
                    Object result = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.resumeLabel;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(errMsg);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // Every nonzero mode requires a ContactInstanceA here, or the cast throws
                        // ClassCastException.
                        ContactInstanceA trigger = (ContactInstanceA) value;
                        ((NoOpHandler) (ContactActions) actions.payload).getClass();
                        LabeledValue event = new LabeledValue(new LabeledConfig(
                                new TextSpec(R.string.help_contact_us_web_title, null, null, false, 14),
                                LabelStyle.DEFAULT, true));
                        continuation.resumeLabel = 1;
                        if (upstream.emit(event, continuation) == suspended) {
                            outcome = suspended;
                        }
                    }
                    return outcome;
                }
        }
    }
}

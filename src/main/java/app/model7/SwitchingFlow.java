/*
 * Flow collector that, for each incoming value, forwards a newly built object that does not depend
 * on the value's contents. Mode 0 casts the value to ConfirmTransferDataHolder and emits a
 * TargetHolder around a new MapValue. Any other mode casts it to Payload and emits a TaggedValue
 * wrapping a LabeledConfig built from a SettingsFooter. Each branch is a hand-written suspend
 * state machine: state 0 runs the body and sets state 1 before emitting, and state 1 is the resume
 * after the downstream emit suspended. Any other state throws IllegalStateException with a decoded
 * message.
 */
package app.model7;

import access.SettingsFooter;
import annotation.values.MapValue;
import app.mellenor.TransferHelper;
import app.io2.LabeledConfig;
import app.io2.SubtitleLabel;
import app.reflect2.AppBootstrap;
import app.reflect2.MersenneRandom;
import ba0.u_2;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.android.R;

import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchingFlow implements FlowCollector {

    public final int mode;
    public final FlowCollector upstream;
    public final TransferHelper source;

    public SwitchingFlow(FlowCollector upstream, TransferHelper source, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.source = source;
    }

    @Override
    public final Object emit(Object value, fa0.e_2 continuation) {
        Object result = u_2.a;
        int mode = this.mode;
        FlowCollector upstream = this.upstream;
        TransferHelper source = this.source;
        int seed = MersenneRandom.nextInt();
        // Decoded on every call, though only the invalid-state path uses it.
        String message = AppBootstrap.decodeShiftedString("",
                (short) ((seed | 0xffff8ca5) & (~seed | ~-29531)));
        switch (mode) {
            case 0: {
                SuspendStateMachine stateMachine;
                resume: {
                    // The caller's object is reused only if it is this branch's state machine and
                    // is flagged as resuming; otherwise a new one is created wrapping the caller's
                    // continuation.
                    if (continuation instanceof SuspendStateMachine) {
                        stateMachine = (SuspendStateMachine) continuation;
                        int state = stateMachine.state;
                        // a set sign bit marks a resumed call
                        if ((state & Integer.MIN_VALUE) != 0) {
                            // Clearing the flag restores the saved state, 0 or 1, for the checks
                            // below.
                            stateMachine.state = state - Integer.MIN_VALUE;
                            break resume;
                        }
                    }
                    stateMachine = new SuspendStateMachine(this, continuation);
                }
                Object outcome = stateMachine.result;
                ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
                int state = stateMachine.state;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(message);
                    }
                    // Resumed after the downstream emit suspended; nothing remains to do, so
                    // result stays u_2.a.
                    f3_2.q1(outcome);
                } else {
                    f3_2.q1(outcome);
                    // The cast throws ClassCastException for any other non-null type, and the data
                    // is never read. The next line throws if source.target is null or is not a
                    // FlowSource.
                    ConfirmTransferDataHolder confirmData = (ConfirmTransferDataHolder) value;
                    ((FlowSource) (FlowSourceContract) source.target).getClass();
                    TargetHolder hold = new TargetHolder(new MapValue());
                    // The state must be set before emitting, so a suspended emit resumes into the
                    // state-1 branch instead of running the body again.
                    stateMachine.state = 1;
                    // Only a suspended downstream emit is passed back; a completed one leaves
                    // result as u_2.a.
                    if (upstream.emit(hold, stateMachine) == suspended) {
                        result = suspended;
                    }
                }
                return result;
            }
            default: {
                // Same machine as mode 0, driven by SwitchContinuation.label instead of
                // SuspendStateMachine.state.
                SwitchContinuation switchContinuation;
                resume: {
                    if (continuation instanceof SwitchContinuation) {
                        switchContinuation = (SwitchContinuation) continuation;
                        int label = switchContinuation.label;
                        if ((label & Integer.MIN_VALUE) != 0) {
                            switchContinuation.label = label - Integer.MIN_VALUE;
                            break resume;
                        }
                    }
                    switchContinuation = new SwitchContinuation(this, continuation);
                }
                Object outcome = switchContinuation.result;
                ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
                int label = switchContinuation.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(outcome);
                } else {
                    f3_2.q1(outcome);
                    // Only checks the type; the payload's contents are not used, and the next line
                    // checks source.target the same way as mode 0.
                    Payload navigateData = (Payload) value;
                    ((FlowSource) (FlowSourceContract) source.target).getClass();
                    // A new replacement is built on every call, with contents that are the same
                    // each time.
                    TaggedValue settingsFooter = new TaggedValue(new LabeledConfig(new SettingsFooter(R.string.help_security_at_marcus_web_title, null, null,
                            false, 14), SubtitleLabel.INSTANCE, true));
                    // Set before emitting for the same reason as state 1 in mode 0.
                    switchContinuation.label = 1;
                    if (upstream.emit(settingsFooter, switchContinuation) == suspended) {
                        result = suspended;
                    }
                }
                return result;
            }
        }
    }
}

/*
 * Emits one fixed event to the downstream collector, chosen by mode. Mode 0 sends a
 * DescriptorState holding an empty MapValue; any other mode sends a LabelledState built from a
 * help-title Section. Each branch is a hand-written suspend state machine. Label 0 emits and moves
 * to label 1, label 1 means execution resumed after a suspension, and any other label throws. The
 * caller's continuation is reused only when it carries the resume flag that invokeSuspend sets.
 */
package app.mellenor;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.android.R;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.io2.LabeledConfig;
import app.io2.SubtitleLabel;

import app.clause.Section;

import annotation.values.MapValue;

import app.reflect2.ByteCodec;
import app.reflect2.SeedSourceD;

public final class RetryFlow implements kotlinx.coroutines.flow.h_2 {
    /**
     * 0 selects the DescriptorState branch; every other value selects the LabelledState branch.
     */
    public final int mode;
    public final kotlinx.coroutines.flow.h_2 downstream;
    public final MelleNorSource transform;

    public RetryFlow(kotlinx.coroutines.flow.h_2 downstream, MelleNorSource transform, int mode) {
        this.mode = mode;
        this.downstream = downstream;
        this.transform = transform;
    }

    @Override
    public final Object a(Object obj, Continuation continuation) {
        Object result = Unit.INSTANCE;
        int mode = this.mode;
        kotlinx.coroutines.flow.h_2 downstream = this.downstream;
        short key = (short) (SeedSourceD.nextInt() ^ 0xffff9fa1);
        int seed = SeedSourceD.nextInt();
        // Both branches use this decoded message when the state label is invalid.
        String strDecodeString = ByteCodec.decodeString("", key, (short) ((seed | 0xffffc5b1) & (~seed | ~-14927)));
        switch (mode) {
            case 0: {
                CopyContinuation copyContinuation;
                resume: {
                    // A continuation of this type with the sign bit set is being resumed, so the
                    // bit is cleared and the object reused. Any other continuation is wrapped in a
                    // new CopyContinuation.
                    if (continuation instanceof CopyContinuation) {
                        copyContinuation = (CopyContinuation) continuation;
                        int label = copyContinuation.label;
                        if ((Integer.MIN_VALUE & label) != 0) {
                            copyContinuation.label = label - Integer.MIN_VALUE;
                            break resume;
                        }
                    }
                    copyContinuation = new CopyContinuation(this, continuation);
                }
                Object obj2 = copyContinuation.result;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = copyContinuation.label;
                if (state != 0) {
                    if (state != 1) {
                        // Only labels 0 and 1 are valid states.
                        throw new IllegalStateException(strDecodeString);
                    }
                    f3_2.q1(obj2);
                } else {
                    f3_2.q1(obj2);
                    DescriptorState descriptorState = new DescriptorState(new MapValue());
                    // The label is set before emitting, so a resume after suspension takes the
                    // label-1 branch and does not emit twice.
                    copyContinuation.label = 1;
                    // If downstream suspends, the suspension marker is returned so the caller
                    // suspends too; otherwise the method returns Unit.
                    if (downstream.a(descriptorState, copyContinuation) == coroutineSingletons) {
                        result = coroutineSingletons;
                    }
                }
                return result;
            }
            default: {
                StateContinuation stateContinuation;
                resume: {
                    // Same resume check as the mode-0 branch, using StateContinuation.
                    if (continuation instanceof StateContinuation) {
                        stateContinuation = (StateContinuation) continuation;
                        int label = stateContinuation.label;
                        if ((Integer.MIN_VALUE & label) != 0) {
                            stateContinuation.label = label - Integer.MIN_VALUE;
                            break resume;
                        }
                    }
                    stateContinuation = new StateContinuation(this, continuation);
                }
                Object obj3 = stateContinuation.result;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = stateContinuation.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(strDecodeString);
                    }
                    f3_2.q1(obj3);
                } else {
                    f3_2.q1(obj3);
                    // The event's config combines a Section for the help title string resource,
                    // the SubtitleLabel instance and a true flag.
                    LabelledState labelledState = new LabelledState(new LabeledConfig(new Section(R.string.help_fdic_insurance_web_title, null, null,
                            false, 14), SubtitleLabel.INSTANCE, true));
                    // The label is set before emitting so that a resume does not emit again.
                    stateContinuation.label = 1;
                    if (downstream.a(labelledState, stateContinuation) == coroutineSingletons) {
                        result = coroutineSingletons;
                    }
                }
                return result;
            }
        }
    }
}

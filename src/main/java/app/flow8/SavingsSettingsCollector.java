/*
 * Maps one upstream settings state into one UI value and forwards it to the wrapped collector,
 * with kind, fixed at construction, choosing the mapping: a StatusBase becomes a ValueHolder, a
 * NoneState a ToastUpdate, and an AlertSettings a ToggleState for an enable switch. Every branch
 * runs the same two-label suspend state machine through its own continuation type and resumes by
 * re-entering emit. Two texts are built on each call: one goes with the input to the null check,
 * the other is the message for an unknown label.
 */
package app.flow8;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.android.R;

import annotation.values.MapValue;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.reflect2.StringDecoder;
import app.text.UiText;
import app.verify.Checks;
import app.widget.ToggleRow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class SavingsSettingsCollector implements FlowCollector {

    public final FlowCollector upstream;
    public final AlertToastFactory host;
    /**
     * 0 selects the StatusBase mapping, 1 the NoneState mapping, and any other value the
     * AlertSettings mapping.
     */
    public final int kind;

    public SavingsSettingsCollector(FlowCollector upstream, AlertToastFactory state, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.host = state;
    }

    @Override
    public final Object emit(Object state, Continuation cont) {
        Object result = Unit.INSTANCE;
        FlowCollector upstream0 = this.upstream;
        // Stays null unless a kind-0 input equals DefaultKind, so an ErrorKind input is forwarded
        // as a ValueHolder holding null.
        MapValue transformedInput = null;
        int seed = SeedSourceD.nextSeed();
        // seedClear equals ~(seed ^ 0x76f3) in its low 16 bits, since ~-30452 is 0x76f3; each code
        // below is measure - (seedClear + index).
        short seedClear = (short) (~-30452 & seed | ~seed & ~0x76f3);
        // decodes an obfuscated literal
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            codes[index] = codec.transform(codec.measure(codePoint) - ((seedClear & index) + (seedClear | index)));
            index++;
        }
        String tag = new String(codes, 0, index);
        AlertToastFactory host0 = this.host;
        int seedA = SlotStore.getIntHashSeed();
        int seedB = SlotStore.getIntHashSeed();
        // The two keys are seedA ^ 0xffffa20f and ~(seedB ^ 0x1a10), each truncated to 16 bits and
        // taken from two separate seed draws.
        String stateError = StringDecoder.decode("",
                (short) ((seedA | 0xffffa20f) & (~seedA | ~-24049)), (short) (~-6673 & seedB | ~seedB & ~0x1a10));
        switch (kind) {
            case 0: {
                SettingsContinuation cont1;
                if (cont instanceof SettingsContinuation) {
                    cont1 = (SettingsContinuation) cont;
                    // A set sign bit marks a resume of this state machine, so the bit is cleared
                    // and the object reused; otherwise cont is wrapped.
                    // SettingsContinuation.invokeSuspend sets that bit.
                    if ((cont1.label & 0x80000000) != 0) {
                        cont1.label -= Integer.MIN_VALUE;
                    } else {
                        cont1 = new SettingsContinuation(this, cont);
                    }
                } else {
                    cont1 = new SettingsContinuation(this, cont);
                }
                Object resultParam = cont1.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (cont1.label) {
                    case 0: {
                        f3_2.q1(resultParam);
                        StatusBase status = (StatusBase) state;
                        // Throws NullPointerException if host is null; this branch reads nothing
                        // else from host.
                        host0.getClass();
                        // The cast lets null through, so a null state reaches this check along
                        // with tag.
                        Checks.checkNotNull(status, tag);
                        // DefaultKind yields a ValueHolder around a new MapValue and ErrorKind one
                        // around null; any other StatusBase throws y_2(12) before anything is
                        // forwarded.
                        if (Checks.areEqual(status, DefaultKind.INSTANCE)) {
                            transformedInput = new MapValue();
                        } else if (!Checks.areEqual(status, ErrorKind.INSTANCE)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        ValueHolder valueHolder = new ValueHolder(transformedInput);
                        // label 1 is stored before forwarding, so a resumed call skips to case 1
                        // and does not rebuild or re-emit the value.
                        cont1.label = 1;
                        if (upstream0.emit(valueHolder, cont1) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1:
                        f3_2.q1(resultParam);
                        break;
                    default:
                        throw new IllegalStateException(stateError);
                }
                break;
            }
            case 1: {
                NoneContinuation cont1;
                if (cont instanceof NoneContinuation) {
                    cont1 = (NoneContinuation) cont;
                    // The same sign-bit test as kind 0, written arithmetically: label 1 gives 1 +
                    // MIN_VALUE - (1 | MIN_VALUE) = 0, and a set bit gives MIN_VALUE.
                    if (cont1.label + Integer.MIN_VALUE - (cont1.label | 0x80000000) != 0) {
                        cont1.label -= Integer.MIN_VALUE;
                    } else {
                        cont1 = new NoneContinuation(this, cont);
                    }
                } else {
                    cont1 = new NoneContinuation(this, cont);
                }
                Object resultParam = cont1.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (cont1.label) {
                    case 0: {
                        f3_2.q1(resultParam);
                        NoneState noneState = (NoneState) state;
                        host0.getClass();
                        Checks.checkNotNull(noneState, tag);
                        // A NoneState carries no data, so this branch builds the update with null.
                        ToastUpdate update = new ToastUpdate(null);
                        cont1.label = 1;
                        if (upstream0.emit(update, cont1) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1:
                        f3_2.q1(resultParam);
                        break;
                    default:
                        throw new IllegalStateException(stateError);
                }
                break;
            }
            default: {
                ToggleContinuation cont1;
                if (cont instanceof ToggleContinuation) {
                    cont1 = (ToggleContinuation) cont;
                    if (cont1.label + Integer.MIN_VALUE - (cont1.label | 0x80000000) != 0) {
                        cont1.label -= Integer.MIN_VALUE;
                    } else {
                        cont1 = new ToggleContinuation(this, cont);
                    }
                } else {
                    cont1 = new ToggleContinuation(this, cont);
                }
                Object resultParam = cont1.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (cont1.label) {
                    case 0: {
                        f3_2.q1(resultParam);
                        AlertSettings settings = (AlertSettings) state;
                        host0.getClass();
                        Checks.checkNotNull(settings, tag);
                        boolean enabled;
                        // ToggleState gets the row, the current enabled value and whether it
                        // differs from savedEnabled: enabled true with savedEnabled false gives
                        // true, and equal values give false.
                        ToggleState toggleState = new ToggleState(new ToggleRow(UiText.resource(R.string.savings_common_enable, null, null, false, 14),
                                null, enabled = settings.enabled), enabled, enabled != settings.savedEnabled);
                        cont1.label = 1;
                        if (upstream0.emit(toggleState, cont1) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1:
                        f3_2.q1(resultParam);
                        break;
                    default:
                        throw new IllegalStateException(stateError);
                }
                break;
            }
        }
        // Unit is returned only when the forward finished without suspending.
        return result;
    }
}

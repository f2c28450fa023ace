/*
 * Coroutine body that reads the current string held in a compose slot. When that string is
 * present, it sends one analytics event whose property map pairs a computed key with the string.
 * invoke creates a new instance with the same slot and sender and runs invokeSuspend once without
 * suspending. The map key and the event name are each assembled character by character from a seed
 * value before being handed to the tracker.
 */
package app.feature.state;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;

import kotlin.Unit;

import codec.BitMixer;
import codec.CodePointCursor;
import codec.SeedSource;
import app.reflect2.ShortTable;

import com.google.android.gms.internal.measurement.f3_2;

import app.cards.ui.ComposeSlot;

import kotlin.coroutines.Continuation;

import app.function.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Map;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.compose.util.CoroutineScope;

public final class SyncValueContinuation extends SuspendLambda implements Function2 {
    public final ComposeSlot state;
    public final EventSender eventSender;

    public SyncValueContinuation(ComposeSlot composeSlot, EventSender eventSender, Continuation continuation) {
        super(2, continuation);
        this.state = composeSlot;
        this.eventSender = eventSender;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SyncValueContinuation syncValueContinuation = new SyncValueContinuation(this.state, this.eventSender, continuation);
        return syncValueContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SyncValueContinuation syncValueContinuation = (SyncValueContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        syncValueContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // A null slot value means nothing is sent: the whole tracking block is skipped and Unit is
        // returned.
        String str = (String) this.state.getValue();
        if (str != null) {
            // Decodes an obfuscated string.
            short s = (short) (SeedSource.get() ^ 0x72e1);
            int[] iArr = new int["".length()];
            CodePointCursor codePointCursor = new CodePointCursor("");
            int i = 0;
            while (codePointCursor.hasNext()) {
                int nextChar = codePointCursor.nextChar();
                BitMixer forCode = BitMixer.forCode(nextChar);
                int measure = forCode.measure(nextChar);
                int offset = s + s;
                int carry = i;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                // Each character's measured value minus the offset is turned back into a code
                // point. i counts the entries written and bounds the String built after the loop.
                iArr[i] = forCode.transform(measure - offset);
                i++;
            }
            Map map = androidx.activity.b_2.t(new String(iArr, 0, i), str);
            // The cast requires the injected sender to be an AnalyticsTracker; any other
            // EventSender implementation throws ClassCastException here.
            AnalyticsTracker tracker = (AnalyticsTracker) this.eventSender;
            int seed = SeedSource.get();
            // (seed | C) & (~seed | ~C) is seed XOR C written with OR and AND. The mask 0x1019
            // equals 4121, so s1 is seed ^ 4121.
            short s1 = (short) ((seed | 0x1019) & (~seed | ~4121));
            int[] iArr2 = new int["".length()];
            CodePointCursor codePointCursor2 = new CodePointCursor("");
            int i2 = 0;
            while (codePointCursor2.hasNext()) {
                int nextChar2 = codePointCursor2.nextChar();
                BitMixer forCode2 = BitMixer.forCode(nextChar2);
                int measure2 = forCode2.measure(nextChar2);
                short key = ShortTable.KEYS[i2 % ShortTable.KEYS.length];
                int shift = s1 + i2;
                // The same XOR identity combines a table key, cycled by the index modulo the table
                // length, with s1 + i2. The result is subtracted from the measured value.
                iArr2[i2] = forCode2.transform(measure2 - ((key | shift) & (~key | ~shift)));
                // (i2 & 1) + (i2 | 1) equals i2 + 1, because a + b = (a & b) + (a | b). Example:
                // i2=2 gives 0 + 3 = 3.
                i2 = (i2 & 1) + (i2 | 1);
            }
            tracker.track(new String(iArr2, 0, i2), map);
        }
        return Unit.INSTANCE;
    }
}

/*
 * A coroutine body that sends one analytics event when the compose slot currently holds a value,
 * and does nothing otherwise. create and invoke follow the SuspendLambda pattern: invoke builds a
 * fresh copy bound to the new continuation and runs it with Unit. The body never suspends. On a
 * non-null value it null-checks the sender, builds the event name, and tracks it as
 * EventType.event.
 */
package app.navigation2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.cards.ui.ComposeSlot;
import app.collections.EventType;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.util3.Objects2;
import com.google.android.gms.internal.measurement.f3_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WalletStatusCollector extends SuspendLambda implements Function2 {
    public final ComposeSlot state;
    public final EventSender callback;

    public WalletStatusCollector(ComposeSlot state, EventSender callback, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.callback = callback;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return new WalletStatusCollector(this.state, this.callback, continuation);
    }

    public Object invoke(Object value, Object continuation) {
        return ((WalletStatusCollector) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object raw) {
        CoroutineSingletons contextName = CoroutineSingletons.COROUTINE_SUSPENDED;
        // f3_2.q1 receives the resume value before the slot is read.
        f3_2.q1(raw);
        // The slot is read once per run, so a value set after this check is not reported until the
        // body runs again.
        if (this.state.getValue() != null) {
            EventSender callback = this.callback;
            // The key from one PcgRandom draw and the offset from a second shift each code point
            // by key plus position, then add the offset. The result names the callback in the
            // not-null check.
            short key = (short) (PcgRandom.getInt() ^ 0xfffffa86);
            int seed = PcgRandom.getInt();
            short offset = (short) ((seed | 0xffffc1df) & (~seed | ~-15905));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[index] = codec.charOf(codec.codeOf(ch) - (key + index) + offset);
                index++;
            }
            String name = new String(codes, 0, index);
            Objects2.checkNotNullParameter(callback, name);
            EventType event = EventType.event;
            // The sender is cast to AnalyticsTracker for track, so a sender of any other type
            // throws ClassCastException here.
            EventSender tracker = callback;
            int trackSeed = MersenneRandom.nextInt();
            // The tracked name comes from ByteOps with two MersenneRandom-derived keys, drawn
            // fresh on every run.
            String decoded = ByteOps.decodeChars("", (short) (~-16951 & trackSeed | ~trackSeed & ~0x4236), (short) (MersenneRandom.nextInt() ^ 0xffffaa31));
            ((AnalyticsTracker) tracker).track(decoded, event);
        }
        // Completes with Unit whether or not an event was sent.
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}

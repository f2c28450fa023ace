/*
 * Suspend block that, when run, sends one analytics event with no properties through the sender it
 * was built with, then finishes without suspending. create gives each invocation a fresh copy that
 * shares the same sender, and invoke runs that copy at once.
 */
package changepassword;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;

import app.reflect2.CharCodec;
import cipher.CodePointCursor;
import app.reflect2.MersenneRandom;

import collect.NoProperties;
import continuation.Resumable;
import function.BinaryFunction;
import intrinsics.SuspendState;
import app.lambda.base.ArityCompletionLambda;
import scope.WorkScope;
import unit.UnitValue;

public final class TrackScreenAction extends ArityCompletionLambda implements BinaryFunction {
    public final EventSender action;

    public TrackScreenAction(EventSender eventSender, Resumable continuation) {
        super(2, continuation);
        this.action = eventSender;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new TrackScreenAction(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a WorkScope and the second a Resumable, or the casts throw
        // ClassCastException.
        return ((TrackScreenAction) create((WorkScope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        NoProperties properties = NoProperties.EMPTY;
        // The sender must also be an AnalyticsTracker, or this cast throws ClassCastException
        // before any event is sent.
        AnalyticsTracker tracker = (AnalyticsTracker) this.action;
        // The event name is decoded at runtime
        short s = (short) (MersenneRandom.nextInt() ^ 0xffffa082);
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            int measured = codec.measure(c);
            int key = s;
            int offset = i;
            // This carry loop adds offset to key without using +, so each code point is shifted
            // down by s + i; for example, at index 2 the shift is s + 2.
            while (offset != 0) {
                int sum = key ^ offset;
                offset = (key & offset) << 1;
                key = sum;
            }
            codePoints[i] = codec.transform(measured - key);
            i++;
        }
        // The event is sent with NoProperties.EMPTY, so no properties go with it.
        tracker.track(new String(codePoints, 0, i), properties);
        return UnitValue.INSTANCE;
    }
}

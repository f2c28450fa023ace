/*
 * Coroutine body that, on its first step, wires an input handler's callbacks into a gesture
 * handler and hands it, with the pointer-input marker, to ComposeSupport.executeWithContext. The
 * label field drives a two-state machine: state 0 does the setup and may suspend, state 1 is the
 * resume point, and any other label ends in an IllegalStateException. create copies both captured
 * fields into a fresh instance bound to a new continuation, and invoke runs that instance from its
 * start.
 */
package app.flow7;

import com.google.android.gms.internal.measurement.f3_2;

import app.async.Resumable;
import app.compose.util.ComposeSupport;
import kotlinx.coroutines.CoroutineScope;
import app.dispatch6.PointerInputMarker;
import app.function.Invokable2;
import app.gesture.GestureConfig;
import app.gesture.GestureDefaults;
import app.gesture.GestureHandler;
import app.lambda.base.ArityCompletionLambda;
import app.lang.UnitValue;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.suspend.SuspendMarker;

public final class ContentLaunchCoroutine extends ArityCompletionLambda implements Invokable2 {
    public final PointerInputMarker p1;
    public final InputHandler p2;
    /**
     * Resume state: 0 before the first step and 1 once the gesture call has been issued. It is set
     * before the call so that a resumption lands in the state 1 branch.
     */
    public int label;

    public ContentLaunchCoroutine(PointerInputMarker pointerInputMarker, InputHandler inputHandler, Resumable continuation) {
        super(2, continuation);
        this.p1 = pointerInputMarker;
        this.p2 = inputHandler;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new ContentLaunchCoroutine(this.p1, this.p2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContentLaunchCoroutine) create((CoroutineScope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int state = this.label;
        UnitValue unit = UnitValue.INSTANCE;
        if (state == 0) {
            f3_2.q1(obj);
            this.label = 1;
            InputHandler handler = this.p2;
            // The action and the listener use kind 1 and the two callbacks use kinds 2 and 3, all
            // over the same handler. The gesture handler receives them after a leading null, with
            // the kind 3 callback first, then the kind 2 callback, the action and the listener.
            InputAction action = new InputAction(handler, 1);
            InputCallback callback = new InputCallback(handler, 2);
            InputCallback callback1 = new InputCallback(handler, 3);
            InputListener listener = new InputListener(handler, 1);
            GestureConfig config = GestureDefaults.DEFAULT;
            GestureHandler gestureHandler = new GestureHandler(null, callback1, callback, action, listener);
            Object executeWithContext = ComposeSupport.executeWithContext(this.p1, gestureHandler, this);
            // Any result other than the suspend marker is collapsed to unit, so a call that
            // finishes without suspending makes this method return unit.
            if (executeWithContext != suspended) {
                executeWithContext = unit;
            }
            if ((executeWithContext != suspended ? unit : executeWithContext) == suspended) {
                return suspended;
            }
        } else if (state == 1) {
            f3_2.q1(obj);
        } else {
            int seed = RandomSource.nextInt2();
            short s = (short) ((seed | 0xffffb8bf) & (~seed | ~-18241));
            int seed1 = RandomSource.nextInt2();
            short s1 = (short) ((seed1 | 0xffffca0b) & (~seed1 | ~-13813));
            // decodes the encoded text character by character
            int[] is = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                is[i] = codec.fromCode(codec.toCode(ch) - (s + i) + s1);
                i++;
            }
            throw new IllegalStateException(new String(is, 0, i));
        }
        return unit;
    }
}

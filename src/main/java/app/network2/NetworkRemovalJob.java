/*
 * Suspendable two-argument lambda that removes one network's handle from the owner's NetworkState
 * after a 200 ms pause. invokeSuspend is a state machine on label: at 0 it requests the pause and
 * records label 1, so that a resumed call goes straight to removal; at 1 it continues to removal;
 * any other label throws IllegalStateException. Removal runs under the state's lock and calls the
 * callback with false whenever the set is empty afterwards. create rebuilds the job with the same
 * owner and network for each new continuation, and invoke runs the new job with Unit.
 */
package app.network2;

import android.net.Network;
import app.lambda.base.ArityCompletionLambda;
import app.function.Function1;
import app.function.Function2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.ui.util.AppUtils;
import app.util3.Objects2;
import kotlin.Unit;
import app.time.Duration;
import app.time.DurationUnit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import com.google.android.gms.internal.measurement.f3_2;
import app.compose.util.CoroutineScope;
import app.netstate.NetworkState;

public final class NetworkRemovalJob extends ArityCompletionLambda implements Function2 {
    /**
     * 0 means the pause has not started and 1 means it has; no other value is assigned.
     */
    public int label;
    public final Network network;
    public final NetworkMonitorArgs owner;

    public NetworkRemovalJob(NetworkMonitorArgs obj, Network network, Continuation continuation) {
        super(2, continuation);
        this.owner = obj;
        this.network = network;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NetworkRemovalJob(this.owner, this.network, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh job for the given continuation and starts it, so this job's own label is
        // never advanced by invoke.
        return ((NetworkRemovalJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // decodes the message for the invalid state
                int seed = PcgRandom.getInt();
                short key = (short) ((seed | -1160) & (~seed | ~-1160));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Each code point is the key XORed with its position, plus the value added
                    // through the carry loop.
                    int sum = key ^ index;
                    // bitwise addition
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codes[index] = codec.fromValue(sum);
                    // (index & 1) + (index | 1) is index + 1; for example 4 gives 0 + 5 = 5.
                    index = (index & 1) + (index | 1);
                }
                String message = new String(codes, 0, index);
                throw new IllegalStateException(message);
            }
            // Resuming after the pause passes the delivered result to f3_2.q1, then falls through
            // to removal.
            f3_2.q1(obj);
        } else {
            f3_2.q1(obj);
            int durationFlags = Duration.flags;
            long l = Objects2.toDuration(200L, DurationUnit.MILLISECONDS);
            // The label is set before the suspending call, so that a later resumption takes the
            // label-1 branch instead of pausing again.
            this.label = 1;
            // Positive durations are clamped to at least 1 ms and others become 0; here 200 ms
            // gives max(200, 1) = 200.
            Object obj2 = f3_2.j0(Duration.compare(l, 0L) > 0 ? AppUtils.maxLong(Duration.toMillis(l), 1L) : 0L, this);
            // Any result that is not the suspension marker is treated as Unit, which means the
            // pause finished at once.
            if (obj2 != coroutineSingletons) {
                obj2 = Unit.INSTANCE;
            }
            // Returning the marker suspends; the removal below then runs only on resumption.
            if (obj2 == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        NetworkState networkState = this.owner.state;
        String valueOf = String.valueOf(this.network.getNetworkHandle());
        networkState.getClass();
        // decodes the message for the null check
        short key = (short) (PcgRandom.getInt() ^ -20326);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Each code point is the key plus its position, with the value added through the carry
            // loop.
            int sum = key + index;
            // bitwise addition
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[index] = codec.fromValue(sum);
            index = (index & 1) + (index | 1);
        }
        Objects2.checkNotNull(valueOf, new String(codes, 0, index));
        // Same lock as in NetworkCallbackAdapter.onAvailable, so adds and removals of handles are
        // serialised.
        synchronized (networkState) {
            networkState.activeNetworks.remove(valueOf);
            // This fires with false whenever the set is empty after the remove, including when the
            // handle was absent and the set was already empty.
            if (networkState.activeNetworks.isEmpty()) {
                Function1 function1 = networkState.callback;
                if (function1 != null) {
                    function1.invoke(Boolean.FALSE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

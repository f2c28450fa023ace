/*
 * Runs as a two-argument suspending lambda that watches connectivity for a channel and records
 * what it finds in shared NetworkState. On its first step it sets an ActionDispatcher over the
 * channel as the state's callback and gets a ConnectivityManager from the context through a
 * reflective call. It records the active network's handle if that network has capabilities 12 and
 * 16, registers a FlowableLambda for the same request, and reports FALSE if nothing is tracked. It
 * then hands the channel and a DispatchingLambda to o0_2.o0 and returns COROUTINE_SUSPENDED when
 * that call does. Each shown read or write of the state's callback and networks locks the state.
 */
package app.network2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import app.actions.DispatchingLambda;

import callbacks.ActionDispatcher;

import app.util3.Objects2;

import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.o0_2;

import connectivity.NetworkState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decoding.ClassSeed;
import decoding.DualKeyDecoder;
import decoding.KeySeed;
import decoding.KeyedDecoder;
import decoding.MaskSeed;
import decoding.OffsetSeed;
import decoding.SaltSeed;
import app.reflect2.ShortTable;
import decoding.StateSeed;
import decoding.TextDecoder;

import flow.ChannelLike;

import app.function.Function1;
import app.function.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.lambda.base.ArityCompletionLambda;

public final class NetworkMonitor extends ArityCompletionLambda implements Function2 {
    /**
     * State-machine position: 0 before the first step, 1 after the hand-off to o0_2.o0; any other
     * value makes invokeSuspend throw.
     */
    public int label;
    /**
     * Holds the ChannelLike scope stored by create; invokeSuspend casts and reads it only on the
     * label-0 step.
     */
    public Object result;
    public final NetworkMonitorArgs args;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public NetworkMonitor(NetworkMonitorArgs networkMonitorArgs, Continuation continuation) {
        super(2, continuation);
        this.args = networkMonitorArgs;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // A fresh instance per call starts with label 0, so each invocation runs the full setup
        // instead of resuming an earlier one.
        NetworkMonitor networkMonitor = new NetworkMonitor(this.args, continuation);
        networkMonitor.result = scope;
        return networkMonitor;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast to ChannelLike first, so a scope of another type fails here with
        // ClassCastException; Unit is only the initial outcome.
        return ((NetworkMonitor) create((ChannelLike) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int currentLabel = this.label;
            // A nonzero label means this is a resumption; only label 1 is valid, and after it
            // nothing remains but returning Unit.
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    int stateSeed;
                    throw new IllegalStateException(TextDecoder.decode("",
                            (short) (~-25645 & (stateSeed = StateSeed.value()) | ~stateSeed & ~0x642c)));
                }
                f3_2.q1(outcome);
            } else {
                f3_2.q1(outcome);
                ChannelLike channelLike = (ChannelLike) this.result;
                NetworkState networkState = this.args.state;
                // The dispatcher is stored under the state's lock, the same lock the emptiness
                // check below takes before reading callback.
                ActionDispatcher actionDispatcher = new ActionDispatcher(12, channelLike);
                synchronized (networkState) {
                    networkState.callback = actionDispatcher;
                }
                Context context = this.args.context;

                // Looks up and invokes the service accessor reflectively
                int classSeed = ClassSeed.value();
                int classSeed2 = ClassSeed.value();
                // The class to query and its single parameter type are both resolved by name at
                // run time; a name that does not resolve throws ClassNotFoundException, which
                // leaves through rethrow unchecked.
                Class<?> contextClass = Class.forName(DualKeyDecoder.decode("",
                        (short) (~-16732 & classSeed | ~classSeed & ~0x415b),
                        (short) (~-26300 & classSeed2 | ~classSeed2 & ~0x66bb)));
                Class[] parameterTypes = new Class[1];
                int keySeed = KeySeed.value();
                // Key and step are XOR mixes of a seed value with a constant, cut to short; each
                // character then depends on its index through paramLength * paramStep.
                short paramKey = (short) ((keySeed | 0xffff9f05) & (~keySeed | ~-24827));
                short paramStep = (short) (KeySeed.value() ^ 0xffffce42);
                int[] paramChars = new int["".length()];
                CharCursor paramCursor = new CharCursor("");
                int paramLength = 0;
                while (paramCursor.hasNext()) {
                    int code = paramCursor.next();
                    CharCodec codec = CharCodec.getForCode(code);
                    int value = codec.encode(code);
                    short tableValue = ShortTable.values[paramLength % ShortTable.values.length];
                    int offset = paramLength * paramStep;
                    int carry = paramKey;
                    // Adds paramKey to offset without using +: each pass XORs the bits and moves
                    // the shared bits left as carry, e.g. 6 and 3 give 5 carry 4, then 1 carry 8,
                    // then 9 carry 0.
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // The stored value is the codec value minus the XOR of the offset with a
                    // ShortTable entry chosen cyclically by index.
                    paramChars[paramLength] = codec.decrypt(value - (~offset & tableValue | ~tableValue & offset));
                    int increment = 1;
                    // The same carry addition, here adding 1 to paramLength, which is also the
                    // write index.
                    while (increment != 0) {
                        int sum = paramLength ^ increment;
                        increment = (paramLength & increment) << 1;
                        paramLength = sum;
                    }
                }
                parameterTypes[0] = Class.forName(new String(paramChars, 0, paramLength));
                // The single argument for the reflective call is ConnectivityManager.class, and
                // the result is cast to that type below.
                Object[] arguments = {ConnectivityManager.class};
                short methodKey = (short) (MaskSeed.value() ^ 0xffffae0d);
                int maskSeed = MaskSeed.value();
                short methodStep = (short) (~-26226 & maskSeed | ~maskSeed & ~0x6671);
                int[] methodChars = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int code = methodCursor.next();
                    CharCodec codec = CharCodec.getForCode(code);
                    int value = codec.encode(code);
                    // Each character is its codec value plus (index * methodStep) XOR methodKey,
                    // added with the carry loop.
                    int sum = methodLength * methodStep ^ methodKey;
                    while (value != 0) {
                        int next = sum ^ value;
                        value = (sum & value) << 1;
                        sum = next;
                    }
                    methodChars[methodLength] = codec.decrypt(sum);
                    methodLength++;
                }
                Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                Object service;
                try {
                    method.setAccessible(true);
                    // setAccessible runs before invoke; an exception thrown inside the target is
                    // unwrapped, so callers see its real cause and not InvocationTargetException.
                    service = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // A null result is rejected before the cast, so the manager used below is not
                // null.
                Objects2.requireNonNull(service,
                        KeyedDecoder.decode("",
                        (short) (OffsetSeed.value() ^ 0xffff8c0d)));
                ConnectivityManager connectivityManager = (ConnectivityManager) service;
                // Both capabilities are required; the active network is checked by hand for the
                // same pair, so the initial record agrees with the request registered below.
                NetworkRequest networkRequestBuild = new NetworkRequest.Builder().addCapability(12).addCapability(16).build();
                // Built once so the same instance is both registered here and handed to
                // DispatchingLambda with the manager.
                FlowableLambda flowableLambda = new FlowableLambda(channelLike, this.args);

                // Records the current network if it already satisfies the request
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    // The active network is dropped when its capabilities are unavailable or lack
                    // either one, e.g. a network with only 12 is not recorded.
                    if (networkCapabilities == null || !networkCapabilities.hasCapability(12) || !networkCapabilities.hasCapability(16)) {
                        activeNetwork = null;
                    }
                    if (activeNetwork != null) {
                        NetworkState trackedState = this.args.state;
                        // Networks are tracked by their handle rendered as a decimal string.
                        String handle = String.valueOf(activeNetwork.getNetworkHandle());
                        int saltSeed = SaltSeed.value();
                        short handleKey = (short) ((saltSeed | 0xffffdbb8) & (~saltSeed | ~-9288));
                        int[] handleChars = new int["".length()];
                        CharCursor handleCursor = new CharCursor("");
                        int handleLength = 0;
                        while (handleCursor.hasNext()) {
                            int code = handleCursor.next();
                            CharCodec codec = CharCodec.getForCode(code);
                            int value = codec.encode(code);
                            short tableValue = ShortTable.values[handleLength % ShortTable.values.length];
                            // Offset is 2 * handleKey + index, since (k & k) + (k | k) equals k +
                            // k; the next lines add the XOR mask to the codec value via (mask &
                            // value) + (mask | value), which equals mask + value.
                            int offset = (handleKey & handleKey) + (handleKey | handleKey) + handleLength;
                            int mask = ~offset & tableValue | ~tableValue & offset;
                            handleChars[handleLength] = codec.decrypt((mask & value) + (mask | value));
                            handleLength++;
                        }
                        Objects2.requireNonNullValue(handle, new String(handleChars, 0, handleLength));
                        synchronized (trackedState) {
                            // Added under the state's lock, the same lock the emptiness check
                            // takes.
                            trackedState.networks.add(handle);
                        }
                    }
                }
                // Registration follows the initial record, so the set already holds a qualifying
                // active network before any callback can run.
                connectivityManager.registerNetworkCallback(networkRequestBuild, flowableLambda);

                // Reports no connectivity while no network is tracked
                NetworkState checkedState = this.args.state;
                synchronized (checkedState) {
                    // The emptiness test and the callback read happen under one lock; a null
                    // callback skips the report.
                    if (checkedState.networks.isEmpty()) {
                        Function1 function1 = checkedState.callback;
                        if (function1 != null) {
                            function1.invoke(Boolean.FALSE);
                        }
                    }
                }
                DispatchingLambda dispatchingLambda = new DispatchingLambda(this.args, connectivityManager, flowableLambda, 20);
                // label is set before the call so that a later resume lands in the label-1 branch.
                this.label = 1;
                if (o0_2.o0(channelLike, dispatchingLambda, this) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every failure, checked or unchecked, leaves through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

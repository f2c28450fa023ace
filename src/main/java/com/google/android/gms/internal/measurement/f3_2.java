package com.google.android.gms.internal.measurement;

import java.io.Closeable;
import java.util.Set;

import app.result.Failure;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.TimeoutKt;

/**
 * Kotlin runtime helpers kept under an obfuscated name: Result failures, small sets, closing,
 * and the kotlinx.coroutines builders (launch, async, withContext, delay, timeouts).
 * A coroutine start mode is passed as its ordinal plus one (1 = DEFAULT ... 4 = UNDISPATCHED).
 */
public final class f3_2 {

    /** The main thread, looked up once by its users. */
    public static Thread d;

    private f3_2() {
    }

    /** Result.throwOnFailure: throws the cause when the value is a failure. */
    public static void q1(Object result) {
        if (result instanceof Failure) {
            throw f3_2.<RuntimeException>sneaky(((Failure) result).cause);
        }
    }

    /** createFailure: wraps a throwable as a failed result. */
    public static Failure h0(Throwable exception) {
        return new Failure(exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }

    /** setOf(element). */
    public static Set k1(Object element) {
        return SetsKt.setOf(element);
    }

    /** setOf(vararg elements). */
    public static Set l1(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    /** Closes the resource after a use block, keeping the block's exception first. */
    public static void a0(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** runBlocking(context, block). */
    public static Object h1(Object context, Object block) {
        try {
            return BuildersKt.runBlocking((CoroutineContext) context, (Function2) block);
        } catch (InterruptedException e) {
            throw f3_2.<RuntimeException>sneaky(e);
        }
    }

    /** delay(millis). */
    public static Object j0(long timeMillis, Object continuation) {
        return DelayKt.delay(timeMillis, (Continuation) continuation);
    }

    /** CoroutineContext.ensureActive(). */
    public static void l0(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** CoroutineContext.isActive. */
    public static boolean J0(CoroutineContext context) {
        return JobKt.isActive(context);
    }

    /** withContext(context, block). */
    public static Object x1(Object context, Object block, Object continuation) {
        return BuildersKt.withContext((CoroutineContext) context, (Function2) block, (Continuation) continuation);
    }

    /** withTimeoutOrNull(millis, block). */
    public static Object y1(long timeMillis, Object block, Object continuation) {
        return TimeoutKt.withTimeoutOrNull(timeMillis, (Function2) block, (Continuation) continuation);
    }

    /** CoroutineScope.newCoroutineContext(context). */
    public static CoroutineContext W0(Object scope, CoroutineContext context) {
        return CoroutineContextKt.newCoroutineContext((CoroutineScope) scope, context);
    }

    /** launch(context, start, block). */
    public static Job O0(Object scope, CoroutineContext context, int start, Object block) {
        return BuildersKt.launch((CoroutineScope) scope, context, start(start), (Function2) block);
    }

    /** launch with defaults: bit 1 of the mask leaves the context empty, bit 2 the start DEFAULT. */
    public static Job P0(Object scope, CoroutineContext context, int start, Object block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = 1;
        }
        return O0(scope, context, start, block);
    }

    /** async(context, block) with the DEFAULT start; bit 1 of the mask leaves the context empty. */
    public static Deferred P(Object scope, CoroutineContext context, Object block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.async((CoroutineScope) scope, context, CoroutineStart.DEFAULT, (Function2) block);
    }

    private static CoroutineStart start(int start) {
        return CoroutineStart.values()[start - 1];
    }
}

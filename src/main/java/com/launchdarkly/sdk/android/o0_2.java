package com.launchdarkly.sdk.android;

import java.util.Iterator;
import java.util.Map;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.geometry.GeometryUtilsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Library helpers kept under an obfuscated name: Compose runtime and geometry bits, small maps,
 * an array iterator, a non-null check and the channel {@code awaitClose}.
 */
public final class o0_2 {

    /** The pager's default snap position threshold, in dp. */
    public static final float a = 56f;

    private o0_2() {
    }

    /** Equality of two packed inline values (a stroke cap). */
    public static boolean a(int value, int other) {
        return value == other;
    }

    /** Fails: a node was emitted into a composer whose applier cannot take it. */
    public static void b1() {
        ComposablesKt.invalidApplier();
    }

    /** mapOf(pair). */
    public static Map g1(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    /** Initial capacity of a hash map expected to hold the given number of entries. */
    public static int f1(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** The value with one decimal, as geometry types print their coordinates. */
    public static String B1(float value) {
        return GeometryUtilsKt.toStringAsFixed(value, 1);
    }

    /** Returns the value, or throws IllegalArgumentException with the message when it is null. */
    public static <T> T p1(T value, String message) {
        return io.sentry.util.Objects.requireNonNull(value, message);
    }

    /** An iterator over the array. */
    public static Iterator e1(Object[] array) {
        return ArrayIteratorKt.iterator(array);
    }

    /** ProducerScope.awaitClose(block): suspends until the channel is closed, then runs the block. */
    public static Object o0(Object scope, Object block, Object continuation) {
        Function0 onClose = block != null ? (Function0) block : () -> Unit.INSTANCE;
        return ProduceKt.awaitClose((ProducerScope) scope, onClose, (Continuation) continuation);
    }
}

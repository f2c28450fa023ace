package com.google.android.gms.internal.measurement;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

/**
 * Common base of many small value classes, kept under an obfuscated name. It also holds the
 * Hilt entry point lookup from an application context.
 */
public abstract class k3_2 {

    /** The Hilt entry point of the given type, from the application component. */
    public static <T> T j(Context context, Class<T> entryPoint) {
        return EntryPointAccessors.fromApplication(context, entryPoint);
    }
}

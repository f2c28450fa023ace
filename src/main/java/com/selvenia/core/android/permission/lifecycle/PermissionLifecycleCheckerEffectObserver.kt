/*
 * Lifecycle event observer whose onStateChanged body is empty, so each event delivered to it
 * passes without any effect.
 */
package com.selvenia.core.android.permission.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class PermissionLifecycleCheckerEffectObserver : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
    }
}

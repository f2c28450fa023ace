package com.selvenia.core.design.modifier

import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.s_2
import cd0.a_2
import cd0.c_2
import app.state11.DispatchLambda
import app.util3.k_2
import app.reflect.type.h0_2
import app.ui4.ClickTimeSetter
import app.labels2.h_2
import app.accessibility3.DebouncedClickableFactory
import app.accessibility3.DebouncedClickableWithSourceFactory
import app.accessibility3.DelayedActionLambda
import app.flow21.m_2
import app.geometry2.p_2

/**
 * Clickable that ignores clicks arriving within [debounceMs] of the previous one.
 */
fun p_2.debouncedClickable(
    enabled: Boolean = true,
    role: h_2? = null,
    debounceMs: Long = k_2.T1(400, c_2.d),
    onClick: () -> Unit
): p_2 = h0_2.A0(this, s_2.z, DebouncedClickableFactory(debounceMs, enabled, null, role, onClick))

/**
 * Debounced clickable that reports its interactions to [source].
 */
fun p_2.debouncedClickableWithSource(
    source: m_2,
    enabled: Boolean = true,
    role: h_2? = null,
    debounceMs: Long = k_2.T1(400, c_2.d),
    onClick: () -> Unit
): p_2 = h0_2.A0(this, s_2.z, DebouncedClickableWithSourceFactory(debounceMs, source, enabled, null, role, onClick))

/**
 * Runs [action] and reports the current time to [onClickTime] when at least
 * [debounceMs] has passed since [lastClickTime].
 */
fun throttle(debounceMs: Long, lastClickTime: Long, onClickTime: ClickTimeSetter, action: () -> Unit) {
    val now = k_2.U1(SystemClock.elapsedRealtime(), c_2.d)
    if (a_2.d(now) - a_2.d(lastClickTime) >= a_2.d(debounceMs)) {
        onClickTime.invoke(a_2(now))
        action()
    }
}

/**
 * Remembers an action that is only run once per [debounceMs].
 */
@Composable
fun rememberDebouncedAction(
    debounceMs: Long = k_2.T1(400, c_2.d),
    action: () -> Unit
): () -> Unit {
    val lastClickTime = remember(a_2(debounceMs)) { mutableStateOf(a_2(k_2.U1(0L, c_2.d))) }
    
    return remember(a_2(debounceMs), lastClickTime, action) {
        DelayedActionLambda(debounceMs, action, lastClickTime, 2)
    }
}

/**
 * Adds a [TtsEnableModifierElement] for [callback] with focusable set.
 */
fun p_2.applyTtsEnable(callback: DispatchLambda): p_2 = this.l(TtsEnableModifierElement(callback, false, true))

/**
 * Adds a [TtsEnableModifierElement] for [callback] with focusable unset.
 */
fun p_2.ttsEnableModifier(
    enabled: Boolean,
    callback: (Any?) -> Unit
): p_2 = this.l(TtsEnableModifierElement(callback, enabled, false))

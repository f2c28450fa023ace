/*
 * Runs one of several state updates, chosen by kind, each using the stored flag against a target
 * cast to the type that kind expects. Kinds 0 through 4 run dispatch and return Unit, while any
 * other kind only builds a ConfigEntry from the target and flag, without dispatching.
 */
package app.dispatch

import app.loader2.ConfigEntry
import app.invest.Empty
import app.invest.Toggle
import app.state.DefaultLabel
import app.state.DefaultTag
import app.state.EmptyMarker
import app.state.EmptyStateA
import app.state.EnabledFlag
import app.state.FallbackLabel
import app.state.LabelStateA
import app.state.SentryHintsFlag
import app.state.SettingsScreen
import app.state.SummaryScreen
import com.selvenia.poc.feature.accounts.ui.screens.openaccount.OpenAccountViewModel
import com.selvenia.us.app.ui.MainViewModel
import entries.EntrySource
import kotlin.jvm.internal.Lambda
import relay.EventRelay

class EventDispatchLambda(
  @JvmField val flag: Boolean,
  @JvmField val kind: Int,
  @JvmField val target: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

  fun dispatch() {
    when (kind) {
      0 -> {
        val holder = target as MenuItemHolder
        // The flag is stored on the holder before c runs, so c sees the new value. When c is null,
        // only the store happens.
        holder.a = flag
        holder.c?.invoke()
      }
      1 -> {
        val callback = target as Function1<Boolean, Unit>
        // The callback receives the negation of the flag.
        callback.invoke(!flag)
      }
      2 -> {
        val holder = target as OpenAccountViewModel
        // Toggle carries the flag and is always followed by Empty.
        holder.dispatch(Toggle(flag))
        holder.dispatch(Empty)
      }
      3 -> {
        val vm = target as MainViewModel
        // Nine events are dispatched in this fixed order, and only EnabledFlag carries the flag.
        vm.dispatch(DefaultTag)
        vm.dispatch(SummaryScreen)
        vm.dispatch(DefaultLabel)
        vm.dispatch(FallbackLabel)
        vm.dispatch(EmptyStateA)
        vm.dispatch(EmptyMarker)
        vm.dispatch(EnabledFlag(flag))
        vm.dispatch(SettingsScreen)
        vm.dispatch(LabelStateA)
      }
      else -> {
        val holder = target as EventRelay
        holder.delegate.dispatch(SentryHintsFlag(flag))
      }
    }
  }

  override fun invoke(): Any? {
    return when (kind) {
      0, 1, 2, 3, 4 -> {
        dispatch()
        Unit
      }
      else -> ConfigEntry(target as EntrySource?, flag)
    }
  }

}

/*
 * Holds at most one acquired DisposableEffectResult while focused; HostNode sets handle and
 * focused on focus changes, onReadsChanged re-reads the result and swaps the held handle, and
 * onDetached releases it.
 */
package app.ui4

import app.capture.RefCaptureLambda
import app.effects.DisposableEffectResult
import app.geometry2.ModifierNodeBase
import app.tree.EffectLifecycle
import app.tree.EnabledStateProvider
import app.tree.ViewHelper
import kotlin.jvm.internal.Ref

class DisposableEffectNode : ModifierNodeBase(), EnabledStateProvider, EffectLifecycle {

    @JvmField var handle: DisposableEffectResult? = null
    @JvmField var focused: Boolean = false

    override fun onDetached() {
        val handle = this.handle
        handle?.release()
        this.handle = null
    }

    /**
     * Swaps only while focused, releasing the old handle before acquiring the new one so at most
     * one stays held.
     */
    override fun onReadsChanged() {
        val ref = Ref.ObjectRef<DisposableEffectResult?>()
        ViewHelper.observeReads(this, RefCaptureLambda(1, ref, this))
        var result = ref.element
        if (focused) {
            val handle = this.handle
            handle?.release()
            if (result != null) {
                result.acquire()
            } else {
                result = null
            }
            this.handle = result
        }
    }
}

/*
 * Tracks at most one outstanding LockState per node and pairs each emitted lock with one
 * LockRelease on the shared bus. Pointer handling queues suspending emits, while teardown releases
 * without suspending.
 */
package app.ui4

import app.dispatch7.SourceProvider
import app.flow21.EventBus
import app.interaction.LockRelease
import app.interaction.LockState
import app.geometry2.ModifierNodeBase
import app.dispatch6.PointerEvent
import app.dispatch6.PointerEventPass
import app.pointer.PointerEventType
import com.google.android.gms.internal.measurement.f3_2

/**
 * Emits a [LockState] to [dispatcher] when a pointer event of type 4 arrives and a matching
 * [LockRelease] on type 5, detach or reset.
 */
class PointerInputNode() :
    ModifierNodeBase(),
    SourceProvider {
    /**
     * Must be set before any lock is acquired, because every emit dereferences it with !! and
     * would throw NullPointerException.
     */
    var dispatcher: EventBus? = null
    /**
     * Set after a lock is emitted and cleared after its release is emitted; acquireLock returns
     * early while it is set.
     */
    var activeLock: LockState? = null

    public override fun onDetach() {
        cancelActiveLock()
    }

    public override fun onReset() {
        cancelActiveLock()
    }

    suspend fun acquireLock() {
        if (activeLock != null) return
        val lock = LockState()
        dispatcher!!.emit(lock)
        activeLock = lock
    }

    suspend fun releaseLock() {
        // Without a held lock this returns at once, so a stray type 5 event emits nothing.
        val lock = activeLock ?: return
        dispatcher!!.emit(LockRelease(lock))
        activeLock = null
    }

    /** Releases the active lock without suspending. */
    fun cancelActiveLock() {
        if (activeLock == null) return
        // Uses tryEmit on the bus's events because onDetach and onReset cannot suspend.
        dispatcher!!.events.tryEmit(LockRelease(activeLock!!))
        activeLock = null
    }

    public override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: Long
    ) {
        if (pass == PointerEventPass.Main) {
            when {
                PointerEventType.matches(pointerEvent.type, 4) -> {
                    f3_2.P0(coroutineScope, null, 0, {
                        acquireLock()
                    }, 3)
                }
                PointerEventType.matches(pointerEvent.type, 5) -> {
                    f3_2.P0(coroutineScope, null, 0, {
                        releaseLock()
                    }, 3)
                }
            }
        }
    }
}

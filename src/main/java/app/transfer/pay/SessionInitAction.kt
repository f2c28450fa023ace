/*
 * When invoked, sends a SESSION_INIT analytics event through the session's source, which must be
 * an EventSender or the cast throws, and only afterwards calls onReady with the view-data card
 * state.
 */
package app.transfer.pay

import app.analytics2.EventSender
import app.collections.EventType
import app.reflect2.ByteStreams
import app.reflect2.SeedProvider

class SessionInitAction(val session: SourceHolder, val onReady: (CardStateHolder) -> Unit) : Function0<Unit> {
    override fun invoke() {
        val seed = SeedProvider.getInt()
        val seed2 = SeedProvider.getInt()
        (session.source as EventSender).track(
            ByteStreams.decode(
                "",
                ((seed or 0x68ba) and (seed.inv() or 26810.inv())).toShort(),
                ((seed2 or 0xd0f) and (seed2.inv() or 3343.inv())).toShort()
            ),
            EventType.SESSION_INIT
        )
        onReady(CardState.VIEW_DATA)
    }
}

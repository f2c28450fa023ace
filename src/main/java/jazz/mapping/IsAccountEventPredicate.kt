/*
 * Returns true only when the screen event is an AccountEvent.
 */
package jazz.mapping

import events.AccountEvent
import events.ScreenEvent

object IsAccountEventPredicate : (ScreenEvent) -> Boolean {
    override fun invoke(p1: ScreenEvent): Boolean {
        return p1 is AccountEvent
    }
}

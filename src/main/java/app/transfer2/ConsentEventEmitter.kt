/*
 * Sends a navigation event to the callback when invoked: kinds 0 and 1 both send CloseEvent, and
 * any other kind sends BackEvent.
 */
package app.transfer2

class ConsentEventEmitter(
    private val kind: Int,
    private val callback: (Any?) -> Unit
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val event = CloseEvent
                callback(event)
            }
            1 -> {
                val event = CloseEvent
                callback(event)
            }
            else -> {
                val event = BackEvent
                callback(event)
            }
        }

    }
}

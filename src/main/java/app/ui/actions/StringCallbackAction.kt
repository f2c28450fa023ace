/*
 * Defers a call of callback with the stored eventName until it is invoked as a Function0. Every
 * variant value, including unlisted ones, leads to that same single call.
 */
package app.ui.actions

class StringCallbackAction(
    val callback: (String) -> Unit,
    val eventName: String,
    val variant: Int
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> invokeCallback()
            1 -> invokeCallback()
            2 -> invokeCallback()
            else -> invokeCallback()
        }
    }

    fun invokeCallback() {
        when (variant) {
            0 -> callback(eventName)
            1 -> callback(eventName)
            2 -> callback(eventName)
            else -> callback(eventName)
        }
    }
}

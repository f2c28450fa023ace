/*
 * Saves a ConnectionTask into the session as a two-item list. The item key goes first and the
 * value, wrapped in a ValueKey, goes second, the same order that ListConverter kind 0 reads back.
 */
package app.session4

import app.core4.Keys
import app.core4.ValueKey
import app.coroutine.Lists
import app.saving.Session

internal object SessionSink : (Any?, Any?) -> Any? {
    override fun invoke(o: Any?, o1: Any?): Any {
        val scope = o as Session
        val task = o1 as ConnectionTask
        return Lists.combine(arrayOfNulls<Any>(2).apply {
            this[0] = Keys.dispatch(task.itemKey, Keys.itemKeySaver, scope)
            this[1] = Keys.dispatch(ValueKey(task.value), Keys.valueKeySaver, scope)
        })
    }
}

package decoding

import app.enrolment.TaggedList

/**
 * Wraps the given list in a [TaggedList].
 */
object ListToStateLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val items = p1 as List<*>
        return TaggedList(items)
    }
}

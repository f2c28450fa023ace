/*
 * Returns a List input unchanged as an Iterable; any other input fails the cast.
 */
package app.chat

internal object ListToIterable : (Any?) -> Iterable<*> {
    override fun invoke(o: Any?): Iterable<*> {
        val list = o as List<*>
        return list
    }
}

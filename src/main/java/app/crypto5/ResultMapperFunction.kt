/*
 * Supplies two shared mapping functions: MAPPER copies a ListPair's primary collection into a
 * list, and WIPER takes a SecretKey and returns the EmptyTag instance.
 */
package app.crypto5

import app.collections.CollectionHelpers
import app.loader.ListPair
import javax.crypto.SecretKey
import model.tag.EmptyTag

class ResultMapperFunction(private val mode: Int) : (Any) -> Any {
    override fun invoke(input: Any): Any = when (mode) {
        0 -> {
            val pair = input as ListPair
            CollectionHelpers.copyToList(pair.primary as Collection<*>)
        }
        else -> {
            // The cast only checks the type; an input that is not a SecretKey throws
            // ClassCastException.
            input as SecretKey
            EmptyTag.instance
        }
    }

    companion object {
        @JvmField
        val MAPPER = ResultMapperFunction(0)

        @JvmField
        val WIPER = ResultMapperFunction(1)
    }
}

/*
 * Ignores its Boolean argument and returns a new CandidateSet containing only the default error
 * type.
 */
package attributes

import attributes.errors.ErrorTypes

object DefaultValueSupplier : (Boolean) -> Any {
    override fun invoke(p: Boolean): Any {
        return CandidateSet(listOf(ErrorTypes.defaultType))
    }
}

/*
 * Turns a ParameterizedType into a list of its actual type arguments via ArrayUtils.asList; the
 * companion holds the shared instance.
 */
package app.reflect

import app.collections.ArrayUtils
import java.lang.reflect.ParameterizedType
import kotlin.jvm.internal.Lambda

class `TypeArgumentsExtractor` (arity: Int): Lambda<Any>(arity), Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        val `type` = p1 as ParameterizedType
        // For List<String> the resulting list holds String.
        val `typeArguments` = (`type` as ParameterizedType).actualTypeArguments
        return ArrayUtils.asList(typeArguments)
    }

    companion object {
        val instance = TypeArgumentsExtractor(1)
    }
}

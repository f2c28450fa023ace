/*
 * Function object that passes each resolved type to TypeOps.convert and returns its result.
 */
package app.flow19

import codec3.Fn1

import kotlin.jvm.internal.Lambda

import types.ResolvedType
import types.TypeOps

object NodeLayoutMapper : Lambda<Any?>(1), Fn1<ResolvedType, Any?> {
    override fun invoke(n: ResolvedType): Any? = TypeOps.convert(n)
}

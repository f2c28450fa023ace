/*
 * Converts a ClassRef to its string form through toString.
 */
package app.billing.format

import attributes.ClassRef

object ToStringFunction : (ClassRef) -> Any? { override fun invoke(ref: ClassRef): Any? { return ref.toString() } }

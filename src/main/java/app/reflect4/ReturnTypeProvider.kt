/*
 * Returns the descriptor's return type, throwing NullPointerException when that type is null.
 */
package app.reflect4

import attributes.ClassRef
import app.metadata.ContainingDescriptor

object ReturnTypeProvider : (ContainingDescriptor) -> ClassRef {
    override fun invoke(descriptor: ContainingDescriptor): ClassRef = with(descriptor) { returnType!! }
}

/*
 * Returns the type of the descriptor's receiver. A descriptor without a receiver throws
 * NullPointerException.
 */
package app.reflect4

import attributes.ClassRef
import app.metadata.ContainingDescriptor

object ReturnTypeSelector : (ContainingDescriptor) -> ClassRef {
    override operator fun invoke(descriptor: ContainingDescriptor): ClassRef = with(descriptor.receiver()!!) { type() }
}

/*
 * Returns an alignment's span start and end as a two-element list, ignoring the chain context; one
 * shared instance is kept.
 */
package app.layout

import app.chain.ChainContext
import kotlin.jvm.internal.Lambda

class ChainPlacerFunction(arity: Int) : Lambda<List<Int>>(arity), Function2<ChainContext, Alignment, List<Int>> {
    override fun invoke(chain: ChainContext, local: Alignment): List<Int> {
        return local.span.let { listOf(it.start(), it.end()) }
    }
    companion object {
        val instance = ChainPlacerFunction(2)
    }
}

/*
 * Maps a node and its metadata to a mapped state, using the receiver Handle's joiner to build a
 * full name. A WrappedNode becomes MappedData with the joined name, text pair, title, address
 * block and savings flag. A ClosedState becomes MappedNone. Any other node throws.
 */
package app.model29

import androidx.fragment.app.y_2
import app.handle.Handle
import app.model20.AccountType
import app.model20.ClosedState
import app.model20.ItemMeta
import app.model20.ListState
import app.model20.NodeBase
import app.model20.WrappedNode
import app.text6.TextJoiner
import kotlin.jvm.internal.h_2

class AddressResponseMapper : h_2, Function2<Any?, Any?, Any?> {
    override fun invoke(base: Any?, meta: Any?): Any? {
        val base = base as NodeBase
        val meta = meta as ItemMeta
        // The inherited receiver must be a Handle whose joiner is a TextJoiner, or the casts
        // throw.
        val handle = receiver as Handle
        val result: MappedState
        if (base is WrappedNode) {
            val details = base.details
            val joined = (handle.joiner as TextJoiner).join(details.firstName, details.middleName, details.lastName)
            val pair = details.pair
            val textPair = TextPair(pair.first, pair.second)
            val title = details.title
            val address = details.address
            // The address fields are copied one by one into an AddressBlock, in order: line, extra
            // lines, city, region, postal code.
            val block = AddressBlock(address.line, address.extraLines, address.city, address.region, address.postalCode)
            // Only list metadata carries account types; anything else counts as no savings account.
            val accountTypes = (meta as? ListState)?.accountTypes
            val hasSavings = accountTypes?.contains(AccountType.SAVINGS) ?: false
            result = MappedData(joined, textPair, title, block, hasSavings)
        } else {
            // A node that is neither wrapped nor closed is rejected here with y_2(12).
            if (base !is ClosedState) {
                throw y_2(12)
            }
            result = MappedNone
        }
        return result
    }

    /**
     * All six arguments are passed unchanged to the superclass.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String,
        signature: String,
        flags: Int
    ) : super(arity, receiver, owner, name, signature, flags)
}

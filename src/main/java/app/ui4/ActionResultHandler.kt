/*
 * Wraps two callbacks as one single-argument function, choosing behaviour by the kind each public
 * constructor fixes: kind 1 answers a confirmation with card details built from credentials, kind
 * 2 submits an attribute editor.
 */
package app.ui4

import app.cards2.CardInfoProvider
import app.model15.Credentials
import app.model15.Filter2
import app.request.RequestContext
import app.virtualcard.ConfirmationResult
import app.virtualcard.VirtualCardController
import attributes.AttributeEditor
import attributes.AttributeSet2

class ActionResultHandler private constructor(
    val kind: Int,
    val flag: Boolean,
    val extra: Any?,
    val source: Any?,
    val owner: Any?
) : (Any?) -> Any?
{
    constructor(filter: Filter2, owner: VirtualCardController, flag: Boolean, extra: String) :
            this(1, flag, extra, filter, owner)

    constructor(list: List<*>, owner: AttributeSet2, extra: AttributeEditor, flag: Boolean) :
            this(2, flag, extra, list, owner)

    /**
     * Every cast in the branches below throws ClassCastException if the argument or stored fields
     * are not the types the matching constructor put there.
     */
    override fun invoke(p1: Any?): Any? = when(kind) {
        1 -> {
            val confirmation = p1 as ConfirmationResult
            val filter = source as Filter2
            // Only a Credentials filter yields success; any other Filter2 reports failure with the
            // same confirmation.
            when (filter) {
                is Credentials -> {
                    val loader = (owner as app.virtualcard.VirtualCardController).loader
                    RequestContext.success(
                        confirmation,
                        (loader as CardInfoProvider).buildCardDetails(
                            filter.username,
                            filter.password,
                            filter.apiKey,
                            extra as String,
                            flag
                        )
                    )
                }
                else -> RequestContext.failure(confirmation)
            }
        }
        else -> {
            // Kind 2 ignores its argument, list and owner, and returns null.
            val e = extra as AttributeEditor
            e.submit()
            null
        }
    }
}

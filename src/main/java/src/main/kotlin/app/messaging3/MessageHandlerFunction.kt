/*
 * Builds and consumes a lookup pipeline for a text query. Variant 1 reads a query from a TextValue
 * and sends it through the owner's LookupRepository client. It then runs the result through
 * mapping, validation, check, fallback and store stages and chains it into a new variant-0
 * instance. Variant 0 turns each resulting ItemList into a source: a ListItem is wrapped together
 * with the owner, and an EmptyItem maps to q90.z_2.b. The owner's c field must hold nested
 * ComponentHolder objects in the shape the casts expect.
 */
package app.messaging3

import androidx.appcompat.widget.x_2
import androidx.fragment.app.y_2
import app.api.LookupApi
import app.chain.ChainFunction
import app.di.ComponentHolder
import app.errors.ErrorFallback
import app.items.EmptyItem
import app.items.ItemList
import app.items.ListItem
import app.lookup.LookupRepository
import app.placeholder.PlaceholderItem
import app.query.LookupQuery
import app.request.LookupRequest
import app.store.OptionStore
import app.storefunctions.StoreFunction
import app.storefunctions.StoreMappingFunction
import app.transform.DelegatingFunction
import app.transform.ResponseCheck
import app.transform.ValidatorFunction
import app.validation.ResultValidator
import kotlin.jvm.internal.Lambda

class MessageHandlerFunction(
    @JvmField val owner: x_2?,
    @JvmField val variant: Int,
) : Lambda<Any?>(1),
    oa0.k_2<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val variant = this.variant
        val owner = this.owner
        when (variant) {
            0 -> {
                val d = o as ItemList
                // Any ItemList that is neither a ListItem nor an EmptyItem throws y_2(12).
                val source = if (d is ListItem) {
                    val callable = com.google.firebase.messaging.h_2(10, owner, d)
                    q90.p0_2(callable)
                } else {
                    if (d !is EmptyItem) {
                        throw y_2(12)
                    }
                    q90.z_2.b
                }
                return source
            }
            else -> {
                val a = o as TextValue
                // A null owner throws here. holder.primary must itself be a ComponentHolder whose
                // primary is the repository and whose secondary is a ResultValidator, or a
                // ClassCastException follows.
                val target = owner!!
                val holder = target.c as ComponentHolder
                val query = a.value
                val inner = holder.primary as ComponentHolder
                val repository = inner.primary as LookupRepository
                val client = repository.client
                val request = LookupRequest(LookupQuery(query))
                val lookup = (client.api as LookupApi).lookup(request)
                val mapper = DelegatingFunction(15, repository.responseMapper)
                // Each step takes the previous result, so the order is response mapping,
                // validation, ResponseCheck, then the ErrorFallback(16) step through m90.r_2, then
                // storing into holder.secondary's OptionStore.
                val mapped = r90.f_2(lookup, mapper, 1)
                val validator = ValidatorFunction(5, inner.secondary as ResultValidator)
                val validation = DelegatingFunction(6, validator)
                val validated = r90.f_2(mapped, validation, 1)
                val check = ResponseCheck.instance
                val checking = DelegatingFunction(7, check)
                val checked = r90.f_2(validated, checking, 1)
                val fallback = ErrorFallback(16)
                val recovered = m90.r_2(checked, fallback, null, 1)
                val storeFunction = StoreFunction(0, holder.secondary as OptionStore)
                val storeMapping = StoreMappingFunction(0, storeFunction)
                val stored = r90.f_2(recovered, storeMapping, 1)
                val handler = MessageHandlerFunction(target, 0)
                val chain = ChainFunction(19, handler)
                val source = p90.b_2(2, stored, chain)
                // The bound state mapper must be present.
                target.d as StateMapper
                val builder = da0.a_2<PlaceholderItem>()
                // Four copies of the shared PlaceholderItem.instance are collected, passed through
                // md.c_2.H and handed to source.y inside a PlaceholderState.
                for (index in 0 until 4) {
                    builder.add(PlaceholderItem.instance)
                }
                val placeholders = md.c_2.H(builder)
                return source.y(PlaceholderState(placeholders))
            }
        }
    }
}

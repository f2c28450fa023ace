/*
 * Narrows a product list to the profile's customer and returns one of three shapes, chosen by
 * mode. Mode 0 returns an OrderPair or NoOrderPair, mode 1 a plain list of digital cards, and any
 * other mode an OrderHolder or NoOrder. The return type is Any, so callers must cast.
 */
package app.profile.flow

import app.auth8.CardType
import app.auth8.Product
import app.model.NoOrder
import app.model.NoOrderPair
import app.model.OrderHolder
import app.model.OrderPair
import app.orders.OrderSelector
import com.selvenia.domain.jazz.data.profile.datasource.dto.ProfileDto

internal class ProfileOrderFilter(
    private val state: Repository,
    private val profile: ProfileDto,
    private val mode: Int,
) : (List<Product>) -> Any {

    /**
     * Fixes mode 1 and takes the profile before the state.
     */
    constructor(profile: ProfileDto, state: Repository) : this(state, profile, 1)

    override fun invoke(orders: List<Product>): Any {
        when (mode) {
            0 -> {
                val customerOrders = OrderSelector.forCustomer(profile.customerId, orders)
                val fallback = OrderSelector.fallbackOrder(customerOrders)
                val preferred = OrderSelector.preferredOrder(customerOrders)
                // NoOrderPair is returned only when both lookups are null, so a built pair may
                // still hold one null side.
                return if (fallback == null && preferred == null) {
                    NoOrderPair
                } else {
                    OrderPair(
                        OrderSelector.fallbackOrder(customerOrders),
                        OrderSelector.preferredOrder(customerOrders),
                    )
                }
            }
            1 -> {
                // Digital cards of this customer that are not excluded.
                val matching = ArrayList<Product>()
                // Input order is kept, and no match yields an empty list rather than a sentinel.
                for (order in orders) {
                    if (order.customerId == profile.customerId) {
                        if (order.type == CardType.DIGITAL && !state.excludedIds.contains(order.id)) {
                            matching.add(order)
                        }
                    }
                }
                return matching
            }
            else -> {
                val customerOrders = OrderSelector.forCustomer(profile.customerId, orders)
                // Preferred wins over fallback, so when both exist the preferred order is wrapped.
                val selected = OrderSelector.preferredOrder(customerOrders)
                    ?: OrderSelector.fallbackOrder(customerOrders)
                return if (selected == null) NoOrder else OrderHolder(selected)
            }
        }
    }
}

package ui.lambda

import kotlin.jvm.internal.Lambda

/**
 * Creates an [Item] with both values unset.
 */
object EmptyItemFactory : Lambda<Item>(0), Function0<Item> {

    override fun invoke(): Item {
        val view = Item(null, null)
        return view
    }
}

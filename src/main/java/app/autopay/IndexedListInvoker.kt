/*
 * Turns a one-argument function into a function of a list index. Invoking it with i reads
 * items[i], passes that element to action and returns action's result. Every kind value, including
 * values outside 0..20, takes the same path, so kind does not change the result.
 */
package app.autopay

class IndexedListInvoker(
    val action: Function1<Any?, Any?>,
    val items: List<Any?>,
    val kind: Int,
) : Function1<Int, Any?> {

    /**
     * The list lookup throws for an index outside items' bounds before action runs. For example,
     * with three items, i = 3 throws.
     */
    override fun invoke(i: Int): Any? {
        // Each branch, including else, does the same lookup and call. For example, kind 7 with i =
        // 2 returns action(items[2]).
        return when (kind) {
            0 -> action.invoke(items[i])
            1 -> action.invoke(items[i])
            2 -> action.invoke(items[i])
            3 -> action.invoke(items[i])
            4 -> action.invoke(items[i])
            5 -> action.invoke(items[i])
            6 -> action.invoke(items[i])
            7 -> action.invoke(items[i])
            8 -> action.invoke(items[i])
            9 -> action.invoke(items[i])
            10 -> action.invoke(items[i])
            11 -> action.invoke(items[i])
            12 -> action.invoke(items[i])
            13 -> action.invoke(items[i])
            14 -> action.invoke(items[i])
            15 -> action.invoke(items[i])
            16 -> action.invoke(items[i])
            17 -> action.invoke(items[i])
            18 -> action.invoke(items[i])
            19 -> action.invoke(items[i])
            20 -> action.invoke(items[i])
            else -> action.invoke(items[i])
        }
    }
}

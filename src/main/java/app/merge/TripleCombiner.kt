/*
 * Combines three untyped values by variant. Variant 0 casts them to lists and joins them in
 * argument order. Any other variant casts them to Booleans and returns true when at least one is
 * true.
 */
package app.merge

class TripleCombiner(val variant: Int) : (Any?, Any?, Any?) -> Any {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        return when (variant) {
            0 -> {
                val list = first as List<*>
                val list1 = second as List<*>
                val list2 = third as List<*>
                val combined = list + list1
                combined + list2
            }
            else -> {
                val flag = first as Boolean
                val flag1 = second as Boolean
                val flag2 = third as Boolean
                // All three casts run before this test, so any non-Boolean argument throws first.
                flag2 || flag1 || flag
            }
        }
    }

    companion object {
        // Concatenates three lists in order
        @JvmField
        val CONCAT_LISTS = TripleCombiner(0)

        // True when any of the three flags is set
        @JvmField
        val ANY_TRUE = TripleCombiner(1)
    }
}

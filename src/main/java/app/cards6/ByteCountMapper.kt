/*
 * Divides an integer by eight; every kind takes an identical branch.
 */
package app.cards6

/** Maps a size to an eighth of it. */
class ByteCountMapper(val transitions: AnimatedTransitions, val kind: Int) : (Int) -> Int {

    fun scaledOffset(value: Int): Int = when (kind) {
        // Integer division truncates toward zero: 20 gives 2, -20 gives -2.
        0 -> value / 8
        1 -> value / 8
        2 -> value / 8
        else -> value / 8
    }

    override fun invoke(arg: Int): Int = when (kind) {
        0 -> scaledOffset(arg)
        1 -> scaledOffset(arg)
        2 -> scaledOffset(arg)
        else -> scaledOffset(arg)
    }
}

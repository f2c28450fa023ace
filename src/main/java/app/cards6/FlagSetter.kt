package app.cards6

import app.navigation.t0_2

/** Kind 0 sets the builder's flag; other kinds accept a map and do nothing. */
class FlagSetter(val kind: Int) : (Any) -> Unit {

    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                val builder = arg as t0_2
                builder.a = true
            }
            else -> {
                arg as Map<*, *>
            }
        }
    }

    companion object {
        @JvmField
        val setFlag = FlagSetter(0)

        @JvmField
        val acceptMap = FlagSetter(1)
    }
}

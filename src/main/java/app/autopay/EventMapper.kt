/*
 * Converts one input object to another by an integer kind. The companion holds one shared instance
 * per kind, and invoke casts the input to the type its branch expects, so a wrong input type
 * throws ClassCastException. Kind 6, used by detailsMapper, matches no branch, so that mapper
 * always returns null.
 */
package app.autopay

import app.model11.BalanceType
import app.schedule.Category

class EventMapper(val kind: Int) : Function1<Any, Any?> {

    override fun invoke(o: Any): Any? {
        return when (kind) {
            0 -> {
                val v = Token((o as Handle).content)
                v
            }
            1 -> {
                // The cast only checks the type; the value is discarded and the result is always
                // AutoPayIdle.
                o as Empty
                AutoPayIdle
            }
            2 -> {
                o as Null
                AutoPayDone
            }
            3 -> {
                val w = o as ValueWrapper
                // FIRST is chosen only for CUSTOM_AMOUNT whose source is not ONCE_A_MONTH; for
                // example, CUSTOM_AMOUNT with ONCE_A_MONTH gives SECOND.
                if (w.wrapped.type == BalanceType.CUSTOM_AMOUNT &&
                    w.wrapped.source != Category.ONCE_A_MONTH
                ) Mode.FIRST else Mode.SECOND
            }
            4 -> {
                // The second flag is always false, whatever the input holds.
                PairFlags((o as FlagToggle).flag, false)
            }
            5 -> {
                SingleFlag((o as FlagSetting).flag)
            }
            else -> null
        }
    }

    companion object {
        @JvmField
        val selectAmountMapper = EventMapper(0)
        @JvmField
        val confirmMapper = EventMapper(1)
        @JvmField
        val stateMapper = EventMapper(2)
        @JvmField
        val amountStateMapper = EventMapper(3)
        @JvmField
        val recurringMapper = EventMapper(4)
        @JvmField
        val dateMapper = EventMapper(5)
        @JvmField
        val detailsMapper = EventMapper(6)
    }
}

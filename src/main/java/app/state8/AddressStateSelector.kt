/*
 * Picks a value or a fixed action from an address message by kind; the companion holds one shared
 * instance per kind.
 */
package app.state8

import annotation.values.MapValue
import kotlin.jvm.internal.Lambda

class AddressStateSelector(
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    companion object {
        /**
         * The passThrough instances, kinds 0 to 2, return the inverted enabled or flag field of
         * their message.
         */
        @JvmField
        val passThroughO = AddressStateSelector(0)
        @JvmField
        val passThroughR = AddressStateSelector(1)
        @JvmField
        val passThroughI = AddressStateSelector(2)
        /**
         * The negate instances, kinds 3 to 5, ignore their argument and return NoneState,
         * ClearAction or ReloadAction.
         */
        @JvmField
        val negateFirst = AddressStateSelector(3)
        @JvmField
        val negateSecond = AddressStateSelector(4)
        @JvmField
        val negateThird = AddressStateSelector(5)
        @JvmField
        val routeByState = AddressStateSelector(6)
        @JvmField
        val emptyAlways = AddressStateSelector(7)
    }

    override fun invoke(msg: Any?): Any? {
        return when (kind) {
            0 -> {
                val actionMsg = msg as LabeledFlag
                val enabled = actionMsg.enabled
                !enabled
            }
            1 -> {
                val actionMsg = msg as FlaggedText
                val enabled = actionMsg.enabled
                !enabled
            }
            2 -> {
                val actionMsg = msg as LabeledFlag2
                val flag = actionMsg.flag
                !flag
            }
            3 -> NoneState
            4 -> ClearAction
            5 -> ReloadAction
            6 -> {
                // Default mode gives a key state with a fresh MapValue, alternate mode one with
                // null, and any other mode throws y_2(12).
                val actionMsg = msg as BaseMode
                when (actionMsg) {
                    Mode.DEFAULT -> KeyState(MapValue())
                    Mode.ALTERNATE -> KeyState(null)
                    else -> throw androidx.fragment.app.y_2(12)
                }
            }
            else -> {
                // Kind 7, the emptyAlways instance, and any other kind return the config's id.
                val actionMsg = msg as ClientConfig
                actionMsg.id
            }
        }
    }
}

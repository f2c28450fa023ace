/*
 * Builds edit-name screen values from a context argument, with kind choosing the value. Kind 0
 * makes a holder with no validator, kind 1 makes an initial empty, writable subtitle label, and
 * any other kind makes a key holder chosen by the context's KindBase.
 */
package app.editaccount

import annotation.values.MapValue
import app.io2.LabeledConfig
import app.io2.SubtitleLabel
import app.text.TextFactory

class EditAccountNameFactory(val kind: Int) : Function1<Any?, Any?> {
    companion object {
        /**
         * One shared instance per kind; any kind above 1 behaves like SAVER.
         */
        val VALIDATOR = EditAccountNameFactory(0)
        val INITIAL_STATE = EditAccountNameFactory(1)
        val SAVER = EditAccountNameFactory(2)

    }

    override fun invoke(context: Any?): Any? {
        return when (kind) {
            0 -> {
                with(context as UnsetContext) {
                    ValueHolder(
                        rawValidator = null
                    )
                }
            }
            1 -> {
                with(context as EmptyContext) {
                    ValueHolder2(
                        value = LabeledConfig(
                            string = TextFactory.create(""),
                            style = SubtitleLabel,
                            writable = true,
                        )
                    )
                }
            }
            else -> {
                // SINGLE yields an empty MapValue while MULTI yields no map; every branch casts
                // context and throws ClassCastException when it is a different type.
                when (context as KindBase) {
                    SINGLE -> {
                        KeyHolder(mapValue = MapValue())
                    }
                    MULTI -> {
                        KeyHolder(mapValue = null)
                    }
                }
            }
        }
    }
}

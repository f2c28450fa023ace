/*
 * Maps a Boolean by kind: kind 0 gives Empty for true and Success for false, and any other kind
 * gives Enabled or Disabled.
 */
package app.flow11

import app.toggle.Disabled
import app.toggle.Enabled

class ToggleResultAdapter(private val kind: Int, private val param: Any?) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val value = input as Boolean
                (param as SourceHolder).javaClass
                if (value) Empty else Success
            }

            else -> {
                val value = input as Boolean
                (param as Fetcher).javaClass
                if (value) Enabled else Disabled
            }
        }
    }
}

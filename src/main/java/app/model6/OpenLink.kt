/*
 * Tags the given Setting with a string from CheckUtils.decodeWithKeys, keyed by two independent
 * seed reads.
 */
package app.model6

import app.reflect2.CheckUtils
import app.reflect2.SeedProvider
import app.util3.Objects2

object OpenLink : (Setting) -> Unit {
    override fun invoke(setting: Setting) {
        val msg = SeedProvider.getSeedInt()
        val c = SeedProvider.getSeedInt()
        // This equals msg xor 0x3452, and the json line below likewise equals c xor 0x503.
        val msg_params = (13394.inv() and msg) or (msg.inv() and 0x3452)
        val json = (c or 0x503) and (c.inv() or 1283.inv())
        Objects2.tag(
            setting,
            CheckUtils.decodeWithKeys(
                "",
                msg_params.toShort(),
                json.toShort()
            )
        )
    }
}

/*
 * Prefixes the session id with a string from AppBootstrap.decodeStringTable. Its two keys come
 * from two RandomSource2 draws: the first equals the complement of seed xor 0x59b7, and the second
 * is xored with a mask.
 */
package app.core

import app.reflect2.AppBootstrap
import app.reflect2.RandomSource2

class TriggerIdLabelTwo(
    private val session: SessionData,
) : () -> String {
    override fun invoke(): String {
        val seed = RandomSource2.nextInt()
        return StringBuilder(
            AppBootstrap.decodeStringTable(
                "",
                ((seed or 0xffffa648.toInt()) and (seed.inv() or (-22968).inv())).toShort(),
                (RandomSource2.nextInt() xor 0xffff8e26.toInt()).toShort(),
            )
        ).append(session.id).toString()
    }
}

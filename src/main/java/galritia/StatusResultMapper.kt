/*
 * Turns a status option into a StatusResult around one of three responses. An EmptyOption gives an
 * AccountRef with text from Zk.VM, and an enabled BoolOption gives an AccountRef whose text is
 * built one character per loop pass. Every other option, including a disabled BoolOption, gives a
 * NamedMapValue built around BooleanPayload(true).
 */
package galritia

import actionmapping.BoolOption
import actionmapping.EmptyOption
import actionmapping.Option
import androidx.activity.b_2
import annotation.values.AccountRef
import annotation.values.NamedMapValue
import annotation.values.ResponseOptions
import app.payloads.BooleanPayload
import app.reflect2.Qh
import app.reflect2.YG
import app.reflect2.YM
import app.reflect2.ZO
import app.reflect2.Zk
import app.reflect2.kC
import app.reflect2.mk_2
import app.reflect2.uy_2

/**
 * Maps a status option to the result the screen acts on.
 */
val ctaOption: (Option) -> StatusResult = { option ->
    val result: ResponseOptions
    if (option is EmptyOption) {
        val seed = uy_2.hM()
        val seed2 = uy_2.hM()
        val text = Zk.VM(
            "",
            ((seed or 0xffff854a.toInt()) and (seed.inv() or (-31414).inv())).toShort(),
            (((-24750).inv() and seed2) or (seed2.inv() and 0x60ad.inv())).toShort(),
        )
        result = AccountRef(text, false, null, 6)
    } else if (option is BoolOption && option.enabled) {
        val base: Int = (ZO.hM() xor 0xffffd65d.toInt()).toShort().toInt()
        val seed = ZO.hM()
        val step: Int = ((seed or 0xffffcdd1.toInt()) and (seed.inv() or (-12847).inv())).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = kC("")
        var index = 0
        while (cursor.xC()) {
            val code = cursor.KC()
            val qh = Qh.hM(code)
            val value = app.context3.Ih(code)
            // (base and base) + (base or base) equals 2 * base, so each mask is a table entry
            // XORed with 2 * base + index * step, and the table index wraps by its size.
            val mask = YM.hM[index % YM.hM.size] xor ((base and base) + (base or base) + index * step)
            codes[index] = qh.xh((mask and value) + (mask or value))
            // (a and b) + (a or b) equals a + b, here and in the line above, so this is index + 1;
            // for index 2, 0 + 3 gives 3.
            index = (index and 1) + (index or 1)
        }
        // index ends equal to the number of loop passes, so only the filled slots of codes become
        // text.
        result = AccountRef(String(codes, 0, index), false, null, 6)
    } else {
        val payload = BooleanPayload(true)
        val map = b_2.u(mk_2.hM("", (YG.hM() xor 0xffffb216.toInt()).toShort()), payload)
        result = NamedMapValue(map)
    }
    StatusResult(result)
}

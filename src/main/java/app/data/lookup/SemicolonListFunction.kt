package app.data.lookup

import app.account5.FormatHelper
import app.reflect2.ZO
import app.reflect2.wk_2

/** Joins strings longer than one character with a fixed prefix and a trailing ';'. */
internal object SemicolonListFunction : (String) -> String {
    override fun invoke(s: String): String {
        if (s.length > 1) {
            val first = (ZO.hM() xor 0xffffd646.toInt()).toShort()
            val second = ZO.hM()
            return FormatHelper.join(
                wk_2.QA("", first, (((-4762).inv() and second) or (second.inv() and 0x1299.inv())).toShort()),
                s,
                ';'
            )
        }
        return s
    }
}

/*
 * Builds the consent screen's ConsentContent from a CustomerName. The title depends on whether the
 * name is known, the body text is fixed, and the enabled value is read from the descriptor's
 * flags.
 */
package app.consent

import app.customer.CustomerName
import app.customer.NameKnown
import app.customer.NameUnknown
import app.savings.ConsentDescriptor
import app.text.textSpec
import com.selvenia.android.R
import app.reflect2.Gk
import app.reflect2.YG

class ConsentScreenState(private val holder: ConsentDescriptor) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val e = p as CustomerName
        val hM1 = YG.hM()
        // The flag key is computed at run time from YG.hM(), and false is passed as the second
        // argument.
        val enabled = holder.flags.isEnabled(
            Gk.xM("", ((hM1 or 0xffffd1a6.toInt()) and (hM1.inv() or (-11866).inv())).toShort()),
            false
        )
        val title = when {
            e == NameUnknown -> textSpec(R.string.savings_consent_title_without_name)
            // The known name is the only format argument, and any other CustomerName subtype
            // throws NoWhenBranchMatchedException.
            e is NameKnown -> textSpec(R.string.savings_consent_title, args = listOf(e.name))
            else -> throw NoWhenBranchMatchedException()
        }
        val body = textSpec(R.string.savings_consent_body)
        return ConsentContent(title, body, enabled)
    }
}

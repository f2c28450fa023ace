/*
 * Turns a disclosures result into a FooterLoaded result, acting as a bound function reference
 * whose receiver is an OpenAccountSteps. The receiver's repository function converts the loaded
 * disclosure text and links, and they are packed with a lender icon into the footer.
 */
package app.invest

import androidx.fragment.app.y_2
import app.accounts.dto.AccountOpeningDisclosuresResult
import app.accounts.dto.DisclosuresLoaded
import app.accounts.dto.NoDisclosures
import app.messaging4.ResolvedEndpoint
import app.invest.OpenAccountSteps
import app.icons.MarkerMeta
import com.selvenia.android.R
import kotlin.jvm.internal.FunctionReferenceImpl

class FooterResultMapper(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (AccountOpeningDisclosuresResult) -> FooterLoaded {
    override fun invoke(
        result: AccountOpeningDisclosuresResult
    ): FooterLoaded {
        val receiver = this.receiver as OpenAccountSteps
        var footer: ResolvedEndpoint? = null
        // NoDisclosures skips mapping and yields FooterLoaded with a null footer. Any result type
        // other than DisclosuresLoaded is thrown.
        if (result != NoDisclosures) {
            if (result !is DisclosuresLoaded) {
                throw y_2(12)
            }
            val disclosures = result.disclosures
            val disclosureText = disclosures.disclosureText
            val textMapper = receiver.repository
            val disclosure = textMapper(disclosureText)
            val bankingHyperlink = disclosures.bankingHyperlink
            // Only the banking link is optional; when it is absent it stays null instead of being
            // mapped.
            val banking = if (bankingHyperlink != null) textMapper(bankingHyperlink) else null
            val fdic = textMapper(disclosures.fdicHyperlink)
            val marker = MarkerMeta(R.drawable.ic_equal_oppurtunity_lender)
            footer = ResolvedEndpoint(disclosure, banking, fdic, marker)
        }
        return FooterLoaded(footer)
    }
}

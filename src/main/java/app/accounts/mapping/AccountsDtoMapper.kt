/*
 * Converts account DTOs into domain results through one Function1 whose integer kind picks the
 * conversion. The caller builds an instance with a kind and a receiver mapper, then passes a DTO,
 * a list or a throwable to invoke. Kinds 0 to 3 copy disclosure text fields into result wrappers.
 * Kind 4 turns a failure into an error state, kind 5 totals savings accounts, and every other kind
 * converts application DTOs using the receiver's date formatter. The receiver must be of the type
 * each kind casts it to, or invoke throws.
 */
package app.accounts.mapping

import app.model5.AccountApplication
import app.model5.AccountOpeningDisclosures
import app.model5.AccountOpeningDisclosuresResult
import app.model5.AccountOpeningDisclosuresWithoutInvest
import app.model5.AccountOpeningDisclosuresWithoutInvestResult
import app.model5.AccountsDisclosures
import app.model5.AccountsDisclosuresResult
import app.model5.AccountsDisclosuresWithoutInvest
import app.model5.AccountsDisclosuresWithoutInvestResult
import app.model5.ErrorState
import app.model5.Event2
import app.model5.JointAccount
import app.model5.Snapshot
import app.model5.TrackItem

import com.selvenia.poc.domain.accounts.data.source.dto.AccountOpeningDisclosuresDto
import com.selvenia.poc.domain.accounts.data.source.dto.AccountOpeningDisclosuresWithoutInvestDto
import com.selvenia.poc.domain.accounts.data.source.dto.AccountsDisclosuresDto
import com.selvenia.poc.domain.accounts.data.source.dto.AccountsDisclosuresWithoutInvestDto
import com.selvenia.poc.domain.accounts.data.source.dto.ApplicationDto
import com.selvenia.poc.domain.accounts.data.source.dto.SavingsAccountDto

import app.account2.AccountMapper
import app.account2.AccountsDisclosuresMapper
import app.account2.AccountsErrorMapper
import app.account2.AmountConverter
import app.account2.ProviderHolder
import app.account2.SavingsSummaryMapper

import app.reflect2.KeyProvider
import app.reflect2.StringCipher

import app.datetime2.DateParser

import java.util.TimeZone

/**
 * Function object that runs one of several DTO-to-domain mappings, chosen by [kind],
 * on behalf of the mapper passed as receiver.
 */
class AccountsDtoMapper(@JvmField val kind: Int, receiver: Any?) : Function1<Any?, Any?> {
    /**
     * Used only by the casts in invoke: kinds 0 to 5 check its type, and the default branch also
     * reads its dateFormatter.
     */
    private val receiver: Any? = receiver

    /**
     * Both the argument and the receiver are cast unchecked for each kind, so a mismatched pair
     * fails with ClassCastException rather than returning null.
     */
    override fun invoke(it: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val v = it as AccountOpeningDisclosuresDto
                this.receiver as AccountMapper
                // The invest disclosure is carried over with the primary and secondary ones; kind
                // 1 builds the same shape without it.
                AccountOpeningDisclosuresResult(
                    AccountOpeningDisclosures(v.primaryDisclosure, v.secondaryDisclosure, v.investDisclosure)
                )
            }
            1 -> {
                val v = it as AccountOpeningDisclosuresWithoutInvestDto
                this.receiver as AccountMapper
                AccountOpeningDisclosuresWithoutInvestResult(
                    AccountOpeningDisclosuresWithoutInvest(v.primaryDisclosure, v.secondaryDisclosure)
                )
            }
            2 -> {
                val v = it as AccountsDisclosuresDto
                this.receiver as AccountsDisclosuresMapper
                // Kinds 2 and 3 mirror kinds 0 and 1 field for field but require an
                // AccountsDisclosuresMapper receiver and produce the accounts variants.
                AccountsDisclosuresResult(
                    AccountsDisclosures(v.primaryDisclosure, v.secondaryDisclosure, v.investDisclosure)
                )
            }
            3 -> {
                val v = it as AccountsDisclosuresWithoutInvestDto
                this.receiver as AccountsDisclosuresMapper
                AccountsDisclosuresWithoutInvestResult(
                    AccountsDisclosuresWithoutInvest(v.primaryDisclosure, v.secondaryDisclosure)
                )
            }
            4 -> {
                it as Throwable
                this.receiver as AccountsErrorMapper
                // Nothing from the throwable is copied, so every failure yields the same state: an
                // empty first list plus the Event2 and TrackItem classes.
                ErrorState(emptyList(), listOf(Event2::class, TrackItem::class))
            }
            5 -> {
                // An empty list yields zero totals and an empty type set. Duplicate account types
                // collapse, so two accounts of one type and one of another give a set of two.
                val v = it as List<SavingsAccountDto>
                this.receiver as SavingsSummaryMapper
                // Totals of balance and year-to-date interest, plus the distinct account types
                Snapshot(
                    v.sumOf { AmountConverter.toCents(it.currentBalance) },
                    v.sumOf { AmountConverter.toCents(it.interestYearToDate) },
                    v.map { it.accountType }.toSet()
                )
            }
            else -> {
                val v = it as List<ApplicationDto>
                // Any kind not matched above lands here, so the receiver must be a ProviderHolder.
                val r = this.receiver as ProviderHolder
                v.map { dto ->
                    val applicationId = dto.applicationId
                    val expiryDate = dto.expiryDate
                    val key = KeyProvider.key()
                    // Expiry dates are parsed in a fixed time zone
                    val timeZone: TimeZone = TimeZone.getTimeZone(
                        StringCipher.decode(
                            "",
                            ((-23357).inv() and key or (key.inv() and 0x5b3c.inv())).toShort(),
                            (KeyProvider.key() xor 0xffffb791.toInt()).toShort()
                        )
                    )
                    // The expiry string is parsed with the holder's formatter into epoch
                    // milliseconds in the zone built just above.
                    val expiry = DateParser.parseToEpochMillis(r.dateFormatter, expiryDate, timeZone)
                    val jointAccount = dto.jointAccount
                    // Applications without a joint account keep a null joint field instead of an
                    // empty JointAccount.
                    val joint = if (jointAccount != null) {
                        JointAccount(jointAccount.accountId, jointAccount.accountLastFour)
                    } else {
                        null
                    }
                    // The output keeps the input order, with one application per DTO.
                    AccountApplication(applicationId, expiry, joint)
                }
            }
        }
    }

}

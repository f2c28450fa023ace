/*
 * Turns an accounts use-case result into the select-account screen's result: an error becomes
 * NoAccounts, and a success becomes a list of entries built only from the selectable accounts.
 * Each entry carries the account id, a name value chosen by the account type's ordinal, and a
 * label whose balance text is formatted with a value computed from the account code.
 * SelectAccountLambda's third branch wraps it in a FunctionWrapper and applies it through a
 * MapOperator.
 */
package app.actions

import accounts.JazzAccount

import com.launchdarkly.sdk.m_2
import com.selvenia.android.R

import format.TextFactory

import app.reflect2.Ck
import app.reflect2.YG
import app.reflect2.mk_2
import app.reflect2.xM

import app.style5.FieldMode
import app.style5.LabelStyle

import app.clause.Section
import app.clause.TextSpec

import time.TimeSource

import usecase.GetJazzAccountsResult

class AccountsResultMapper : (GetJazzAccountsResult) -> SelectAccountContract.Result {
    override fun invoke(p1: GetJazzAccountsResult): SelectAccountContract.Result {
        return when (p1) {
            // Error is matched as a single value rather than by type, so it maps straight to
            // NoAccounts with no account data.
            GetJazzAccountsResult.Error -> SelectAccountContract.Result.NoAccounts
            is GetJazzAccountsResult.Success -> {
                // Accounts is returned even when filtering leaves nothing, so an empty list here
                // is distinct from NoAccounts.
                SelectAccountContract.Result.Accounts(
                    accounts = (p1.data as Iterable<JazzAccount>)
                        .filter { record -> record.isSelectable }
                        .map { record ->
                            val scope: m_2 = TimeSource.Companion
                            // Computed for each record from its code and passed as the second
                            // argument when the balance is formatted below.
                            val snapshot = scope.b(record.code)
                            // Only ordinals 0 and 1 are handled; any other type ordinal throws
                            // NoWhenBranchMatchedException and aborts the mapping of the whole
                            // list.
                            val tracker = when (record.type.ordinal) {
                                0 -> {
                                    val seed = YG.hM()
                                    val seed2 = YG.hM()
                                    // The two shorts come from separate YG.hM calls, each combined
                                    // with its own fixed mask, and whatever mk_2.UA returns
                                    // becomes the entry name.
                                    mk_2.UA("",
                                        ((seed or 0xfffff5ad.toInt()) and (seed.inv() or (-2643).inv())).toShort(),
                                        ((seed2 or 0xffff899d.toInt()) and (seed2.inv() or (-30307).inv())).toShort())
                                }
                                1 -> {
                                    val first = (xM.hM() xor 0xffff9958.toInt()).toShort()
                                    val seed = xM.hM()
                                    Ck.oA("", first,
                                        ((seed or 0xffffed4f.toInt()) and (seed.inv() or (-4785).inv())).toShort())
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // The balance section supplies exactly one formatted argument to the
                            // balance format resource.
                            AccountEntry(
                                id = record.id,
                                name = tracker,
                                label = LabelStyle(
                                    name = TextSpec(record.displayName),
                                    amount = FieldMode.Enabled,
                                    balance = Section(
                                        template = R.string.jazz_payment_accounts_current_balance_format,
                                        amount = listOf(TextFactory.format(record.balance, snapshot, null))
                                    )
                                )
                            )
                        }
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}

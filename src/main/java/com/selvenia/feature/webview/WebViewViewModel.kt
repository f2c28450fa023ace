/*
 * Turns a web view path into a refresh operation and drives the web view's loading and error
 * state. refresh compares the path against decoded literals, a string resource and
 * WebViewPaths.PROFILE_SYNC in a fixed order, exact equality first and substring checks after. The
 * first branch that matches picks which repositories to combine, and a path that matches nothing
 * gives qIV.EB(). bind sends incoming intents through IntentBinder and then StateStore, where the
 * reducer folds them into WebViewState. The path literals are rebuilt on every call, either by the
 * decoder classes or by decodeLiteral, with keys taken from the Source objects.
 */
package com.selvenia.feature.webview

import android.net.Uri
import com.selvenia.base.di.BuildConfigFlavor
import java.util.concurrent.Callable
import javax.inject.Inject
import zs.AuthService
import zs.BaseViewModel
import zs.CodePointCodec
import zs.CodePointIterator
import zs.DefaultStringDecoder
import zs.IntentBinder
import zs.IntentHandler
import zs.IntentLogger
import zs.KeyTable
import zs.KeyedStringDecoder
import zs.LiteralDecoder
import zs.LoadFailed
import zs.LoadingStarted
import zs.Logger
import zs.MarcusDepositRepository
import zs.MarcusInvestAccountsRepository
import zs.MarcusInvestAlertsRepository
import zs.MarcusLoansRepository
import zs.MaskSource
import zs.NonceSource
import zs.OffsetSource
import zs.PadSource
import zs.PairKeyDecoder
import zs.ProfileRepository
import zs.Reducer
import zs.SaltSource
import zs.SavingsExternalAccountsRepository
import zs.SeedSource
import zs.ShiftSource
import zs.StateStore
import zs.StringsResources
import zs.SymbolDecoder
import zs.TIV
import zs.TextDecoder
import zs.TransactionRepository
import zs.TweakSource
import zs.UserAccountRepository
import zs.WebViewIntent
import zs.WebViewPaths
import zs.WebViewState
import zs.qIV

class WebViewViewModel
@Inject constructor(
    @param:BuildConfigFlavor val buildFlavor: String,
    private val marcusLoansRepository: MarcusLoansRepository,
    private val marcusDepositRepository: MarcusDepositRepository,
    private val profileRepository: ProfileRepository,
    private val authService: AuthService,
    private val transactionRepository: TransactionRepository,
    private val savingsExternalAccountsRepository: SavingsExternalAccountsRepository,
    private val marcusInvestAlertsRepository: MarcusInvestAlertsRepository,
    private val marcusInvestAccountsRepository: MarcusInvestAccountsRepository,
    private val userAccountRepository: UserAccountRepository,
    private val stringResources: StringsResources,
) : BaseViewModel() {
    // A Callable rather than a stored state, so each call to StateStore.connect can get its own
    // fresh WebViewState.
    private val initialState: Callable<WebViewState> = Callable { WebViewState() }

    // LoadingStarted sets isLoading and clears hasError. LoadFailed sets hasError but leaves
    // isLoading as it was. Any other intent returns the same state object unchanged.
    private val reducer: Reducer<WebViewState, WebViewIntent, WebViewState> =
        Reducer { state, intent ->
            when (intent) {
                is LoadingStarted -> state.copy(isLoading = true, hasError = false)
                is LoadFailed -> state.copy(hasError = true)
                else -> state
            }
        }

    fun refresh(path: String): qIV {
        // The path is appended to a decoded prefix for the debug log. The prefix key is recomputed
        // from SaltSource on each call.
        Logger.debug(TextDecoder.decode("", (SaltSource.value() xor 0xf97b).toShort()) + path + "")
        // The when branches are tried top to bottom and only the first match runs. An
        // exact-equality branch therefore wins over a later contains branch that the same path
        // would also satisfy. Inside each branch, || stops at the first equal literal, so later
        // literals are not decoded.
        val refreshCompletable: qIV = when {
            // Each key is an Int from a Source, XORed with a constant and then cut to a Short.
            // That keeps only the low 16 bits, so the Int that decodeLiteral sees lies between
            // -32768 and 32767.
            path == decodeLiteral("", (SeedSource.value() xor 0xb884).toShort()) { c, i, k -> c + (k[0] xor i) } ||
                path == WebViewPaths.PROFILE_SYNC.path ||
                path == decodeLiteral("", (MaskSource.value() xor 0x0a93).toShort()) { c, i, k ->
                    c - (k[0] + k[0] + i)
                } ||
                path == decodeLiteral("", (PadSource.value() xor 0xd7ba).toShort()) { c, i, k -> c - (k[0] + i) } ||
                path == SymbolDecoder.decode("", (SeedSource.value() xor 0xdd00).toShort()) ||
                path == decodeLiteral(
                    "",
                    (TweakSource.value() xor 0x9077).toShort(),
                    (TweakSource.value() xor 0xb386).toShort(),
                ) { c, i, k -> c - (k[0] + i) + k[1] } -> {
                // All six alternatives in this branch, PROFILE_SYNC among them, share the savings
                // refresh.
                refreshSavings()
            }
            path == decodeLiteral(
                "",
                (MaskSource.value() xor 0x6bf1).toShort(),
                (MaskSource.value() xor 0x7d67).toShort(),
            ) { c, i, k -> c + ((i * k[1]) xor k[0]) } ||
                path == decodeLiteral(
                    "",
                    (SeedSource.value() xor 0xd15e).toShort(),
                    (SeedSource.value() xor 0x9587).toShort(),
                ) { c, i, k -> k[0] + i + c + k[1] } ||
                path == decodeLiteral("", (MaskSource.value() xor 0x6b57).toShort()) { c, i, k -> c - (k[0] xor i) } -> {
                // Loans are paired with the user account through Fzi.
                marcusLoansRepository.observeLoans()
                    .Fzi(userAccountRepository.observeUserAccount())
            }
            // A path equal to this literal, or to either literal in the later qIV.EB() branch, is
            // caught before the contains branches below can see it.
            path == LiteralDecoder.decode(
                "",
                (MaskSource.value() xor 0x303f).toShort(),
                (MaskSource.value() xor 0x5023).toShort(),
            ) -> qIV.EB()
            path == TextDecoder.decode(
                "",
                (ShiftSource.value() xor 0xebb8).toShort(),
                (ShiftSource.value() xor 0xb26b).toShort(),
            ) -> {
                // Four sources are passed to qIV.QA here: the profile, observed with the flag
                // true, plus deposits, loans and transactions.
                qIV.QA(
                    profileRepository.observeProfile(true),
                    marcusDepositRepository.observeDeposits(),
                    marcusLoansRepository.observeLoans(),
                    transactionRepository.observeTransactions(),
                )
            }
            // This literal comes from a string resource rather than a decoder, so it follows
            // whatever value the app's resources hold.
            path == stringResources.getString(R.string.edit_profile_path) -> {
                profileRepository.observeProfile(true)
            }
            path == DefaultStringDecoder.decode("", (PadSource.value() xor 0x8a9f).toShort()) ||
                path == LiteralDecoder.unpack(
                    "",
                    (SaltSource.value() xor 0xf4da).toShort(),
                    (SaltSource.value() xor 0xdb5d).toShort(),
                ) ||
                path == SymbolDecoder.decode(
                    "",
                    (PadSource.value() xor 0xbfae).toShort(),
                    (PadSource.value() xor 0xf9bc).toShort(),
                ) ||
                path == LiteralDecoder.restore(
                    "",
                    (TweakSource.value() xor 0xebf6).toShort(),
                    (TweakSource.value() xor 0xafe3).toShort(),
                ) ||
                path == decodeLiteral("", (OffsetSource.value() xor 0xdb22).toShort()) { c, i, k ->
                    c + (k[0] + k[0] + i)
                } -> {
                savingsExternalAccountsRepository.observeSavings()
            }
            path == KeyedStringDecoder.decode("", (NonceSource.value() xor 0x22ef).toShort()) ||
                path == KeyedStringDecoder.unpack("", (TweakSource.value() xor 0xba9a).toShort()) -> {
                qIV.EB()
            }
            path.contains(
                decodeLiteral("", (MaskSource.value() xor 0x5e71).toShort()) { c, i, k ->
                    c - (k[0] + k[0] + k[0] + i)
                },
            ) ||
                path.contains(
                    decodeLiteral("", (SaltSource.value() xor 0xd05c).toShort()) { c, i, k -> (k[0] xor i) + c },
                ) -> {
                // For each profile emission, the deposit id is taken from the path and the
                // profile's id is paired with it.
                profileRepository.observeProfileState().nZJ { profile ->
                    val depositId =
                        path.substringAfter(DefaultStringDecoder.decode("", (SaltSource.value() xor 0xb0dc).toShort()))
                    marcusDepositRepository.observeDeposits()
                        .Jzi(marcusDepositRepository.observeDepositsFor(depositId, profile.id()))
                }
            }
            path.contains(
                decodeLiteral("", (OffsetSource.value() xor 0xb4ef).toShort()) { c, i, k -> c - (k[0] + k[0] + i) },
            ) -> {
                // Either this marker or the next decoded fragment sends the path to the
                // single-account branch.
                val hasAccountMarker =
                    path.contains(DefaultStringDecoder.unpack("", (SeedSource.value() xor 0xb9eb).toShort()))
                val fallbackEntityId = ""
                // This query-parameter name is shared by the two branches that read an entity id
                // from the path.
                val entityIdKey = SymbolDecoder.decode("", (MaskSource.value() xor 0x4d3b).toShort())
                if (hasAccountMarker ||
                    path.contains(
                        decodeLiteral(
                            "",
                            (SeedSource.value() xor 0xc070).toShort(),
                            (SeedSource.value() xor 0xcbd0).toShort(),
                        ) { c, i, k -> c - (k[0] + i) + k[1] },
                    )
                ) {
                    // getQueryParameter gives null when the parameter is absent, and the fallback
                    // id is used instead. Uri.getQueryParameter throws for a path that parses as
                    // an opaque URI.
                    val updatedTransfer = Uri.parse(path).getQueryParameter(entityIdKey) ?: fallbackEntityId
                    // The id that observeAccount emits, not the id parsed from the path, is what
                    // fetchAccount receives.
                    marcusInvestAccountsRepository.observeAccount(updatedTransfer)
                        .nZJ { accountIdentifier -> marcusInvestAccountsRepository.fetchAccount(accountIdentifier) }
                } else if (path.contains(
                        PairKeyDecoder.decode(
                            "",
                            (ShiftSource.value() xor 0xce81).toShort(),
                            (ShiftSource.value() xor 0xb7f3).toShort(),
                        ),
                    ) ||
                    path.contains(
                        decodeLiteral(
                            "",
                            (TweakSource.value() xor 0xc9a1).toShort(),
                            (TweakSource.value() xor 0xbe7f).toShort(),
                        ) { c, i, k -> k[0] + i + c + k[1] },
                    ) ||
                    path.contains(KeyedStringDecoder.restore("", (SeedSource.value() xor 0xb7f7).toShort()))
                ) {
                    // This id is parsed again here with the same key and fallback as the
                    // single-account branch.
                    val destinationEntityId = Uri.parse(path).getQueryParameter(entityIdKey) ?: fallbackEntityId
                    // Three sources go to qIV.KP: the latest transaction, all accounts, and the
                    // destination account, whose record fetch is passed through fwi.
                    qIV.KP(
                        transactionRepository.observeLatestTransaction(),
                        marcusInvestAccountsRepository.observeAccounts(),
                        marcusInvestAccountsRepository.observeAccount(destinationEntityId)
                            .nZJ { marcusInvestAccountsRepository.fetchAccountRecord(it).fwi() },
                    ).nzi {
                        // Each error that reaches nzi is logged after a decoded prefix.
                        Logger.error(
                            decodeLiteral("", (SaltSource.value() xor 0x8bc5).toShort()) { c, i, k ->
                                c + (k[0] xor i)
                            } + it,
                        )
                    }
                } else if (path.contains(
                        decodeLiteral(
                            "",
                            (ShiftSource.value() xor 0xd127).toShort(),
                            (ShiftSource.value() xor 0xdab9).toShort(),
                        ) { c, i, k ->
                            c + (KeyTable.VALUES[i % KeyTable.VALUES.size].toInt() xor (k[0] + k[0] + i * k[1]))
                        },
                    )
                ) {
                    // An authenticated session combines accounts with alerts. Otherwise the branch
                    // yields qIV.EB() and no repository is touched.
                    authService
                        .observeAuthState()
                        .nZJ { authenticated ->
                            if (authenticated) {
                                marcusInvestAccountsRepository.observeAccounts()
                                    .Jzi(marcusInvestAlertsRepository.observeAlerts())
                            } else {
                                qIV.EB()
                            }
                        }
                } else {
                    // The default for this contains branch is the same auth gate as above, but it
                    // loads accounts only.
                    authService
                        .observeAuthState()
                        .nZJ { authenticated ->
                            if (authenticated) {
                                marcusInvestAccountsRepository.observeAccounts()
                            } else {
                                qIV.EB()
                            }
                        }
                }
            }
            else -> qIV.EB()
        }
        // Every branch result, including the unmatched qIV.EB(), goes through Hzi with a lambda
        // that yields qIV.EB().
        return refreshCompletable.Hzi { qIV.EB() }
    }

    // This is shared by the first when branch and combines deposits, all transactions, savings
    // transactions and the user account.
    private fun refreshSavings(): qIV =
        qIV.QA(
            marcusDepositRepository.observeDeposits(),
            transactionRepository.observeTransactions(),
            transactionRepository.observeSavingsTransactions(),
            userAccountRepository.observeUserAccount(),
        )

    fun bind(intents: TIV<WebViewIntent>): TIV<WebViewState> {
        val boundIntents =
            bindIntents(intents)
        // Intents go through bindIntents before StateStore.connect, so the handler is attached
        // before the reducer sees any intent. IntentLogger is passed along with them.
        return StateStore.connect(boundIntents, initialState, reducer, IntentLogger)
    }

    private fun bindIntents(intents: TIV<WebViewIntent>): TIV<WebViewIntent> {
        // The view model is passed both as the binding target and to the IntentHandler it builds.
        return IntentBinder.bindTo(this, intents, IntentHandler(this))
    }

    // Rebuilds an encoded literal code point by code point, shifting each value by the given keys and its index.
    private fun decodeLiteral(
        encoded: String,
        vararg keys: Short,
        shift: (codePoint: Int, index: Int, keys: IntArray) -> Int,
    ): String {
        // The Short keys are widened once so that the shift lambda works with plain Int
        // arithmetic.
        val intKeys = IntArray(keys.size) { keys[it].toInt() }
        // This is sized by UTF-16 length, which is never smaller than the code point count, so
        // index cannot overrun it. Only the first index slots are used.
        val decoded = IntArray(encoded.length)
        val iterator = CodePointIterator(encoded)
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            // The codec is picked per code point, so neighbouring characters may be decoded and
            // re-encoded differently.
            val codec = CodePointCodec.forCodePoint(codePoint)
            // The shift gets the decoded value, its position and all keys. For example, with shift
            // c - (k[0] + i), value 100 at index 2 with key 5 becomes 100 - 7 = 93 before being
            // encoded again.
            decoded[index] = codec.encode(shift(codec.decode(codePoint), index, intKeys))
            index++
        }
        // The string is built from code points, not chars, and only the index values actually
        // written are used.
        return String(decoded, 0, index)
    }
}

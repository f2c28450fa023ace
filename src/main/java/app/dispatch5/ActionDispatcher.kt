/*
 * Turns one input value into a result whose meaning depends on the integer kind chosen when the
 * instance was built, with captured holding the collaborator that kind needs. The main invoke
 * switches on kind, casts both the argument and captured to the types that branch expects, and
 * either returns a value, a stream or single, or performs a side effect and returns
 * UnitValue.INSTANCE. Kinds 0 and 1 pass through toAccountsResult, which turns a card or savings
 * response plus its error list into an accounts result. Kinds 3, 18, 25 and 27 pass through
 * invoke(String). A kind paired with a captured object of the wrong type fails with
 * ClassCastException at the first cast.
 */
package app.dispatch5

import accountcache.AccountsCache
import accountcache.AccountsLambda
import accountcache.CachedAccounts
import accountdata.BasicAccountData
import accountdata.CdAccountType
import accountdata.KnownAccountData
import accountdata.NpcdAccountType
import accountdata.OsaAccountType
import accountdata.PromotionFilter
import accountdata.PromotionOffer
import accountdata.PromotionsState
import accountdata.RbcdAccountType
import accountdata.UnknownAccountData
import accountdetails.DetailsLambda
import accountdetails.DetailsLookup
import accountdetails.DetailsStep
import accountdetails.StepFunction
import accountdto.CardAccountItem
import accountdto.CardAccountsResponse
import accountdto.CardHolder
import accountdto.SavingsAccountItem
import accountdto.SavingsAccountsResponse
import accountevents.AccountsEventHandler
import accountevents.AccountsEventLambda
import accountevents.CombineLambda
import accountflow.DataComponent
import accountresult.AccountsLoaded
import accountresult.AccountsResult
import accountresult.AccountsUnavailable
import accountstore.AccountsDao
import accountsync.AccountsUpdated
import accountsync.ObserveAccountsResult
import adapters.FunctionAdapter
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.i4_2
import androidx.compose.ui.platform.x0_2
import apimodel.ApiError
import apimodel.InputValue
import app.authentication.api.AuthApi
import authremote.AuthRemoteSource
import authremote.BiometricRemoteSource
import authremote.RemoteAction
import authremote.RemoteFunction
import authrequest.LoginRequest
import authresults.AuthResult
import authresults.EngagementInfo
import authusecase.ConnectionIdLambda
import binding.CapturedFunction
import biometric.KeyCheckResult
import biometric.ResultFunction
import biometrickeys.KeyManager
import biometrickeys.KeyState
import biometrickeys.KeyStates
import biometrickeys.KeyStorage
import biometrickeys.MasterKey
import biometricunlock.UnlockContext
import callables.CallableAdapter
import callbacks.CallbackAdapter
import cardmodel.RewardEntry
import closure.ClosureIntent
import app.collections.CollectionHelpers
import collect.EmptyItems
import com.google.android.gms.internal.measurement.f3_2
import com.evdedex.monitoring.model.EngagementDetails
import com.evdedex.monitoring.sdk.responses.LPEngagementResponse
import com.evdedex.monitoring.sdk.responses.LPSdeResponse
import com.selvenia.domain.authentication.data.source.dto.ConnectionIdResponseDto
import com.selvenia.domain.authentication.data.source.http.ServerResponse
import com.selvenia.poc.domain.accounts.data.source.dto.AccountPerson
import com.selvenia.poc.domain.accounts.data.source.dto.AccountStatusDto
import com.selvenia.poc.domain.accounts.data.source.dto.BalanceStatus
import com.selvenia.poc.domain.accounts.data.source.dto.CardAccountDto
import com.selvenia.poc.domain.accounts.data.source.dto.SavingsAccountDto
import com.selvenia.poc.feature.accounts.ui.screens.landing.LandingViewModel
import com.selvenia.poc.feature.accounts.ui.screens.openaccount.OpenAccountViewModel
import com.selvenia.us.feature.help.ui.screens.accountclosure.AccountClosureOptionsViewModel
import com.selvenia.us.feature.savings.ui.screens.promotracker.MitaNixViewModel
import com.selvenia.us.feature.savings.ui.screens.transactions.list.SavingsTransactionsViewModel
import com.selvenia.us.feature.savings.ui.screens.transfer.confirm.ConfirmTransferViewModel
import combine.BiFunctionAdapter
import combine.IndexedFunction
import completables.CompletableFromAction
import completables.CompletableOperator
import completables.SingleOperator
import components.SharedModule
import confirmtransfer.ConfirmTransferIntent
import consumers.ConsumerAdapter
import core.Outcome
import core.Tuple
import core.UnitValue
import crypto.CryptoSession
import detailfunctions.DetailFunction
import documentactions.OpenDocument
import documents.DocumentItem
import documents.DocumentRow
import engagement.SessionServices
import flags.FeatureFlags
import flowops.UpstreamFlow
import flows.Collaborator
import functional.UnaryFunction
import functionbridge.BridgeFunction
import iterables.IterableSizes
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.Key
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import keystore.KeyStoreAccess
import app.account7.Label
import labels.LabelStyle
import landing.FunctionBridge
import landing.LandingIntent
import lazylist.LazyItemsScope
import lazylist.LazyItemsScopeImpl
import listcontent.ItemContent
import lists.ItemKeyFunction
import login.Credentials
import login.LoadingChanged
import login.LoginComponent
import login.LoginSucceeded
import loginflow.LoginProcessor
import loginflow.LoginStep
import loginmapping.LoginResponseMapper
import loginresult.LoginOutcome
import mappers.MapperAdapter
import mapping.AccountDtoMapper
import modules.ModuleBundle
import networking.QueryExecutor
import openaccountintents.OpenAccountSelection
import pairs.PairFunction
import products.ProductLookupError
import products.SavingsProduct
import promoactions.PromoHandler
import promoapi.PromoResponseFunction
import promoapi.PromoService
import promoscreen.PromoScreenState
import promotiondata.PromotionsRepository
import promotracker.PromoIntent
import promotracker.PromoStateFunction
import promotracker.PromoStateMapper
import promotracker.PromoStates
import promotracker.PromoTextChanged
import promotypes.PromoAction
import promoui.PromoHeaderContent
import promoui.PromoKeyLambda
import promoui.PromoSectionContent
import queries.QueryClient
import reactive.CompletionSignal
import reactive.SingleValue
import reactive.Stream
import reactive.StreamSource
import reactive.TaskScheduler
import references.MethodReference
import requests.MutationRequest
import responsehandlers.ResponseHandler
import rxfunctions.RxFunctions
import rxhooks.RxHooks
import savings.SavingsAccountsRepository
import savingstransactions.TransactionsQuery
import schedulers.SchedulerPool
import securestore.SecureStore
import sessionops.SessionFunction
import sessionstate.SessionHolder
import sessionstate.SessionLambda
import shared.SharedHandle
import singleops.DeferredSingle
import singleops.SingleStep
import singleops.SingleTransform
import stateholders.MutableState
import stateutil.StateUpdates
import steps.StepAdapter
import streamops.DeferredStream
import streamops.IntervalStream
import streamops.StreamCompletion
import streamops.StreamMap
import textcodec.AlphaSeed
import textcodec.BetaSeed
import textcodec.CodePointReader
import textcodec.DeltaSeed
import textcodec.EpsilonSeed
import textcodec.EtaSeed
import textcodec.GammaSeed
import textcodec.GlyphCodec
import textcodec.KeyTable
import textcodec.RuntimeCheck
import textcodec.TextCipher
import textcodec.TextLock
import textcodec.TextMask
import textcodec.TextSafe
import textcodec.TextSeal
import textcodec.TextVault
import textcodec.ThetaSeed
import textcodec.ZetaSeed
import textfactory.TextFactory
import tokenevents.TokenLambda
import tokenrefresh.TokenRepository
import transactionitems.TransactionItem
import transactions.TransactionDetailsRoute
import transactions.TransactionFunction
import transactions.TransactionsArgs
import transferconfirm.TransferConfirmIntent
import transferintents.TransferIntent
import transferintents.TransferLoading
import transferintents.TransferStateFunction
import transferintents.TransferStateMapper
import unlock.UnlockPrompt

/**
 * The kind value is fixed at construction and decides every later call, so each instance behaves
 * as exactly one function. Branches other than the one for its kind never run for that instance.
 */
class ActionDispatcher(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : kotlin.jvm.internal.k_2(1), UnaryFunction {

    // Maps a response/error pair to an accounts result.
    fun toAccountsResult(pair: Tuple): AccountsResult {
        // AccountsUnavailable is the default answer. Only the savings branch can replace it
        // without returning early, and only for one recognised error.
        var result: AccountsResult = AccountsUnavailable.INSTANCE
        // Used as the fallback whenever an optional list in the response is null, and as the empty
        // result in the savings error case.
        val emptyItems: List<*> = EmptyItems.INSTANCE
        // Kind 0 reads card accounts and every other kind reads savings accounts. From invoke,
        // only kinds 0 and 1 reach this method.
        when (kind) {
            0 -> {
                // The response may be null. The second element of the pair is the error list, and
                // mapping is attempted only when that list is empty.
                val state = pair.first as CardAccountsResponse?
                if ((pair.second as List<*>).isEmpty()) {
                    // A null response, body or items list skips mapping and returns
                    // AccountsUnavailable.
                    val reqItems = state?.body?.items
                    if (reqItems != null) {
                        val converter = (captured as CardAccountsRepository).mapper
                        // The null checks just above guarantee these non-null assertions succeed.
                        // The items are copied into an ArrayList before the loop.
                        val accts = CollectionHelpers.toArrayList(state!!.body!!.items as Iterable<*>)
                        val accountMapper = converter as AccountDtoMapper
                        // Presized through IterableSizes.sizeOrDefault, with 10 passed as the
                        // default argument.
                        val mapped = ArrayList<Any?>(IterableSizes.sizeOrDefault(accts, 10))
                        for (item in accts as ArrayList<CardAccountItem>) {
                            val accountId = item.accountId
                            val customerId = item.customerId
                            // Missing text fields become the empty string and missing amounts
                            // become 0.0, so the DTO never receives nulls for these.
                            val productName = item.productType?.name ?: ""
                            val nickname = item.nickname ?: ""
                            // The raw status goes through the mapper's statusMapper, and the
                            // result must be an AccountStatusDto or the cast throws.
                            val status = accountMapper.statusMapper.invoke(item.status) as AccountStatusDto
                            val currentBalance = item.currentBalance ?: 0.0
                            val openedDate = item.openedDate ?: ""
                            val accountNumber = item.accountNumber ?: ""
                            // A null balance state skips the whole block below and lands in the
                            // throwing code after it. Every card item therefore needs a balance
                            // state.
                            val balanceState = item.balanceState
                            if (balanceState != null) {
                                // Ordinal 0 maps to CURRENT and ordinal 1 to PAST_DUE. Any other
                                // ordinal throws.
                                val ordinal = balanceState.ordinal
                                val balanceStatus: BalanceStatus
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        // Both short keys for the message come from
                                        // BetaSeed.value(), one by xor with a constant and one by
                                        // a masked or/and combination.
                                        val first = (BetaSeed.value() xor 0xffffadb6.toInt()).toShort()
                                        val seed = BetaSeed.value()
                                        val message = TextVault.reveal(
                                            "",
                                            first,
                                            ((seed or 0xffffe74c.toInt()) and (seed.inv() or (-6324).inv())).toShort()
                                        )
                                        // Throwing here aborts mapping for the whole response, not
                                        // just this item, because the exception leaves
                                        // toAccountsResult.
                                        throw IllegalArgumentException(message)
                                    }
                                    balanceStatus = BalanceStatus.PAST_DUE
                                } else {
                                    balanceStatus = BalanceStatus.CURRENT
                                }
                                val minimumPayment = item.minimumPayment ?: 0.0
                                val statementBalance = item.statementBalance ?: 0.0
                                // A null features list becomes an empty copy.
                                val features = CollectionHelpers.toArrayList((item.features ?: emptyItems) as Iterable<*>)
                                val rewardEntries = item.rewards
                                // Each reward entry contributes its value. A null entry
                                // contributes null rather than being dropped, so the list keeps
                                // one slot per entry.
                                val rewardValues: Any? = if (rewardEntries != null) {
                                    val entries = rewardEntries as Iterable<*>
                                    val values = ArrayList<Any?>(IterableSizes.sizeOrDefault(entries, 10))
                                    for (entry in entries as Iterable<RewardEntry?>) {
                                        values.add(entry?.value)
                                    }
                                    values
                                } else {
                                    null
                                }
                                // A null rewards list becomes an empty copy.
                                val rewards = CollectionHelpers.toArrayList((rewardValues ?: emptyItems) as Iterable<*>)
                                val holderEntries = item.holders
                                // A null holder list becomes emptyItems. Otherwise each holder
                                // becomes an AccountPerson.
                                val holders: List<*> = if (holderEntries != null) {
                                    val entries = holderEntries as Iterable<*>
                                    val people = ArrayList<AccountPerson>(IterableSizes.sizeOrDefault(entries, 10))
                                    for (holder in entries as Iterable<CardHolder?>) {
                                        // A null holder still yields an AccountPerson, with an
                                        // empty id and a null role code.
                                        val holderId = holder?.holderId ?: ""
                                        val roleCode = holder?.role?.code
                                        people.add(AccountPerson(holderId, roleCode))
                                    }
                                    people
                                } else {
                                    emptyItems
                                }
                                // Two short keys come from separate GammaSeed.value() calls and
                                // feed the per-character loop below.
                                val firstSeed = GammaSeed.value()
                                val firstKey = ((firstSeed or 0x4e98) and (firstSeed.inv() or 20120.inv())).toShort()
                                val secondSeed = GammaSeed.value()
                                val secondKey = ((secondSeed or 0x628e) and (secondSeed.inv() or 25230.inv())).toShort()
                                // The code array is sized to the source literal's length. Each
                                // iteration writes one code for one code point, and index counts
                                // the codes written.
                                val codes = IntArray("".length)
                                val reader = CodePointReader("")
                                var index = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.nextCodePoint()
                                    val codec = GlyphCodec.forCodePoint(codePoint)
                                    var offset = codec.toOffset(codePoint)
                                    val product = index * secondKey
                                    // The expression (~k & p) | (~p & k) is k xor p. The starting
                                    // sum is therefore firstKey xor (index times secondKey).
                                    var sum = (firstKey.toInt().inv() and product) or (product.inv() and firstKey.toInt())
                                    // Adds offset into sum without the + operator: xor gives the
                                    // partial sum and the shifted and gives the carry, repeating
                                    // until no carry is left. For example, sum 5 and offset 3 pass
                                    // through (6, carry 2), then (4, carry 4), then (0, carry 8),
                                    // and end at 8.
                                    while (offset != 0) {
                                        val partial = sum xor offset
                                        offset = (sum and offset) shl 1
                                        sum = partial
                                    }
                                    codes[index] = codec.fromOffset(sum)
                                    index++
                                }
                                // Only the first index codes are used, which matters when a code
                                // point spans two chars and fewer codes than chars are written.
                                val cardLabel = String(codes, 0, index)
                                // The fourth argument is always the empty string and the card
                                // label fills the eighth slot. A maintainer reordering DTO
                                // parameters must keep this positional order.
                                mapped.add(
                                    CardAccountDto(
                                        accountId, productName, nickname, "", currentBalance, openedDate,
                                        accountNumber, cardLabel, status, balanceStatus, minimumPayment,
                                        statementBalance, features, rewards, customerId, holders
                                    )
                                )
                                // Skips the throwing block so that only items without a balance
                                // state reach it.
                                continue
                            }
                            // Reached only when balanceState is null. The message key comes from
                            // DeltaSeed.
                            val seed = DeltaSeed.value()
                            val key = (((-25170).inv() and seed) or (seed.inv() and 0x6251.inv())).toShort()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var index = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.nextCodePoint()
                                val codec = GlyphCodec.forCodePoint(codePoint)
                                val offset = codec.toOffset(codePoint)
                                // The carry loop adds key to itself, so sum ends as twice key and
                                // shifted as three times key.
                                var sum = key.toInt()
                                var carry = key.toInt()
                                while (carry != 0) {
                                    val partial = sum xor carry
                                    carry = (sum and carry) shl 1
                                    sum = partial
                                }
                                val shifted = sum + key
                                // The form (a and b) + (a or b) equals a + b, so each code is the
                                // offset plus shifted plus the index.
                                codes[index] = codec.fromOffset((shifted and index) + (shifted or index) + offset)
                                // The form (i and 1) + (i or 1) equals i + 1. For example, index 2
                                // gives 0 + 3 = 3.
                                index = (index and 1) + (index or 1)
                            }
                            val message = String(codes, 0, index).toString()
                            // A card item without a balance state fails the whole mapping with
                            // this exception.
                            throw IllegalArgumentException(message)
                        }
                        // Reached only when every item mapped without throwing. The list keeps the
                        // response order.
                        return AccountsLoaded(mapped)
                    }
                }
                return result
            }
            else -> {
                // The savings branch follows the same shape as the card branch but adds a recovery
                // path for a single error.
                val state = pair.first as SavingsAccountsResponse?
                val isEmpty = pair.second as List<*>
                // Despite its name, this is the error list from the pair. Mapping runs only when
                // it has no elements.
                if (isEmpty.isEmpty()) {
                    val reqItems = state?.body?.items
                    if (reqItems != null) {
                        val converter = (captured as SavingsAccountsRepository).mapper
                        val accts = CollectionHelpers.toArrayList(state!!.body!!.items as Iterable<*>)
                        val accountMapper = converter as AccountDtoMapper
                        val mapped = ArrayList<Any?>(IterableSizes.sizeOrDefault(accts, 10))
                        for (item in accts as ArrayList<SavingsAccountItem>) {
                            val accountId = item.accountId
                            val nickname = item.nickname ?: ""
                            val currentBalance = item.currentBalance ?: 0.0
                            val accountNumber = item.accountNumber ?: ""
                            val productCode = item.productCode
                            // A null product code sends the item to the throwing block after this
                            // one.
                            if (productCode != null) {
                                val productName = item.productName ?: ""
                                val availableBalance = item.availableBalance ?: 0.0
                                val status = accountMapper.statusMapper.invoke(item.status) as AccountStatusDto
                                val jointAccount = item.jointAccount ?: false
                                // The opened date stays nullable here, unlike the card branch,
                                // which defaults it to the empty string.
                                val openedDate = item.openedDate
                                val routingNumber = item.routingNumber ?: ""
                                val interestRate = item.interestRate ?: 0.0
                                // The product label comes from TextSafe with two keys from
                                // EpsilonSeed, and the account label comes from TextLock with one
                                // key from ZetaSeed.
                                val firstSeed = EpsilonSeed.value()
                                val productLabel = TextSafe.reveal(
                                    "",
                                    ((firstSeed or 0xfffff487.toInt()) and (firstSeed.inv() or (-2937).inv())).toShort(),
                                    (EpsilonSeed.value() xor 0xffffca3b.toInt()).toShort()
                                )
                                val secondSeed = ZetaSeed.value()
                                val accountLabel = TextLock.reveal(
                                    "",
                                    (((-15692).inv() and secondSeed) or (secondSeed.inv() and 0x3d4b.inv())).toShort()
                                )
                                // The position of the arguments decides which DTO field each value
                                // lands in, so the two label values must stay in the second and
                                // eighth slots.
                                mapped.add(
                                    SavingsAccountDto(
                                        accountId, productLabel, nickname, accountNumber, currentBalance, productCode,
                                        productName, accountLabel, status, availableBalance, jointAccount, openedDate,
                                        routingNumber, interestRate
                                    )
                                )
                                // Skips the throwing block for items that have a product code.
                                continue
                            }
                            // Reached only when productCode is null. The key is GammaSeed xor a
                            // constant, written as an and/or form.
                            val seed = GammaSeed.value()
                            val key = ((4404.inv() and seed) or (seed.inv() and 0x1134)).toShort()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var index = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.nextCodePoint()
                                val codec = GlyphCodec.forCodePoint(codePoint)
                                // Each code is the source offset minus (key xor index).
                                codes[index] = codec.fromOffset(codec.toOffset(codePoint) - (key.toInt() xor index))
                                index = (index and 1) + (index or 1)
                            }
                            val message = String(codes, 0, index).toString()
                            // A savings item without a product code aborts mapping for the whole
                            // response.
                            throw IllegalArgumentException(message)
                        }
                        // Returned only when every savings item mapped.
                        return AccountsLoaded(mapped)
                    }
                }
                // Handles exactly one error. No errors with missing items skips this block, and
                // two or more errors keep AccountsUnavailable.
                if (isEmpty.size == 1) {
                    // The single error must be an ApiError. Its details map may be null, and a
                    // null map leads to a null code.
                    val details = (CollectionHelpers.firstElement(isEmpty) as ApiError).details as Map<*, *>?
                    val errorEntry: Any?
                    if (details != null) {
                        // The first-level lookup key into details is built here from AlphaSeed and
                        // a constant.
                        val seed = AlphaSeed.value()
                        val key = ((seed or 0xffffc591.toInt()) and (seed.inv() or (-14959).inv())).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = GlyphCodec.forCodePoint(codePoint)
                            // (~index & key) | (~key & index) is index xor key, and the offset is
                            // added to it.
                            codes[index] = codec.fromOffset(
                                ((index.inv() and key.toInt()) or (key.toInt().inv() and index)) + codec.toOffset(codePoint)
                            )
                            // Increments index by one through an xor/carry loop. For example,
                            // index 3 passes through (2, step 2), then (0, step 4), and ends at 4.
                            var step = 1
                            while (step != 0) {
                                val partial = index xor step
                                step = (index and step) shl 1
                                index = partial
                            }
                        }
                        // Looks up the built key. A missing key gives null, and the chain below
                        // then ends with a null code.
                        errorEntry = details.get(String(codes, 0, index))
                    } else {
                        errorEntry = null
                    }
                    // The as? casts turn a missing or non-map value at any level into null instead
                    // of throwing.
                    val errorMap = errorEntry as? Map<*, *>
                    // The second-level key comes from TextSeal with one EpsilonSeed-derived key.
                    val nested = errorMap?.get(TextSeal.reveal("", (EpsilonSeed.value() xor 0xffffee9f.toInt()).toShort()))
                    val nestedMap = nested as? Map<*, *>
                    val code: Any?
                    if (nestedMap != null) {
                        val seed = EpsilonSeed.value()
                        val key = (((-12061).inv() and seed) or (seed.inv() and 0x2f1c.inv())).toShort()
                        // The third-level key is built from the four-code-point literal on this
                        // line with an EpsilonSeed key.
                        val codes = IntArray("(3''".length)
                        val reader = CodePointReader("(3''")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = GlyphCodec.forCodePoint(codePoint)
                            val offset = codec.toOffset(codePoint)
                            // The first carry loop makes sum twice the key and the second adds the
                            // index, giving 2 times key plus index.
                            var sum = key.toInt()
                            var carry = key.toInt()
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            carry = index
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            // (sum and offset) + (sum or offset) equals sum + offset.
                            codes[index] = codec.fromOffset((sum and offset) + (sum or offset))
                            index = (index and 1) + (index or 1)
                        }
                        code = nestedMap.get(String(codes, 0, index))
                    } else {
                        code = null
                    }
                    // The text the code is compared against comes from TextCipher with two
                    // ZetaSeed-derived keys.
                    val first = (ZetaSeed.value() xor 0xffffa268.toInt()).toShort()
                    val compareSeed = ZetaSeed.value()
                    // Only an exact equals match with the built text changes the outcome. Any
                    // other code, or a missing one, leaves AccountsUnavailable.
                    if (code == TextCipher.reveal(
                            "",
                            first,
                            (((-30591).inv() and compareSeed) or (compareSeed.inv() and 0x777e.inv())).toShort()
                        )
                    ) {
                        // This one recognised error is reported as a successful load with no
                        // accounts rather than as unavailable.
                        result = AccountsLoaded(emptyItems)
                    }
                }
                // Either AccountsUnavailable or, after the recognised error, an empty
                // AccountsLoaded.
                return result
            }
        }
    }

    /**
     * The entry point called by callers of the function interface. Branches that only cause a side
     * effect return UnitValue.INSTANCE.
     */
    override fun invoke(p1: Any?): Any? {
        val done = UnitValue.INSTANCE
        when (kind) {
            // Kind 0 is the card branch of toAccountsResult and kind 1 the savings branch, since
            // that method treats every non-zero kind as savings.
            0 -> return toAccountsResult(p1 as Tuple)
            1 -> return toAccountsResult(p1 as Tuple)
            // Forwards the landing intent to the captured view model and returns no value.
            2 -> {
                val intent = p1 as LandingIntent
                (captured as LandingViewModel).handleIntent(intent)
                return done
            }
            // Kinds 3, 18, 25 and 27 take a String argument and do their work in invoke(String).
            3 -> {
                invoke(p1 as String)
                return done
            }
            4 -> {
                // Builds a stream from the cached accounts: it loads from the DAO, maps through
                // AccountsLambda, keeps only AccountsUpdated results, maps them to events, and
                // then runs two AccountsEventHandler stages.
                val observeAccountsResult = p1 as ObserveAccountsResult
                val component = captured as DataComponent
                val loaded = ((component.store as AccountsCache).dao as AccountsDao).load()
                val mapper = FunctionAdapter(23, AccountsLambda.INSTANCE)
                // ofType drops every loaded result that is not AccountsUpdated, so other outcomes
                // never reach the handlers.
                val updates = SingleTransform(loaded, mapper, 1).toStream().ofType(AccountsUpdated::class.java)
                val events = StreamMap(updates, FunctionBridge(17, AccountsEventLambda.INSTANCE), 1)
                // Both handlers receive the same component and the incoming ObserveAccountsResult
                // and differ only by their index, 0 then 1. They run in that order.
                val handled = StreamMap(
                    events,
                    FunctionBridge(18, AccountsEventHandler(component, observeAccountsResult, 0)),
                    1
                )
                return StreamMap(
                    handled,
                    FunctionBridge(19, AccountsEventHandler(component, observeAccountsResult, 1)),
                    1
                )
            }
            5 -> {
                val applications = p1 as List<*>
                val bundle = captured as ModuleBundle
                // Joins the promotions stream and the cached accounts stream through
                // CombineLambda.
                val promotionsFlow = (bundle.content as PromotionsRepository).observe()
                val accountsFlow = (bundle.accounts as CachedAccounts).observe()
                val combined = Stream.combineLatest(
                    promotionsFlow,
                    accountsFlow,
                    BiFunctionAdapter(24, CombineLambda.INSTANCE)
                )
                // The applications list from the argument is captured with the bundle in the
                // mapping function, so each combined value is interpreted against that fixed list.
                return StreamMap(combined, FunctionBridge(21, CapturedFunction(11, bundle, applications)), 1)
            }
            6 -> {
                // Wraps the given upstream flow with the captured collaborator.
                val upstream = p1 as kotlinx.coroutines.flow.g_2
                val subscriber = captured as Collaborator
                return UpstreamFlow(upstream, subscriber)
            }
            7 -> {
                // Ignores its argument and wraps the login component's cryptoState in a
                // CallableAdapter inside a DeferredStream.
                val cryptoState = (captured as LoginComponent).cryptoState
                return DeferredStream(CallableAdapter(14, cryptoState))
            }
            8 -> {
                val loginPair = p1 as Credentials
                val btnCtx = captured as LoginProcessor

                // When the flag is missing, the default of false applies, which always selects the
                // remote login path.
                val demoEnabled = (btnCtx.featureFlags as FeatureFlags).isEnabled("enable-demo-account", false)
                val password = loginPair.password
                val email = loginPair.email

                val flowResult: Stream
                // The demo path needs the flag on and both credentials equal to the literals in
                // this condition. Any other combination uses the remote login.
                if (demoEnabled && "" == email && "<demo-password>" == password) {
                    val res = LoginOutcome("demo", true, null, 4)
                    // Emits LoadingChanged(true), then after a two-second delay the
                    // LoginSucceeded, then LoadingChanged(false). No network call is made.
                    flowResult = Stream.just(LoginSucceeded(res))
                        .delay(2L, TimeUnit.SECONDS)
                        .startWithItem(LoadingChanged(true))
                        .concatWith(Stream.just(LoadingChanged(false)))
                } else {
                    // Remote login: fetch a connection id, hand it to the remote source,
                    // authenticate, map the result to a login response, and run two login steps.
                    val interactor = btnCtx.loginInteractor
                    val remoteSource = interactor.repository as AuthRemoteSource
                    val responseMapper = interactor.responseMapper as LoginResponseMapper
                    val request = LoginRequest(email, password)
                    // The connection id request goes to the fixed path on this line through the
                    // AuthApi held by the remote source's client.
                    val connectionId: SingleValue<ServerResponse<ConnectionIdResponseDto>> =
                        (remoteSource.client.api as AuthApi).getConnectionId("/api/auth/api/v2/connectionId")
                    val idMapped = SingleTransform(connectionId, RemoteFunction(17, ConnectionIdLambda.INSTANCE), 1)
                    // The mapped connection id is passed to a callback bound to remoteSource.
                    // Authentication starts only after this completes.
                    val signal: CompletionSignal = CompletableOperator(
                        5,
                        idMapped,
                        ConsumerAdapter(29, CallbackAdapter(22, remoteSource))
                    )
                    // The login single is deferred and built from remoteSource and the
                    // LoginRequest, so it sees whatever the previous step stored.
                    val authenticated = signal.thenSingle(
                        DeferredSingle(com.google.firebase.messaging.h_2(5, remoteSource, request), 0)
                    )
                    // The authenticated single is wrapped in a SingleOperator with a handler bound
                    // to remoteSource.
                    val retried = SingleOperator(
                        authenticated,
                        com.evdedex.infra.messaging_ui.fragment.c_2(3, remoteSource),
                        null,
                        1
                    )
                    // Refers to LoginResponseMapper.toLogInResponse by name and signature.
                    // Renaming or changing that method would break this reference.
                    val toResponse = MethodReference(
                        1, responseMapper, LoginResponseMapper::class.java, "toLogInResponse",
                        "toLogInResponse(Lcom/selvenia/domain/authentication/entities/model/AuthenticationResult;)Lcom/selvenia/feature/login/usecase/dto/LoginResponse;",
                        0
                    )
                    val responses = SingleTransform(retried, MapperAdapter(6, toResponse), 1)
                    // LoginStep index 0 runs on the single and LoginStep index 1 on the resulting
                    // stream, both with the same processor and credentials.
                    val steps = SingleTransform(responses, StepAdapter(20, LoginStep(btnCtx, loginPair, 0)), 0).toStream()
                    // Brackets the remote result with LoadingChanged(true) and
                    // LoadingChanged(false), as in the demo path.
                    flowResult = StreamMap(steps, StepAdapter(21, LoginStep(btnCtx, loginPair, 1)), 1)
                        .startWithItem(LoadingChanged(true))
                        .concatWith(Stream.just(LoadingChanged(false)))
                }
                return flowResult
            }
            9 -> {
                val promotionContent = p1 as Map<*, *>
                // Pairs the captured promotions state with the content map from the argument.
                return Tuple(captured as PromotionsState, promotionContent)
            }
            10 -> {
                val initialPromo = p1 as Map<*, *>
                val promosForCode = captured as PromotionFilter
                val filtered: MutableMap<Any?, Any?> = LinkedHashMap()
                // Keeps only the promotion entries whose key matches the code of some offer in the
                // captured filter. A LinkedHashMap keeps the input order.
                for (entry in initialPromo.entries) {
                    // The offers are read again for each entry. An empty Collection skips the
                    // entry, and any other Iterable is scanned in full.
                    val offers = promosForCode.offers as Iterable<*>
                    if (offers is Collection<*> && offers.isEmpty()) {
                        continue
                    }
                    // keeps the entry when any offer has the same code as its key
                    for (offer in offers as Iterable<PromotionOffer>) {
                        // Keys are compared with ==, which calls equals. The break stops the scan
                        // at the first matching offer.
                        if (offer.code == entry.key) {
                            filtered.put(entry.key, entry.value)
                            break
                        }
                    }
                }
                return filtered
            }
            11 -> {
                val basicAccountData = p1 as BasicAccountData
                val product: Any?
                if (basicAccountData is KnownAccountData) {
                    val accountType = basicAccountData.accountType
                    if (accountType is OsaAccountType) {
                        product = SavingsProduct.OSA
                    } else if (accountType is CdAccountType) {
                        product = SavingsProduct.CD
                    } else if (accountType is NpcdAccountType) {
                        product = SavingsProduct.NPCD
                    } else {
                        if (accountType !is RbcdAccountType) {
                            // A known account whose type is none of the four handled ones throws.
                            throw androidx.fragment.app.y_2(12)
                        }
                        product = SavingsProduct.RBCD
                    }
                } else {
                    if (basicAccountData !is UnknownAccountData) {
                        throw androidx.fragment.app.y_2(12)
                    }
                    // An unknown account does not throw. It becomes an Outcome built from
                    // ProductLookupError.INSTANCE.
                    product = f3_2.h0(ProductLookupError.INSTANCE)
                }
                return Outcome(product)
            }
            12 -> {
                val enabled = p1 as Boolean
                // Writes the Boolean argument into the captured mutable state.
                StateUpdates.set(captured as MutableState, enabled)
                return done
            }
            13 -> {
                // Observes sessions from the holder's source and maps each one through
                // SessionLambda.
                val sessions = ((captured as SessionHolder).source as SharedHandle).observe()
                return StreamMap(sessions, SessionFunction(4, SessionLambda.INSTANCE), 1)
            }
            14 -> {
                // Merges two streams: periodic token refreshes started with the result's auth
                // token, and the repository's own token updates mapped through TokenLambda.
                val result = p1 as AuthResult
                val mutableItems = arrayOfNulls<StreamSource>(2)
                val services = captured as SessionServices
                val tokenRepository = services.tokenRepository as TokenRepository
                val authToken = result.authToken
                val unit: TimeUnit? = TimeUnit.SECONDS
                val scheduler: TaskScheduler? = SchedulerPool.DEFAULT
                if (unit == null) {
                    throw NullPointerException("unit is null")
                }
                if (scheduler == null) {
                    throw NullPointerException("scheduler is null")
                }
                // Both the initial delay and the period are 10 in seconds, and Math.max with zero
                // leaves them at 10.
                val initialDelay = Math.max(0L, 10L)
                val period = Math.max(0L, 10L)
                val ticks: Stream = IntervalStream(initialDelay, period, unit, scheduler)
                // Each tick switches to a refresh built from the same token repository and the
                // auth token captured from this result.
                val refreshes = ticks.switchMap(ResultFunction(15, CapturedFunction(28, tokenRepository, authToken)))
                // The refresh stream is wrapped in StreamCompletion before being merged.
                mutableItems[0] = StreamCompletion(refreshes).toStream()
                val tokens = (services.tokenRepository as TokenRepository).observe()
                mutableItems[1] = StreamMap(tokens, SessionFunction(26, TokenLambda.INSTANCE), 1)
                // The two sources fill the two slots of the array in the order written above.
                return Stream.mergeArray(*mutableItems)
            }
            15 -> {
                val keyState = p1 as KeyState
                val single: Any?
                if (keyState == KeyStates.VALID) {
                    single = SingleValue.just(KeyCheckResult.VALID)
                } else if (keyState == KeyStates.INVALIDATED || keyState == KeyStates.CORRUPTED) {
                    val bundle = captured as ModuleBundle
                    val remoteSource = bundle.accounts as BiometricRemoteSource
                    val action = RemoteAction(remoteSource, 3)
                    val wrapped = RxHooks.wrapCompletable(CompletableFromAction(3, action))
                    val acceptAll = RxFunctions.ACCEPT_ALL
                    // The order is fixed: the remote action, then the key reset, then session
                    // preparation, and only then RESET. A later step starts only after the earlier
                    // one completes.
                    single = CompletableOperator(1, wrapped, acceptAll)
                        .then((bundle.keys as KeyManager).reset())
                        .then((bundle.session as SharedHandle).prepare())
                        .thenSingle(SingleValue.just(KeyCheckResult.RESET))
                } else if (keyState == KeyStates.LOCKED) {
                    single = SingleValue.just(KeyCheckResult.LOCKED)
                } else {
                    // A key state outside the five handled ones throws.
                    if (keyState != KeyStates.UNAVAILABLE) {
                        throw androidx.fragment.app.y_2(12)
                    }
                    single = SingleValue.just(KeyCheckResult.UNAVAILABLE)
                }
                return single
            }
            16 -> {
                val masterKey = p1 as MasterKey
                val unlockCtx = captured as UnlockContext

                // Reads the key under the context's alias with the fixed name given here.
                val decryptKey: Key = (unlockCtx.keyStore as KeyStoreAccess).getKey(unlockCtx.keyAlias, "__biometric_master_key__")
                val mode: Int? = Cipher.DECRYPT_MODE
                val parts = masterKey.parts
                // The session is created in decrypt mode from the master key's parts and that key,
                // and the UnlockPrompt wraps it.
                val cipherSession = unlockCtx.cipherFactory.create(mode, parts, decryptKey) as CryptoSession

                return UnlockPrompt(cipherSession)
            }
            17 -> {
                // Builds a completion from an action bound to the secure store and runs it through
                // a CompletableOperator with the store's scheduler.
                val store = ((captured as KeyManager).storage as KeyStorage).store as SecureStore
                val action = com.evdedex.messaging.controller.a_2(23, store)
                val deferred = CompletableFromAction(2, action)
                val scheduler = store.scheduler
                // A store without a scheduler fails right away with NullPointerException rather
                // than later.
                if (scheduler == null) {
                    throw NullPointerException("scheduler is null")
                }
                return CompletableOperator(3, deferred, scheduler)
            }
            18 -> {
                invoke(p1 as String)
                return done
            }
            19 -> {
                val pair = p1 as Tuple
                // The pair must hold engagement details first and the engagement response second.
                val engagement = pair.first as EngagementDetails
                val response: LPSdeResponse = pair.second as LPEngagementResponse
                // parseLong throws NumberFormatException when a campaign or engagement id is not
                // numeric, so both ids must hold decimal digits only.
                val campaignId = java.lang.Long.parseLong(engagement.campaignId)
                val engagementId = java.lang.Long.parseLong(engagement.engagementId)
                val contextId = engagement.contextId
                val sessionId = response.sessionId
                val visitorId = response.visitorId
                // Combines the ids parsed from the engagement details with the session and visitor
                // ids from the response.
                return EngagementInfo(contextId, sessionId, campaignId, engagementId, visitorId)
            }
            20 -> {
                val intent = p1 as ClosureIntent
                (captured as AccountClosureOptionsViewModel).handleIntent(intent)
                return done
            }
            21 -> {
                val transactionItem = p1 as TransactionItem
                val accountId = (captured as TransactionsArgs).accountId
                // The account id comes from the captured arguments and the transaction id and type
                // from the tapped item.
                return TransactionDetailsRoute(accountId, transactionItem.transactionId, transactionItem.transactionType)
            }
            22 -> {
                // Loads details for the intent's account, runs three DetailFunction stages, a
                // DetailsStep stage and a SingleOperator, and maps the result to transfer states.
                val intent = p1 as TransferIntent
                val wrapperValue = captured as androidx.appcompat.widget.x_2
                val handle = wrapperValue.c as SharedHandle
                val accountId = intent.accountId
                val component = handle.source as DataComponent
                val details = (component.remote as DataComponent).fetch(accountId)
                // DetailsStep index 1 runs before DetailsLookup, and DetailsStep index 2 runs
                // after DetailsLambda, all on the same component.
                val withStep = SingleTransform(details, DetailFunction(23, DetailsStep(component, 1)), 0)
                val withLookup = SingleTransform(withStep, DetailFunction(24, DetailsLookup(component, accountId, 1)), 0)
                val wrapped = RxHooks.wrapSingle(SingleTransform(withLookup, DetailFunction(25, DetailsLambda.INSTANCE), 1))
                val stepped = SingleStep(wrapped, BridgeFunction(22, DetailsStep(component, 2)), 0)
                val retried = SingleOperator(stepped, IndexedFunction(24), null, 1)
                val stateMapper = wrapperValue.d as TransferStateMapper
                val states = SingleTransform(
                    retried,
                    TransactionFunction(26, TransferStateFunction(0, stateMapper)),
                    1
                ).toStream()
                // Emits TransferLoading before any mapped state reaches the screen.
                return states.startWith(Stream.just(TransferLoading()))
            }
            23 -> {
                val document = p1 as DocumentItem
                val title = document.title
                val path = document.path
                // The document title becomes the label text, and the path and title also go into
                // the OpenDocument action.
                val text = TextFactory.create(title, null, false, 3)
                val label = Label(text, LabelStyle.DEFAULT, true)
                return DocumentRow(label, path, OpenDocument(path, title))
            }
            24 -> {
                val intent = p1 as PromoIntent
                val owner = captured as i4_2
                val updates: Stream
                // The intent's action name picks the path. ENROLLED observes the shared module and
                // switches to a PromoHandler, and any other action sends an enrollment mutation.
                if (PromoAction.valueOf(intent.actionName) == PromoAction.ENROLLED) {
                    val observed = (owner.e as SharedModule).observe()
                    updates = observed.switchMap(BridgeFunction(28, PromoHandler(11, owner, intent)))
                } else {
                    val collaborator = owner.c as Collaborator
                    val enrollmentId = intent.enrollmentId
                    val promoCode = intent.promoCode
                    // The current value is loaded before the mutation so that both can be zipped
                    // together below.
                    val current = (collaborator.delegate as Collaborator).load()
                    val service = collaborator.service as PromoService
                    val module = service.module
                    // Backslashes are escaped before quotes. Otherwise the backslash added for
                    // each quote would be doubled again. For example, a"b becomes a\"b, and a\b
                    // becomes a\\b.
                    val safeEnrollmentId = enrollmentId.replace("\\", "\\\\").replace("\"", "\\\"")
                    // The escaped id is inserted into a one-field JSON object that is passed as
                    // the mutation input.
                    val parameters = "{ \"offerCodeEnrollmentID\": \"" + safeEnrollmentId + "\" }"
                    val client = module.client as QueryClient
                    val request = MutationRequest(InputValue(parameters))
                    val response = (client.executor as QueryExecutor).execute(request)
                    // The mutation response goes through a ResponseHandler bound to the module and
                    // then through the service's response mapper.
                    val handled = SingleTransform(response, StepFunction(27, ResponseHandler(6, module)), 1)
                    val mapped = SingleTransform(
                        handled,
                        StepFunction(22, PromoResponseFunction(4, service.responseMapper)),
                        1
                    )
                    // Waits for both the current value and the mapped response, then combines them
                    // with the collaborator and the promo code.
                    val zipped = SingleValue.zip(current, mapped, BiFunctionAdapter(25, PairFunction(21, collaborator, promoCode)))
                    val retried = SingleOperator(
                        zipped,
                        com.evdedex.infra.messaging_ui.fragment.c_2(23, collaborator),
                        null,
                        1
                    )
                    val stateMapper = owner.f as PromoStateMapper
                    updates = SingleTransform(retried, BridgeFunction(29, PromoStateFunction(0, stateMapper)), 1).toStream()
                }
                // Both paths start with LOADING and end with FINISHED around their updates.
                return updates.concatWith(Stream.just(PromoStates.FINISHED)).startWith(Stream.just(PromoStates.LOADING))
            }
            25 -> {
                invoke(p1 as String)
                return done
            }
            26 -> {
                // Fills a lazy list: an optional header, the first section, one entry per
                // promotion item, and then the second section. The order of the calls sets the
                // on-screen order.
                val lazyScope = p1 as LazyItemsScope
                val screenState = captured as PromoScreenState

                // The header entry is added only when the screen state asks for it. The sections
                // and items are always added.
                if (screenState.showHeader) {
                    LazyItemsScope.addItem(lazyScope, null, PromoHeaderContent.INSTANCE, 3)
                }
                LazyItemsScope.addItem(
                    lazyScope,
                    null,
                    kotlin.jvm.internal.i_2.n(true, -1615211786, PromoSectionContent(screenState, 0)),
                    3
                )

                // Adds one entry per promotion, with item keys from PromoKeyLambda. An empty list
                // adds no entries but keeps both sections.
                val data = screenState.promotions.items as List<*>
                val keyLambda = PromoKeyLambda.INSTANCE
                val size = data.size
                val keyFunction = ItemKeyFunction(keyLambda, data, 17)
                val dynamicComp = kotlin.jvm.internal.i_2.n(true, -632812321, ItemContent(data, 8))
                (lazyScope as LazyItemsScopeImpl).addItems(size, null, keyFunction, dynamicComp)
                // PromoSectionContent index 1 comes after the items, and index 0 comes before
                // them.
                LazyItemsScope.addItem(
                    lazyScope,
                    null,
                    kotlin.jvm.internal.i_2.n(true, -2003046241, PromoSectionContent(screenState, 1)),
                    3
                )

                return done
            }
            27 -> {
                invoke(p1 as String)
                return done
            }
            28 -> {
                val event = p1 as TransferConfirmIntent
                val owner = captured as androidx.appcompat.widget.x_2
                // Runs the owner's shared action first. The deferred stream built from the owner
                // and the event starts only after that completes.
                val signal = (owner.d as SharedHandle).execute()
                return signal.thenStream(DeferredStream(com.google.firebase.messaging.h_2(18, owner, event)))
            }
            else -> {
                // Every kind not listed above, 29 and higher, forwards a ConfirmTransferIntent to
                // the captured view model.
                val intent = p1 as ConfirmTransferIntent
                (captured as ConfirmTransferViewModel).handleIntent(intent)
                return done
            }
        }
    }

    /**
     * Handles the String-based kinds. Kinds 3 and 25 wrap the text in an intent for their view
     * model, kind 18 opens a URI through reflection, and every other kind sends a transactions
     * query.
     */
    fun invoke(s: String) {
        when (kind) {
            3 -> {
                (captured as OpenAccountViewModel).handleIntent(OpenAccountSelection(s))
                return
            }
            18 -> {
                val uriHandler = captured as x0_2
                // The URI text is built code point by code point with a key from AlphaSeed.
                val uriKey = (AlphaSeed.value() xor 0xffffbd9a.toInt()).toShort()
                val uriCodes = IntArray("".length)
                val uriReader = CodePointReader("")
                var uriIndex = 0
                while (uriReader.hasNext()) {
                    val codePoint = uriReader.nextCodePoint()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    val offset = codec.toOffset(codePoint)
                    var sum = uriKey.toInt()
                    var carry = uriKey.toInt()
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // The carry loop doubles the key, so each code is the offset minus (twice the
                    // key plus the index).
                    uriCodes[uriIndex] = codec.fromOffset(offset - ((sum and uriIndex) + (sum or uriIndex)))
                    uriIndex = (uriIndex and 1) + (uriIndex or 1)
                }
                val uri = Uri.parse(String(uriCodes, 0, uriIndex))
                val actionSeed = ThetaSeed.value()
                val action = TextMask.reveal(
                    "",
                    (((-2333).inv() and actionSeed) or (actionSeed.inv() and 0x91c.inv())).toShort()
                )
                // The Intent carries the action text built from ThetaSeed and the parsed URI.
                val intent = Intent(action, uri)
                // The context used as the call target below is read from the captured handler.
                val context: Context = uriHandler.a
                RuntimeCheck.run()

                // The target class name is built with a key and a mask from ZetaSeed.
                // Class.forName throws ClassNotFoundException if no class has the built name.
                val classSeed = ZetaSeed.value()
                val classKey = (((-1570).inv() and classSeed) or (classSeed.inv() and 0x621.inv())).toShort()
                val classSeed2 = ZetaSeed.value()
                val classMask = (((-28888).inv() and classSeed2) or (classSeed2.inv() and 0x70d7.inv())).toShort()
                val classCodes = IntArray("".length)
                val classReader = CodePointReader("")
                var classIndex = 0
                while (classReader.hasNext()) {
                    val codePoint = classReader.nextCodePoint()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    val shifted = codec.toOffset(codePoint) - ((classKey.toInt() and classIndex) + (classKey.toInt() or classIndex))
                    // The mask is added through the (a and b) + (a or b) form, which equals a + b.
                    classCodes[classIndex] = codec.fromOffset((shifted and classMask.toInt()) + (shifted or classMask.toInt()))
                    classIndex = (classIndex and 1) + (classIndex or 1)
                }
                val targetClass = Class.forName(String(classCodes, 0, classIndex))

                // The one parameter type is resolved from another name built with EtaSeed keys.
                val parameterTypes = arrayOfNulls<Class<*>>(1)
                val paramSeed = EtaSeed.value()
                val paramKey = ((paramSeed or 0xffff88df.toInt()) and (paramSeed.inv() or (-30497).inv())).toShort()
                val paramSeed2 = EtaSeed.value()
                val paramMask = (((-6010).inv() and paramSeed2) or (paramSeed2.inv() and 0x1779.inv())).toShort()
                val paramCodes = IntArray("".length)
                val paramReader = CodePointReader("")
                var paramIndex = 0
                while (paramReader.hasNext()) {
                    val codePoint = paramReader.nextCodePoint()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    val offset = codec.toOffset(codePoint)
                    val sum = paramKey + paramIndex
                    // (sum and offset) + (sum or offset) equals sum + offset, and the mask is then
                    // subtracted.
                    paramCodes[paramIndex] = codec.fromOffset((sum and offset) + (sum or offset) - paramMask)
                    paramIndex++
                }
                parameterTypes[0] = Class.forName(String(paramCodes, 0, paramIndex))
                // The single argument passed to the resolved method is the Intent built above.
                val arguments = arrayOf<Any?>(intent)

                // The method name is built with AlphaSeed keys mixed with entries from KeyTable.
                val nameKey = (AlphaSeed.value() xor 0xffffb414.toInt()).toShort()
                val nameSeed = AlphaSeed.value()
                val nameStep = ((nameSeed or 0xfffff11d.toInt()) and (nameSeed.inv() or (-3811).inv())).toShort()
                val nameCodes = IntArray("".length)
                val nameReader = CodePointReader("")
                var nameIndex = 0
                while (nameReader.hasNext()) {
                    val codePoint = nameReader.nextCodePoint()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    val offset = codec.toOffset(codePoint)
                    // The key table is reused cyclically through the modulo. For example, index 5
                    // with four table entries uses entry 1.
                    val tableKey = KeyTable.keys[nameIndex % KeyTable.keys.size].toInt()
                    var sum = nameKey.toInt()
                    var carry = nameKey.toInt()
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    val mixed = sum + nameIndex * nameStep
                    // The mixed value is xored with the table key and then added to the offset.
                    nameCodes[nameIndex] = codec.fromOffset(((mixed.inv() and tableKey) or (tableKey.inv() and mixed)) + offset)
                    // Increments nameIndex by one through the same xor/carry addition used
                    // earlier.
                    var step = 1
                    while (step != 0) {
                        val partial = nameIndex xor step
                        step = (nameIndex and step) shl 1
                        nameIndex = partial
                    }
                }
                // resolves the target method by reflection and invokes it on the context
                val method: Method = targetClass.getMethod(String(nameCodes, 0, nameIndex), *parameterTypes)
                // getMethod finds only public methods with the exact parameter type, and the
                // lookup throws NoSuchMethodException when none matches.
                try {
                    method.isAccessible = true
                    method.invoke(context, *arguments)
                    return
                } catch (e: InvocationTargetException) {
                    // Unwraps the exception thrown inside the invoked method so callers see the
                    // original one. A missing cause makes the !! assertion throw
                    // NullPointerException instead.
                    throw e.cause!!
                }
            }
            25 -> {
                (captured as MitaNixViewModel).handleIntent(PromoTextChanged(s))
                return
            }
            else -> {
                (captured as SavingsTransactionsViewModel).handleIntent(TransactionsQuery(s))
                // Reached for kind 27 from invoke. The text becomes a TransactionsQuery for the
                // captured view model.
                return
            }
        }
    }
}

/*
 * Converts query results, screen states and intents for several card, payment, consent, preference
 * and enrollment screens, with a single Function1 whose caseIndex picks the branch and whose
 * capture supplies that branch's collaborators. invoke is the entry point: cases 0, 1 and 9 go to
 * mapQueryResult, 22 and 23 go to buildListContent, 11 and 26 go to invoke(String), and every
 * other case is handled inline, with unmatched indices falling to the applications mapping. Each
 * branch casts capture to its own holder type, so a caseIndex paired with the wrong capture fails
 * at once with ClassCastException. No branch changes fields on this object; a call's result
 * depends only on caseIndex, capture and the argument. Invalid required fields usually throw out
 * of the call rather than turning into a failure result, so callers must handle both paths.
 */
package app.mapping3

import accountinfo.AccountHolder
import adapters.MapFunction
import analytics.AnalyticsTracker
import analytics.TrackLambda
import androidx.appcompat.widget.x_2
import androidx.compose.ui.platform.j1_2
import api.ApiClient
import applicationmapping.ApplicationMapper
import applicationsquery.ApplicationsData
import async.AsyncResult
import async.AsyncSource
import async.EventStream
import asyncchain.CallableStep
import asyncchain.FlatMapStep
import asynchooks.AsyncHooks
import asyncinternal.EmptyActions
import asyncops.ActionCompletable
import asyncretry.RetryStep
import autopay.AutoPayErrorMapper
import autopay.AutoPayMapper
import autopay.DefaultAutoPayMapper
import autopayconfirm.DefaultAutoPayConfirmationMapper
import autopayerrors.DefaultAutoPayErrorMapper
import autopaymodel.AccountReference
import autopaymodel.AutoPayError
import autopaymodel.AutoPayErrors
import autopaymodel.AutoPaySchedule
import autopayoptions.AccountDateOption
import autopaystate.AutoPayConfirmationMapper
import autopaystate.AutoPayConfirmationMappings
import autopaystate.AutoPayConfirmationState
import autopaystate.AutoPayConfirmationViewState
import callbacks.CallbackAdapter
import cardaccounts.AccountsUseCase
import cardactivation.ActivationInputIntent
import cardsquery.PaymentsData
import cardsquery.TransactionsData
import cardsstatus.CardsStatusResultMapper
import cardsstatus.LoadCardsStatusIntent
import cardsstatus.ToResultReference
import cardsui.ListItemKeyLambda
import cardsui.SelectOptionIntent
import app.reflect2.AppBootstrap
import app.reflect2.ArchiveUtils
import app.reflect2.ByteCodec
import app.reflect2.ByteStreams
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CheckUtils
import app.reflect2.MersenneRandom
import app.reflect2.NetProbe
import app.reflect2.PcgRandom
import app.reflect2.RandomSource
import app.reflect2.RandomSource2
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceF
import app.reflect2.ShortTable
import app.reflect2.SlotStore
import com.google.android.gms.internal.measurement.j3_2
import com.selvenia.android.R
import com.selvenia.feature.cards.ui.screens.activatecard.activate.JazzActivateCardViewModel
import com.selvenia.feature.cards.ui.screens.autopay.accountdateselection.AutoPayAccountDateSelectionViewModel
import com.selvenia.feature.cards.ui.screens.interstitials.InterstitialsViewModel
import com.selvenia.feature.cards.ui.screens.payment.accountdateselection.JazzPaymentAccountDateSelectionViewModel
import com.selvenia.feature.profile.ui.screens.privacyandlegal.dependencies.list.SoftwareLicenseAttributionsViewModel
import com.selvenia.poc.domain.accounts.data.source.dto.ApplicationDto
import com.selvenia.poc.domain.accounts.data.source.dto.JointAccountDto
import composition.ComposableContent
import confirmation.ConfirmationContent
import consent.ConsentType
import consent.ProfileConsentResult
import consentmapping.ProfileConsentMapper
import consentquery.ProfileConsentData
import consumers.ConsumerAdapter
import currency.CurrencyFormat
import datasources.DataSourceHolder
import app.format2.DateFormatter
import dateformat.DateFormatting
import dates.DateParser
import detailsstate.DetailsState
import detailsui.DetailsHeaderLambda
import detailsui.DetailsItemKey
import detailsui.DetailsSingletons
import enrollment.EnrollmentContext
import enrollment.Enrollments
import enrollmentresult.EnrollmentResult
import errormapping.ErrorMapper
import events.ScreenEvent
import failures.BranchException
import focus.FeatureHolder
import focus.FocusState
import focus.FocusStateImpl
import functions.FunctionAdapter
import graphql.GraphQlError
import graphql.PresentValue
import graphqlops.AutoPayData
import graphqlops.SavingsPromotionData
import graphqlops.UpdatePreferencesMutation
import graphqltypes.PreferencesInput
import historystate.HistoryState
import historyui.HistoryHeaderLambda
import historyui.HistoryItemKey
import historyui.HistorySingletons
import app.tuples.TripleHolder
import inputparsing.ChannelParser
import inputparsing.FrequencyParser
import interstitials.InterstitialResultLambda
import interstitials.InterstitialsIntent
import interstitials.LoadInterstitialIntent
import java.math.BigDecimal
import java.util.TimeZone
import kotlin.jvm.internal.Lambda
import lazylayout.LazyScope
import lazylayout.LazyScopeImpl
import licenses.OpenLicenseIntent
import listitems.ItemContentLambda
import mapping.DefaultErrorMapper
import mapping.InputParsers
import onboarding.DefaultOnboardingMapper
import onboarding.OnboardingContent
import onboarding.OnboardingMapper
import onboarding.OnboardingState
import onboarding.OnboardingViewState
import paymentconfirm.DefaultPaymentConfirmationMapper
import paymentconfirm.PaymentConfirmationMapper
import paymentconfirm.PaymentConfirmationState
import paymentconfirm.PaymentConfirmationViewState
import paymentintents.SelectPaymentOptionIntent
import paymentmapping.DefaultPaymentMapper
import paymentmapping.PaymentMapper
import paymentmapping.PaymentMapperMappings
import paymentoptions.PaymentDateOption
import payments.Payment
import app.account6.PaymentAccount
import payments.PaymentFrequency
import app.catalog.PaymentStatus
import paymenttypes.PaymentType
import predicates.AccountTypePredicate
import preferences.PreferencesUpdate
import prefsdata.PreferencesRepository
import prefsmapping.PreferencesMapper
import promotionmapping.DefaultSavingsPromotionMapper
import promotionmapping.SavingsPromotionMapper
import promotions.PromotionRepository
import app.referral2.ReferralRepository
import referrals.ReferralGroupedRate
import refresh.RefreshAction
import refresh.RefreshRepository
import refreshsteps.RefreshStep
import refreshsteps.RefreshStepLambda
import remote.RemoteDataSource
import remoteimpl.DefaultRemoteDataSource
import remoteimpl.ErrorFunction
import remoteimpl.ResponseLambda
import app.bills.SwitchFunction
import requests.ApiRequest
import rewards.PromotionStep
import rewards.ReferralGroupedRateDto
import rows.PaymentRow
import scheduledpayments.DefaultScheduledPaymentsMapper
import scheduledpayments.ScheduledPaymentsMapper
import scheduledpayments.ScheduledPaymentsMappings
import scheduledpayments.ScheduledPaymentsState
import scheduledpayments.ScheduledPaymentsViewState
import streamfunctions.IndexedFunction
import streams.EmptyStream
import streams.MappedStream
import streams.PeekStream
import streams.ResumeFunction
import text.DateText
import text.PlainText
import text.ResourceText
import text.TextArg
import text.TextContent
import text.TextLabel
import textfactory.Texts
import topbar.NavIcon
import topbar.TopBar
import tracking.DefaultScreenTracker
import tracking.ScreenTracker
import lorbenor.DefaultTransactionMapper
import lorbenor.TransactionMapper
import lorbenor.TransactionMapperMappings
import transactions.CardType
import transactions.Transaction
import transactions.TransactionCategory
import transactions.TransactionStatus
import transactions.TransactionType
import usecases.MapperAndSource
import virtualcards.LoadAccountFunction
import virtualcards.ToLoadAccountReference
import virtualcards.VirtualCardSelectionIntent
import virtualcards.VirtualCardSelectionMapper

/**
 * Single-argument function whose behaviour is selected by [caseIndex]; [capture] is the
 * object the selected branch works on. Error texts are kept obfuscated and decoded at runtime.
 */
class DispatchLambda(
    @JvmField val caseIndex: Int,
    @JvmField val capture: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Turns a (data, errors) pair into an AsyncResult. caseIndex 0 maps transactions and 1 maps
     * payments; any other value, which from invoke is only 9, maps the auto-pay schedule. capture
     * gives the mappers: a TripleHolder for 0, an x_2 for 1 and a y_2 for the auto-pay branch.
     * GraphQL errors become AsyncResult.failure, but a malformed node or a missing required field
     * throws out of the method, so callers see both failure results and exceptions.
     */
    fun mapQueryResult(pair: Pair<*, *>): AsyncSource {
        // Shared empty fallback, used when the transactions list or the payments items are absent,
        // so those cases succeed with zero items instead of failing.
        val emptyResult = emptyList<Nothing>()
        val target = capture
        // Only the auto-pay branch assigns this, and only when the settings carry an end date;
        // otherwise the schedule is built with a null end.
        var endDate: Long? = null
        when (caseIndex) {
            0 -> {
                val transactionsData = pair.first as TransactionsData?
                val errors = pair.second as List<*>
                val result: AsyncResult
                // Success needs both data and an empty error list. Data that arrives with errors
                // still fails. Null data with no errors also fails, and mapErrors then receives an
                // empty list.
                if (transactionsData != null && errors.isEmpty()) {
                    (target as TripleHolder).second as TransactionMapper as DefaultTransactionMapper
                    // A null list becomes the shared empty list and null entries are dropped, so
                    // the result list can be shorter than the response list or empty, but it never
                    // holds null.
                    val nodes = (transactionsData.transactions ?: emptyResult).filterNotNull()
                    val transactions = ArrayList<Transaction>(nodes.size)
                    for (node in nodes) {
                        val id = node.id
                        val title = node.title ?: ""
                        val date = node.date ?: ""
                        val amountValue = node.amount
                        // Amounts become whole cents. A null amount is 0. BigDecimal.valueOf goes
                        // through the double's decimal text, so 0.29 becomes 29 cents, where 0.29
                        // * 100 in double arithmetic gives 28.999999999999996 and would truncate
                        // to 28. longValue drops any fraction beyond cents, so 12.345 gives 1234.
                        val amount: Long = if (amountValue == null) {
                            0L
                        } else {
                            val decimal = BigDecimal.valueOf(amountValue.toDouble())
                            val hundred = BigDecimal.valueOf(100L)
                            decimal.multiply(hundred).longValue()
                        }
                        val reference = node.reference ?: ""
                        val merchant = node.merchant ?: ""
                        val statusDto = node.status
                        // statusOrdinals is indexed by the DTO enum's ordinal and yields a small
                        // branch number. A null status uses -1, which falls to the default branch
                        // below.
                        val statusIndex = if (statusDto == null) -1 else TransactionMapperMappings.statusOrdinals[statusDto.ordinal]
                        // Only 1 and 2 map to POSTED and DECLINED. A null status or any unlisted
                        // value becomes PENDING, so an unknown server status never aborts the
                        // mapping.
                        val status: TransactionStatus = when (statusIndex) {
                            1 -> TransactionStatus.POSTED
                            2 -> TransactionStatus.DECLINED
                            else -> TransactionStatus.PENDING
                        }
                        val cardId = node.cardId
                        val card = node.card
                        // The fallback text is used when the card object or its name is missing. A
                        // present card with a null name gets the same fallback.
                        val cardName: String = card?.name
                            ?: CheckUtils.decode("", (SeedProvider.seed() xor 0x6a22).toShort())
                        val cardTypeDto = card?.type
                        val cardTypeIndex = if (cardTypeDto == null) -1 else TransactionMapperMappings.cardTypeOrdinals[cardTypeDto.ordinal]
                        // A missing card, missing type or unlisted value yields CardType.NONE, in
                        // the same tolerant way as status.
                        val cardType: CardType = when (cardTypeIndex) {
                            1 -> CardType.DIGITAL
                            2 -> CardType.PHYSICAL
                            3 -> CardType.VIRTUAL
                            else -> CardType.NONE
                        }
                        val category = node.category
                        val subcategory = node.subcategory
                        val isDisputable = node.isDisputable
                        // The category is the first TransactionCategory whose enum name exactly
                        // equals typeName, compared case-sensitively. It stays null when typeName
                        // is null or nothing matches.
                        var matchedCategory: TransactionCategory? = null
                        for (candidate in TransactionCategory.values()) {
                            if (candidate.name == node.typeName) {
                                matchedCategory = candidate
                                break
                            }
                        }
                        val isEligible = node.isEligible
                        // isVisible and isDisplayable default to true when absent. The other
                        // flags, isEligible and isReversed among them, pass through as received,
                        // including null.
                        val isVisible = node.isVisible ?: true
                        val isReversed = node.isReversed
                        val isDisplayable = node.isDisplayable ?: true
                        val merchantName = node.merchantInfo?.name
                        val typeDto = node.transactionType
                        // Unlike status and card type, the transaction type has no default. A null
                        // or unlisted type throws BranchException(4), which aborts the whole list
                        // and escapes mapQueryResult instead of becoming a failure result.
                        val type: TransactionType = when (if (typeDto == null) -1 else TransactionMapperMappings.typeOrdinals[typeDto.ordinal]) {
                            1 -> TransactionType.CREDIT
                            2 -> TransactionType.CREDIT_BALANCE
                            3 -> TransactionType.CREDIT_CARD
                            4 -> TransactionType.DISPUTE
                            5 -> TransactionType.FEE
                            6 -> TransactionType.INTEREST
                            7 -> TransactionType.OTHER
                            8 -> TransactionType.PAYMENT
                            else -> throw BranchException(4)
                        }
                        // The posted date falls back to transactionDateTime when postedDate is
                        // absent, and is null only when both are missing.
                        val postedDate = node.postedDate ?: node.transactionDateTime
                        val note = node.note
                        // Arguments are positional. reference is read early but passed after
                        // isDisplayable, so the order here must follow the Transaction
                        // constructor, not the order the fields were read.
                        transactions.add(
                            Transaction(
                                id, title, date, amount, merchant, status, cardId, cardName, cardType, category,
                                subcategory, isDisputable, matchedCategory, isEligible, isVisible, isReversed,
                                isDisplayable, reference, merchantName, postedDate, type, note,
                            ),
                        )
                    }
                    // The list keeps the response order, minus the dropped null entries.
                    result = AsyncResult.success(transactions)
                } else {
                    // The error mapper comes from the TripleHolder's third slot, while the
                    // transaction mapper comes from its second.
                    result = AsyncResult.failure(((target as TripleHolder).third as ErrorMapper as DefaultErrorMapper).mapErrors(errors))
                }
                return result
            }
            1 -> {
                val paymentsData = pair.first as PaymentsData?
                val errors = pair.second as List<*>
                val result: AsyncResult
                // Same success rule as transactions: payments data must be present and the error
                // list empty.
                if (paymentsData != null && errors.isEmpty()) {
                    // The payment mapper supplies only its dateParser. The error mapper used on
                    // failure is a different slot of the same x_2.
                    val paymentMapper = (target as x_2).g as PaymentMapper as DefaultPaymentMapper
                    // mapped starts as the empty fallback and is replaced by the list before the
                    // loop. A missing connection or items list therefore succeeds with no
                    // payments, while a present list succeeds only if every node passes.
                    var mapped: List<Any?> = emptyResult
                    val connection = paymentsData.payments
                    if (connection != null) {
                        val nodes = connection.items
                        if (nodes != null) {
                            val payments = ArrayList<Payment>(nodes.size)
                            mapped = payments
                            // The first invalid node aborts the whole mapping with
                            // IllegalArgumentException. Checks run in this order: node and id,
                            // accountId, name, date, frequency, funding account and its id, then
                            // status.
                            for (node in nodes) {
                                if (node != null) {
                                    val id = node.id
                                    if (id != null) {
                                        val accountId = node.accountId
                                        if (accountId != null) {
                                            // A missing name throws at once. The nested branches
                                            // below handle the other required fields.
                                            val name = node.name
                                                ?: throw IllegalArgumentException(
                                                    ByteStreams.decodePair(
                                                        "",
                                                        (SeedSourceD.seed() xor -0x443f).toShort(),
                                                        (SeedSourceD.seed() xor -0x7ea5).toShort(),
                                                    ),
                                                )
                                            val amountValue = node.amount
                                            // Same cents conversion as transactions: null is 0
                                            // and, for example, 19.99 becomes 1999.
                                            val amount: Long = if (amountValue == null) {
                                                0L
                                            } else {
                                                val decimal = BigDecimal.valueOf(amountValue.toDouble())
                                                val hundred = BigDecimal.valueOf(100L)
                                                decimal.multiply(hundred).longValue()
                                            }
                                            // The memo defaults to an empty string. The date,
                                            // unlike the memo, is required.
                                            val memo = node.memo ?: ""
                                            val dateText = node.date
                                            if (dateText != null) {
                                                // The date text is parsed to epoch milliseconds with
                                                // the mapper's parser in
                                                // DefaultPaymentMapper.TIME_ZONE, so the same text
                                                // always yields the same instant regardless of the
                                                // device zone.
                                                val date = DateParser.parseMillis(paymentMapper.dateParser, dateText, DefaultPaymentMapper.TIME_ZONE)
                                                val frequencyDto = node.frequency
                                                // Table values 1 to 7 map to the seven frequencies.
                                                // A null frequency (-1) or any other value throws,
                                                // which aborts the whole list.
                                                val frequency: PaymentFrequency = when (if (frequencyDto == null) -1 else PaymentMapperMappings.frequencyOrdinals[frequencyDto.ordinal]) {
                                                    1 -> PaymentFrequency.DUE_DATE
                                                    2 -> PaymentFrequency.EVERY_TWO_WEEKS
                                                    3 -> PaymentFrequency.IMMEDIATE
                                                    4 -> PaymentFrequency.MONTHLY
                                                    5 -> PaymentFrequency.MONTHLY_CARDS
                                                    6 -> PaymentFrequency.ONE_TIME
                                                    7 -> PaymentFrequency.WEEKLY
                                                    else -> throw IllegalArgumentException(
                                                        run {
                                                            val key = (MersenneRandom.seed() xor -0x5249).toShort().toInt()
                                                            val codes = IntArray("".length)
                                                            val cursor = CharCursor("")
                                                            var index = 0
                                                            while (cursor.hasNext()) {
                                                                val ch = cursor.next()
                                                                val codec = CharCodec.of(ch)
                                                                codes[index] = codec.charFor(codec.codeOf(ch) - (key + key + index))
                                                                index++
                                                            }
                                                            String(codes, 0, index)
                                                        },
                                                    )
                                                }
                                                // A funding account and its id are both required.
                                                // Nickname defaults to empty and isExternal to false
                                                // when absent.
                                                val fundingSource = node.fundingSource
                                                val fundingAccount = fundingSource?.account
                                                if (fundingAccount != null) {
                                                    val fundingId = fundingAccount.id
                                                    if (fundingId != null) {
                                                        val nickname = fundingAccount.nickname ?: ""
                                                        val isExternal = fundingAccount.isExternal ?: false
                                                        val account = PaymentAccount(fundingId, nickname, isExternal)
                                                        val statusDto = node.status
                                                        // Table values 1 to 5 map to the payment statuses. A
                                                        // null or unlisted status throws rather than
                                                        // defaulting, unlike the transaction status.
                                                        val status: PaymentStatus = when (if (statusDto == null) -1 else PaymentMapperMappings.statusOrdinals[statusDto.ordinal]) {
                                                            1 -> PaymentStatus.PENDING
                                                            2 -> PaymentStatus.POSTED
                                                            3 -> PaymentStatus.SCHEDULED
                                                            4 -> PaymentStatus.COMPLETE
                                                            5 -> PaymentStatus.DECLINED
                                                            else -> throw IllegalArgumentException(
                                                                run {
                                                                    val key = (SeedProvider.seed() xor 0x7686).toShort().toInt()
                                                                    val table = ShortTable.values
                                                                    val codes = IntArray("".length)
                                                                    val cursor = CharCursor("")
                                                                    var index = 0
                                                                    while (cursor.hasNext()) {
                                                                        val ch = cursor.next()
                                                                        val codec = CharCodec.of(ch)
                                                                        codes[index] = codec.charFor(codec.codeOf(ch) - (table[index % table.size].toInt() xor (key + index)))
                                                                        index++
                                                                    }
                                                                    String(codes, 0, index)
                                                                },
                                                            )
                                                        }
                                                        // isEditable defaults to false. installmentNumber
                                                        // stays nullable and passes through unchanged.
                                                        val isEditable = node.isEditable ?: false
                                                        val installmentNumber = node.installmentNumber
                                                        payments.add(Payment(id, accountId, name, amount, memo, date, frequency, account, status, isEditable, installmentNumber))
                                                        // continue moves to the next node. Without it,
                                                        // control would fall through to the throw below that
                                                        // handles a missing funding account.
                                                        continue
                                                    }
                                                }
                                                // Reached when the funding source, its account or
                                                // the account id is missing.
                                                throw IllegalArgumentException(
                                                    run {
                                                        val first = (SlotStore.seed() xor -0x51a4).toShort().toInt()
                                                        val second = (SlotStore.seed() xor -0x76a3).toShort().toInt()
                                                        val codes = IntArray("".length)
                                                        val cursor = CharCursor("")
                                                        var index = 0
                                                        while (cursor.hasNext()) {
                                                            val ch = cursor.next()
                                                            val codec = CharCodec.of(ch)
                                                            codes[index] = codec.charFor(codec.codeOf(ch) - (first + index) + second)
                                                            index++
                                                        }
                                                        String(codes, 0, index)
                                                    },
                                                )
                                            }
                                            // Reached when the node has no date text.
                                            throw IllegalArgumentException(
                                                run {
                                                    val first = (SeedSourceF.seed() xor -0x2362).toShort().toInt()
                                                    val second = (SeedSourceF.seed() xor -0x3f2c).toShort().toInt()
                                                    val codes = IntArray("".length)
                                                    val cursor = CharCursor("")
                                                    var index = 0
                                                    while (cursor.hasNext()) {
                                                        val ch = cursor.next()
                                                        val codec = CharCodec.of(ch)
                                                        codes[index] = codec.charFor(first + index + codec.codeOf(ch) - second)
                                                        index++
                                                    }
                                                    String(codes, 0, index)
                                                },
                                            )
                                        }
                                        // Reached when the node has an id but no accountId.
                                        throw IllegalArgumentException(
                                            run {
                                                val key = (PcgRandom.seed() xor -0x3aa).toShort().toInt()
                                                val codes = IntArray("".length)
                                                val cursor = CharCursor("")
                                                var index = 0
                                                while (cursor.hasNext()) {
                                                    val ch = cursor.next()
                                                    val codec = CharCodec.of(ch)
                                                    codes[index] = codec.charFor(codec.codeOf(ch) - (key + index))
                                                    index++
                                                }
                                                String(codes, 0, index)
                                            },
                                        )
                                    }
                                }
                                // Reached for a null node or a node without an id.
                                throw IllegalArgumentException(
                                    ByteCodec.decode(
                                        "",
                                        (PcgRandom.seed() xor -0x27b1).toShort(),
                                        (PcgRandom.seed() xor -0x743c).toShort(),
                                    ),
                                )
                            }
                        }
                    }
                    // mapped is either the empty fallback or the fully built list. A partially
                    // built list is never returned, because any invalid node throws first.
                    result = AsyncResult.success(mapped)
                } else {
                    // Failure uses the error mapper in the x_2's h slot.
                    result = AsyncResult.failure(((target as x_2).h as ErrorMapper as DefaultErrorMapper).mapErrors(errors))
                }
                return result
            }
            else -> {
                // Auto-pay branch. Any non-empty error list wins over the data; otherwise the
                // settings are checked field by field, and each missing required field throws its
                // own exception.
                val autoPayData = pair.first as AutoPayData?
                val errors = pair.second as List<*>
                val empty = errors.isEmpty()
                val result: AsyncResult
                // With any error present, the data is ignored and the result is a failure.
                if (!empty) {
                    (target as com.google.firebase.messaging.y_2).e as AutoPayErrorMapper as DefaultAutoPayErrorMapper
                    val error: AutoPayError
                    if (errors.isEmpty()) {
                        error = AutoPayError(
                            run {
                                val key = (MersenneRandom.seed() xor -0x734c).toShort().toInt()
                                val table = ShortTable.values
                                val codes = IntArray("".length)
                                val cursor = CharCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val ch = cursor.next()
                                    val codec = CharCodec.of(ch)
                                    codes[index] = codec.charFor(codec.codeOf(ch) - (table[index % table.size].toInt() xor (key + index)))
                                    index++
                                }
                                String(codes, 0, index)
                            },
                        )
                    } else {
                        // Only the first error is inspected. The code is read from its extensions
                        // through six nested map levels keyed by computed texts.
                        val extensions = (errors.first() as GraphQlError).extensions
                        val errorKey = run {
                            val first = (MersenneRandom.seed() xor -0x268e).toShort().toInt()
                            val second = (MersenneRandom.seed() xor -0x3f66).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val codec = CharCodec.of(ch)
                                codes[index] = codec.charFor(codec.codeOf(ch) - (first + index) + second)
                                index++
                            }
                            String(codes, 0, index)
                        }
                        val nested = extensions?.get(errorKey)
                        // Each level is cast with as Map. A missing key or a non-map value makes
                        // the cast throw, and that exception leaves the method instead of
                        // producing a failure result.
                        val level1 = nested as Map<*, *>
                        val level2 = level1[
                            run {
                                val first = (SeedSourceD.seed() xor -0x419a).toShort().toInt()
                                val second = (SeedSourceD.seed() xor -0x3ad).toShort().toInt()
                                val table = ShortTable.values
                                val codes = IntArray("".length)
                                val cursor = CharCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val ch = cursor.next()
                                    val codec = CharCodec.of(ch)
                                    codes[index] = codec.charFor((table[index % table.size].toInt() xor (first + first + index * second)) + codec.codeOf(ch))
                                    index++
                                }
                                String(codes, 0, index)
                            },
                        ] as Map<*, *>
                        val level3 = level2[AppBootstrap.decode("", (RandomSource.seed() xor -0x1703).toShort())] as Map<*, *>
                        val level4Key = ByteCodec.decode(
                            "",
                            (MersenneRandom.seed() xor -0x75a2).toShort(),
                            (MersenneRandom.seed() xor -0x7ba6).toShort(),
                        )
                        val level4 = level3[level4Key] as Map<*, *>
                        // The key computed for the top level is reused here, so levels one and
                        // five share the same key text.
                        val level5 = level4[errorKey] as Map<*, *>
                        val level6 = level5[
                            run {
                                val key = (RandomSource2.seed() xor -0x4c88).toShort().toInt()
                                val codes = IntArray("".length)
                                val cursor = CharCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val ch = cursor.next()
                                    val codec = CharCodec.of(ch)
                                    codes[index] = codec.charFor(codec.codeOf(ch) - (key + key + key + index))
                                    index++
                                }
                                String(codes, 0, index)
                            },
                        ] as Map<*, *>
                        val code = level6[
                            run {
                                val key = (SeedProvider.seed() xor 0xdd6).toShort().toInt()
                                val codes = IntArray("".length)
                                val cursor = CharCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val ch = cursor.next()
                                    val codec = CharCodec.of(ch)
                                    codes[index] = codec.charFor(codec.codeOf(ch) - (key xor index))
                                    index++
                                }
                                String(codes, 0, index)
                            },
                        ]
                        // A matching code selects the shared AutoPayErrors.expectedError instance.
                        // Any other code, including null, gets a new AutoPayError with a computed
                        // message.
                        error = if (code == NetProbe.decode("", (SeedSourceF.seed() xor -0x505).toShort())) {
                            AutoPayErrors.expectedError
                        } else {
                            AutoPayError(
                                run {
                                    val key = (SlotStore.seed() xor -0xfdc).toShort().toInt()
                                    val codes = IntArray("".length)
                                    val cursor = CharCursor("")
                                    var index = 0
                                    while (cursor.hasNext()) {
                                        val ch = cursor.next()
                                        val codec = CharCodec.of(ch)
                                        codes[index] = codec.charFor(key + index + codec.codeOf(ch))
                                        index++
                                    }
                                    String(codes, 0, index)
                                },
                            )
                        }
                    }
                    // Every error path in this branch ends as a failure result carrying one
                    // AutoPayError.
                    result = AsyncResult.failure(error)
                } else {
                    if (autoPayData != null) {
                        // The auto-pay mapper is read only once data is present, and is used only
                        // for parseDate.
                        val autoPayMapper = (target as com.google.firebase.messaging.y_2).d as AutoPayMapper as DefaultAutoPayMapper
                        val settings = autoPayData.autoPay
                        if (settings != null) {
                            val amountValue = settings.amount
                            if (amountValue != null) {
                                val decimal = BigDecimal.valueOf(amountValue.toDouble())
                                val hundred = BigDecimal.valueOf(100L)
                                // Same cents conversion as the other branches, except that here a
                                // null amount throws instead of defaulting to 0.
                                val amount = decimal.multiply(hundred).longValue()
                                val startText = settings.startDate
                                if (startText != null) {
                                    // The start and next dates are required and the end date is
                                    // optional. All three go through the same parseDate.
                                    val startDate = autoPayMapper.parseDate(startText)
                                    val nextText = settings.nextDate
                                    if (nextText != null) {
                                        val nextDate = autoPayMapper.parseDate(nextText)
                                        val endText = settings.endDate
                                        if (endText != null) {
                                            endDate = autoPayMapper.parseDate(endText)
                                        }
                                        // frequency is passed on as its enum name, not as the
                                        // enum, so AutoPaySchedule receives plain text.
                                        val frequencyName = settings.frequency?.name
                                        if (frequencyName != null) {
                                            // The only success exit of this branch, reached once
                                            // amount, start date, next date and frequency are all
                                            // present.
                                            return AsyncResult.success(AutoPaySchedule(amount, startDate, nextDate, endDate, frequencyName))
                                        }
                                        // Reached when the frequency is missing.
                                        throw IllegalArgumentException(
                                            run {
                                                val first = (RandomSource2.seed() xor -0x68).toShort().toInt()
                                                val second = (RandomSource2.seed() xor -0x273b).toShort().toInt()
                                                val codes = IntArray("".length)
                                                val cursor = CharCursor("")
                                                var index = 0
                                                while (cursor.hasNext()) {
                                                    val ch = cursor.next()
                                                    val codec = CharCodec.of(ch)
                                                    codes[index] = codec.charFor(codec.codeOf(ch) - (first xor (index * second)))
                                                    index++
                                                }
                                                String(codes, 0, index)
                                            },
                                        )
                                    }
                                    // Reached when the next date text is missing.
                                    throw IllegalArgumentException(
                                        run {
                                            val first = (SlotStore.seed() xor -0x8e).toShort().toInt()
                                            val second = (SlotStore.seed() xor -0x3cea).toShort().toInt()
                                            val table = ShortTable.values
                                            val codes = IntArray("".length)
                                            val cursor = CharCursor("")
                                            var index = 0
                                            while (cursor.hasNext()) {
                                                val ch = cursor.next()
                                                val codec = CharCodec.of(ch)
                                                codes[index] = codec.charFor(codec.codeOf(ch) - ((index * second + first) xor table[index % table.size].toInt()))
                                                index++
                                            }
                                            String(codes, 0, index)
                                        },
                                    )
                                }
                                // Reached when the start date text is missing.
                                throw IllegalArgumentException(
                                    run {
                                        val first = (SlotStore.seed() xor -0x54c).toShort().toInt()
                                        val second = (SlotStore.seed() xor -0x3fd0).toShort().toInt()
                                        val codes = IntArray("".length)
                                        val cursor = CharCursor("")
                                        var index = 0
                                        while (cursor.hasNext()) {
                                            val ch = cursor.next()
                                            val codec = CharCodec.of(ch)
                                            codes[index] = codec.charFor((first xor (index * second)) + codec.codeOf(ch))
                                            index++
                                        }
                                        String(codes, 0, index)
                                    },
                                )
                            }
                            // Reached when the amount is missing.
                            throw IllegalArgumentException(
                                run {
                                    val key = (SeedProvider.seed() xor 0x5d92).toShort().toInt()
                                    val codes = IntArray("".length)
                                    val cursor = CharCursor("")
                                    var index = 0
                                    while (cursor.hasNext()) {
                                        val ch = cursor.next()
                                        val codec = CharCodec.of(ch)
                                        codes[index] = codec.charFor(key + key + key + index + codec.codeOf(ch))
                                        index++
                                    }
                                    String(codes, 0, index)
                                },
                            )
                        }
                        // Reached when the data holds no auto-pay settings.
                        throw IllegalArgumentException(
                            run {
                                val key = (RandomSource.seed() xor -0x387b).toShort().toInt()
                                val table = ShortTable.values
                                val codes = IntArray("".length)
                                val cursor = CharCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val ch = cursor.next()
                                    val codec = CharCodec.of(ch)
                                    codes[index] = codec.charFor((table[index % table.size].toInt() xor (key + key + index)) + codec.codeOf(ch))
                                    index++
                                }
                                String(codes, 0, index)
                            },
                        )
                    }
                    // Null data with no errors is reported as a failure result, not thrown, unlike
                    // the missing-field cases above.
                    result = AsyncResult.failure(
                        AutoPayError(
                            ArchiveUtils.decode(
                                "",
                                (SeedSourceF.seed() xor -0x6406).toShort(),
                                (SeedSourceF.seed() xor -0x37ac).toShort(),
                            ),
                        ),
                    )
                }
                return result
            }
        }
    }

    /**
     * Fills a lazy list. caseIndex 22 builds the history list from a HistoryState; any other
     * value, which from invoke is only 23, builds the details list from a DetailsState. Items
     * appear in call order, so reordering these calls reorders the screen.
     */
    fun buildListContent(scope: LazyScope) {
        val target = capture
        when (caseIndex) {
            22 -> {
                // The fixed header comes first, before the state is cast, so a wrong capture fails
                // only after the header is queued.
                LazyScope.item(scope, null, HistorySingletons.header, 3)
                val history = target as HistoryState
                // The header content is a lambda that closes over the state, so it reads the
                // entries of this state instance.
                LazyScope.item(scope, null, kotlin.jvm.internal.i_2.n(true, 770435777, HistoryHeaderLambda(history, 0)), 3)
                // Only the history list has this section header between the header and the
                // entries.
                LazyScope.item(scope, null, HistorySingletons.sectionHeader, 3)
                val entries = history.entries
                val itemKey = HistoryItemKey.INSTANCE
                val size = entries.size
                // Item keys come from HistoryItemKey applied to each entry, and content is looked
                // up by position in the same entries list, so keys and content stay aligned.
                val keyLambda = ListItemKeyLambda(itemKey, entries, 5)
                val itemContent: ComposableContent = kotlin.jvm.internal.i_2.n(true, -632812321, ItemContentLambda(entries, 3))
                (scope as LazyScopeImpl).items(size, null, keyLambda, itemContent)
            }
            else -> {
                // The details list mirrors the history layout without the section header, and uses
                // different selector numbers for the key and content lambdas.
                LazyScope.item(scope, null, DetailsSingletons.header, 3)
                val details = target as DetailsState
                LazyScope.item(scope, null, kotlin.jvm.internal.i_2.n(true, 1847037580, DetailsHeaderLambda(details, 0)), 3)
                val entries = details.entries
                val itemKey = DetailsItemKey.INSTANCE
                val size = entries.size
                val keyLambda = ListItemKeyLambda(itemKey, entries, 6)
                val itemContent: ComposableContent = kotlin.jvm.internal.i_2.n(true, -632812321, ItemContentLambda(entries, 4))
                (scope as LazyScopeImpl).items(size, null, keyLambda, itemContent)
            }
        }
    }

    /**
     * Dispatches on caseIndex, casting the argument and capture to the types that case expects.
     * Unit-returning cases return Unit explicitly so the Function1 result is never a stray value.
     */
    override fun invoke(o: Any?): Any? {
        val target = capture
        return when (caseIndex) {
            // The three query mappings share mapQueryResult, which tells them apart by caseIndex
            // again.
            0, 1, 9 -> mapQueryResult(o as Pair<*, *>)
            2 -> {
                // Stays null when the profile has no consent type or its ordinal is 6.
                var consentType: ConsentType? = null
                val result = o as Pair<*, *>
                val data = result.first as ProfileConsentData?
                val errors = result.second as List<*>
                (target as MapperAndSource).mapper as ProfileConsentMapper
                // Errors throw before the data is examined, so a response with both data and
                // errors never yields a result.
                if (errors.isNotEmpty()) {
                    throw IllegalArgumentException("GetProfileConsentQuery request returns errors")
                }
                if (data != null) {
                    val profile = data.profile
                    if (profile != null) {
                        val dtoType = profile.consentType
                        if (dtoType != null) {
                            // The mapping uses the DTO enum's ordinal directly, with no lookup
                            // table. Reordering or inserting DTO constants silently changes which
                            // ConsentType is chosen, and ordinals above 6 throw y_2(12).
                            when (dtoType.ordinal) {
                                0 -> consentType = ConsentType.CLARITY_CONSENTS_VIEW
                                1 -> consentType = ConsentType.ESIGN_VIEW
                                2 -> consentType = ConsentType.LOGIN_PHONE_APP_ESIGN_CONSENTS
                                3 -> consentType = ConsentType.LOGIN_PHONE_APP_NON_ESIGN_CONSENTS
                                4 -> consentType = ConsentType.LOGIN_WEBCSR_JOINT_ESIGN_CONSENTS
                                5 -> consentType = ConsentType.TAX_CERT_VIEW
                                6 -> {}
                                else -> throw androidx.fragment.app.y_2(12)
                            }
                        }
                        // accepted is passed through as received, whether or not a consent type
                        // was found.
                        val accepted = profile.accepted
                        return ProfileConsentResult(consentType, accepted)
                    }
                }
                // Reached when either the data or its profile is null.
                throw IllegalArgumentException("The profile data is null")
            }
            3 -> {
                // The argument is an account type string. The accounts source from the
                // FeatureHolder is wrapped in a FlatMapStep whose function carries an
                // AccountTypePredicate built from that string.
                val accountType = o as String
                val accounts = (target as FeatureHolder).loadAccounts()
                val predicate = AccountTypePredicate(accountType, 17)
                val adapter = FunctionAdapter(22, predicate)
                FlatMapStep(accounts, adapter, 1)
            }
            4 -> {
                // Builds a preferences mutation input from the update. channel, language, format,
                // frequency and each topic go through their parsers first; enabled and email go in
                // as received.
                val update = o as PreferencesUpdate
                val mapperAndSource = (target as com.google.firebase.messaging.y_2).c as MapperAndSource
                mapperAndSource.mapper as PreferencesMapper
                val enabled = PresentValue(update.enabled)
                val channel = PresentValue(ChannelParser.parse(update.channel))
                val email = PresentValue(update.email)
                val language = PresentValue(InputParsers.parseLanguage(update.language))
                val format = PresentValue(InputParsers.parseFormat(update.format))
                val frequency = PresentValue(FrequencyParser.parse(update.frequency))
                val topics = update.topics as Iterable<String>
                // Capacity matches the topic count when topics is a Collection, and 10 for any
                // other Iterable, so the list only grows when needed.
                val topicInputs = ArrayList<Any?>(if (topics is Collection<*>) topics.size else 10)
                for (topic in topics) {
                    topicInputs.add(InputParsers.parseTopic(topic))
                }
                val topicsValue = PresentValue(topicInputs)
                val input = PreferencesInput(topicsValue, enabled, frequency, email, language, channel, format)
                val repository = mapperAndSource.source as PreferencesRepository
                // The mutation carries a one-element input list. The returned value is the
                // completion of the mutate call on the repository's ApiClient.
                val mutation = UpdatePreferencesMutation(listOf(input))
                (repository.client as ApiClient).mutate(mutation).completion()
            }
            5 -> {
                // Maps each rate DTO into a ReferralGroupedRate in list order. The constructor
                // takes rate first, then the start date, end date and group id, not the order they
                // are read.
                val rates = o as List<*>
                val repository = target as ReferralRepository
                val mapped = ArrayList<ReferralGroupedRate>(rates.size)
                for (item in rates) {
                    val rateDto = item as ReferralGroupedRateDto
                    repository.mapper.javaClass
                    val startDate = rateDto.startDate
                    val endDate = rateDto.endDate
                    val rate = rateDto.rate
                    val groupId = rateDto.groupId
                    mapped.add(ReferralGroupedRate(rate, startDate, endDate, groupId))
                }
                mapped
            }
            6 -> {
                // Builds the promotion steps from the tracker's promotion progress. progress is
                // read only when both the tracker and its promotion are present.
                val promotionData = o as SavingsPromotionData
                val mapper = (target as PromotionRepository).mapper as SavingsPromotionMapper
                val tracker = promotionData.tracker
                val promotion = tracker?.promotion
                val progress = if (tracker != null && promotion != null) promotion.progress else null
                val promotionMapper = mapper as DefaultSavingsPromotionMapper
                val stepNodes = progress?.steps
                val steps: ArrayList<PromotionStep>?
                if (progress != null && stepNodes != null) {
                    // Null steps are dropped. completed and current are required on the remaining
                    // steps, and a missing one throws with the field named in the message.
                    val nonNullSteps = stepNodes.filterNotNull()
                    steps = ArrayList(nonNullSteps.size)
                    for (step in nonNullSteps) {
                        val completed = step.completed
                            ?: throw IllegalArgumentException("Null value in SavingsMitaNixQuery.Step when mapping completed field")
                        val current = step.current
                            ?: throw IllegalArgumentException("Null value in SavingsMitaNixQuery.Step when mapping current field")
                        val timeZone = DefaultSavingsPromotionMapper.TIME_ZONE
                        val dateParser = promotionMapper.dateParser
                        val details = step.details
                        val startText = details?.startDate
                        // Start, end and due dates are optional and parsed in
                        // DefaultSavingsPromotionMapper.TIME_ZONE. Each is null when the details
                        // or that date is missing.
                        val startDate: Long? = if (details != null && startText != null) {
                            DateParser.parseMillis(dateParser, startText, timeZone)
                        } else {
                            null
                        }
                        val amountValue = details?.amount
                        // Optional amount in cents, for example 5.5 becomes 550. It is null when
                        // the details or the amount is missing.
                        val amount: Long? = if (details != null && amountValue != null) {
                            val value: Double? = amountValue.toDouble()
                            if (value == null) {
                                0L
                            } else {
                                val decimal = BigDecimal.valueOf(value)
                                val hundred = BigDecimal.valueOf(100L)
                                decimal.multiply(hundred).longValue()
                            }
                        } else {
                            null
                        }
                        val endText = details?.endDate
                        val endDate: Long? = if (details != null && endText != null) {
                            DateParser.parseMillis(dateParser, endText, timeZone)
                        } else {
                            null
                        }
                        val dueText = details?.dueDate
                        val dueDate: Long? = if (details != null && dueText != null) {
                            DateParser.parseMillis(dateParser, dueText, timeZone)
                        } else {
                            null
                        }
                        steps.add(PromotionStep(completed, current, startDate, amount, endDate, dueDate))
                    }
                } else {
                    steps = null
                }
                // The result is never null: missing progress or a missing step list leaves steps
                // null, and !! then throws NullPointerException.
                steps!!
            }
            7 -> {
                // Only the event's type is checked. The tracker's track() is called with no event
                // data.
                o as ScreenEvent
                ((target as FeatureHolder).screenTracker as ScreenTracker as DefaultScreenTracker).track()
                Unit
            }
            8 -> {
                // Pairs the captured holder's accountId with the account number passed in.
                val accountNumber = o as String
                val accountId = (target as AccountHolder).accountId
                AccountReference(accountId, accountNumber)
            }
            11 -> {
                // Forwards the text to invoke(String), which sends it to the activation view model
                // for case 11.
                invoke(o as String)
                Unit
            }
            12 -> {
                // Wraps the chosen option in SelectOptionIntent and hands it to the auto-pay date
                // selection view model.
                val option = o as AccountDateOption
                (target as AutoPayAccountDateSelectionViewModel).handleIntent(SelectOptionIntent(option))
                Unit
            }
            13 -> {
                // Builds the auto-pay confirmation screen. startDate is required (!!). The message
                // depends on the payment option, the days before the due date and, for a custom
                // amount, the cadence.
                val state = o as AutoPayConfirmationState
                val mapper = (target as com.google.firebase.messaging.y_2).c as AutoPayConfirmationMapper as DefaultAutoPayConfirmationMapper
                val flowState = state.flowState
                val topBarTitle = Texts.plain("", null, false, 3)
                val topBar = TopBar(topBarTitle, NavIcon.DEFAULT, false)
                val title = ResourceText(R.string.jazz_auto_pay_is_on, null, null, false, 14)
                val startDate = flowState.startDate!!
                // The date reads as the month name in US/Eastern, a space, then the day of month
                // from the mapper's formatter in the same zone. Using one zone for both keeps
                // month and day consistent around midnight.
                val monthText = Texts.join(DateText("MMMM", startDate, "US/Eastern"), Texts.plain(" ", null, false, 3))
                val timeZone = TimeZone.getTimeZone("US/Eastern")
                val day = (mapper.dateFormatter as DateFormatter).dayOfMonth(startDate, timeZone)
                val dateText = Texts.join(monthText, PlainText(day, null, false, 6))
                val option = flowState.paymentOption
                // Table lookup by option ordinal. A null option gives -1.
                val optionIndex = if (option == null) -1 else AutoPayConfirmationMappings.optionOrdinals[option.ordinal]
                var cadenceIndex = -1
                val message: TextContent
                // A missing option shows an empty message rather than failing.
                if (optionIndex != -1) {
                    val days = flowState.daysBeforeDue
                    val daysValue: Any? = days
                    // 1 is the statement-balance wording, 2 the minimum-payment wording and 3 the
                    // custom amount. Any other mapped value throws y_2(12).
                    if (optionIndex != 1) {
                        if (optionIndex != 2) {
                            if (optionIndex != 3) {
                                throw androidx.fragment.app.y_2(12)
                            }
                            // The custom amount is required for option 3. It is formatted as money
                            // and shown before the date.
                            val customAmount = flowState.customAmount!!
                            val amountText = Texts.money(customAmount, CurrencyFormat.STANDARD, null)
                            val cadence = flowState.cadence
                            if (cadence != null) {
                                cadenceIndex = AutoPayConfirmationMappings.cadenceOrdinals[cadence.ordinal]
                            }
                            // Cadence 1 is monthly, 2 every two weeks and 3 weekly. A null cadence
                            // keeps -1, and unlisted values also produce an empty message.
                            message = when (cadenceIndex) {
                                1 -> ResourceText(R.string.jazz_auto_pay_custom_amount_once_a_month_confirmation_message, null, listOf<TextArg>(amountText, dateText), false, 10)
                                2 -> ResourceText(R.string.jazz_auto_pay_custom_amount_every_two_weeks_confirmation_message, null, listOf<TextArg>(amountText, dateText), false, 10)
                                3 -> ResourceText(R.string.jazz_auto_pay_custom_amount_every_week_confirmation_message, null, listOf<TextArg>(amountText, dateText), false, 10)
                                else -> Texts.plain("", null, false, 3)
                            }
                        } else if (daysValue == null || days != 0) {
                            // Day count wording: 0 uses the message without a day count, 1 uses
                            // the singular day resource, and any other number uses the plural one.
                            // For example, 3 gives the days resource with 3. A null count also
                            // takes the plural path, with an empty text as its argument.
                            if (daysValue == null || days != 1) {
                                val dayArgs = listOf(daysValue ?: Texts.plain("", null, false, 3))
                                val parts = listOf<TextArg>(ResourceText(R.string.jazz_auto_pay_days, null, dayArgs, false, 10), dateText)
                                message = ResourceText(R.string.jazz_auto_pay_minimum_payment_due_before_due_date_confirmation_message, null, parts, false, 10)
                            } else {
                                val dayArgs = listOf(daysValue)
                                val parts = listOf<TextArg>(ResourceText(R.string.jazz_auto_pay_day, null, dayArgs, false, 10), dateText)
                                message = ResourceText(R.string.jazz_auto_pay_minimum_payment_due_before_due_date_confirmation_message, null, parts, false, 10)
                            }
                        } else {
                            // Days equal to 0 means payment on the due date, so only the date is
                            // passed.
                            message = ResourceText(R.string.jazz_auto_pay_minimum_payment_due_confirmation_message, null, listOf(dateText), false, 10)
                        }
                    } else if (daysValue == null || days != 0) {
                        // Same day-count rules as the minimum-payment wording, applied to the
                        // statement-balance messages.
                        if (daysValue == null || days != 1) {
                            val dayArgs = listOf(daysValue ?: Texts.plain("", null, false, 3))
                            val parts = listOf<TextArg>(ResourceText(R.string.jazz_auto_pay_days, null, dayArgs, false, 10), dateText)
                            message = ResourceText(R.string.jazz_auto_pay_statement_balance_before_due_date_confirmation_message, null, parts, false, 10)
                        } else {
                            val dayArgs = listOf(daysValue)
                            val parts = listOf<TextArg>(ResourceText(R.string.jazz_auto_pay_day, null, dayArgs, false, 10), dateText)
                            message = ResourceText(R.string.jazz_auto_pay_statement_balance_before_due_date_confirmation_message, null, parts, false, 10)
                        }
                    } else {
                        // The statement-balance message with no day count, for days equal to 0.
                        message = ResourceText(R.string.jazz_auto_pay_statement_balance_confirmation_message, null, listOf(dateText), false, 10)
                    }
                } else {
                    message = Texts.plain("", null, false, 3)
                }
                // The confirmation holds the title, the chosen message and a fixed confirm button
                // label.
                val confirmButton = ResourceText(R.string.got_it, null, null, false, 14)
                val content = ConfirmationContent(title, message, confirmButton)
                AutoPayConfirmationViewState(topBar, content)
            }
            14 -> {
                // The intent carries no data. The accounts use case is run, turned into a stream
                // and mapped through the result mapper's toResult.
                o as LoadCardsStatusIntent
                val holder = target as FeatureHolder
                val accounts = (holder.accountsUseCase as AccountsUseCase).execute().toStream()
                val resultMapper = holder.resultMapper as CardsStatusResultMapper
                // A bound reference to toResult on this resultMapper instance. The name and
                // signature texts describe that target method.
                val toResult = ToResultReference(
                    1,
                    resultMapper,
                    CardsStatusResultMapper::class.java,
                    "toResult",
                    "toResult(Lcom/selvenia/cards/jazz/usecase/account/GetJazzAccountsResult;)Lcom/selvenia/feature/cards/ui/screens/cardsstatus/CardsStatusContract\$Result;",
                    0,
                )
                val mapFunction = MapFunction(13, toResult)
                accounts.javaClass
                MappedStream(accounts, mapFunction, 1)
            }
            15 -> {
                // Loads one interstitial by the intent's id and flat-maps the loaded value through
                // a lambda that holds both the holder and the intent.
                val intent = o as LoadInterstitialIntent
                val holder = target as x_2
                val stream = (holder.d as j3_2).k(intent.id).toStream()
                val onLoaded = InterstitialResultLambda(holder, intent)
                stream.flatMapWith(IndexedFunction(9, onLoaded))
            }
            16 -> {
                // Passes the intent straight to the interstitials view model.
                val intent = o as InterstitialsIntent
                (target as InterstitialsViewModel).handleIntent(intent)
                Unit
            }
            17 -> {
                // The state is not read. The view state is built from a fixed title resource and
                // an empty OnboardingContent.
                o as OnboardingState
                (target as com.google.firebase.messaging.y_2).c as OnboardingMapper as DefaultOnboardingMapper
                val title = Texts.resource(R.string.onboarding_jazz_top_nav_title, null, null, false, 14)
                val topBar = TopBar(title, NavIcon.DEFAULT, true)
                val content = OnboardingContent()
                OnboardingViewState(topBar, content)
            }
            18 -> {
                // Wraps the chosen date option in SelectPaymentOptionIntent for the payment date
                // selection view model.
                val option = o as PaymentDateOption
                (target as JazzPaymentAccountDateSelectionViewModel).handleIntent(SelectPaymentOptionIntent(option))
                Unit
            }
            19 -> {
                // Two subtitle arguments in order: the money-formatted amount, then the date
                // formatted in US/Eastern. Both amount and date are required (!!).
                val args = arrayOfNulls<Any>(2)
                val state = o as PaymentConfirmationState
                val mapper = (target as com.google.firebase.messaging.y_2).c as PaymentConfirmationMapper as DefaultPaymentConfirmationMapper
                val flowState = state.flowState
                val title = Texts.resource(R.string.transfer_is_scheduled, null, null, false, 14)
                val amount = flowState.amount!!
                args[0] = Texts.money(amount, CurrencyFormat.STANDARD, null)
                val date = flowState.date!!
                val timeZone = TimeZone.getTimeZone("US/Eastern")
                args[1] = (mapper.dateFormatter as DateFormatter).formatDate(date, timeZone)
                // The arguments are spread into the list in the same order the resource expects,
                // amount first and date second.
                val subtitle = Texts.resource(R.string.payment_confirmation_subtitle, null, listOf(*args), false, 10)
                val topBarTitle = Texts.plain("", null, false, 3)
                val topBar = TopBar(topBarTitle, NavIcon.DEFAULT, false)
                PaymentConfirmationViewState(topBar, title, subtitle)
            }
            20 -> {
                // Builds the scheduled payments screen, with the account name and one row per
                // payment in schedule order.
                val state = o as ScheduledPaymentsState
                val mapper = (target as com.google.firebase.messaging.y_2).c as ScheduledPaymentsMapper as DefaultScheduledPaymentsMapper
                val schedule = state.schedule
                val title = ResourceText(R.string.jazz_make_a_payment, null, null, false, 14)
                val topBar = TopBar(title, NavIcon.DEFAULT, true)
                val accountName = Texts.plain(schedule.accountName, null, false, 3)
                val payments = schedule.payments
                // The plural heading needs more than one payment: 2 payments is plural, while 1 or
                // 0 uses the singular title.
                val heading = if (payments.size > 1) {
                    Texts.resource(R.string.jazz_payment_scheduled_title_plural, null, null, false, 14)
                } else {
                    Texts.resource(R.string.jazz_payment_scheduled_title, null, null, false, 14)
                }
                val rows = ArrayList<PaymentRow>(payments.size)
                for (payment in payments) {
                    val date = payment.date
                    // The month is formatted with a null zone here, unlike case 13, and the day
                    // text comes from the mapper's formatter.
                    val dateText = Texts.join(
                        Texts.join(DateText("MMMM", date, null), Texts.plain(" ", null, false, 3)),
                        Texts.plain(DateFormatting.formatDay(mapper.dateFormatter, date), null, false, 3),
                    )
                    val type = payment.type
                    // Only ONE_TIME gets the one-time label. Every other type, DUE_DATE included,
                    // is labelled as auto pay.
                    val typeRes = if (type == PaymentType.ONE_TIME) R.string.jazz_one_time_payment else R.string.jazz_auto_pay
                    val typeText = ResourceText(typeRes, null, null, false, 14)
                    // Due-date payments show the amount type instead of money: 1 is minimum due, 2
                    // is statement balance, and anything else, including null, is an empty text.
                    // Other types show the formatted amount.
                    val amountText: TextLabel = if (type == PaymentType.DUE_DATE) {
                        val amountType = payment.amountType
                        val amountTypeIndex = if (amountType == null) -1 else ScheduledPaymentsMappings.amountTypeOrdinals[amountType.ordinal]
                        when (amountTypeIndex) {
                            1 -> ResourceText(R.string.jazz_payment_minimum_due, null, null, false, 14)
                            2 -> ResourceText(R.string.jazz_auto_pay_statement_balance, null, null, false, 14)
                            else -> Texts.plain("", null, false, 3)
                        }
                    } else {
                        Texts.money(payment.amount, CurrencyFormat.STANDARD, null)
                    }
                    // Each row gets the date, type and amount texts, with null in its other slots.
                    rows.add(PaymentRow(null, dateText, typeText, amountText, null, null, 48))
                }
                ScheduledPaymentsViewState(topBar, accountName, heading, rows)
            }
            21 -> {
                // Acts only when the focus state reports focused, and calls b() only when the
                // captured controller is not null.
                val focusState = o as FocusState
                if ((focusState as FocusStateImpl).isFocused()) {
                    val controller = target as j1_2?
                    controller?.b()
                }
                Unit
            }
            22, 23 -> {
                // Both list screens share buildListContent, which tells history from details by
                // caseIndex.
                buildListContent(o as LazyScope)
                Unit
            }
            24 -> {
                // The intent is only type-checked. The holder's pipeline is turned into a stream
                // and mapped through the mapper's toLoadAccount.
                o as VirtualCardSelectionIntent
                val holder = target as x_2
                val stream = (holder.c as io.sentry.TaggedHolder).buildPipeline().toStream()
                val mapper = holder.d as VirtualCardSelectionMapper
                val toLoadAccount = ToLoadAccountReference(
                    1,
                    mapper,
                    VirtualCardSelectionMapper::class.java,
                    "toLoadAccount",
                    "toLoadAccount(Lcom/selvenia/cards/jazz/usecase/account/EligibleAccountsForVirtualCardResult;)Lcom/selvenia/feature/cards/ui/screens/virtualcardselection/JazzVirtualCardSelectionContract\$Result;",
                    0,
                )
                val loadFunction = LoadAccountFunction(3, toLoadAccount)
                stream.javaClass
                MappedStream(stream, loadFunction, 1)
            }
            25 -> {
                // Builds the request call from the data source and request, wraps it in a
                // CallableStep and chains the response handler with a FlatMapStep. The chain
                // passes through AsyncHooks.onAssembly and is finally wrapped in a RetryStep whose
                // function comes from the data source's errorHandler.
                val request = o as ApiRequest
                val dataSource = (target as DataSourceHolder).remote as RemoteDataSource as DefaultRemoteDataSource
                val call = com.google.firebase.messaging.h_2(6, dataSource, request)
                val callable = CallableStep(call, 2)
                val onResponse = ResponseLambda(dataSource, 0)
                val responseFunction = SwitchFunction(9, onResponse)
                val chained = AsyncHooks.onAssembly(FlatMapStep(callable, responseFunction, 0))
                val errorHandler = dataSource.errorHandler
                val onError = ErrorFunction(errorHandler, 1)
                // The RetryStep wraps the assembled chain, so the error function sees failures
                // from both the call and the response handling.
                RetryStep(chained, onError, null, 1)
            }
            26 -> {
                // Forwards the text to invoke(String). Case 26 is not 11, so the text opens a
                // license through the attributions view model.
                invoke(o as String)
                Unit
            }
            27 -> {
                // Pairs the captured context with the enrollments, context first.
                val enrollments = o as Enrollments
                val context = target as EnrollmentContext
                Pair(context, enrollments)
            }
            28 -> {
                val result = o as EnrollmentResult
                // An empty item list gives EmptyStream at once, so no refresh and no tracking
                // happen.
                val empty = result.items.isEmpty()
                val stream: EventStream = if (empty) {
                    EmptyStream.INSTANCE
                } else {
                    if (empty) {
                        throw androidx.fragment.app.y_2(12)
                    }
                    val holder = target as TripleHolder
                    val inner = holder.first as TripleHolder
                    // The refresh repository sits in the first slot of the inner TripleHolder,
                    // which is itself the first slot of the captured holder. The tracker is in the
                    // outer holder's third slot.
                    val repository = inner.first as RefreshRepository
                    val refreshed = repository.refresh().toStream()
                    val refreshAction = RefreshAction(repository, 4)
                    // The refresh stream is followed by the completable built from RefreshAction
                    // 4, so that action starts only after the refresh completes.
                    val merged = refreshed.concatWith(ActionCompletable(refreshAction).toCompletable())
                    val fallbackAction = RefreshAction(repository, 5)
                    // An error anywhere in the refresh or the follow-up is replaced by the resume
                    // function built from RefreshAction 5.
                    val resumed = merged.onErrorResume(ResumeFunction(fallbackAction, 0))
                    val stepLambda = RefreshStepLambda(0, inner)
                    val stepFunction = SwitchFunction(24, stepLambda)
                    // The refresh step lambda holds the inner holder, so this mapping can reach
                    // the other collaborators in it.
                    val mapped = MappedStream(resumed, stepFunction, 1)
                    val step = RefreshStep.INSTANCE
                    val callback = CallbackAdapter(9, step)
                    val emptyAction = EmptyActions.EMPTY
                    // The peek uses a no-op action and a callback wrapping the RefreshStep
                    // instance.
                    val peeked = PeekStream(mapped, emptyAction, callback)
                    val tracker = holder.third as AnalyticsTracker
                    val trackFirst = ConsumerAdapter(4, TrackLambda(1, tracker))
                    // Two tracking steps wrap the stream in turn, first the TrackLambda with
                    // selector 1 and then selector 2, both using the same tracker.
                    val trackedOnce = MappedStream(peeked, trackFirst, 1)
                    val trackerAgain = holder.third as AnalyticsTracker
                    val trackSecond = ConsumerAdapter(5, TrackLambda(2, trackerAgain))
                    MappedStream(trackedOnce, trackSecond, 2)
                }
                stream
            }
            else -> {
                // Default case, reached for caseIndex 10 and any index not listed. It maps the
                // applications connection to ApplicationDto values.
                val data = o as ApplicationsData
                (target as DataSourceHolder).mapper as ApplicationMapper
                val connection = data.applications
                if (connection != null) {
                    val nodes = connection.items
                    if (nodes != null) {
                        val applications = ArrayList<ApplicationDto>(nodes.size)
                        for (node in nodes) {
                            if (node != null) {
                                val id = node.id
                                if (id != null) {
                                    // The status defaults to an empty string. A joint account is
                                    // optional, and when present, missing first or last names
                                    // become empty strings.
                                    val status = node.status ?: ""
                                    val jointAccount = node.jointAccount
                                    val dto: JointAccountDto? = if (jointAccount != null) {
                                        val firstName = jointAccount.firstName ?: ""
                                        val lastName = jointAccount.lastName ?: ""
                                        JointAccountDto(firstName, lastName)
                                    } else {
                                        null
                                    }
                                    applications.add(ApplicationDto(id, status, dto))
                                    // continue skips the throw below, which is only for a null
                                    // node or a null id.
                                    continue
                                }
                            }
                            // One node without an id aborts the whole list, unlike the missing
                            // connection or items handled below.
                            throw IllegalArgumentException("application id should not be null")
                        }
                        return applications
                    }
                }
                // A missing connection or items list yields an empty list rather than an error.
                emptyList<ApplicationDto>()
            }
        }
    }

    /**
     * Text-taking variant reached from cases 11 and 26. 11 sends the text to the card activation
     * view model as an input intent; any other index opens the named license through the
     * attributions view model.
     */
    operator fun invoke(value: String) {
        val target = capture
        when (caseIndex) {
            11 -> (target as JazzActivateCardViewModel).handleIntent(ActivationInputIntent(value))
            else -> (target as SoftwareLicenseAttributionsViewModel).handleIntent(OpenLicenseIntent(value))
        }
    }
}

/*
 * Implements a single Function1 whose behavior is chosen by caseId, with captured holding whatever
 * object that case needs. invoke first builds fallbackText from two KeySource keys, then switches
 * on caseId: some cases run a side effect and return Unit, while others turn a network response
 * into a state object. Cases 0, 12 and 13 share cancelOnError, and cases 15 and 17 share
 * resolveQuery; both helpers switch on caseId again to pick what to act on. An input or captured
 * value of the wrong type fails its cast with ClassCastException, and every caseId above 28 goes
 * to the scheduled-payments mapping.
 */
package app.dispatch6

import androidx.compose.ui.platform.i2_2
import androidx.compose.ui.platform.j0_2
import androidx.compose.ui.platform.l1_2
import androidx.compose.ui.platform.v_2

import app.accounts.CardLookup
import app.accounts.CardLookupError
import app.accounts.CardLookupFound
import app.accounts.CardLookupStates
import app.ledger.CardStatusCode
import app.accounts.CardStatusFailure
import app.accounts.CardStatusResponse
import app.accounts.CardStatusSuccess
import app.accounts.EnrollmentError
import app.accounts.EnrollmentFailure
import app.accounts.EnrollmentResponse
import app.accounts.EnrollmentSuccess
import app.accounts.FreezeError
import app.accounts.FreezeFailure
import app.accounts.FreezeResponse
import app.accounts.FreezeSuccess
import app.accounts.ReplacementReason
import app.accounts.UnfreezeFailure
import app.accounts.UnfreezeResponse
import app.accounts.UnfreezeSuccess
import app.bankmodel.BankAccount
import app.bankmodel.BankAccountType
import app.banks.BankAccountsLoaded
import app.banks.BankAccountsUnavailable
import app.banksapi.BankAccountsFailure
import app.banksapi.BankAccountsResponse
import app.banksapi.BankAccountsSuccess
import app.cardmodel.CardStatus
import app.cardmodel.CardSummary
import app.cards.CardFound
import app.cards.CardMissing
import app.cards.CardSummaryFound
import app.cards.CardSummaryMissing
import app.cards.CardsLoaded
import app.cards.CardsResult
import app.cards.CardsUnavailable
import app.cards.MultipleCards
import app.cards.NoCards
import app.cards.SingleCard
import app.cardsapi.CardResponse
import app.cardsapi.CardResponseFailure
import app.cardsapi.CardResponseSuccess
import app.cardsapi.CardsResponse
import app.cardsmapping.CardsMapper
import app.tags.CardState
import app.cardstate.CardStateLoaded
import app.cardstate.CardStateUnavailable
import app.cardstate.FreezeErrorState
import app.cardstate.FreezeStates
import app.cardstate.UnfreezeDone
import app.cardstate.UnfreezeFailed
import app.cardtypes.CardTypesFailure
import app.cardtypes.CardTypesResponse
import app.cardtypes.CardTypesSuccess
import app.channels.SignalChannel
import app.diskcache.DiskJournal
import app.drawing.DrawContext
import app.enrollment.EnrollmentErrorState
import app.enrollment.EnrollmentState
import app.enrollment.EnrollmentUnavailable
import app.fonts.TypefaceQuery
import app.fonts.TypefaceResolver
import app.formatting.TransactionItems
import app.gestures.InteractionSink
import app.input.Interaction
import app.labels.CardLabel
import app.labels.CardLabelError
import app.labels.CardLabelStates
import app.lambdas.CapturingLambda
import app.layout.LineAggregator
import app.layout.LineOwner
import app.links.LinkPattern
import app.mappers.DefaultCardTypeMapper
import app.paymentmodel.AmountType
import app.paymentmodel.PaymentDate
import app.paymentmodel.PaymentFrequency
import app.paymentmodel.PaymentStatus
import app.paymentmodel.ScheduledPayment
import app.payments.AutopayStatus
import app.payments.PaymentEligibility
import app.payments.ScheduledPaymentsLoaded
import app.payments.ScheduledPaymentsUnavailable
import app.paymentsapi.AutopayEnrolled
import app.paymentsapi.AutopayNotEnrolled
import app.paymentsapi.AutopayResponse
import app.paymentsapi.RemoteFrequency
import app.paymentsapi.ScheduledPaymentsFailure
import app.paymentsapi.ScheduledPaymentsResponse
import app.paymentsapi.ScheduledPaymentsSuccess
import app.semantics.SemanticsHolder
import app.semantics.SemanticsReceiver
import app.semantics.SemanticsSetters
import app.support.SupportChecked
import app.support.SupportUnavailable
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.text.KeySource
import app.transactions.TransactionsEmpty
import app.transactions.TransactionsLoaded
import app.transactions.TransactionsUnavailable
import app.transactionsapi.TransactionsFailure
import app.transactionsapi.TransactionsResponse
import app.transactionsapi.TransactionsSuccess
import app.wiring.MapperHolder

import com.google.android.gms.internal.measurement.j3_2

import io.sentry.TaggedHolder

import kotlin.jvm.internal.Lambda

import okhttp3.Call
import okhttp3.WebSocket

/**
 * One instance handles one fixed case, because caseId and captured are set at construction and
 * never change; Lambda(1) declares an arity of one to match Function1.
 */
class SwitchLambda(@JvmField val caseId: Int, @JvmField val captured: Any?) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The text setup at the top runs on every call, for every case, even though only cases 20 and
     * 23 read fallbackText.
     */
    override fun invoke(input: Any?): Any? {
        // Decodes the default text used by cases 20 and 23.
        val key = KeySource.key()
        // Mixes the first key with a fixed mask and truncates the result to 16 bits; this becomes
        // the per-position offset base.
        val base = (((-29027).inv() and key) or (key.inv() and 0x7162.inv())).toShort()
        val key1 = KeySource.key()
        // Reads a second key and masks it the same way to get a constant step that is added to
        // every position.
        val step = ((key1 or 0xffffaaa8.toInt()) and (key1.inv() or (-21848).inv())).toShort()
        // The array is sized by the source length, and one slot is filled for each character the
        // cursor yields.
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            // Each character is converted to a number by the codec chosen for it, shifted by step
            // minus (base + index), and encoded back with the same codec. The offset grows by one
            // at each position, so equal source characters at different positions give different
            // results.
            codes[index] = codec.encode(codec.decode(ch) - (base + index) + step)
            index++
        }
        // Only the first index entries are used, which is exactly the number of characters the
        // cursor produced.
        val fallbackText = String(codes, 0, index)

        return when (caseId) {
            0 -> {
                // cancelOnError switches on caseId again, so here it reaches its case-0 branch.
                cancelOnError(input as Throwable)
                Unit
            }

            1 -> {
                val owner = input as LineOwner
                // Lines are gathered only for a placed owner; an unplaced owner contributes
                // nothing and the result is still Unit.
                if (owner.isPlaced()) {
                    // A dirty line set is laid out first so that lineValues reflects the current
                    // layout before it is read.
                    if (owner.lines().dirty) {
                        owner.layoutChildren()
                    }
                    val lineValues = owner.lines().lineValues
                    val aggregator = captured as LineAggregator
                    for ((line, value) in lineValues) {
                        LineAggregator.addLine(aggregator, line, value, owner.innerNode())
                    }
                    // Walks up from the owner's parent and re-adds every line recorded at each
                    // ancestor, stopping at the aggregator's own node. The loop assumes that node
                    // is on the parent chain; if it is not, parent!! throws once the root is
                    // passed.
                    var node = owner.innerNode().parent!!
                    while (node != aggregator.owner.innerNode()) {
                        for (line in aggregator.linesOf(node).keys) {
                            LineAggregator.addLine(aggregator, line, aggregator.valueOf(node, line), node)
                        }
                        node = node.parent!!
                    }
                }
                Unit
            }

            2 -> {
                val interaction = input as Interaction
                (captured as InteractionSink).emit(interaction)
                // Returns true after every emit, without checking what the sink did with the
                // interaction.
                true
            }

            3 -> {
                val target = input as i2_2
                val delegate = captured as j0_2
                // Observation is registered only when the target's c collection contains the
                // target itself.
                if (target.c.contains(target)) {
                    val snapshotObserver = delegate.a.snapshotObserver
                    val callback = v_2(1, target, delegate)
                    snapshotObserver.observeReads(target, delegate.G, callback)
                }
                Unit
            }

            4 -> {
                val host = captured as l1_2
                // Returns a new CapturingLambda for case 9 that captures the same host, rather
                // than acting on input.
                CapturingLambda(9, host)
            }

            5 -> {
                (captured as SignalChannel).offer(Unit)
                Unit
            }

            6 -> {
                val receiver = input as SemanticsReceiver
                SemanticsSetters.applyValue(receiver, (captured as SemanticsHolder).value)
                Unit
            }

            7 -> {
                val query = input as TypefaceQuery
                val resolver = captured as TypefaceResolver
                val style = query.style
                val synthesis = query.synthesis
                val cacheKey = query.cacheKey
                val weight = query.weight
                // Builds a copy of the query with its first constructor argument set to null,
                // keeping weight, style, synthesis and cacheKey. Queries that differ only in that
                // argument therefore resolve to the same entry, and only the resolved value is
                // returned.
                resolver.resolve(TypefaceQuery(null, weight, style, synthesis, cacheKey)).value
            }

            8 -> {
                androidx.activity.b_2.C(input)
                throw NullPointerException()
            }

            9 -> {
                val context = input as DrawContext
                (captured as androidx.compose.ui.node.a_2).U(context)
                Unit
            }

            10 -> {
                val name = input as String
                val pattern = captured as LinkPattern
                val pathArgs = pattern.pathArgs
                // Gathers every name declared by each query argument, since one query argument can
                // carry several names.
                val queryArgNames = ArrayList<String>()
                for (queryArg in pattern.queryArgs.value.values) {
                    queryArgNames.addAll(queryArg.names)
                }
                val argNames = queryArgNames + pathArgs
                // Returns true only when name is not a fragment, query or path argument name. For
                // example, with path args [id] and query names [page], the name id gives false and
                // sort gives true.
                !(pattern.fragmentArgs.value + argNames).contains(name)
            }

            11 -> {
                (captured as DiskJournal).hasJournalErrors = true
                Unit
            }

            12 -> {
                cancelOnError(input as Throwable)
                Unit
            }

            13 -> {
                // Case 13 does not match 0 or 12 in cancelOnError, so it takes that method's
                // WebSocket branch.
                cancelOnError(input as Throwable)
                Unit
            }

            14 -> {
                val response = input as CardTypesResponse
                when (response) {
                    is CardTypesSuccess -> {
                        // The result is true when at least one returned type is in the supported
                        // set. For example, types [A, B] with only B supported give
                        // SupportChecked(true); an empty list gives false.
                        val supported = response.types.any { DefaultCardTypeMapper.supportedTypes.contains(it) }
                        SupportChecked(supported)
                    }

                    is CardTypesFailure -> SupportUnavailable
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // resolveQuery picks its mapper source from caseId; this case uses its case-15 branch.
            15 -> resolveQuery(input as CardsResponse)

            16 -> {
                val response = input as CardsResponse
                // The mapper is reached through two layers: the holder's second value, then that
                // mapper's delegate, and each layer is cast to CardsMapper.
                val mapper = (captured as TaggedHolder).second as CardsMapper
                val result = (mapper.delegate as CardsMapper).map(response)
                when (result) {
                    is CardsLoaded -> {
                        // Keeps cards whose status is null or ACTIVE_PAST_DUE and drops every
                        // other status.
                        val matching = result.cards.filter {
                            listOf(null, CardStatus.ACTIVE_PAST_DUE).contains(it.status)
                        }
                        // Only a count of exactly one gives SingleCard. Zero matches produce
                        // MultipleCards with an empty list, and so do two or more. For example,
                        // three loaded cards with one past due give SingleCard.
                        if (matching.size == 1) {
                            SingleCard(matching.single())
                        } else {
                            MultipleCards(matching)
                        }
                    }

                    // A mapper result of CardsUnavailable becomes NoCards, the same outcome as
                    // having no cards at all.
                    CardsUnavailable -> NoCards
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // This case takes resolveQuery's else branch and maps through the MapperHolder's
            // mapper.
            17 -> resolveQuery(input as CardsResponse)

            18 -> {
                val response = input as CardResponse
                when (response) {
                    is CardResponseSuccess -> CardFound(com.launchdarkly.sdk.m_2.d(response.card))
                    is CardResponseFailure -> CardMissing
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            19 -> {
                val response = input as CardResponse
                when (response) {
                    is CardResponseSuccess -> {
                        val card = response.card
                        // Only the id and display name are kept; the rest of the card is dropped.
                        CardSummaryFound(CardSummary(card.cardId, card.displayName))
                    }

                    is CardResponseFailure -> CardSummaryMissing
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            20 -> {
                val lookup = input as CardLookup
                when {
                    lookup == CardLookupStates.Loading -> CardLabelStates.Loading
                    lookup == CardLookupStates.Empty -> CardLabelStates.Empty
                    // A found card with no nickname is labelled with fallbackText instead of null.
                    lookup is CardLookupFound -> CardLabel(lookup.card.nickname ?: fallbackText)
                    lookup is CardLookupError -> CardLabelError(lookup.message)
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            21 -> {
                val response = input as BankAccountsResponse
                when (response) {
                    BankAccountsFailure -> BankAccountsUnavailable
                    is BankAccountsSuccess -> {
                        val accounts = response.accounts.map { account ->
                            val type = when (account.type.ordinal) {
                                0 -> BankAccountType.CHECKING
                                1 -> BankAccountType.OTHER
                                2 -> BankAccountType.SAVINGS
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // Every other field is copied across unchanged, in the order the
                            // BankAccount constructor expects.
                            BankAccount(
                                account.id,
                                account.name,
                                account.institutionName,
                                account.mask,
                                type,
                                account.status,
                                account.iconUrl
                            )
                        }
                        BankAccountsLoaded(accounts)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            22 -> {
                val response = input as EnrollmentResponse
                when (response) {
                    EnrollmentFailure -> EnrollmentUnavailable
                    is EnrollmentSuccess -> {
                        // Only two remote states are decided here: ordinal 1 maps to false and
                        // ordinal 5 to true. Every other state yields null, leaving enrollment
                        // undetermined.
                        val enrolled = when (response.enrollment.state.ordinal) {
                            1 -> false
                            5 -> true
                            else -> null
                        }
                        EnrollmentState(enrolled)
                    }

                    is EnrollmentError -> EnrollmentErrorState(response.message)
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            23 -> {
                val response = input as CardStatusResponse
                when (response) {
                    CardStatusFailure -> CardStateUnavailable
                    is CardStatusSuccess -> {
                        val card = response.card
                        val status = card.status
                        // Active and frozen are checked first. Any other status becomes
                        // REPLACEMENT_DAMAGED only when the replacement reason is damaged, and
                        // otherwise becomes OTHER.
                        val state = if (status == CardStatusCode.ACTIVE) {
                            CardState.ACTIVE
                        } else if (status == CardStatusCode.FROZEN) {
                            CardState.FROZEN
                        } else {
                            val damaged = ReplacementReason.REPLACEMENT_DAMAGED
                            if (card.replacementReason == damaged) CardState.REPLACEMENT_DAMAGED else CardState.OTHER
                        }
                        val nickname = card.nickname ?: fallbackText
                        // A missing eligibility flag counts as eligible, and a missing nickname
                        // falls back to fallbackText.
                        val eligible = card.eligible ?: true
                        CardStateLoaded(state, card.lastFour, nickname, eligible)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            24 -> {
                val response = input as FreezeResponse
                when (response) {
                    // The plain failure object and a FreezeError carrying a message produce
                    // different states, so callers can show the message only when one exists.
                    FreezeFailure -> FreezeStates.Failed
                    is FreezeSuccess -> FreezeStates.Done
                    is FreezeError -> FreezeErrorState(response.message)
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            25 -> {
                val response = input as UnfreezeResponse
                when (response) {
                    UnfreezeFailure -> UnfreezeFailed
                    is UnfreezeSuccess -> UnfreezeDone
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            26 -> {
                val response = input as TransactionsResponse
                when (response) {
                    is TransactionsSuccess -> {
                        val transactions = response.transactions
                        // An empty list yields TransactionsEmpty rather than a loaded state with
                        // no items. For example, 1200 transactions keep the first 999 in their
                        // original order, and 3 transactions keep all 3.
                        if (transactions.isNotEmpty()) {
                            // At most 999 transactions are mapped.
                            TransactionsLoaded(transactions.take(999).map { TransactionItems.from(it, null) })
                        } else {
                            TransactionsEmpty
                        }
                    }

                    is TransactionsFailure -> TransactionsUnavailable
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            27 -> {
                val response = input as AutopayResponse
                when (response) {
                    is AutopayEnrolled -> AutopayStatus.Enrolled
                    is AutopayNotEnrolled -> AutopayStatus.NotEnrolled
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            28 -> {
                // The Boolean input maps directly to an eligibility state, with no other
                // condition.
                when (input as Boolean) {
                    true -> PaymentEligibility.Eligible
                    false -> PaymentEligibility.Ineligible
                }
            }

            else -> {
                val response = input as ScheduledPaymentsResponse
                when (response) {
                    is ScheduledPaymentsFailure -> ScheduledPaymentsUnavailable
                    is ScheduledPaymentsSuccess -> {
                        // Payments with IMMEDIATE frequency are removed before mapping, so only
                        // the remaining frequencies reach the ordinal switch below.
                        val pending = response.payments.filter { it.frequency != RemoteFrequency.IMMEDIATE }
                        val payments = pending.map { payment ->
                            val frequency = when (payment.frequency.ordinal) {
                                0 -> PaymentFrequency.DUE_DATE
                                1 -> PaymentFrequency.EVERY_TWO_WEEKS
                                2 -> PaymentFrequency.IMMEDIATE
                                3 -> PaymentFrequency.MONTHLY
                                4 -> PaymentFrequency.MONTHLY_CARDS
                                5 -> PaymentFrequency.ONE_TIME
                                6 -> PaymentFrequency.WEEKLY
                                else -> throw NoWhenBranchMatchedException()
                            }
                            val remoteAmountType = payment.amountType
                            // A missing remote amount type stays null in the result instead of
                            // getting a default.
                            val amountType = if (remoteAmountType != null) {
                                when (remoteAmountType.ordinal) {
                                    0 -> AmountType.FIXED_AMOUNT
                                    1 -> AmountType.MINIMUM_DUE
                                    2 -> AmountType.STATEMENT_BALANCE
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            } else {
                                null
                            }
                            val status = when (payment.status.ordinal) {
                                0 -> PaymentStatus.CANCELED
                                1 -> PaymentStatus.PENDING
                                2 -> PaymentStatus.POSTED
                                3 -> PaymentStatus.REQUEST_RECEIVED
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // The remote date is carried over as its millisecond value.
                            val date = PaymentDate(payment.date.millis)
                            ScheduledPayment(payment.id, frequency, amountType, status, date, payment.amount)
                        }
                        ScheduledPaymentsLoaded(payments)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * Releases the resource held in captured; which kind it is depends on caseId.
     */
    fun cancelOnError(e: Throwable) {
        when (caseId) {
            0 -> {
                val host = captured as ToolbarHost
                // The continuation is resumed with the error if one is pending and then cleared,
                // so a second call finds null and does nothing.
                host.continuation?.cancel(e)
                host.continuation = null
            }

            // Case 12 cancels the captured HTTP call. Every other case reaching this method, which
            // here means case 13, closes the captured WebSocket with code 1001, the standard
            // going-away status, and no reason text.
            12 -> (captured as Call).cancel()
            else -> (captured as WebSocket).close(1001, null)
        }
    }

    /**
     * Both branches return the mapper's CardsResult unchanged; they differ only in where the
     * mapper is found.
     */
    fun resolveQuery(payload: CardsResponse): CardsResult =
        when (caseId) {
            // Case 15 reads the mapper from the d field of its captured object; every other case
            // reads it from a MapperHolder.
            15 -> ((captured as j3_2).d as CardsMapper).map(payload)
            else -> ((captured as MapperHolder).mapper as CardsMapper).map(payload)
        }
}

/*
 * Runs one of many screen behaviours picked by the integer kind, casting the incoming argument,
 * owner and captured to whatever types that branch expects. The branches wire navigation graphs
 * and back-stack arguments, draw and add accessibility actions, and build reactive pipelines that
 * load card alerts, decrypt card details, link accounts and load transfers. Other branches map
 * submit, lock, issue and address results into navigation, snackbar or state objects. Some kinds
 * forward to invoke(String), fetch or onSelection, which switch on the same kind, and kind 6
 * builds a new callback of kind 8 for its sync step. A callback only works when owner and captured
 * hold the types its kind casts to; any other pairing throws ClassCastException on first use.
 */
package app.cards6

import accountdetails.SelectCard
import accounts.TransferAccount
import actions.SourceAction
import adapters.FunctionAdapter
import address.AddressIntent
import alertparams.RefreshTrigger
import alerts.AlertMapping
import alerts.AlertsInteractor
import alertsource.CardBatchSource
import alertsource.CardsSource
import alertsource.EnrollmentCheck
import android.app.Activity
import androidx.activity.e_2
import androidx.appcompat.widget.x_2
import androidx.compose.material3.k2_2
import androidx.navigation.compose.k_2
import animation.AnimatedValue
import autopay.AutoPayEffect
import autopay.AutoPayNavigation
import autopay.AutoPayReviewState
import autopay.AutoPaySnackbar
import autopay.SubmitAutoPay
import autopayreview.ReviewState
import badges.Badge
import badges.BadgeTone
import banner.BannerColors
import banner.BannerModel
import base.EventViewModel
import bridges.SingleFunction
import callbacks.TransferStep
import cardcontrols.ActivationAction
import cardcontrols.CardAction
import cardcontrols.HighlightedCard
import cardcontrols.LockToggle
import cardcontrols.PhysicalCardSection
import cardcontrols.PhysicalCardSections
import cardcontrols.ReplaceAction
import cardcontrols.SectionHeader
import cardcontrolsstate.CardControlsArgs
import cardcontrolsstate.CardControlsResult
import cardcontrolsstate.HighlightUpdate
import cardcontrolsstate.LockPending
import cardcontrolsstate.LockRequest
import cardcontrolsstate.LockUpdated
import cardcontrolsstate.NoPhysicalCards
import cardcontrolsstate.PhysicalCardsLoaded
import cardcontrolsstate.ShowLockError
import cardfilters.CardFilter
import cardissue.ReportIssueEffect
import cardissue.ReportIssueIntent
import cardissue.ReportIssueNavigation
import cardissue.ReportIssueSnackbar
import cardmodels.CardAccount
import cardmodels.CardItem
import cardmodels.CardList
import com.google.android.gms.internal.measurement.f3_2
import com.google.firebase.messaging.y_2
import com.selvenia.android.R
import com.selvenia.domain.alerts.data.dto.CardMetaData
import com.selvenia.domain.alerts.data.dto.CardsAlertDto
import com.selvenia.domain.jazz.data.cards.datasource.remote.dto.JazzCardDetailsDto
import com.selvenia.feature.cards.ui.screens.account.JazzAccountDetailsViewModel
import com.selvenia.feature.cards.ui.screens.autopay.review.AutoPayReviewViewModel
import com.selvenia.feature.cards.ui.screens.autopay.selectamount.AutoPaySelectAmountViewModel
import com.selvenia.feature.cards.ui.screens.payment.accountdateselection.JazzPaymentAccountDateSelectionViewModel
import com.selvenia.feature.cards.ui.screens.payment.amountSelection.JazzPaymentViewModel
import config.ParserSettings
import coordinators.BundleStep
import crypto.ArgLists
import crypto.CipherBox
import dates.PaymentDate
import dateselection.DateSelectionState
import dateselectionevents.DateChosen
import drawing.DrawingScope
import encryption.CardDecryptor
import enrollment.EnrollmentSource
import expandable.ExpandableState
import feedback.ErrorSnackbars
import functions.FunctionAdapter
import icons.IconSpec
import issue.IssueFailure
import issue.IssueResult
import issue.IssueSuccess
import java.security.KeyPair
import javax.crypto.Cipher
import json.JsonParser
import jsonutil.AnnotationSets
import keys.EncryptedKeyResponse
import kotlin.jvm.internal.Lambda
import linkfunctions.MapperCall
import linking.LinkingService
import linkmappers.LinkErrorMapper
import linkmappers.LinkResultMapper
import lockresult.LockFailed
import lockresult.LockRequiresVerification
import lockresult.LockResult
import lockresult.LockSucceeded
import mappers.CardMappers
import maps.SingleEntryMaps
import navargs.ArgumentWriter
import navgraph.GraphBuilder
import navgraph.GraphController
import navgraph.RouteEntry
import network.ApiClient
import payees.PayeeFunction
import payees.PayeeHolder
import payeecache.PayeeCache
import payment.PaymentAccountSelected
import payment.PaymentState
import paymentreview.PaymentEffect
import paymentreview.PaymentNavigation
import paymentreview.PaymentReviewState
import paymentreview.PaymentSnackbar
import playapi.ApiBase
import playcalls.ApiCallBuilder
import playclients.PlayClientImpl
import playrequests.PlayRequest
import playtasks.RequestCall
import reactive.EventStream
import reactive.SingleStream
import reactiveaction.ActionCompletion
import reactivecompletion.Completion
import reactivemaybe.SwitchedStream
import reactiveops.FlattenedMaybe
import reactiveops.MappedStream
import reactivesingle.SingleFlatMap
import reactivesingle.SingleMap
import results.AddressResult
import results.AddressSaved
import results.AddressUnchanged
import results.CardsLoaded
import results.CardsResult
import results.CardsUnavailable
import routeargs.ParcelArg
import routeargs.StringArg
import routes.RouteRequest
import scheduling.SingleThreading
import selectamount.SelectAmountState
import selectamountevents.AmountAccountSelected
import selection.AccountSelection
import semantics.SemanticsActions
import semantics.SemanticsReceiver
import snackbar.OffsetAnimationTask
import snackbar.SnackbarMessage
import snackbar.SnackbarStyle
import sorting.SelectorComparator
import status.LoadState
import status.ScreenStatus
import submitresults.AutoPayResult
import submitresults.AutoPayResults
import submitresults.TransferResult
import submitresults.TransferResults
import support.DependencyBundle
import tasks.TaskScope
import texts.TextFactory
import textspec.TextSpec
import transferapi.TransferApi
import transferdto.TransferAccountsRequest
import transferdto.TransfersResponse
import transferinput.TransferInput
import transfermappers.ErrorStep
import transfermappers.MapperStep
import transferui.TransferUiMapper

/**
 * Shared one-argument callback for the cards screens; [kind] selects which behaviour runs,
 * [owner] and [captured] carry the values that behaviour works on.
 */
class ScreenCallback(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val captured: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Main entry point: each branch casts p1, owner and captured to its own types, does its work
     * and returns either Unit, a stream or a result object. Kinds not listed, including negative
     * ones, fall through to the address-result branch at the end.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Graph building is handed to the owning nav graph together with the captured
                // navigation state, so this branch only adapts the builder to that call.
                val builder = p1 as GraphBuilder
                (owner as CardsNavGraph).build(builder, captured as CardsNavState)
                return Unit
            }
            1 -> {
                val args = p1 as Map<*, *>
                // With no current back-stack entry the arguments are dropped and nothing is
                // written; callers get Unit either way.
                val backStackEntry = (owner as GraphController).currentEntry()
                if (backStackEntry != null) {
                    (captured as ArgumentWriter).write(backStackEntry, args)
                }
                return Unit
            }
            2 -> {
                val routes = captured as List<*>
                val entry = owner as RouteEntry
                // The observer gets the captured routes and the entry, and it is added to the
                // entry's lifecycle before the returned object is built from the same entry and
                // observer.
                val observer = e_2(2, routes, entry)
                entry.lifecycle.addObserver(observer)
                return k_2(entry, observer, 1)
            }
            3 -> {
                val receiver = p1 as SemanticsReceiver
                val expanded = (owner as ExpandableState).expanded
                // Only one semantics action is added per call: an expanded state gets a collapse
                // action, a collapsed one gets an expand action, and both wrap the captured
                // function.
                if (expanded) {
                    SemanticsActions.collapse(receiver, null, k2_2(3, captured as Function1<*, *>))
                } else {
                    SemanticsActions.expand(receiver, null, k2_2(4, captured as Function1<*, *>))
                }
                return Unit
            }
            4 -> {
                val scope = p1 as DrawingScope
                // The banner style inset is turned into pixels and negated before it is applied on
                // all four sides, so a style inset that converts to 8 px is applied as -8 on each
                // edge.
                val inset = -scope.toPixels((owner as BannerModel).style.inset)
                val colors = captured as BannerColors
                val context = scope.drawingContext()
                val previousSize = context.size()
                // The canvas is saved before the inset transform and restored after the fill, and
                // the earlier size is put back, so later drawing in the same scope sees neither
                // the transform nor a changed size.
                context.canvas().save()
                context.transform.inset(inset, inset, inset, inset)
                scope.fillRect(colors.background)
                context.canvas().restore()
                context.setSize(previousSize)
                return Unit
            }
            5 -> {
                // The new target arrives as any Number and is narrowed to Float before it is
                // passed, with the captured AnimatedValue, into the OffsetAnimationTask that is
                // launched in the owner's task scope.
                val newValue = (p1 as Number).toFloat()
                val coroutineScope = owner as TaskScope
                val offset = captured as AnimatedValue
                f3_2.P0(coroutineScope, null, 0, OffsetAnimationTask(offset, newValue, null), 3)
                return Unit
            }
            6 -> {
                val interactor = owner as AlertsInteractor
                val repository = interactor.cardsSource
                val customerId = captured as String

                // The enrollment value is read from the repository's store and then checked with
                // EnrollmentCheck.DEFAULT; the checked stream is switched to a completion that
                // runs a kind 8 callback, which syncs cards for this customer.
                val enrollment = repository.enrollmentStore.read()
                val enrollmentStream: EventStream =
                    FlattenedMaybe(enrollment, FunctionAdapter(0, EnrollmentCheck.DEFAULT), 1)
                val syncStream = enrollmentStream.switchToCompletion(
                    FunctionAdapter(22, ScreenCallback(8, repository, customerId))
                )
                val cardsStream = repository.observeCards(customerId)
                // Order of events: the sync completion runs first, then the card stream is
                // prefixed by a completion that runs SourceAction 2 on the repository, and only
                // after that do observed cards flow through.
                val resultFlow = syncStream.startWith(
                    cardsStream.startWith(ActionCompletion(SourceAction(2, repository)).toStream())
                )

                val mapping = FunctionAdapter(14, AlertMapping(0, interactor.alertMapper))
                // Every emitted value is passed through the interactor's alert mapper, so callers
                // receive mapped alerts rather than raw card data.
                return MappedStream(resultFlow, mapping, 1)
            }
            7 -> {
                val accounts = p1 as List<Pair<CardAccount, CardList>>
                val customerId = captured as String

                // Accounts are sorted before any alert is built, so the output order follows
                // SelectorComparator 13 rather than the order of the input list.
                val sortedAccounts = accounts.sortedWith(
                    SelectorComparator(13) as Comparator<Pair<CardAccount, CardList>>
                )
                val fullList = ArrayList<CardsAlertDto>()

                for ((account, cardList) in sortedAccounts) {
                    val allCards = cardList.cards
                    // Only cards whose customerId equals the captured id are kept; a null card
                    // list is treated as empty, so that account adds no alerts.
                    val customerCards: List<CardItem?> = if (allCards != null) {
                        allCards.filter { it?.customerId == customerId }
                    } else {
                        emptyList()
                    }

                    // Nulls are filtered out before the activatable check. A card can pass both
                    // this filter and the trackable one below, in which case it yields two alerts.
                    val activatableCards = customerCards
                        .filter { it != null && CardFilter.activatable.invoke(it) as Boolean }

                    val activatableAlerts = activatableCards.map { card ->
                        val cardId = card?.id ?: ""
                        val label = card?.label ?: ""
                        CardsAlertDto(
                            cardId,
                            "CARDS_ACTIVATION_ALERT",
                            "CREDIT_CARDS",
                            CardMetaData(account.id, label, account.name)
                        )
                    }

                    val trackableCards = customerCards
                        .filter { it != null && CardFilter.trackable.invoke(it) as Boolean }

                    val trackableAlerts = trackableCards.map { card ->
                        val cardId = card?.id ?: ""
                        val label = card?.label ?: ""
                        CardsAlertDto(
                            cardId,
                            "CARDS_TRACKING",
                            "CREDIT_CARDS",
                            CardMetaData(account.id, label, account.name)
                        )
                    }

                    // Within each account the tracking alerts come before the activation alerts.
                    // Example: an account with card A activatable and card B trackable adds [B
                    // CARDS_TRACKING, A CARDS_ACTIVATION_ALERT] to the list.
                    val alertsList = trackableAlerts + activatableAlerts
                    fullList.addAll(alertsList)
                }
                return fullList
            }
            8, 9, 10 -> {
                // Kinds 8, 9 and 10 share fetch, which picks the sync call by kind.
                return fetch(p1 as RefreshTrigger)
            }
            11 -> {
                val (keyResponse, errors) = p1 as Pair<EncryptedKeyResponse?, List<*>>

                // A non-empty error list skips decryption entirely and returns a failure built by
                // the owner's error mapper.
                return if (errors.isEmpty()) {
                    val decryptor = (owner as x_2).h as CardDecryptor
                    val keyPair = captured as KeyPair
                    val privateKey = keyPair.private

                    val encryptedKey = keyResponse?.payload?.entry?.encryptedKey
                    // The encrypted key must be present; if the response, payload, entry or key is
                    // null, the !! throws NullPointerException before any decoding happens.
                    val encryptedDataBytes = (decryptor.decoder as CardMappers).decode(encryptedKey!!) as ByteArray

                    val cipherBox = decryptor.cipherBox as CipherBox
                    // The cipher is locked during both init and doFinal because the CipherBox
                    // cipher is shared. Another thread could otherwise re-initialise it between
                    // the two calls and corrupt this decryption.
                    val decryptedData = synchronized(cipherBox.cipher) {
                        cipherBox.cipher.init(Cipher.DECRYPT_MODE, privateKey, cipherBox.parameters)
                        cipherBox.cipher.doFinal(encryptedDataBytes)
                    }

                    val cardDetailsDtoJsonAdapter = JsonParser(ParserSettings(7)).adapterFor(
                        JazzCardDetailsDto::class.java,
                        AnnotationSets.EMPTY, null
                    )
                    // The decrypted bytes are read as UTF-8 JSON and parsed into
                    // JazzCardDetailsDto.
                    val jsonString = String(decryptedData, Charsets.UTF_8)

                    // A JSON null or an empty parse result throws IllegalStateException instead of
                    // returning a success with no value.
                    val jazzCardDetailsDto = cardDetailsDtoJsonAdapter.parse(jsonString) as JazzCardDetailsDto?
                        ?: throw IllegalStateException("Encrypted data should not be null")
                    SingleStream.success(jazzCardDetailsDto)
                } else {
                    val errorMapper = (owner as x_2).f as CardMappers
                    SingleStream.failure(errorMapper.toError(errors))
                }
            }
            12 -> {
                val (first, second) = p1 as Pair<String?, String?>
                val bundle = owner as DependencyBundle
                val referenceId = captured as String

                // Both values of the pair must be non-null or the !! throws. The second value is
                // passed before the first, so the pair's order is reversed when it reaches
                // request.
                val request = (bundle.service as LinkingService).request(referenceId, second!!, first!!)

                // The raw linking response is mapped by the result mapper, and the error mapper
                // runs as a second map on that mapped value before the result is converted to a
                // stream.
                val resultMapping = SingleFunction(20, MapperCall(0, bundle.mapper as LinkResultMapper))
                val mappedResult = SingleMap(request, resultMapping, 1)

                val errorMapping = SingleFunction(21, MapperCall(1, bundle.secondaryMapper as LinkErrorMapper))

                return SingleMap(mappedResult, errorMapping, 1).toStream()
            }
            13 -> {
                val payees = p1 as List<*>?
                val payeeCache = (owner as PayeeHolder).cache as PayeeCache
                val accountId = captured as String
                // The payee list is stored under the captured account id and must not be null; a
                // null list throws at the !! before anything is stored.
                payeeCache.entriesByAccount.put(accountId, payees!!)
                return Unit
            }
            14 -> {
                val response = p1 as TransfersResponse
                val accountId = captured as String

                // Any null step from data down to items gives an empty list, and null items are
                // dropped before the account filter runs.
                val items = response.data?.transfers?.page?.items?.filterNotNull()
                val filteredList = (items ?: emptyList()).filter {
                    // A transfer is kept when the account is on either side. Example: with
                    // accountId "A", A→B and C→A are kept and B→C is dropped.
                    it.fromAccount.accountId == accountId || it.toAccount.accountId == accountId
                }
                return filteredList
            }
            15 -> {
                val account = p1 as TransferAccount
                val bundle = owner as DependencyBundle
                val input = captured as TransferInput

                val service = bundle.source as y_2
                val api = service.c as TransferApi
                // The transfer accounts request is executed first; the selected account and
                // captured input join the chain in the TransferStep flat-map that follows.
                val accountsRequest = (api.client as ApiClient).execute(TransferAccountsRequest())

                val withAccount = SingleFlatMap(
                    accountsRequest,
                    PayeeFunction(24, TransferStep(service, input, account, 25)),
                    0
                )
                val mapped = SingleFlatMap(
                    withAccount,
                    PayeeFunction(20, MapperStep(6, bundle.mapper as TransferUiMapper)),
                    1
                )
                // After the UI mapper step and the bundle step, the whole chain is moved to a
                // background thread. ErrorStep, which uses the same UI mapper, is attached to the
                // stream that results.
                val scheduled = SingleThreading.onBackground(
                    SingleMap(mapped, FunctionAdapter(1, BundleStep(7, bundle)), 1)
                )

                return SwitchedStream(scheduled, ErrorStep(bundle.mapper as TransferUiMapper, 1), null, 1)
            }
            16 -> {
                val s1 = p1 as String
                // p1 must be a String; the call resolves to the invoke(String) overload, which
                // picks its action by the same kind.
                invoke(s1)
                return Unit
            }
            17 -> {
                val result = p1 as IssueResult
                val intent = captured as ReportIssueIntent

                val effect: ReportIssueEffect
                // A failure always becomes the generic error snackbar. Any IssueResult that is
                // neither failure nor success throws.
                if (result is IssueFailure) {
                    effect = ReportIssueSnackbar(ErrorSnackbars.genericError())
                } else {
                    if (result !is IssueSuccess) {
                        throw androidx.fragment.app.y_2(12)
                    }
                    val accountName = result.account.name
                    val accountId = intent.accountId
                    val cardId = intent.cardId

                    // The account id from the intent is appended to the route path, so accountId
                    // "123" gives "jazz/reportIssue/123". The card id and the account name from
                    // the result go in as string arguments.
                    val routePath = "jazz/reportIssue/" + accountId
                    val entries = mapOf(
                        "cardId" to StringArg(cardId),
                        "ACCOUNT_NAME_PARAM" to StringArg(accountName)
                    )
                    effect = ReportIssueNavigation(RouteRequest(routePath, arguments = entries))
                }
                return effect
            }
            18 -> {
                val result = p1 as AutoPayResult
                val autoPayFlowState = (captured as AutoPayReviewState).flowState

                val autoPayEffect: AutoPayEffect
                // Only the success singleton navigates to confirmation, carrying the review flow
                // state as a parcel argument; the failure singleton shows an alert snackbar, and
                // any other value throws.
                if (result == AutoPayResults.success) {
                    val entries = SingleEntryMaps.of("AUTO_PAY_FLOW_STATE_KEY", ParcelArg(autoPayFlowState))
                    autoPayEffect = AutoPayNavigation(RouteRequest("jazz/autoPay/confirmation", arguments = entries))
                } else {
                    if (result != AutoPayResults.failure) {
                        throw androidx.fragment.app.y_2(12)
                    }
                    val errorIcon = IconSpec(R.drawable.alert_circle)
                    val errorMessage = TextFactory.fromResource(R.string.we_cant_process_this_atm)
                    val snackbar = SnackbarMessage(errorIcon, errorMessage, SnackbarStyle.Alert, 6000L)
                    autoPayEffect = AutoPaySnackbar(snackbar)
                }
                return autoPayEffect
            }
            19 -> {
                val s1 = p1 as String
                invoke(s1)
                return Unit
            }
            20 -> {
                val selection = p1 as AccountSelection
                // Kinds 20 and 25 both go through onSelection, which picks the view model and the
                // amount source by kind.
                onSelection(selection)
                return Unit
            }
            21 -> {
                val result = p1 as CardsResult

                val highlight: HighlightUpdate
                // Highlight: a highlighted new card wins, otherwise a highlighted primary card,
                // otherwise nothing. Unavailable cards also clear the highlight.
                if (result == CardsUnavailable) {
                    highlight = HighlightUpdate(null)
                } else {
                    if (result !is CardsLoaded) {
                        throw androidx.fragment.app.y_2(12)
                    }
                    val newCard = result.newCard
                    val highlightedCard: HighlightedCard?
                    if (newCard != null && newCard.highlighted) {
                        highlightedCard = HighlightedCard(newCard.cardId)
                    } else {
                        val primaryCard = result.primaryCard
                        if (primaryCard != null && primaryCard.highlighted) {
                            highlightedCard = HighlightedCard(primaryCard.cardId)
                        } else {
                            highlightedCard = null
                        }
                    }
                    highlight = HighlightUpdate(highlightedCard)
                }

                val accountId = (captured as CardControlsArgs).accountId

                val controls: CardControlsResult
                // CardsLoaded is checked a second time so that the controls are built on their own
                // from the same result.
                if (result == CardsUnavailable) {
                    controls = NoPhysicalCards(null)
                } else {
                    if (result !is CardsLoaded) {
                        throw androidx.fragment.app.y_2(12)
                    }
                    val newCard = result.newCard
                    val primaryCard = result.primaryCard
                    // The single-section layout shows the primary card, or the new card if there
                    // is no primary; with neither, the result is NoPhysicalCards.
                    val shownCard = primaryCard ?: newCard
                    if (shownCard == null) {
                        controls = NoPhysicalCards(null)
                    } else {
                        val sections: PhysicalCardSections
                        if (primaryCard != null && newCard != null) {
                            // Damaged card next to its replacement: one section for each
                            val activated = primaryCard.activated
                            val cardId = primaryCard.cardId
                            // Details are offered only for an activated card, and activation only
                            // for one that is not activated, so exactly one of the two is set for
                            // each card.
                            val detailsAction = if (activated) {
                                CardAction(cardId, CardMappers.cardDetailsAction())
                            } else {
                                null
                            }
                            val locked = primaryCard.locked
                            // A null lock state means the card gets no lock toggle at all, rather
                            // than one shown as unlocked.
                            val lockToggle = if (locked != null) {
                                LockToggle(cardId, CardMappers.lockStatus(locked))
                            } else {
                                null
                            }
                            val activationAction = if (!activated) {
                                ActivationAction(accountId, CardMappers.activationAction())
                            } else {
                                null
                            }
                            val damagedHeader = SectionHeader(
                                TextSpec(R.string.physical_card_header, formatArgs = ArgLists.from(primaryCard.lastFourDigits)),
                                Badge(TextSpec(R.string.damaged_card), BadgeTone.Negative)
                            )
                            // The damaged section gets no replace action; replacement is offered
                            // only from the new card's section below.
                            val damagedSection = PhysicalCardSection(
                                accountId, lockToggle, activationAction, null, damagedHeader, detailsAction,
                                "display_card_ctrl_and_security_screen_physcard_damaged_section"
                            )

                            val newCardId = newCard.cardId
                            var newCardAction: CardAction? = null
                            if (newCard.activated) {
                                newCardAction = CardAction(newCardId, CardMappers.cardDetailsAction())
                            }
                            // The new card's section offers replacement by newCardId, but it has
                            // no lock toggle and no activation action.
                            val replaceAction = ReplaceAction(accountId, newCardId, CardMappers.replacementAction())
                            val newHeader = SectionHeader(
                                TextSpec(R.string.physical_card_header, formatArgs = ArgLists.from(newCard.lastFourDigits)),
                                Badge(TextSpec(R.string.new_card), BadgeTone.Positive)
                            )
                            val newSection = PhysicalCardSection(
                                accountId, null, null, replaceAction, newHeader, newCardAction,
                                "display_card_ctrl_and_security_screen_physcard_new_section"
                            )
                            sections = PhysicalCardSections(damagedSection, newSection)
                        } else {
                            val activated = shownCard.activated
                            val cardId = shownCard.cardId
                            val detailsAction = if (activated) {
                                CardAction(cardId, CardMappers.cardDetailsAction())
                            } else {
                                null
                            }
                            val locked = shownCard.locked
                            val lockToggle = if (locked != null) {
                                LockToggle(cardId, CardMappers.lockStatus(locked))
                            } else {
                                null
                            }
                            val activationAction = if (!activated) {
                                ActivationAction(accountId, CardMappers.activationAction())
                            } else {
                                null
                            }
                            // With only one card, a single section holds lock, activation, replace
                            // and details together, and the second slot of PhysicalCardSections is
                            // null.
                            val replaceAction = ReplaceAction(accountId, cardId, CardMappers.replacementAction())
                            val header = SectionHeader(
                                TextSpec(R.string.physical_card_header, formatArgs = ArgLists.from(shownCard.lastFourDigits)),
                                null
                            )
                            val section = PhysicalCardSection(
                                accountId, lockToggle, activationAction, replaceAction, header, detailsAction,
                                "display_card_ctrl_and_security_screen_physcard_section"
                            )
                            sections = PhysicalCardSections(section, null)
                        }
                        controls = PhysicalCardsLoaded(sections)
                    }
                }
                // The highlight update is emitted before the controls result, so the highlight is
                // set before the sections arrive.
                return EventStream.just(highlight, controls)
            }
            22 -> {
                val response = p1 as LockResult
                val lockRequest = captured as LockRequest
                val cardId = lockRequest.cardId
                // toggled is the expected state after the request, used when the response does not
                // report one. Example: a request with locked true and a success with null locked
                // gives the unlocked status.
                val toggled = !lockRequest.locked

                val contentState: CardControlsResult
                if (response == LockFailed) {
                    val icon = IconSpec(R.drawable.alert_circle)
                    val errorMessage = TextFactory.fromResource(R.string.we_cant_process_this_atm)
                    val errorDetails = SnackbarMessage(icon, errorMessage, SnackbarStyle.Alert, 6_000L)
                    contentState = ShowLockError(errorDetails)
                } else if (response is LockSucceeded) {
                    val locked = response.locked
                    val lockStatus = CardMappers.lockStatus(locked ?: toggled)
                    contentState = LockUpdated(LockToggle(cardId, lockStatus))
                } else {
                    // A result that needs verification sets the lock state to pending with no
                    // payload; any other unknown LockResult throws.
                    if (response !is LockRequiresVerification) {
                        throw androidx.fragment.app.y_2(12)
                    }
                    contentState = LockPending(null)
                }
                return EventStream.justOne(contentState)
            }
            23 -> {
                val request = p1 as PlayRequest
                val activity = captured as Activity
                val api: ApiBase = owner as PlayClientImpl

                val callBuilder = ApiCallBuilder.create()
                // The request and the activity are wrapped in a RequestCall as the executor. The
                // built call is then submitted on the Play client with the fixed method key.
                callBuilder.executor = RequestCall(request, activity, 3, 3)
                callBuilder.methodKey = 2106
                api.submit(0, callBuilder.build())
                return Unit
            }
            24 -> {
                val date = p1 as PaymentDate
                val viewModel: EventViewModel = owner as JazzPaymentAccountDateSelectionViewModel
                // The title comes from the captured date-selection state at the time this callback
                // was built, and is sent along with the chosen date.
                val title = (captured as DateSelectionState).title

                viewModel.dispatch(DateChosen(date, title))
                return Unit
            }
            25 -> {
                val selection = p1 as AccountSelection
                onSelection(selection)
                return Unit
            }
            26 -> {
                val transferResult = p1 as TransferResult
                val paymentFlowState = (captured as PaymentReviewState).flowState

                val paymentEffect: PaymentEffect
                // This mirrors the auto-pay mapping: success navigates to payment confirmation
                // with the payment flow state as a parcel argument, failure shows an alert
                // snackbar, and other values throw.
                if (transferResult == TransferResults.success) {
                    val entries = SingleEntryMaps.of("PAYMENT_FLOW_STATE_KEY", ParcelArg(paymentFlowState))
                    paymentEffect = PaymentNavigation(RouteRequest("jazz/payment/paymentconfirmation", arguments = entries))
                } else {
                    if (transferResult != TransferResults.failure) {
                        throw androidx.fragment.app.y_2(12)
                    }
                    val cardDeclineIcon = IconSpec(R.drawable.alert_circle)
                    val cardDeclineMessage = TextFactory.fromResource(R.string.we_cant_process_this_atm)
                    val snackbar = SnackbarMessage(cardDeclineIcon, cardDeclineMessage, SnackbarStyle.Alert, 6000L)
                    paymentEffect = PaymentSnackbar(snackbar)
                }
                return paymentEffect
            }
            27 -> {
                val s1 = p1 as String
                invoke(s1)
                return Unit
            }
            else -> {
                val result = p1 as AddressResult
                var intent = captured as AddressIntent

                // AddressUnchanged returns the captured intent as it is. AddressSaved returns a
                // copy in which only the eTag is replaced by the saved one, and any other result
                // throws.
                if (result != AddressUnchanged) {
                    if (result !is AddressSaved) {
                        throw androidx.fragment.app.y_2(12)
                    }
                    intent = AddressIntent(
                        intent.editing,
                        result.eTag,
                        intent.primaryAddress,
                        intent.aptSuite,
                        intent.city,
                        intent.state,
                        intent.zipCode,
                        intent.type,
                        intent.validated
                    )
                }
                return intent
            }
        }
    }

    /**
     * String overload for kinds 16, 19 and 27. Kinds 16 and 19 dispatch captured data and ignore
     * s1; every other kind takes the status-guarded path.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(s1: String) {
        when (kind) {
            16 -> {
                (owner as JazzAccountDetailsViewModel).dispatch(SelectCard(captured as String))
                return
            }
            19 -> {
                (owner as AutoPayReviewViewModel).dispatch(SubmitAutoPay((captured as ReviewState).selection))
                return
            }
            else -> {
                // The captured function gets s1 only while the owner's status is not SUCCESS; once
                // loading has succeeded the call does nothing.
                if ((owner as ScreenStatus).state != LoadState.SUCCESS) {
                    (captured as Function1<String, Any?>).invoke(s1)
                }
                return
            }
        }
    }

    /**
     * Returns the sync completion for kinds 8, 9 and 10. The trigger argument is not read, and any
     * kind other than 8 or 9 takes the enrollment sync path.
     */
    fun fetch(trigger: RefreshTrigger): Completion {
        when (kind) {
            8 -> {
                return (owner as CardsSource).syncCards(captured as String)
            }
            9 -> {
                // Kind 9 syncs the whole captured list in one call rather than one id at a time.
                return (owner as CardBatchSource).syncAll(captured as List<*>)
            }
            else -> {
                return (owner as EnrollmentSource).sync(captured as String)
            }
        }
    }

    /**
     * Sends the chosen account to the matching view model together with the amount taken from the
     * captured state. Kind 20 goes to auto-pay, and every other kind goes to the payment screen.
     */
    fun onSelection(selection: AccountSelection) {
        when (kind) {
            20 -> {
                val updateOwner: EventViewModel = owner as AutoPaySelectAmountViewModel
                val amount = (captured as SelectAmountState).amount
                updateOwner.dispatch(AmountAccountSelected(selection, amount))
            }
            else -> {
                val updateOwner: EventViewModel = owner as JazzPaymentViewModel
                // The payment amount must already be set; a null amount throws at the !! before
                // anything is dispatched.
                val amount = (captured as PaymentState).amount!!
                updateOwner.dispatch(PaymentAccountSelected(selection, amount))
            }
        }
    }
}

/*
 * Turns one input into one of several results, chosen by the integer kind fixed when the handler
 * is built: reactive streams for account data and alerts, dialog parameters, a tracking context
 * with navigation, a titled screen, or navigation actions to internal routes and web pages. Some
 * kinds chain into others by building a new handler on the same owner. Kind 2 ends by mapping its
 * results through a kind-1 handler, and kind 5 flat-maps its loaded data through a kind-4 handler.
 * Every stream-building kind reads its dependencies from owner.clock, which must be an
 * AppComponent.
 */
package app.account5

import app.account4.AccountScreenFactory
import app.adapters.FunctionAdapter
import app.alerts.AlertsCollector
import app.analytics3.UseCase
import app.api.ApiClient
import app.auth.FeatureUseCase
import app.cache6.CacheLoader
import app.cards4.CardUtils
import app.chain.Chain
import app.clause.Section
import app.clause.TextItem
import app.clause.TimedEntry
import app.collect.ResultCollector
import app.data.mapping.MultiplexUseCase
import app.di.AppComponent
import app.layout2.ExtraParams
import app.factories.PlaceholderConfig
import app.factories.RequestConfig
import app.factories.RowItem
import app.fallback.ErrorFallback
import app.flow.FlowSingle
import app.graphql.AlertsQuery
import app.handlers.EmptyResult
import app.handlers.ResultTransformer
import app.io2.LabeledConfig
import app.io2.SubtitleLabel
import keys.AmountCurrency
import annotation.values.RequestOptions
import annotation.values.ResponseOptions
import app.option.IndexedOption
import app.option.NullOption
import app.optional.PresentValue
import app.payloads.BooleanPayload
import app.payloads.StringPayload
import app.pipeline.PipelineOptions
import app.request.RequestContext
import app.savings.mapping.ResultMapper
import app.serial.MapSerializer
import app.start.Starter
import app.state4.SavingsAccountRepository
import app.state5.EmptyState
import app.state5.ObjectState
import app.state5.ViewState
import app.text.TextFactory
import app.ui4.ValueTransform
import app.wallet.WalletFilter
import com.selvenia.android.R
import errors.ErrorHandler
import io.sentry.TaggedHolder
import kotlin.jvm.internal.Lambda

/**
 * A one-argument function object whose kind selects the branch in invoke. The same owner is passed
 * on to any follow-up handler, so chained kinds share one dependency source.
 */
class JazzActionHandler025(
    @JvmField val owner: JazzAccountProcessor,
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * What obj must be depends on kind, and each branch casts it directly, so the wrong type
     * throws ClassCastException. Kinds 0, 3, 6, 7, 12, 15 and 16 ignore obj entirely.
     */
    override fun invoke(obj: Any?): Any? {
        val owner = owner
        return when (kind) {
            0 -> {
                // The cast fails if owner.clock is not an AppComponent, and kinds 2 and 5 rely on
                // the same cast.
                val useCase = (owner.clock as AppComponent).createUseCase()
                val collector = ResultCollector()
                val multiplexUseCase = MultiplexUseCase(useCase, collector)
                val options = PipelineOptions()
                val stream = TaggedHolder(multiplexUseCase, options).build().toStream()
                val mapper = BrazeManager.INSTANCE
                // Every value from the built stream is mapped through the shared mapper instance
                // before it reaches the subscriber.
                Chain(stream, ResultMapper(26, mapper), 1)
            }
            1 -> {
                // A null obj fails here because it is cast to a non-null Boolean.
                val booleanValue = obj as Boolean
                val wrapped: Wrapped
                // True builds the dialog's body and its two buttons. False still returns a
                // Wrapped, holding null, so downstream always gets a wrapper object.
                if (booleanValue) {
                    val body = TextFactory.text(R.string.jazz_business_info_dialog_body, null, null, false, 14)
                    val addButton = Section(R.string.jazz_add_button, null, null, false, 14)
                    val returnButton = Section(R.string.jazz_return_to_accounts_button, null, null, false, 14)
                    val params = ExtraParams(body, null, addButton, returnButton, false, 42)
                    wrapped = Wrapped(params)
                } else {
                    wrapped = Wrapped(null)
                }
                wrapped
            }
            // The graph is built by hand and then read back through its fields. Each later cast
            // succeeds only if the delegate, filter, client and mapper fields hold the types
            // constructed here.
            2 -> {
                val intent = obj as ClientRegistry
                val component = owner.clock as AppComponent
                val coreCache = component.getCoreCache()
                val serializer = MapSerializer(AccountScreenFactory(0))
                val repository = SavingsAccountRepository(coreCache, serializer)
                val apiClient = component.createApiClient()
                val walletFilter = WalletFilter(apiClient, 4)
                val errorHandler = ErrorHandler()
                val featureUseCase = FeatureUseCase(walletFilter, errorHandler)
                val useCase = UseCase(repository, featureUseCase)
                val alertsCollector = AlertsCollector()
                val multiplexUseCase = MultiplexUseCase(useCase, alertsCollector)
                val cardUtils = CardUtils(multiplexUseCase)
                val accountId = intent.accountId
                val delegate = useCase.delegate as FeatureUseCase
                val filter = delegate.filter as WalletFilter
                // Alerts are requested only for the credit-card category.
                val query = AlertsQuery(PresentValue(listOf("CREDIT_CARDS")))
                val response = (filter.client as ApiClient).query(query)
                val dtoMapper = delegate.mapper as ErrorHandler
                // Each network response is converted with the error handler's toDto before the
                // fallback wrapper is applied.
                val mapped = FlowSingle(response, FunctionAdapter(9, dtoMapper::toDto), 1)
                val alerts = ErrorFallback(mapped, EmptyResult(18), null, 1).toStream()
                // Emit the cached alerts before the network result arrives.
                val alertsWithCache = alerts.startWith(Starter(CacheLoader(6, useCase)).toStream())
                // Both cached and network emissions pass through the same converter into
                // communication-alert entities.
                val entities = Chain(
                    alertsWithCache,
                    FunctionAdapter(8, alertsCollector::toCommunicationAlertsEntity),
                    1
                )
                // The transform captures this account's id, so cards are resolved for the account
                // that started the request.
                val transform = ValueTransform(28, cardUtils, accountId)
                val withCards = Chain(entities, ResultTransformer(12, transform), 1)
                // This stage sends results into a kind-1 handler, so whatever reaches it must be a
                // Boolean that decides whether the dialog parameters are built.
                val next = JazzActionHandler025(owner, 1)
                Chain(withCards, ResultMapper(27, next), 1)
            }
            // Kinds 3 and 6 return a fresh no-op flow for any input.
            3 -> NoOpFlow()
            4 -> {
                // Only ObjectState and EmptyState are handled, and any other ViewState throws
                // NoWhenBranchMatchedException.
                val state = obj as ViewState
                val result: RequestContext
                if (state is ObjectState) {
                    val details = state.value
                    // This currency is applied only to the available-credit amount. The payment
                    // amount below always uses AmountCurrency.DEFAULT.
                    val currency = AmountCurrency.fromCode(details.currencyCode)
                    val title = TextFactory.text(
                        R.string.jazz_two_words_with_space_and_dash, null,
                        listOf(details.displayName, details.maskedNumber), false, 10
                    )
                    val currentBalance = details.currentBalance
                    val balanceText = AccountScreenFactory.formatAmountWithSign(currentBalance)
                    val restricted = details.isRestricted
                    // A restricted account gets the restricted label and a non-null style. An
                    // unrestricted one gets the current-balance label with no style.
                    val balanceLabel = if (restricted) {
                        R.string.restricted_capitalized
                    } else {
                        R.string.jazz_current_balance
                    }
                    val balanceStyle = if (restricted) IndexedOption(500, 2) else null
                    // The subtitle joins the balance label with a clickable "view" text that emits
                    // ACTION_VIEW_CLICKED.
                    val subtitle = TextFactory.text(
                        R.string.jazz_two_words_with_space, null,
                        listOf<TextItem>(
                            Section(balanceLabel, balanceStyle, null, false, 12),
                            TextFactory.clickable(
                                TextFactory.text(R.string.jazz_view_clickable_text, NullOption(), null, false, 12),
                                "ACTION_VIEW_CLICKED"
                            )
                        ), false, 8
                    )
                    // Rows are added in a fixed order: available credit, statement balance, an
                    // optional payment row, then the auto-pay row. That gives three or four rows.
                    val rows = ArrayList<RowItem>()
                    val availableCreditLabel = Section(R.string.jazz_available_credit, null, null, false, 14)
                    val availableCredit = TextFactory.amount(details.availableCredit, currency, null)
                    val availableCreditRow = RowItem(availableCreditLabel, availableCredit, false)
                    val statementBalanceLabel = Section(R.string.jazz_statement_balance, null, null, false, 14)
                    val statementBalance = AccountScreenFactory.formatAmountWithSign(details.statementBalance)
                    val statementBalanceRow = RowItem(statementBalanceLabel, statementBalance, false)
                    rows.add(availableCreditRow)
                    rows.add(statementBalanceRow)
                    val hasMinimumDue = details.hasMinimumDue
                    val dueImmediately = details.isPaymentDueImmediately
                    // The payment row appears when either flag is set. When both are false it is
                    // omitted.
                    if (hasMinimumDue || dueImmediately) {
                        val paymentLabel: Section
                        // Due-immediately takes priority for the label and its style, even when a
                        // minimum is also due.
                        if (dueImmediately) {
                            val style = IndexedOption(null, 3)
                            paymentLabel = Section(R.string.jazz_payment_due_immediately, style, null, false, 12)
                        } else {
                            val dueDate = details.paymentDueDate
                            // The due date is rendered as MM/dd in the US/Eastern zone.
                            val dateArgs = listOf(TimedEntry("MM/dd", dueDate, "US/Eastern"))
                            paymentLabel = Section(R.string.jazz_payment_minimum_due_on, null, dateArgs, false, 10)
                        }
                        val paymentStyle = if (dueImmediately) IndexedOption(null, 3) else null
                        // The amount prefers minimumDue whenever hasMinimumDue is true. For
                        // example, with both flags true, minimumDue 2500 and amountDueNow 9000,
                        // the label reads due immediately but the amount shown is 2500.
                        val paymentAmount = TextFactory.amount(
                            if (hasMinimumDue) details.minimumDue else if (dueImmediately) details.amountDueNow else 0L,
                            AmountCurrency.DEFAULT,
                            paymentStyle
                        )
                        rows.add(RowItem(paymentLabel, paymentAmount, false))
                    }
                    val autoPayRow: RowItem
                    // Auto-pay on offers a manage action emitting ACTION_MANAGE_AUTO_PAY_CLICKED.
                    // Off offers a set-up action emitting ACTION_AUTO_PAY_CLICKED.
                    if (details.autoPayEnabled) {
                        val label = TextFactory.text(R.string.jazz_details_auto_pay_on, null, null, false, 14)
                        val action = TextFactory.clickable(
                            TextFactory.text(R.string.jazz_manage, NullOption(), null, false, 12),
                            "ACTION_MANAGE_AUTO_PAY_CLICKED"
                        )
                        autoPayRow = RowItem(label, action, false)
                    } else {
                        val label = TextFactory.text(R.string.jazz_details_auto_pay_off, null, null, false, 14)
                        val action = TextFactory.clickable(
                            TextFactory.text(R.string.jazz_set_up, NullOption(), null, false, 12),
                            "ACTION_AUTO_PAY_CLICKED"
                        )
                        autoPayRow = RowItem(label, action, false)
                    }
                    rows.add(autoPayRow)
                    val requestConfig = RequestConfig(title, balanceText, subtitle, rows, true)
                    val accountLabel = details.accountLabel
                    // Only a strictly positive balance counts, so a balance of 0 or a negative one
                    // gives false.
                    val hasBalance = currentBalance > 0L
                    val eligible = details.isEligible
                    val active = details.isActive
                    // Mode ordinal 0 maps to SMB Card and 1 to Consumer Card. Any other ordinal
                    // throws.
                    val cardType = when (details.mode.ordinal) {
                        0 -> "SMB Card"
                        1 -> "Consumer Card"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val event = RequestContext.of(
                        TrackingEvent(accountLabel, requestConfig, hasBalance, eligible, active, cardType)
                    )
                    // No interstitial yields a navigation action with no target. An ordinal above
                    // 10 throws NoWhenBranchMatchedException.
                    val interstitial = details.tls
                    val accountKey = details.apiKey
                    // The first four interstitial types open the account-scoped screen, the rest the global one.
                    val navigation = when (interstitial?.ordinal) {
                        null -> NavigationAction(null)
                        0, 1, 2, 3 -> {
                            // Both routes append the account's API key directly to the path, for
                            // example key abc gives account/interstitials/abc.
                            val path = "account/interstitials/" + accountKey
                            NavigationAction(RequestOptions(path, false, null, 6))
                        }
                        4, 5, 6, 7, 8, 9, 10 -> {
                            val path = "interstitials/" + accountKey
                            NavigationAction(RequestOptions(path, false, null, 6))
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The returned context carries the tracking event with the navigation action
                    // attached as its item.
                    result = event.withItem(navigation)
                } else {
                    if (state !is EmptyState) {
                        throw NoWhenBranchMatchedException()
                    }
                    // An empty state yields a placeholder event with empty strings and all flags
                    // false, and no navigation item is attached.
                    val placeholder = PlaceholderConfig()
                    result = RequestContext.of(TrackingEvent("", placeholder, false, false, false, ""))
                }
                result
            }
            5 -> {
                // Data is loaded by the input's id and each result is flat-mapped through a kind-4
                // handler. The loaded values must therefore be ViewState instances.
                val jazzAccount = obj as FirebaseMessage
                val stream = (owner.clock as AppComponent).createClientDiagnosticsClient()
                    .load(jazzAccount.id)
                    .toStream()
                val next = JazzActionHandler025(owner, 4)
                stream.flatMap(ResultMapper(28, next))
            }
            6 -> NoOpFlow()
            7 -> {
                // Kind 7 ignores its input and always builds the same titled screen with the
                // default subtitle.
                val title = TextFactory.text(R.string.jazz_account_details_title, null, null, false, 14)
                val subtitle = SubtitleLabel.DEFAULT
                val config = LabeledConfig(title, subtitle, true)
                LabeledScreen(config)
            }
            8 -> {
                val intent = obj as PendingTransactionsIntent
                val accountId = intent.accountId
                // The account id is appended to the internal pending-transactions route, for
                // example id 42 gives jazz/pendingTransactions/42.
                val path = "jazz/pendingTransactions/" + accountId
                NavigationAction(ResponseOptions(path, false, null, 6))
            }
            9 -> {
                val connectionTask = obj as ConnectionTask
                // Web-page kinds all route to jazz/webpage and pass the site path in a webpagePath
                // payload. The %s is replaced by the account id, for example 7 gives
                // /us/en/transactions?accountId=7.
                val path = "/us/en/transactions?accountId=%s".format(connectionTask.accountId)
                val map = mapOf("webpagePath" to StringPayload(path))
                NavigationAction(ResponseOptions("jazz/webpage", false, map, 2))
            }
            10 -> {
                val connectionRunnable = obj as ConnectionRunnable
                // Kind 10 only wraps the input's value in a connection action.
                ConnectionAction(connectionRunnable.value)
            }
            11 -> {
                val labelValue = obj as LabelValue
                val path = "/us/en/credit-cards/account-users?accountId=%s".format(labelValue.accountId)
                val map = mapOf("webpagePath" to StringPayload(path))
                NavigationAction(ResponseOptions("jazz/webpage", false, map, 2))
            }
            // Kind 12 always opens the assistant route with the cards chat type, whatever the
            // input.
            12 -> NavigationAction(ResponseOptions("assistant?chatType=cards", false, null, 6))
            13 -> {
                val cliRequest = obj as CliRequest
                val path = "/us/en/credit-cards/cli-request?accountId=%s".format(cliRequest.accountId)
                val map = mapOf("webpagePath" to StringPayload(path))
                NavigationAction(ResponseOptions("jazz/webpage", false, map, 2))
            }
            14 -> {
                val milaRelRequest = obj as MilaRelRequest
                val accountId = milaRelRequest.accountId
                val path = "jazz/milaRel/" + accountId
                val isOwner = milaRelRequest.isOwner
                // The owner flag travels as a boolean payload under IS_OWNER_PARAM alongside the
                // account-specific route.
                val map = mapOf("IS_OWNER_PARAM" to BooleanPayload(isOwner))
                NavigationAction(ResponseOptions(path, false, map, 2))
            }
            15 -> {
                // Kinds 15 and 16 use fixed site paths with no account id, so their input is
                // ignored.
                val map = mapOf("webpagePath" to StringPayload("/us/en/manage-external-accounts"))
                NavigationAction(ResponseOptions("jazz/webpage", false, map, 2))
            }
            16 -> {
                val map = mapOf("webpagePath" to StringPayload("/us/en/help-center"))
                NavigationAction(ResponseOptions("jazz/webpage", false, map, 2))
            }
            17 -> {
                val incomeUpdateIntent = obj as IncomeUpdateIntent
                // Same web-page pattern as the other account pages, with the income-update path
                // and the intent's account id.
                val path = "/us/en/credit-cards/income-update?accountId=%s".format(incomeUpdateIntent.accountId)
                val map = mapOf("webpagePath" to StringPayload(path))
                NavigationAction(ResponseOptions("jazz/webpage", false, map, 2))
            }
            else -> {
                // The else branch catches kind 18 and every other unlisted kind. An unexpected
                // kind therefore casts obj to DocumentsIntent instead of failing on the kind
                // itself.
                val documentsIntent = obj as DocumentsIntent
                val path = "/us/en/documents?accountId=%s".format(documentsIntent.accountId)
                val map = mapOf("webpagePath" to StringPayload(path))
                NavigationAction(ResponseOptions("jazz/webpage", false, map, 2))
            }
        }
    }
}

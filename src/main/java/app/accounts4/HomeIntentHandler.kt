/*
 * Turns one home screen input into a result chosen by kind. Each branch casts the input to its own
 * intent or value type. Most branches also take repositories and data sources from the
 * ComponentHolder's graphs and build a reactive chain; the rest return a navigation Record, a
 * header or a remote flag directly. Several kinds put a second HomeIntentHandler into their chain:
 * 4 hands a Boolean to 3, 6 an Int count to 5, 10 a tile list to 9 and 12 the invest flag to 11.
 * The handler keeps no state beyond container and kind, and each call builds new mappers and use
 * cases.
 */
package app.accounts4

import app.account.types.AccountTypesUseCase
import app.account2.AmountConverter
import app.account2.InvestAccountsMapper
import app.alerts.AlertsRepository
import app.alerts.cache.AlertsCache
import app.alerts.pipeline.AlertsPipeline
import app.card2.CardHelpers
import app.combiners.EnrollmentCombiner
import app.data.repository.AccountsRepositoryImpl
import app.data.repository.AlertsStore
import app.data.repository.ProfileRepository
import app.data.repository.RepositoryFunctions
import app.data.repository.RepositoryLambda
import app.di.AppGraph
import app.deps.ServiceHolder
import app.domain.AccountsRepository
import app.domain.EnrolledState
import app.account2.ProviderHolder
import app.flags.remote.RemoteFlags
import app.bridge.FlowTransform
import app.functions.CountFunctions
import app.functions.InvestFunction
import app.init.LazyInitializer
import app.invest.InvestCall
import app.invest.InvestClient
import app.invest.InvestRepository
import app.items.AccountSummaryMapper
import app.items.AlertsMapper
import app.items.InvestItemsMapper
import app.items2.ItemFactory
import app.items.MarketingTilesMapper
import app.lambdas.SwitchMapLambda
import decoding.ListCallable
import app.marketing.MarketingTilesUseCase
import app.marketing.data.MarketingTileDto
import app.navigation.BaseRequest
import app.payloads.StringPayload
import app.profile.ProfileDataSource
import app.profile.rx.ProfileFunction
import app.rx.PipelineCallable
import app.rx.PipelineFunction
import app.rx.RxMapper
import app.rx.adapters.RxBiFunction
import app.rx.adapters.RxCallback
import app.rx.filters.RxPredicate
import app.text.TextResources
import app.tiles.TileContent
import app.updates.RepositoryUpdates
import app.usecase.MappedUseCase
import java.util.concurrent.TimeUnit

/**
 * Maps home screen intents to the reactive work they trigger; [kind] selects the handler.
 */
class HomeIntentHandler(
    private val container: ComponentHolder,
    private val kind: Int
) : (Any) -> Any {
    /**
     * A kind given the wrong input type fails with ClassCastException at its first cast, so
     * callers must match the type cast in each branch; any kind outside 0 to 15 falls to the
     * MarketingTileClickedIntent branch.
     */
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val intent = p1 as BackgroundTaskIntent
                val task = com.google.firebase.messaging.h_2(12, container, intent)
                val source = q90.p0_2(task)
                // Errors of the task resume with an empty source
                val fallback = q90.z_2.b
                // If q90.z_2.b is null the call throws NullPointerException with "next is null"
                // before any chain is returned.
                if (fallback == null) {
                    throw NullPointerException("next is null")
                }
                val resume = j90.g_2(fallback)
                return q90.g0_2(3, source, resume, true)
            }
            1 -> {
                val intent = p1 as OpenAccountIntent
                // No reactive work here: the intent's accountKey and isVisible go straight into a
                // BalanceHeader.
                return BalanceHeader(intent.accountKey, intent.isVisible)
            }
            2 -> {
                val intent = p1 as SilentTaskIntent
                // Same chain as kind 0; only the first h_2 argument, 13 instead of 12, and the
                // SilentTaskIntent input differ.
                val task = com.google.firebase.messaging.h_2(13, container, intent)
                val source = q90.p0_2(task)
                val fallback = q90.z_2.b
                if (fallback == null) {
                    throw NullPointerException("next is null")
                }
                val resume = j90.g_2(fallback)
                return q90.g0_2(3, source, resume, true)
            }
            3 -> {
                p1 as Boolean
                // Reached from kind 4's chain; the summary is read from the accounts graph's data
                // source through AccountSummaryMapper.
                val dataSource = (container.accountsComponent as AppGraph).accountsDataSource()
                val summaryMapper = AccountSummaryMapper()
                val summary = MappedUseCase(dataSource, summaryMapper).observe()
                // ResultMapping mode 0 over the container's mapper; kinds 8, 12 and 15 use modes
                // 1, 2 and 3 with the same mapper.
                val mapping = ResultMapping(0, container.mapper)
                return q90.n0_2(summary, RxMapper(24, mapping), 1)
            }
            4 -> {
                p1 as CheckSummaryIntent
                val source = q90.p0_2(HomeCallable(container, 0))
                // HomeCallable mode 0 supplies the value and HomeFunctions.isEnabledFilter is
                // wrapped as RxPredicate 16, so kind 3 only receives what passes this predicate.
                val filter = RxPredicate(16, HomeFunctions.isEnabledFilter)
                val filtered = q90.c_2(source, filter, 1)
                return filtered.n(RxMapper(23, HomeIntentHandler(container, 3)))
            }
            5 -> {
                // The count comes from kind 6's chain and is handed to EnrollmentCombiner together
                // with the container.
                val enrollmentsCount = p1 as Int
                val graph = container.disclosuresComponent as AppGraph
                val accountsRepository = graph.accountsRepository.get() as AccountsRepository
                val profileRepository = graph.profileRepository.get() as ProfileRepository
                val cardHelpers = CardHelpers()
                val listCallable = ListCallable(cardHelpers)
                val itemFactory = ItemFactory(ItemFactory.Companion::mapAccount)
                val amountConverter = AmountConverter(12)
                // ServiceHolder bundles both repositories with the card list, the account item
                // factory and the converter; its fetchDisclosuresUseCase must be an
                // AccountsRepositoryImpl or the next cast throws.
                val serviceHolder = ServiceHolder(
                    accountsRepository,
                    profileRepository,
                    listCallable,
                    itemFactory,
                    amountConverter
                )
                val accounts = (serviceHolder.fetchDisclosuresUseCase as AccountsRepositoryImpl).observeAccounts()
                val switchLambda = SwitchMapLambda(4, serviceHolder)
                val disclosures = accounts.C(RxFunction(16, switchLambda))
                // A second get() on the disclosures graph's repository provider feeds the update
                // stream; disclosures, updates and RxBiFunction 20 around EnrollmentCombiner then
                // go together to e90.j_2.f.
                val updatesRepository = (container.disclosuresComponent as AppGraph).accountsRepository.get() as AccountsRepository
                val updates = RepositoryUpdates(updatesRepository).observe()
                val combiner = EnrollmentCombiner(19, container, enrollmentsCount)
                val combined = e90.j_2.f(disclosures, updates, RxBiFunction(20, combiner))
                return q90.n0_2(combined, RxMapper(26, HomeFunctions.toDisclosuresResult), 0)
            }
            6 -> {
                p1 as LoadDisclosuresIntent
                val profileRepository = (container.accountsComponent as AppGraph).profileRepository.get() as ProfileRepository
                // The profile comes from the accounts graph's ProfileRepository, whose dataSource
                // must be a ProfileDataSource.
                val profile = (profileRepository.dataSource as ProfileDataSource).fetchProfile()
                val profileMapper = ProfileFunction(22, RepositoryFunctions.mapProfile)
                // Profiles pass through RepositoryFunctions.mapProfile and then
                // EnrolledState::class.java, and CountFunctions.enrollmentsCount turns that into
                // the count that kind 5 receives.
                val enrolled = r90.f_2(profile, profileMapper, 1).h().u(EnrolledState::class.java)
                val counts = q90.n0_2(enrolled, RxFunction(12, CountFunctions.enrollmentsCount), 1)
                val defaultItem: Int? = 0
                if (defaultItem == null) {
                    throw NullPointerException("defaultItem is null")
                }
                // The counts and the literal 0 go to q90.y_2, and the result is chained to a kind
                // 5 handler, which casts its input to Int.
                val firstCount = q90.y_2(counts, defaultItem).h()
                return firstCount.n(RxMapper(25, HomeIntentHandler(container, 5)))
            }
            7 -> {
                p1 as LoadAlertsIntent
                // Returns the Boolean from RemoteFlags for key core-alerts, with true as the
                // default argument, instead of a stream.
                return ((container.flags as ProviderHolder).remoteFlags as RemoteFlags).getBoolean("core-alerts", true)
            }
            8 -> {
                p1 as LoadAlertsIntent
                // Three streams are handed together to e90.j_2.t: the alert list through
                // ResultMapping mode 1, the repository updates through
                // HomeFunctions.toAlertsResult, and g_2(12) given a 100 millisecond argument.
                val graph = container.alertsComponent as AppGraph
                val alertsRepository = graph.alertsRepository.get() as AlertsRepository
                val accountsRepository = graph.accountsRepository.get() as AccountsRepository
                val alertsStore = graph.alertsStore.get() as AlertsStore
                val alertsMapper = AlertsMapper()
                val alertsPipeline = AlertsPipeline(alertsRepository, accountsRepository, alertsStore, alertsMapper)
                // The casts go from AlertsPipeline.delegate to an AlertsStore and from its
                // pipeline's delegate to an AlertsCache; any other delegate type throws
                // ClassCastException.
                val store = alertsPipeline.delegate as AlertsStore
                val pipeline = store.pipeline
                val alertsFlow = (pipeline.delegate as AlertsCache).store.state.flow
                // The cache's state flow passes FlowTransform mode 20 and then mode 21 before it
                // reaches hd0.b_2 with the dd0 dispatcher and then m90.q_2.
                val mappedFlow = FlowTransform(alertsFlow, 20)
                val filteredFlow = FlowTransform(mappedFlow, 21)
                val dispatcher = dd0.j0_2.b
                val publisher = hd0.b_2(dispatcher, filteredFlow)
                val flowUpdates = m90.q_2(2, publisher)
                val switchedUpdates = flowUpdates.C(RxMapper(0, PipelineFunction(pipeline, 2)))
                // The first alerts come from loadAlerts followed by pendingAlerts, with
                // PipelineCallable mode 0 attached through q90.o_2; the updates use
                // PipelineFunction mode 2 on the same store pipeline.
                val initialAlerts = pipeline.loadAlerts().h().x(pipeline.pendingAlerts().d())
                val alerts = switchedUpdates.x(initialAlerts.B(q90.o_2(PipelineCallable(pipeline, 0), 0)))
                val settings = store.settings
                // The store's settings enter through RepositoryLambda 6 ahead of
                // RepositoryFunctions.mapAlerts, so settings are applied before mapping.
                val settingsFilter = ProfileFunction(20, RepositoryLambda(6, settings))
                val filteredAlerts = q90.n0_2(alerts, settingsFilter, 1)
                val alertsMapping = ProfileFunction(21, RepositoryFunctions.mapAlerts)
                val mappedAlerts = q90.n0_2(filteredAlerts, alertsMapping, 2)
                // ca0.w_2.b is used twice: wrapped by e90.j_2.r before the switch step, and passed
                // alone to y after it.
                val emptyList = ca0.w_2.b
                val startedAlerts = mappedAlerts.x(e90.j_2.r(emptyList))
                // SwitchMapLambda mode 5 holds the outer alertsPipeline, not the store pipeline
                // used in the steps above.
                val switchedAlerts = startedAlerts.C(RxFunction(20, SwitchMapLambda(5, alertsPipeline)))
                val alertsWithEmpty = switchedAlerts.y(emptyList)
                val alertsResult = q90.n0_2(alertsWithEmpty, RxMapper(27, ResultMapping(1, container.mapper)), 1)
                // A second get() on the alerts repository provider, separate from the one passed
                // to AlertsPipeline.
                val updatesRepository = (container.alertsComponent as AppGraph).alertsRepository.get() as AlertsRepository
                val repositoryUpdates = RepositoryUpdates(updatesRepository).observe()
                val updatesResult = q90.n0_2(repositoryUpdates, RxMapper(28, HomeFunctions.toAlertsResult), 1)
                val delayed = q90.p0_2(com.launchdarkly.sdk.android.g_2(12)).l(100L, TimeUnit.MILLISECONDS)
                return e90.j_2.t(alertsResult, updatesResult, delayed)
            }
            9 -> {
                val tiles = p1 as List<MarketingTileDto>
                // Each DTO becomes a MarketingTile whose content holds the title and subtitle from
                // TextResources.toText. The raw title, urlPath and type are kept for the default
                // branch's click handling, and an empty list gives MarketingTilesLoaded with no
                // tiles.
                val marketingTiles = tiles.map { tile ->
                    val title = TextResources.toText(tile.title, null, false, 3)
                    val subtitle = TextResources.toText(tile.subtitle, null, false, 3)
                    val content = TileContent(title, subtitle)
                    MarketingTile(content, tile.urlPath, tile.title, tile.type)
                }
                return MarketingTilesLoaded(marketingTiles)
            }
            10 -> {
                p1 as LoadMarketingTilesIntent
                val dataSource = (container.accountsComponent as AppGraph).marketingTilesDataSource()
                val tilesMapper = MarketingTilesMapper()
                val tiles = MarketingTilesUseCase(dataSource, tilesMapper).observe()
                // Kind 9 turns each tile list from this use case into MarketingTilesLoaded.
                return q90.n0_2(tiles, RxMapper(29, HomeIntentHandler(container, 9)), 1)
            }
            11 -> {
                val isInvestEnabled = p1 as Boolean
                val context = (container.disclosuresComponent as AppGraph).contextModule.context
                // q9.b_2.k gets the context before the lazy initializer and InvestClient are
                // built.
                q9.b_2.k(context)
                val initializer = LazyInitializer(7)
                val lazyValue = t80.c0_2(initializer)
                val client = InvestClient(lazyValue, context)
                val repository = InvestRepository(client)
                val accountsMapper = InvestAccountsMapper()
                val useCase = MappedUseCase(repository, accountsMapper)
                val itemsMapper = InvestItemsMapper()
                val mapper = useCase.mapper
                val source = useCase.source
                // Both branches build the same chain shape and differ only in modes. Enabled uses
                // InvestCall 0, RepositoryLambda 2 and InvestFunction 2, with an error handler
                // built from the mapper; disabled uses InvestCall 1, RepositoryLambda 3,
                // InvestFunction 3 and RxCallback 27.
                val result = if (isInvestEnabled) {
                    val investRepository = source as InvestRepository
                    val call = InvestCall(investRepository, 0)
                    val single = r90.b_2(call, 2)
                    val investMapper = mapper as InvestAccountsMapper
                    val mapping = ProfileFunction(12, RepositoryLambda(2, investMapper))
                    val mapped = r90.f_2(single, mapping, 1)
                    val errorHandler = com.evdedex.infra.messaging_ui.fragment.c_2(21, investMapper)
                    val handled = m90.r_2(mapped, errorHandler, null, 1)
                    r90.f_2(handled, RxFunction(10, InvestFunction(2, itemsMapper)), 1)
                } else {
                    val investRepository = source as InvestRepository
                    val call = InvestCall(investRepository, 1)
                    val single = r90.b_2(call, 2)
                    val investMapper = mapper as InvestAccountsMapper
                    val mapping = ProfileFunction(13, RepositoryLambda(3, investMapper))
                    val mapped = r90.f_2(single, mapping, 1)
                    val errorHandler = RxCallback(27)
                    val handled = m90.r_2(mapped, errorHandler, null, 1)
                    r90.f_2(handled, RxFunction(11, InvestFunction(3, itemsMapper)), 1)
                }
                return result
            }
            12 -> {
                p1 as LoadInvestIntent
                // The invest flag, default argument false, becomes kind 11's Boolean input, so
                // false there selects the disabled branch.
                val investEnabled = e90.u_2.d(
                    ((container.flags as ProviderHolder).remoteFlags as RemoteFlags).getBoolean("invest", false)
                )
                val invest = r90.f_2(investEnabled, RxFunction(0, HomeIntentHandler(container, 11)), 0).h()
                val mapping = ResultMapping(2, container.mapper)
                return q90.n0_2(invest, RxFunction(1, mapping), 1)
            }
            13 -> {
                p1 as OpenTotalBalanceIntent
                // Navigation results are Records around a BaseRequest path; this one is a fixed
                // path with no parameters.
                return Record(BaseRequest("accounts/total/balance"))
            }
            14 -> {
                p1 as CheckWhatsNewIntent
                val showWhatsNew = ((container.flags as ProviderHolder).remoteFlags as RemoteFlags).getBoolean(
                    "show-whats-new",
                    false
                )
                // With the flag false, the same q90.z_2.b value that kinds 0 and 2 resume with is
                // returned, and no HomeCallable is created.
                return when (showWhatsNew) {
                    true -> q90.p0_2(HomeCallable(container, 1))
                    false -> q90.z_2.b
                }
            }
            15 -> {
                p1 as LoadAccountTypesIntent
                val dataSource = (container.accountsComponent as AppGraph).accountsDataSource()
                // AccountTypesUseCase mode 1 reads the accounts data source, and ResultMapping
                // mode 3 builds the result.
                val accountTypes = AccountTypesUseCase(1, dataSource).observe()
                val mapping = ResultMapping(3, container.mapper)
                return q90.n0_2(accountTypes, RxFunction(2, mapping), 1)
            }
            else -> {
                val intent = p1 as MarketingTileClickedIntent
                val tile = intent.tile
                // Exact string match. A tile of type earn_a_bonus opens savings/referred with no
                // parameters; any other type, say offer, opens accounts/marketingTiles with
                // marketingTileTitle and marketingTileUrlPath as StringPayloads.
                val request = if (tile.type == "earn_a_bonus") {
                    BaseRequest("savings/referred")
                } else {
                    val arguments = mapOf(
                        Pair("marketingTileTitle", StringPayload(tile.title)),
                        Pair("marketingTileUrlPath", StringPayload(tile.urlPath))
                    )
                    BaseRequest("accounts/marketingTiles", parameters = arguments)
                }
                return Record(request)
            }
        }
    }
}

/*
 * Turns one input into view results for one of fourteen features, chosen by the variant number
 * fixed at construction, and sends them into the given collector. Each numbered branch casts the
 * untyped source to the processor, use case or view model that feature needs, builds a result
 * stream from its use case and mapper, and passes it to the collector through emitAll, emit or
 * collect. Variant 0 filters single events and returns a Boolean, while the others return Unit.
 * Any variant above 13 treats the source as a suspend function applied to the value.
 */
package app.flow22

import activity.ActivityAction
import activity.ActivityResultFunction
import activity.ActivityViewModel
import activity.DateFiltered
import activity.Refreshed
import activity.StateLoaded
import activitystate.ActivityState
import activitystate.ActivityStatus
import activitystate.ItemsSection
import alertaliases.PreferenceAlias
import alertpreferences.GetPreferenceByAliasUseCase
import alertpreferences.PreferenceResultFunction
import aliasparsing.AliasTypes
import com.selvenia.android.R
import common.ResultUseCase
import consenterror.ConsentErrorMapper
import consenterror.ConsentLoadingCallable
import consentlanding.ConsentLandingResultFunction
import consentlanding.ConsentLoadingChanged
import consentrefresh.ConsentRefreshMapper
import consentrefresh.ConsentRefreshProcessor
import consentrefresh.RefreshLoadingChanged
import consentstatus.ConsentStatusProcessor
import consentstatusui.ConsentStatusMapper
import customerrefresherror.GalriTiaErrorMapper
import customerrefresherror.LoadingResultCallable
import customerrefreshlanding.GalriTiaLandingMapper
import customerrefreshlanding.LandingLoadingChanged
import customerrefreshprofile.ProfileLoadingCallable
import customerrefreshprofile.ProfileUpdateMapper
import customerrefreshstatus.GalriTiaStatusMapper
import dates.DateParser
import feature.FeatureProcessor
import filters.FilterSelection
import flowsteps.ItemTransform
import gateway.SavingsGateway
import graphql.GraphQLClient
import interactor.FeatureInteractor
import listitems.LoadingPlaceholder
import mappingfunctions.MapperFunction
import navigation.TopNavConfig
import navigation.TopNavStyle
import passwordreset.LoadingStateChanged
import passwordreset.PasswordResetResult
import passwordreset.TopNavUpdated
import preferencecache.PreferenceCache
import preferencestorage.PreferenceStore
import preferencestorage.PreferenceTracker
import preferencesteps.PreferenceFilter
import preferencesteps.PreferenceStep
import processors.ConsentLandingProcessor
import rxsupport.RxSupport
import savingsconsent.ConsentErrorProcessor
import savingsinput.PreferenceScope
import savingsinput.PreferencesFilterInput
import savingsmapping.SavingsPreferencesMapper
import savingsqueries.GetSavingsPreferencesQuery
import searchresults.ResultsCleared
import searchresults.ResultsEvent
import searchresults.ResultsProcessor
import searchresults.ResultsRequested
import summary.MappingCollector
import summary.SummaryProcessor
import summarydata.SummaryResultMapping
import summarydata.UseCaseProvider
import summarymapping.SummaryResponseMapper
import tasks.BundleTask
import text.editableText
import text.resourceText
import transactionalerts.TransactionAlertProcessor
import transactionalertui.TransactionAlertResultMapper
import usecase.UseCaseBundle

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

import java.util.Locale

/**
 * One instance serves one mapping, because variant and source are fixed for its lifetime; a source
 * whose type does not match the variant fails with ClassCastException at that branch's first cast.
 */
class ViewStateFlowMapper(private val variant: Int, private val source: Any?) {
    /**
     * Only variants 0, 3 and 13 and the fallback read value; the others build their stream from
     * source alone and ignore it.
     */
    suspend fun createAndInvoke(collector: FlowCollector<Any?>, value: Any?): Any? {
        return when (variant) {
            0 -> {
                // The returned flag tells whether collection goes on.
                val request = source as m5.c_2
                // The four cases differ in emitting and returning: g_2 returns false and emits
                // nothing, f_2 is emitted and returns false, d_2 is logged and returns true
                // without emitting, and any other event is emitted and returns true.
                when (val event = value as z5.c_2) {
                    is z5.g_2 -> false
                    is z5.f_2 -> {
                        collector.emit(event)
                        false
                    }
                    is z5.d_2 -> {
                        // The d_2 error is printed to standard output instead of emitted, so the
                        // collector never receives it.
                        println("Received general error while executing operation ${request.a.name()}: ${event.a}")
                        true
                    }
                    else -> {
                        collector.emit(event)
                        true
                    }
                }
            }
            1 -> {
                // Unlike the other pipeline branches, this one collects the flow itself, and items
                // reach the outer collector only through MappingCollector together with
                // processor.itemMapper.
                val processor = source as SummaryProcessor
                val bundle = (processor.provider as UseCaseProvider).useCase as UseCaseBundle
                val task = o90.h_2(BundleTask(10, bundle))
                val responseMapper = bundle.mapper as SummaryResponseMapper
                val observable = o90.m_2(task, MapperFunction(5, responseMapper), 0).d()
                val flow = q9.b_2.j(q90.n0_2(observable, SummaryResultMapping.INSTANCE, 1))
                flow.collect(MappingCollector(collector, processor.itemMapper, 0))
            }
            2 -> {
                // Exactly two results are emitted, in array order: the loading flag set to true,
                // then a standard top navigation bar with the password reset title. No result here
                // resets loading to false.
                val results = arrayOf<PasswordResetResult>(
                    LoadingStateChanged(true),
                    TopNavUpdated(
                        TopNavConfig(
                            resourceText(R.string.login_password_reset_top_nav_title),
                            TopNavStyle.STANDARD,
                            true
                        )
                    )
                )
                collector.emitAll(flowOf(*results))
            }
            3 -> {
                // The when has no else branch, so ResultsRequested and ResultsCleared are the
                // cases it handles. Cleared yields an empty flow, so emitAll returns at once with
                // nothing emitted.
                val flow = when (value as ResultsEvent) {
                    // The repository items are turned into a flow with asFlow and passed with
                    // ItemTransform(2, null) to t70.k_2.X0.
                    ResultsRequested -> t70.k_2.X0(
                        ItemTransform(2, null),
                        (source as ResultsProcessor).repository.items.asFlow()
                    )
                    ResultsCleared -> emptyFlow()
                }
                collector.emitAll(flow)
            }
            4 -> {
                val processor = source as FeatureProcessor
                // The results come from lockSession().h() on the bundle, not from an execute call
                // as in variants 5, 6 and 7.
                val results = (processor.useCase as UseCaseBundle).lockSession().h()
                val mapper = processor.mapper as GalriTiaErrorMapper
                // Variants 4, 6 and 8 share this shape: map the results with the mapper's
                // toResult, then attach callables built with the processor and index 0 through k
                // and index 1 through x.
                val mapped = q90.n0_2(results, mapper::toResult, 1)
                // Loading starts before the results and ends after them.
                val observable = mapped.k(q90.p0_2(LoadingResultCallable(processor, 0)))
                    .x(q90.p0_2(LoadingResultCallable(processor, 1)))
                collector.emitAll(q9.b_2.j(observable))
            }
            5 -> {
                val bundle = source as UseCaseBundle
                val results = (bundle.useCase as ResultUseCase).execute()
                val mapper = bundle.mapper as GalriTiaLandingMapper
                // The loading values here are fixed objects, not callables:
                // LandingLoadingChanged(false) goes through k and LandingLoadingChanged(true)
                // through x, the same placement as variants 9 and 10.
                val observable = q90.n0_2(results, mapper::toInitialDataLoaded, 1)
                    .k(e90.j_2.r(LandingLoadingChanged(false)))
                    .x(e90.j_2.r(LandingLoadingChanged(true)))
                collector.emitAll(q9.b_2.j(observable))
            }
            6 -> {
                val interactor = source as FeatureInteractor
                val results = (interactor.useCase as ResultUseCase).execute()
                // This matches variant 4, but the results come from execute on a ResultUseCase and
                // the loading values from ProfileLoadingCallable.
                val mapper = interactor.mapper as ProfileUpdateMapper
                val mapped = q90.n0_2(results, mapper::toResult, 1)
                val observable = mapped.k(q90.p0_2(ProfileLoadingCallable(interactor, 0)))
                    .x(q90.p0_2(ProfileLoadingCallable(interactor, 1)))
                collector.emitAll(q9.b_2.j(observable))
            }
            7 -> {
                val processor = source as FeatureProcessor
                val results = (processor.useCase as ResultUseCase).execute()
                val mapper = processor.mapper as GalriTiaStatusMapper
                // Status results are mapped with toResult and emitted with no loading values
                // attached; variant 11 follows the same pattern.
                collector.emitAll(q9.b_2.j(q90.n0_2(results, mapper::toResult, 1)))
            }
            8 -> {
                val processor = source as ConsentErrorProcessor
                // Here the use case is cast to FeatureProcessor, while variant 4 casts it to
                // UseCaseBundle; both call lockSession().h().
                val results = (processor.useCase as FeatureProcessor).lockSession().h()
                val mapper = processor.mapper as ConsentErrorMapper
                val mapped = q90.n0_2(results, mapper::toResult, 1)
                val observable = mapped.k(q90.p0_2(ConsentLoadingCallable(processor, 0)))
                    .x(q90.p0_2(ConsentLoadingCallable(processor, 1)))
                collector.emitAll(q9.b_2.j(observable))
            }
            9 -> {
                val processor = source as ConsentLandingProcessor
                val results = (processor.useCase as ResultUseCase).execute()
                // The mapping function is a ConsentLandingResultFunction built from the whole
                // processor, not a mapper method reference.
                val observable = q90.n0_2(results, ConsentLandingResultFunction(processor), 1)
                    .k(e90.j_2.r(ConsentLoadingChanged(false)))
                    .x(e90.j_2.r(ConsentLoadingChanged(true)))
                collector.emitAll(q9.b_2.j(observable))
            }
            10 -> {
                val processor = source as ConsentRefreshProcessor
                // The results come from execute on the processor's interactor, not on a use case.
                val results = (processor.interactor as FeatureInteractor).execute()
                val mapper = processor.mapper as ConsentRefreshMapper
                val observable = q90.n0_2(results, mapper::toResult, 1)
                    .k(e90.j_2.r(RefreshLoadingChanged(false)))
                    .x(e90.j_2.r(RefreshLoadingChanged(true)))
                collector.emitAll(q9.b_2.j(observable))
            }
            11 -> {
                val processor = source as ConsentStatusProcessor
                // The results come from the interactor's execute and are mapped with the consent
                // status mapper; no loading values are attached.
                val results = (processor.interactor as FeatureInteractor).execute()
                val mapper = processor.mapper as ConsentStatusMapper
                collector.emitAll(q9.b_2.j(q90.n0_2(results, mapper::toResult, 1)))
            }
            12 -> {
                val processor = source as TransactionAlertProcessor
                val useCase = processor.useCase as GetPreferenceByAliasUseCase
                when (PreferenceAlias.TRANSACTION_ALERT_ALL_TRANSACTIONS) {
                    PreferenceAlias.TRANSACTION_ALERT_ALL_TRANSACTIONS -> {
                        val repository = useCase.repository
                        val bundle = repository.c as UseCaseBundle
                        val preferencesMapper = bundle.mapper as SavingsPreferencesMapper
                        // The query input combines the DEFAULT scope with the alias parsed from
                        // its raw name, each passed through m5.b0_2 first.
                        val scope = m5.b0_2(PreferenceScope.DEFAULT)
                        val alias = m5.b0_2(AliasTypes.fromRawValue("TRANSACTION_ALERT_ALL_TRANSACTIONS"))
                        val input = PreferencesFilterInput(alias, scope)
                        val gateway = bundle.useCase as SavingsGateway
                        // The GraphQL query is built once and then sent through the chain of steps
                        // below, in the order they appear.
                        val query = (gateway.client as GraphQLClient).query(GetSavingsPreferencesQuery(input))
                        val mapped = r90.f_2(query, preferencesMapper::toPreferences, 1)
                        // The cache step goes through r90.d_2, while every other step goes through
                        // r90.f_2. It is placed before PreferenceFilter, and the store step after
                        // it, so moving either changes what input it receives.
                        val cached = r90.d_2(mapped, PreferenceStep(0, repository.d as PreferenceCache), 1)
                        val filtered = r90.f_2(cached, PreferenceFilter(0), 1)
                        val stored = r90.f_2(filtered, PreferenceStep(1, repository.e as PreferenceStore), 1)
                        // The tracker step's result is the only one passed to
                        // RxSupport.wrapSingle.
                        val tracked = RxSupport.wrapSingle(
                            r90.f_2(stored, PreferenceStep(2, repository.f as PreferenceTracker), 1)
                        )
                        // The handler given to m90.r_2 is built from the same PreferenceTracker
                        // instance, repository.f, that PreferenceStep 2 uses.
                        val recovered = m90.r_2(
                            tracked,
                            com.evdedex.infra.messaging_ui.fragment.c_2(16, repository.f as PreferenceTracker),
                            null,
                            1
                        )
                        // The use case's result mapper runs first, then the processor's
                        // toAlertPreferenceLoaded produces the value that is emitted.
                        val results = r90.f_2(recovered, PreferenceResultFunction(0, useCase.resultMapper), 1)
                        val resultMapper = processor.mapper as TransactionAlertResultMapper
                        val observable = r90.f_2(results, resultMapper::toAlertPreferenceLoaded, 1).h()
                        collector.emitAll(q9.b_2.j(observable))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            13 -> {
                val viewModel = source as ActivityViewModel
                // The when has no else branch, so DateFiltered and Refreshed are the actions it
                // handles. Each loads for action.accountId and maps with ActivityResultFunction,
                // using index 0 for dated loads and 1 for refreshes.
                val observable = when (val action = value as ActivityAction) {
                    is DateFiltered -> {
                        val accountId = action.accountId
                        // The date is converted to epoch milliseconds with the view model's fixed
                        // time zone and Locale.US, so the conversion does not change with the
                        // device locale.
                        val millis = (viewModel.dateParser as DateParser)
                            .toEpochMillis(action.date, ActivityViewModel.TIME_ZONE, Locale.US)
                        q90.n0_2(
                            viewModel.datedActivitySource.load(accountId, millis, action.filter),
                            ActivityResultFunction(viewModel, accountId, 0),
                            1
                        )
                    }
                    is Refreshed -> {
                        val accountId = action.accountId
                        q90.n0_2(
                            viewModel.activitySource.load(accountId, action.filter),
                            ActivityResultFunction(viewModel, accountId, 1),
                            1
                        )
                    }
                }
                // Six placeholder rows are shown until the first result arrives.
                val initialState = ActivityState(
                    false,
                    FilterSelection(),
                    ItemsSection("", List(6) { LoadingPlaceholder }),
                    editableText("", null, false)
                )
                // The StateLoaded value with INITIAL status goes through x, where other branches
                // place their loading-true value.
                val started = observable.x(e90.j_2.r(StateLoaded(initialState, ActivityStatus.INITIAL)))
                collector.emitAll(q9.b_2.j(started))
            }
            else -> {
                // This branch handles every variant outside 0 to 13. The value goes straight into
                // the source function, and each call emits exactly one result.
                val transform = source as suspend (Any?) -> Any?
                collector.emit(transform(value))
            }
        }
    }
}

/*
 * Sets up the process at startup: a Hilt component manager is made in the constructor,
 * initDependencies pulls objects from that component into lateinit fields, and onCreate then
 * starts crash reporting, logging, the TMX profiler, analytics and a background view-state
 * pipeline from those fields. initDependencies must therefore run before the rest of onCreate.
 * When Guard reports itself as bypassed, no field is set, generatedComponent returns null and
 * onCreate only calls the framework's onCreate.
 */
package com.selvenia.us.app

import app.accounts3.AccountMergeFlow
import android.app.Application
import app.card2.CardHelpers
import checks.Checks
import com.tortazo.threatmetrix.TMXConfig
import component.ComponentProvider
import app.sync.StateController
import coroutine.SuspendAction
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import app.theme2.AppComponentImpl
import app.theme2.FlowHolderPayload
import app.theme2.Payload
import app.flow22.ViewStateFlowMapper
import dispatch.DispatcherHolder
import ext.Extensions
import app.flags.client.FlagSource
import app.flow.IndexedFlow
import app.fraud.ThreatMetrixApi
import app.fraud.ThreatMetrixProvider
import guard.Guard
import guard.GuardInstaller
import inject.ProvidesChecks
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import java.util.Collections
import loader.DataLoaderSet
import logging.LoggerHolder
import logging2.CompositeLogger
import logger.LogLevel
import logging2.Logger
import app.logging.SentryLogger
import app.messaging2.MessageHistoryLoader
import middleware.AnalyticsSettings
import middleware.MiddlewareConfig
import app.context3.AppContextHolder
import savings.SavingsAccountRepository
import app.dispatch3.BalanceHeader
import app.flow3.SessionFlowSource
import sync.SyncRepository
import tracking.AnalyticsClient
import app.analytics2.ContextSource

class MarcusApplication : Application(), ComponentProvider {

    /**
     * Taken from the component's wishlistStore entry; onCreate casts it to ThreatMetrixProvider to
     * start the TMX profiler.
     */
    lateinit var threatMetrixInitializer: ThreatMetrixApi
    /**
     * Wraps the SentryLogger whose subscriber onCreate installs as the only logger in
     * LoggerHolder.
     */
    lateinit var loggerConfiguration: MessageHistoryLoader
    /**
     * A ContextSource with one middleware; onCreate casts it back and reads its context, writeKey,
     * middlewares and debug flag to build the analytics singleton.
     */
    lateinit var analyticsClient: AnalyticsClient
    /**
     * A FlowHolderPayload holding the loaders, event source, flags and background scope; onCreate
     * builds and launches the view-state pipeline from it.
     */
    lateinit var coreCacheStream: Payload
    /**
     * Supplies the context, and together with the options built in onCreate, feeds
     * SentryAndroid.init.
     */
    lateinit var monitoringInitializer: AppContextHolder
    /**
     * Makes the component lookups in initDependencies run at most once per instance.
     */
    var initialized = false
    /**
     * Set only when the guard is not bypassed, so reading it in a bypassed run would throw;
     * generatedComponent checks the guard first for that reason.
     */
    lateinit var componentManager: ApplicationComponentManager

    init {
        // Nothing is set up while the guard reports itself as bypassed
        if (!Guard.isBypassed()) {
            initialized = false
            // Built in the constructor so generatedComponent can answer before onCreate runs.
            componentManager = ApplicationComponentManager(MessageHistoryLoader(21, this))
        }
    }

    /**
     * Returns the manager's generated component, or null while bypassed so the unset lateinit
     * manager is never read.
     */
    override fun generatedComponent(): Any? {
        if (!Guard.isBypassed()) {
            return componentManager.generatedComponent()
        }
        return null
    }

    fun initDependencies() {
        if (!Guard.isBypassed()) {
            if (!initialized) {
                initialized = true
                // The cast throws ClassCastException if the generated component is any other type.
                val appComponent = componentManager.generatedComponent() as AppComponentImpl
                threatMetrixInitializer = appComponent.wishlistStore.get() as ThreatMetrixApi

                loggerConfiguration = MessageHistoryLoader(SentryLogger(CardHelpers()))

                val contextModule = appComponent.appContext
                val ctx = contextModule.context
                ProvidesChecks.checkProvided(ctx)
                val settings = AnalyticsSettings()
                settings.timestamp = System.currentTimeMillis()
                val middlewares = listOf(MiddlewareConfig(settings))
                analyticsClient = ContextSource(ctx, middlewares)

                // Capacity 2 matches the two loaders added below.
                val loaders = ArrayList<Any>(2)
                val savingsRepository = appComponent.createSavingsRepository()
                val addressCache = appComponent.createAddressCache()
                loaders.add(AccountMergeFlow(savingsRepository, addressCache))
                val accountRepository = SavingsAccountRepository(
                    appComponent.createDataRepository(),
                    appComponent.syncRepository.get() as SyncRepository,
                    appComponent.createAddressCache()
                )
                loaders.add(SessionFlowSource(accountRepository))
                // Immutable set of the data loaders
                val dataLoaders: Set<Any> = if (loaders.isEmpty()) {
                    Collections.emptySet()
                } else if (loaders.size == 1) {
                    Collections.singleton(loaders[0])
                } else {
                    // With two loaders this branch runs; the HashSet drops equal entries and does
                    // not keep insertion order.
                    Collections.unmodifiableSet(HashSet(loaders))
                }
                val loaderSet = DataLoaderSet(dataLoaders)
                val flagSource = appComponent.keyStore.get() as FlagSource
                val stateController = appComponent.eventsStream.get() as StateController
                // The pipeline that onCreate launches runs in this scope on the background
                // dispatcher.
                val scope = BalanceHeader.scopeOf(DispatcherHolder.background)
                val eventSource = stateController.eventSource
                coreCacheStream = FlowHolderPayload(loaderSet, eventSource, flagSource, scope)

                val monitoringContext = contextModule.context
                ProvidesChecks.checkProvided(monitoringContext)
                monitoringInitializer = AppContextHolder(monitoringContext, CardHelpers())
            }
            // Guarded startup reaches the framework's onCreate only here, and it runs even when
            // initialized was already true.
            super.onCreate()
            return
        }
    }

    /**
     * Order matters: initDependencies fills the fields read below, and the logger is installed
     * before the TMX and startup messages are written through LoggerHolder.
     */
    override fun onCreate() {
        if (!Guard.isBypassed()) {
            initDependencies()
            GuardInstaller.install(this)

            val initializer = monitoringInitializer
            val optionsConfiguration = com.evdedex.messaging.controller.a_2(9, initializer)
            SentryAndroid.init(initializer.context, AndroidLogger(), optionsConfiguration)

            // Throws ClassCastException if the subscriber is not a SentryLogger.
            val loggers = arrayOf<Logger>(loggerConfiguration.subscriber as SentryLogger)
            val holder = LoggerHolder
            val loggerList = loggers.toList()
            // Locks on the LoggerHolder object so replacing the delegate does not interleave with
            // other code that locks on it.
            synchronized(holder) {
                LoggerHolder.delegate = CompositeLogger(loggerList)
            }

            val bootstrap = threatMetrixInitializer as ThreatMetrixProvider
            // A profiler failure is caught and logged at ERROR instead of ending startup; success
            // logs at VERBOSE.
            kotlin.runCatching {
                bootstrap.profiling.init(
                    bootstrap.configFactory.invoke(bootstrap.configInput, bootstrap.configOptions) as TMXConfig
                )
            }.onSuccess {
                LoggerHolder.current().log(LogLevel.VERBOSE, "TMX profiler initialized", null)
            }.onFailure {
                LoggerHolder.current().log(LogLevel.ERROR, "Unable to initialize TMX profiler", it)
            }

            val client = analyticsClient as ContextSource
            val builder = com.segment.analytics.b_2(client.context, client.writeKey)
            builder.l = true
            builder.k = true
            builder.j = true
            // Each middleware must be non-null, the list is created on first use, and adding one
            // already present throws IllegalStateException; the single MiddlewareConfig from
            // initDependencies is added once.
            for (middleware in client.middlewares as List<MiddlewareConfig>) {
                Checks.requireNotNull(middleware, "middleware")
                if (builder.i == null) {
                    builder.i = ArrayList()
                }
                if (builder.i.contains(middleware)) {
                    throw IllegalStateException("Source Middleware is already registered.")
                }
                builder.i.add(middleware)
            }
            // The debug flag picks the DEBUG log level; otherwise logging is NONE.
            if (client.debug) {
                builder.e = com.segment.analytics.c_2.DEBUG
            } else {
                builder.e = com.segment.analytics.c_2.NONE
            }
            val analytics = builder.a()
            // The instance is stored once under a class lock, so a second store in the same
            // process throws IllegalStateException.
            synchronized(com.segment.analytics.d_2::class.java) {
                if (com.segment.analytics.d_2.C != null) {
                    throw IllegalStateException("Singleton instance already exists.")
                }
                com.segment.analytics.d_2.C = analytics
            }

            val configProvider = coreCacheStream as FlowHolderPayload
            // Events pass through two ViewStateFlowMapper stages (modes 0 then 1), then
            // IndexedFlow with 10, then a SuspendAction per item, and are collected in the
            // background scope.
            val source = configProvider.eventSource.events.flow
            val mapped = ViewStateFlowMapper(source, configProvider, 0)
            val filtered = ViewStateFlowMapper(mapped, configProvider, 1)
            Extensions.launchIn(
                Extensions.onEach(IndexedFlow(filtered, 10), SuspendAction(null, configProvider, 3)),
                configProvider.scope
            )

            LoggerHolder.current().log(LogLevel.VERBOSE, "Application initialized", null)
            return
        }
        // When bypassed, none of the setup above runs.
        super.onCreate()
    }
}

/*
 * Builds the reactive pipeline for each kind of login action, with the mode choosing which. Mode 1
 * handles a `LoadAction` and calls mode 0 as an inner step for each item. Mode 2 handles a
 * `FeatureResultAction` and ends in `BiometricsResultHandler` mode 1. Every other mode handles an
 * `ObserveAction`. Each pipeline is put together from `deps` services and filtered with the shared
 * `ResultChecks` instances.
 */
package app.login.rx

import app.actions.ActionCall
import app.adapter.PredicateAdapter
import app.config.ConfigLoader
import app.connection.CacheTask
import app.connection.ConfigCache
import app.function.Function1
import app.handlers.ResultCall
import app.login.landing.FeatureResultAction
import app.login.landing.LoadAction
import app.login.landing.ObserveAction
import app.mapping.FunctionCall
import kotlin.jvm.internal.Lambda

class LoginStreamFactory(@JvmField val deps: AppModule, @JvmField val mode: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                // The cast only enforces the input type, and the string itself is ignored. Each
                // call asks `primaryService` for a new request.
                p1 as String
                deps.primaryService.get().toRequest()
            }
            1 -> {
                val action = p1 as LoadAction
                val cached = deps.cacheService.load()
                // Cached values pass only if they are non-empty strings (`ResultChecks` mode 1),
                // and each one then becomes a request through mode 0.
                val nonEmptyFilter = PredicateAdapter(26, ResultChecks.CHECK_NON_EMPTY)
                val filtered = o90.d_2(cached, nonEmptyFilter, 0)
                val request = LoginStreamFactory(deps, 0)
                val requestMapper = ResultMapper(2, request)
                val requests = p90.b_2(1, filtered, requestMapper)
                // `CHECK_TYPE_B` is `ResultChecks` mode 2, so only `SessionStarted` events reach
                // the `ActionCall` that is bound to this action.
                val typeFilter = PredicateAdapter(27, ResultChecks.CHECK_TYPE_B)
                val accepted = q90.c_2(requests, typeFilter, 1)
                val handler = ActionCall(16, deps, action)
                val handlerMapper = ResultMapper(3, handler)
                q90.n0_2(accepted, handlerMapper, 1)
            }
            2 -> {
                val action = p1 as FeatureResultAction
                val repository = deps.tertiaryService
                // Throws ClassCastException if the repository's source is not a `ConfigCache`.
                val cache = repository.source as ConfigCache
                val cacheCall = CacheTask(cache, 4)
                val cached = ix.d_2.J0(r90.b_2(cacheCall, 2)).e(false)
                val loader = ConfigLoader(0, repository)
                val loaderCall = FunctionCall(13, loader)
                val states = r90.f_2(cached, loaderCall, 1).h()
                val loadedFilter = PredicateAdapter(28, ResultChecks.CHECK_TYPE_D)
                // `CHECK_TYPE_D` is `ResultChecks` mode 4, so only `ConfigLoaded` states continue.
                val loaded = q90.c_2(states, loadedFilter, 1)
                val resultCall = ResultCall(7, action)
                // Each loaded state is mapped through a `ResultCall` bound to the action. The
                // result then goes to `BiometricsResultHandler` mode 1, which branches on the
                // feature-result key.
                val results = loaded.n(ResultMapper(4, resultCall))
                val handler = BiometricsResultHandler(deps, action, 1)
                results.n(ResultMapper(5, handler))
            }
            else -> {
                p1 as ObserveAction
                val events = deps.secondaryService.fetch()
                // `CHECK_STATE` keeps only `SessionEnded` events, and `CHECK_FALLBACK` then maps
                // each of them to `MessageResult(null, false)`.
                val sessionFilter = PredicateAdapter(29, ResultChecks.CHECK_STATE)
                val filtered = q90.c_2(events, sessionFilter, 1)
                val messageMapper = ResultMapper(8, ResultChecks.CHECK_FALLBACK)
                q90.n0_2(filtered, messageMapper, 1)
            }
        }
    }
}

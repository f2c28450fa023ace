/*
 * Builds flows and request contexts for an owning `ServiceModule`, with an integer variant
 * choosing which one. `invoke` casts the argument to the type the variant expects, then either
 * calls `buildComponent`, observes the owner's scope, or merges the cookie codec's local and
 * remote loads. `buildComponent` reads its dependencies from the owner's `sessionStore`, which
 * must be an `AppComponent`.
 */
package actions

import app.auth.FeatureUseCase
import app.state.EmptyStateA
import app.loader.ChainLoader
import app.chat.ResultCaster
import e90.RequestContext
import app.di.AppComponent
import app.model15.ErrorHandlerSelector
import app.account3.ComposeUtils
import kotlin.jvm.internal.Lambda
import app.reflect2.KeySeed
import app.reflect2.LiteralDecoder
import app.dispatch5.ActionDispatcher
import m90.EmitterFactory
import m90.FlowTransformer
import app.function.Function1
import app.flow11.Feed
import app.cache6.CacheLoader
import app.connectivity2.ConnectivityStatusProvider
import r90.FlowBuffer
import r90.FlowSingle
import app.messaging2.MessageHistoryLoader
import app.security.SecurityEvent
import app.security.SecurityMode

// One class serves several lambdas of the owning module; the variant picks the behaviour.
class ServiceFactoryFunction(@JvmField val owner: ServiceModule, @JvmField val variant: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Variant 0 builds a `Feed` in mode 4, variant 2 assembles the connectivity pipeline, and any
     * other variant builds a `Feed` in mode 3.
     */
    fun buildComponent(input: EmptyStateA): RequestContext {
        return when (variant) {
            0 -> {
                // Throws `ClassCastException` if the owner's session store is not an
                // `AppComponent`.
                val featureToggles = (owner.sessionStore as AppComponent).createFeatureToggles()
                Feed(featureToggles, 4).build()
            }
            2 -> {
                val component = owner.sessionStore as AppComponent
                val notifications = component.notificationStore.get()
                val banners = component.bannerStore.get()
                // This one `FeatureUseCase` instance is shared by the status provider and by the
                // callable built below.
                val featureUseCase = FeatureUseCase(notifications, banners)
                val featureToggles = component.createFeatureToggles()
                val geo = component.geoStore.get()
                val historyLoader = MessageHistoryLoader(geo)
                val telemetry = component.createTelemetry()
                val retryPolicy = component.retryPolicy.get()
                val chainLoader = ChainLoader(telemetry, retryPolicy)
                // Combines the feature use case, toggles, message history and chain loader into
                // the provider that the dispatcher receives.
                val statusProvider = ConnectivityStatusProvider(featureUseCase, featureToggles, historyLoader, chainLoader)
                val seed = KeySeed.seed()
                // The key is the seed masked against one constant, truncated to 16 bits.
                val text = LiteralDecoder.decode("", ((seed or 0xffffd5e6.toInt()) and (seed.inv() or (-10778).inv())).toShort())
                val callable = com.google.firebase.messaging.h_2(17, featureUseCase, text)
                val single = FlowSingle(callable, 2)
                val dispatcher = ActionDispatcher(15, statusProvider)
                val caster = ResultCaster(29, dispatcher)
                // The single-value source and the caster are combined in a buffer, and its
                // buffered output becomes the returned context.
                FlowBuffer(single, caster, 0).buffered().toContext()
            }
            else -> {
                val featureToggles = (owner.sessionStore as AppComponent).createFeatureToggles()
                Feed(featureToggles, 3).build()
            }
        }
    }

    /**
     * A wrong argument type throws `ClassCastException` before any work starts. Variants 0, 2 and
     * 3 differ only in the branch they take inside `buildComponent`.
     */
    override fun invoke(input: Any?): Any? {
        val result = when (variant) {
            0 -> buildComponent(input as EmptyStateA)
            1 -> {
                input as SecurityEvent
                // The event is only type-checked, and the result is the owner scope's observation.
                owner.scope.observe()
            }
            2 -> buildComponent(input as EmptyStateA)
            3 -> buildComponent(input as EmptyStateA)
            else -> {
                input as SecurityMode
                val codec = owner.cookieCodec
                // The local load is joined with the remote load before the result is mapped.
                val joined = codec.localSource.load().join(codec.remoteSource.load())
                val loader = CacheLoader(19, codec)
                // Each joined element is mapped through an emitter factory backed by a codec-based
                // `CacheLoader`, and the mapped sources are merged into one.
                val merged = ComposeUtils.merge(joined.map(EmitterFactory(3, loader)))
                val listener = com.launchdarkly.sdk.android.g_2(16)
                val transformer = FlowTransformer(merged, listener, null, 0)
                val selector = ErrorHandlerSelector(28)
                // Two transformer stages are chained: the first attaches the listener, and the
                // outer one adds the error handler selector.
                FlowTransformer(transformer, selector, null, 1).build()
            }
        }
        return result
    }
}

/*
 * Turns login-flow inputs into screen results, and the mode passed at construction picks the
 * behaviour. Mode 1 takes a feature result and, for two biometrics keys, builds a stream from
 * `deps.loader` whose values go through a mapper. The unlock key uses this same class in mode 0 as
 * that mapper, and the refresh key uses `RefreshBiometricsMapper`. Mode 0 turns a Boolean into a
 * close, an "accounts" route or `NoResult`.
 */
package app.login.rx

import app.feature.FeatureResult
import app.function.Function1
import app.login.landing.FeatureResultAction
import app.login.landing.LoadingResult
import app.login.landing.LoginResultFactory
import app.login.landing.NavigateResult
import app.login.landing.NoResult
import app.navigation.CloseDestination
import app.navigation.RouteDestination
import e90.j_2
import kotlin.jvm.internal.Lambda

class BiometricsResultHandler(
    @JvmField val deps: AppModule,
    @JvmField val action: FeatureResultAction,
    @JvmField val mode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Any mode other than 0 takes the feature-result branch. `LoginStreamFactory` builds it
        // with mode 1.
        return when (mode) {
            0 -> {
                // Throws ClassCastException if the input is null or not a Boolean.
                val refreshed = p1 as Boolean
                val returnOnSuccess = action.returnOnSuccess
                // A true value closes the screen only when `returnOnSuccess` is set and otherwise
                // routes to "accounts". A false value gives `NoResult` whatever the flag is.
                if (refreshed && returnOnSuccess) {
                    NavigateResult(CloseDestination())
                } else if (refreshed) {
                    NavigateResult(RouteDestination("accounts", true))
                } else {
                    NoResult
                }
            }
            else -> {
                val result = p1 as FeatureResult
                val key = result.key()
                val stream: j_2
                // Keys are matched by exact string equality, and any unmatched key falls through
                // to the last branch.
                if (key == "feature.login.biometrics.unlock.user") {
                    val loaded = deps.loader.load()
                    // A fresh mode-0 instance shares this handler's `deps` and `action`, so
                    // `returnOnSuccess` comes from the same action.
                    val handler = BiometricsResultHandler(deps, action, 0)
                    val mapper = ResultMapper(6, handler)
                    stream = r90.f_2(loaded, mapper, 1).h().k(j_2.r(LoadingResult(false))).y(LoadingResult(true))
                } else if (result.key() == "feature.login.biometrics.refresh.session") {
                    val loaded = deps.loader.load()
                    // The reference metadata names the factory method, but the mapping itself
                    // happens in `RefreshBiometricsMapper.invoke`.
                    val refreshMapper = RefreshBiometricsMapper(
                        1, deps.factory, LoginResultFactory::class.java, "toRefreshBiometricsResponseResult",
                        "toRefreshBiometricsResponseResult(Z)Lcom/example/poc/feature/login/ui/screens/landing/LoginContract\$Result;",
                        0
                    )
                    val mapper = ResultMapper(7, refreshMapper)
                    stream = r90.f_2(loaded, mapper, 1).h().k(j_2.r(LoadingResult(false))).y(LoadingResult(true))
                } else {
                    // Unrecognised keys produce `q90.z_2.b` in place of a loader-backed stream.
                    stream = q90.z_2.b
                }
                stream
            }
        }
    }
}

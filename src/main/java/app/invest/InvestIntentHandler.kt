/*
 * Builds the streams behind the open account screen's intents and maps navigation intents to
 * results. Kind 1 reads the invest flag and hands it to a fresh kind 0 handler. That handler picks
 * one of two near-identical disclosure pipelines, joins the disclosures with observed config, and
 * maps the outcome to a footer result through the steps object. Kind 2 pairs the loaded account
 * options with the banner flag. Any other kind resolves a navigation destination directly, without
 * building a stream.
 */
package app.invest

import androidx.fragment.app.y_2
import app.invest.OpenAccountSteps
import app.client.DisclosureClients
import app.combine.CombineFunction
import app.combine.FallbackFunction
import app.config.ConfigProvider
import app.disclosure.cache.DisclosureCache
import app.disclosure.combine.DisclosureCombiner
import app.disclosure.combine.ErrorMapping
import app.disclosure.mapping.DisclosureMapping
import app.disclosure.remote.DisclosureCall
import app.disclosure.remote.DisclosureServiceImpl
import app.errors.ErrorReporter
import app.flags.FeatureFlags
import app.navigation.DefaultDestination
import app.navigation.Destination
import app.navigation.LinkDestination
import app.rxadapters.ResultFunction
import app.rxfunctions.MapFunction
import kotlin.jvm.internal.Lambda
import q90.n0_2
import app.flow17.e0_2

// One class for several open account intents; kind selects which one runs.
class InvestIntentHandler(
    @JvmField val presenter: OpenAccountProcessor,
    @JvmField val kind: Int,
) : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(o1: Any): Any {
        when (kind) {
            0 -> {
                // The Boolean chooses the branch. The two branches differ only in the selector
                // numbers given to the call, mapping, combine, error and result wrappers, and in
                // the second argument to m90.r_2. That argument is a cache callback when the flag
                // is true and a FallbackFunction otherwise.
                val isInvestEnabled = o1 as Boolean
                val sources = presenter.sources
                val configSource = sources.configSource
                val clients = sources.clients
                val disclosureFlow: n0_2
                if (isInvestEnabled) {
                    val disclosureClients = clients as DisclosureClients
                    val service = disclosureClients.service as DisclosureServiceImpl
                    val call = DisclosureCall(service, 0)
                    val request = r90.b_2(call, 2)
                    val cache = disclosureClients.cache as DisclosureCache
                    val mapping = DisclosureMapping(0, cache)
                    val mapFunction = MapFunction(10, mapping)
                    val mapped = r90.f_2(request, mapFunction, 1)
                    // When the flag is true, the same cache object is used by the mapping step and
                    // again here as a callback. The false branch uses the cache only for mapping.
                    val cacheCallback = com.evdedex.infra.messaging_ui.fragment.c_2(20, cache)
                    val disclosures = m90.r_2(mapped, cacheCallback, null, 1).h()
                    val config = (configSource as ConfigProvider).observe()
                    val combiner = DisclosureCombiner(0, sources)
                    val combined = e90.j_2.f(disclosures, config, CombineFunction(22, combiner))
                    val errorReporter = sources.errorReporter as ErrorReporter
                    val errorMapping = ErrorMapping(0, errorReporter)
                    val resultFunction = ResultFunction(8, errorMapping)
                    disclosureFlow = n0_2(combined, resultFunction, 2)
                } else {
                    val disclosureClients = clients as DisclosureClients
                    val service = disclosureClients.service as DisclosureServiceImpl
                    val call = DisclosureCall(service, 1)
                    val request = r90.b_2(call, 2)
                    val cache = disclosureClients.cache as DisclosureCache
                    val mapping = DisclosureMapping(1, cache)
                    val mapFunction = MapFunction(11, mapping)
                    val mapped = r90.f_2(request, mapFunction, 1)
                    val fallback = FallbackFunction(26)
                    val disclosures = m90.r_2(mapped, fallback, null, 1).h()
                    val config = (configSource as ConfigProvider).observe()
                    val combiner = DisclosureCombiner(1, sources)
                    val combined = e90.j_2.f(disclosures, config, CombineFunction(23, combiner))
                    val errorReporter = sources.errorReporter as ErrorReporter
                    val errorMapping = ErrorMapping(1, errorReporter)
                    val resultFunction = ResultFunction(9, errorMapping)
                    disclosureFlow = n0_2(combined, resultFunction, 2)
                }

                // Emit a result
                val steps = presenter.steps
                // Builds a function reference to OpenAccountSteps.toFooterResult bound to
                // presenter.steps. FooterResultMapper casts that receiver back to
                // OpenAccountSteps, so the steps object must have that type. Its invoke never
                // reads the name or JVM signature strings. Arity 1 matches its single
                // disclosures-result parameter.
                val footerMapper = FooterResultMapper(
                    1, steps, OpenAccountSteps::class.java, "toFooterResult",
                    "toFooterResult(Lcom/selvenia/poc/feature/accounts/usecase/dto/AccountOpeningDisclosuresResult;)Lcom/selvenia/poc/feature/accounts/ui/screens/openaccount/OpenAccountContract\$Result\$FooterLoaded;",
                    0
                )
                val resultFunction = ResultFunction(7, footerMapper)
                return n0_2(disclosureFlow, resultFunction, 1)
            }

            1 -> {
                o1 as LoadInvestAvailability
                // The "invest" flag, read with false as its second argument, goes to a kind 0
                // handler through ResultFunction. This is why kind 0 casts its input to Boolean.
                val investFlag = e90.j_2.r((presenter.flags as FeatureFlags).getFlag("invest", false))
                val handler = InvestIntentHandler(presenter, 0)
                return investFlag.n(ResultFunction(6, handler))
            }

            2 -> {
                val intent = o1 as LoadAccountOptions
                val options = presenter.accountOptions.load()
                val bannerFlag = e90.j_2.r(
                    (presenter.flags as FeatureFlags).getFlag("fdic-328-banner-open-account-screen", false)
                )
                // The banner mapping receives the presenter and the original intent. It is passed
                // to e90.j_2.f together with the options and the banner flag.
                val bannerMapping = e0_2(20, presenter, intent)
                return e90.j_2.f(options, bannerFlag, CombineFunction(21, bannerMapping))
            }

            else -> {
                val intent = o1 as NavigationIntent
                // Close goes to a DefaultDestination, dismiss gives a null destination, and
                // NavigateTo and OpenLink supply their own. Any other intent is thrown. The steps
                // object serves only as the run receiver; the block reads none of its members.
                val destination: Destination? = presenter.steps.run {
                    when {
                        intent == CloseClicked -> DefaultDestination()
                        intent == DismissClicked -> null
                        intent is NavigateTo -> intent.destination
                        intent is OpenLink -> {
                            val url = intent.url
                            LinkDestination(url)
                        }
                        else -> throw y_2(12)
                    }
                }
                return NavigationResult(destination)
            }
        }
    }
}

/*
 * Supplies the locale and time-zone text that clause rendering depends on, and builds the clause
 * resolver from them. provideLocale and provideText put values into two static composition locals.
 * rememberClauseResolver reads those locals, falling back to the device's first configured locale
 * when no repository is provided. It then wires one shared TextSpanResolver into every per-type
 * renderer and registers those renderers under the class keys that ClauseResolver looks up.
 */
package app.clause

import app.account4.AccountScreenFactory
import analytics.LocaleContext
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import binder.ClauseBinder
import app.card2.CardHelpers
import app.currency.CurrencyRequestHandler
import app.events.EventMapper
import app.events.TaggedEntry
import app.events.ValueHolder
import localized.LocalizedTextRenderer
import ui.TextSpanResolver
import app.transport.RequestInterceptor
import java.util.Locale

/**
 * Holds the [PaymentRepository] that supplies the locale used for clauses; unset by default.
 */
val LOCALE_LOCAL: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(ZoneIdSupplier.NULL_ZONE)

/**
 * Holds the time zone ID used for clauses; defaults to the system's time zone.
 */
val TEXT_LOCAL: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(ZoneIdSupplier.ZONE_ID)

/**
 * @param locale The [Locale] to apply.
 * @param content The children composable.
 */
@Composable
fun provideLocale(
    locale: Locale,
    content: @Composable () -> Unit
) {
    // A new repository is made only when locale changes, because a static local invalidates all of
    // content whenever its provided value changes.
    val paymentRepository = remember(locale) {
        PaymentRepository { locale }
    }
    CompositionLocalProvider(LOCALE_LOCAL provides paymentRepository, content = content)
}

/**
 * @param text The [String] to apply.
 * @param content The children composable.
 */
@Composable
fun provideText(
    text: String,
    content: @Composable () -> Unit
) {
    // rememberClauseResolver reads this string as the time zone ID passed to
    // LocalizedTextRenderer.
    CompositionLocalProvider(TEXT_LOCAL provides text, content = content)
}

/**
 * Remembers a [RendererFactory] that renders every clause type with the current locale and time zone.
 */
@Composable
fun rememberClauseResolver(accountScope: TaggedEntry, calculationResultFormatter: ValueHolder): RendererFactory {
    val priceCheckContext = LocalContext.current
    // The cast throws if anything other than a PaymentRepository was provided. A null value, which
    // is the default, falls back to the Context's first configured locale.
    val paymentRepository = LOCALE_LOCAL.current as PaymentRepository?
        ?: PaymentRepository { priceCheckContext.resources.configuration.locales[0] }
    val textFormat = TEXT_LOCAL.current as String?
    return remember {
        // This throws if TEXT_LOCAL was explicitly provided as null. When nothing is provided,
        // ZONE_ID yields the system zone ID.
        val timeZoneId = textFormat!!
        val paymentTerminalHolder = NonNullHolder(calculationResultFormatter)
        val withdrawAmountProvider = EventMapper(accountScope)
        // remember has no keys, so this locale and the other inputs are captured the first time
        // only.
        val currentLocale = paymentRepository.locale()
        val localeContext = LocaleContext(priceCheckContext, currentLocale)
        val screenFactory = AccountScreenFactory(0)
        // This one resolver is registered for TextSpecBase and also passed into every other
        // renderer except captionRenderer.
        val textResolver = TextSpanResolver(localeContext, paymentTerminalHolder, withdrawAmountProvider, screenFactory)
        val currencyHandler = CurrencyRequestHandler(paymentRepository, CardHelpers(), textResolver)
        val defaultBinder = ClauseBinder(CardHelpers(), textResolver, 0)
        // The two binders differ only in their last argument, 0 versus 1, and back DefaultClause
        // and AlternateClause respectively.
        val alternateBinder = ClauseBinder(CardHelpers(), textResolver, 1)
        val localizedRenderer = LocalizedTextRenderer(paymentRepository, CardHelpers(), textResolver, timeZoneId)
        val captionRenderer = RequestInterceptor(CardHelpers())
        // Each key must match a lookup in ClauseResolver.parse. A missing entry makes
        // requireNotNull throw when that clause type is parsed.
        ClauseResolver(
            resolvers = mapOf(
                TextSpecBase::class to textResolver,
                Fill::class to currencyHandler,
                DefaultClause::class to defaultBinder,
                Caption::class to captionRenderer,
                AlternateClause::class to alternateBinder,
                DateTimeClause::class to localizedRenderer
            ),
            factory = CardHelpers()
        )
    }
}

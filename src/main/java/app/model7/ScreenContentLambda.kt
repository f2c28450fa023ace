/*
 * Two-argument function object that captures two values and a flags int, then renders one of
 * sixteen screens chosen by id when called with a Composer2. Each branch casts first and second to
 * the types its screen function takes and passes them with the composer. It also passes flags
 * derived from version. The general constructor lets callers choose any id, while the second fixes
 * id 14 for the what's-new screen. Captured values are only cast at render time, so a mismatched
 * id and argument pairing fails at that point rather than at construction.
 */
package app.model7

import annotation.values.ChangeListener
import app.cards.ui.Composer2
import app.clause.Anchor2
import app.consent.LandingState
import app.coroutine.Lists
import app.feed.CompositeKey
import app.flow7.ComposeNodeUtils
import app.geometry2.Modifier2
import app.layout5.NameConstants
import app.remote.Base
import app.share.ReferralShareInfo
import app.ui.screens.ConsentRefreshContent
import app.ui.screens.ConsentStatusContent
import app.ui.screens.ListContent
import app.ui.screens.ReferredRewardContent
import app.ui.screens.ReferredScreen
import app.ui.screens.transactionAlertScreen
import app.ui.util.AppUtils
import com.google.android.gms.internal.measurement.f3_2
import com.selvenia.us.feature.help.ui.screens.faqs.security.SecurityViewModel
import com.selvenia.us.feature.help.ui.screens.landing.HelpLandingViewModel
import com.selvenia.us.feature.savings.ui.screens.consent.screens.error.ConsentErrorViewModel
import com.selvenia.us.feature.savings.ui.screens.consent.screens.refresh.ConsentRefreshViewModel
import com.selvenia.us.feature.savings.ui.screens.consent.screens.status.ConsentStatusViewModel
import com.selvenia.us.feature.savings.ui.screens.externalaccounts.ExternalAccountsViewModel
import com.selvenia.us.feature.savings.ui.screens.preferences.TransactionAlertViewModel
import com.selvenia.us.feature.savings.ui.screens.referred.ReferredViewModel
import com.selvenia.us.feature.whatsnew.ui.screens.loginguide.LoginGuideViewModel
import com.selvenia.us.feature.whatsnew.ui.screens.whatsnew.WhatsNewViewModel
import kotlin.jvm.internal.Lambda
import models.ContentModel
import savings.ConsentErrorContent
import savings.ExternalAccountsContent
import security.SecurityContent
import widgets.ModelContent

/**
 * Arity 2 is passed to Lambda by both constructors, matching the two-parameter function type this
 * class implements.
 */
class ScreenContentLambda : Lambda<Any?>, (Any?, Any?) -> Any? {
    /**
     * Selects the renderScreen branch. Ids 0 to 14 have their own screens, and any other value
     * falls through to ModelContent.
     */
    @JvmField val id: Int
    /**
     * Meaning depends on id: most branches expect a view model here, but ids 3, 6, 9, 11, 12 and
     * 15 or more take other types.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val version: Int

    /**
     * The caller is responsible for pairing id with first and second values of the types that
     * branch casts to.
     */
    constructor(first: Any?, second: Any?, version: Int, id: Int) : super(2) {
        this.id = id
        this.first = first
        this.second = second
        this.version = version
    }

    /**
     * Fixes id 14 and stores the view model in first and the listener in second, which is the
     * layout branch 14 casts from.
     */
    constructor(changeListener: ChangeListener, whatsNewViewModel: WhatsNewViewModel, version: Int) : super(2) {
        this.id = 14
        this.second = changeListener
        this.first = whatsNewViewModel
        this.version = version
    }

    /**
     * Each branch hands composer2 straight through and computes the same flags from version, so
     * branches differ only in the target function and casts.
     */
    fun renderScreen(composer2: Composer2, changed: Int) {
        when (id) {
            0 -> SecurityContent(first as SecurityViewModel, second as ChangeListener, composer2, ComposeNodeUtils.changedFlags(version or 1))
            1 -> Base.HelpLandingContent(first as HelpLandingViewModel, second as ChangeListener, composer2, ComposeNodeUtils.changedFlags(version or 1))
            2 -> ConsentErrorContent(first as ConsentErrorViewModel, second as ChangeListener, composer2, ComposeNodeUtils.changedFlags(version or 1))
            // Unlike the view-model screens, this branch takes a NameConstants and a LandingState.
            3 -> f3_2.G(first as NameConstants, second as LandingState, composer2, ComposeNodeUtils.changedFlags(version or 1))
            4 -> ConsentRefreshContent(first as ConsentRefreshViewModel, second as ChangeListener, composer2, ComposeNodeUtils.changedFlags(version or 1))
            5 -> ConsentStatusContent(first as ConsentStatusViewModel, second as ChangeListener, composer2, ComposeNodeUtils.changedFlags(version or 1))
            // Tabs content takes a CompositeKey and an Anchor2 rather than a view model and
            // listener.
            6 -> Base.TabsContent(first as CompositeKey, second as Anchor2, composer2, ComposeNodeUtils.changedFlags(version or 1))
            7 -> ExternalAccountsContent(first as ExternalAccountsViewModel, second as ChangeListener, composer2, ComposeNodeUtils.changedFlags(version or 1))
            8 -> transactionAlertScreen(first as TransactionAlertViewModel, second as ChangeListener, composer2, ComposeNodeUtils.changedFlags(version or 1))
            // Here second holds the ReferredViewModel and first the share info, the reverse of the
            // usual view-model-first layout.
            9 -> ReferredRewardContent(first as ReferralShareInfo, second as ReferredViewModel, composer2, ComposeNodeUtils.changedFlags(version or 1))
            10 -> ReferredScreen(first as ReferredViewModel, second as ChangeListener, composer2, ComposeNodeUtils.changedFlags(version or 1))
            11 -> ListContent(first as Modifier2, second as model3.GroupFilter, composer2, ComposeNodeUtils.changedFlags(version or 1))
            // Both captured values must be no-argument callbacks; they are passed in
            // first-then-second order to ActionRow.
            12 -> Lists.ActionRow(first as () -> Unit, second as () -> Unit, composer2, ComposeNodeUtils.changedFlags(version or 1))
            13 -> f3_2.o(first as LoginGuideViewModel, second as ChangeListener, composer2, ComposeNodeUtils.changedFlags(version or 1))
            // renderWhatsNew takes the listener before the view model, so second is passed ahead
            // of first.
            14 -> AppUtils.renderWhatsNew(second as ChangeListener, first as WhatsNewViewModel, composer2, ComposeNodeUtils.changedFlags(version or 1))
            else -> ModelContent(first as ContentModel, second as (Any?) -> Unit, composer2, ComposeNodeUtils.changedFlags(version or 1))
        }
    }

    /**
     * obj must be a Composer2 and obj2 a Number, or the casts throw. Every branch makes the same
     * renderScreen call and returns Unit, so the id only matters inside renderScreen.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (id) {
            0 -> {
                renderScreen(obj as Composer2, (obj2 as Number).toInt())
                return Unit
            }
            1 -> {
                renderScreen(obj as Composer2, (obj2 as Number).toInt())
                return Unit
            }
            2 -> {
                renderScreen(obj as Composer2, (obj2 as Number).toInt())
                return Unit
            }
            3 -> {
                renderScreen(obj as Composer2, (obj2 as Number).toInt())
                return Unit
            }
            4 -> {
                renderScreen(obj as Composer2, (obj2 as Number).toInt())
                return Unit
            }
            5 -> {
                renderScreen(obj as Composer2, (obj2 as Number).toInt())
                return Unit
            }
            6 -> {
                renderScreen(obj as Composer2, (obj2 as Number).toInt())
                return Unit
            }
            7 -> {
                renderScreen(obj as Composer2, (obj2 as Number).toInt())
                return Unit
            }
            8 -> {
                renderScreen(obj as Composer2, (obj2 as Number).toInt())
                return Unit
            }
            9 -> {
                renderScreen(obj as Composer2, (obj2 as Number).toInt())
                return Unit
            }
            10 -> {
                renderScreen(obj as Composer2, (obj2 as Number).toInt())
                return Unit
            }
            11 -> {
                renderScreen(obj as Composer2, (obj2 as Number).toInt())
                return Unit
            }
            12 -> {
                renderScreen(obj as Composer2, (obj2 as Number).toInt())
                return Unit
            }
            13 -> {
                renderScreen(obj as Composer2, (obj2 as Number).toInt())
                return Unit
            }
            14 -> {
                renderScreen(obj as Composer2, (obj2 as Number).toInt())
                return Unit
            }
            else -> {
                renderScreen(obj as Composer2, (obj2 as Number).toInt())
                return Unit
            }
        }
    }
}

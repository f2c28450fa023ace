/*
 * Renders one of many screens or smaller pieces of UI through a single two-argument composable
 * object. The constructor fixes a target, an extra argument, a set of change flags and a screen
 * number, and each invoke call passes the composer and fresh flags on to renderContent. Most
 * screen numbers cast target and extra to the types their screen expects and hand them on,
 * together with the stored flags with bit 0 set. Screens 9, 11 and 15 build their content in
 * place, reading composition locals or remembering objects keyed on the model, and can skip when
 * the composer allows it. A target or extra of the wrong type fails at its cast.
 */
package app.screens3

import app.account3.ComposeUtils
import app.accounts4.LandingScreenKt
import app.accounts4.LandingViewModelAction
import app.analytics2.EventSender
import app.callbacks2.PreferencesStore
import app.clause.Anchor2
import config.ComposeConfigs
import core.PlatformId
import app.dispatch5.ActionDispatcher
import app.ui.divider.DividerDrawer
import app.flow7.ComposeNodeUtils
import app.geometry2.DefaultModifier
import app.geometry2.Modifier2
import app.geometry2.ModifierAlignment
import app.ids.ClientConfig
import app.ids.DeviceSnapshot
import app.ids.FloatTuple
import app.ids.ThemeLocals
import app.key.Duration
import kotlin.jvm.internal.Lambda
import layout.LayoutScope
import app.layout5.WeightModifiers
import annotation.values.ChangeListener
import login.flow.ResetPasswordComposables
import app.messaging4.ResolvedEndpoint
import app.flow10.Config
import app.core3.AbstractRecord
import app.reflect.type.Artwork
import app.remote.Base
import app.cards.ui.Composer
import app.cards.ui.Composer2
import runtime.ComposerEmpty
import app.text.TextFactory
import app.ui.screens.AccountScreensKt
import app.util3.Objects2
import app.ui.wrappers2.TextSetterLambda
import com.selvenia.core.design.modifier.TtsModifierKt
import io.sentry.hints.i_2
import com.google.android.gms.internal.measurement.f3_2
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.feature.profile.ui.screens.contact.edit.EditContactInfoViewModel
import com.selvenia.feature.profile.ui.screens.documents.DocumentsViewModel
import com.selvenia.feature.profile.ui.screens.externalaccounts.manage.ManageExternalAccountsViewModel
import com.selvenia.feature.profile.ui.screens.managebeneficiaries.ManageBeneficiariesViewModel
import com.selvenia.feature.profile.ui.screens.preferences.PreferencesSettingsViewModel
import com.selvenia.feature.profile.ui.screens.privacyandlegal.PrivacyAndLegalViewModel
import com.selvenia.feature.profile.ui.screens.privacyandlegal.dependencies.list.SoftwareLicenseAttributionsViewModel
import com.selvenia.feature.profile.ui.screens.profile.ProfileViewModel
import com.selvenia.poc.feature.accounts.ui.screens.balances.BalanceViewModel
import com.selvenia.poc.feature.accounts.ui.screens.landing.LandingViewModel
import com.selvenia.poc.feature.login.ui.screens.accountlockout.AccountLockoutViewModel
import com.selvenia.poc.feature.login.ui.screens.forceresetpassword.ForceResetPasswordViewModel
import com.selvenia.poc.feature.login.ui.screens.passwordreset.PasswordResetViewModel
import com.selvenia.poc.feature.transfer.ui.screens.landing.TransferPayViewModel
import com.selvenia.us.app.ui.screens.technicalissues.TechnicalIssuesViewModel
import com.selvenia.us.feature.galritia.ui.screen.error.GalriTiaErrorViewModel
import com.selvenia.us.feature.galritia.ui.screen.landing.GalriTiaLandingViewModel
import com.selvenia.us.feature.galritia.ui.screen.profileupdate.GalriTiaProfileUpdateViewModel
import com.selvenia.us.feature.galritia.ui.screen.status.GalriTiaStatusViewModel
import com.selvenia.us.feature.help.ui.screens.accountclosure.AccountClosureOptionsViewModel
import com.selvenia.us.feature.help.ui.screens.contactus.web.ContactUsViewModel
import com.selvenia.us.feature.help.ui.screens.faqs.insurance.FdicInsuranceViewModel

/**
 * Composable lambda shared by many screens; [screenId] selects which content is rendered.
 */
class ScreenContent(
    val target: Any?,
    val extra: Any?,
    val changedFlags: Int,
    val screenId: Int
) : Lambda<Unit>(2), Function2<Composer2, Int, Unit> {

    /**
     * Builds the landing-scaffold variant. The model becomes target and the event sender becomes
     * extra, so the arguments are reordered against the primary constructor. screenId is fixed at
     * 9, and that branch casts extra back to EventSender.
     */
    constructor(model: LandingViewModel, changedFlags: Int, eventSender: EventSender) :
        this(model, eventSender, changedFlags, 9)

    /**
     * Picks the branch by screenId alone. The changed argument of this call is read only by the
     * in-place branches 9, 11 and 15, while the delegating branches use the stored changedFlags.
     */
    fun renderContent(m: Composer2, changed: Int) {
        // Each delegating branch sets bit 0 of the stored flags before passing them on, and its
        // three spellings give the same value. For x + 1 - (x and 1), x = 6 gives 6 + 1 - 0 = 7,
        // and x = 7 gives 7 + 1 - 1 = 7, which is x or 1 both times.
        when (screenId) {
            0 -> ComposeUtils.EditContactInfoScreen(
                target as EditContactInfoViewModel,
                extra as ChangeListener,
                m,
                ComposeNodeUtils.updateChangedFlags(changedFlags + 1 - (changedFlags and 1))
            )
            1 -> f3_2.k(
                target as DocumentsViewModel,
                extra as ChangeListener,
                m,
                ComposeNodeUtils.updateChangedFlags(changedFlags + 1 - (changedFlags and 1))
            )
            // This matches changedFlags or 1. Here -1 - y is the bitwise inverse, and by De
            // Morgan, inverting (not x and not 1) gives x or 1. For example x = 6 gives -1 - (-7
            // and -2) = -1 - (-8) = 7.
            2 -> AccountScreensKt.ManageExternalAccountsContent(
                target as ManageExternalAccountsViewModel,
                extra as ChangeListener,
                m,
                ComposeNodeUtils.updateChangedFlags(-1 - ((-1 - changedFlags) and (-1 - 1)))
            )
            3 -> o0_2.B(
                target as ManageBeneficiariesViewModel,
                extra as ChangeListener,
                m,
                ComposeNodeUtils.updateChangedFlags(changedFlags + 1 - (changedFlags and 1))
            )
            4 -> Artwork.PreferencesSettingsScreen(
                target as PreferencesSettingsViewModel,
                extra as ChangeListener,
                m,
                ComposeNodeUtils.updateChangedFlags(changedFlags or 1)
            )
            5 -> Base.PrivacyAndLegalScreen(
                target as PrivacyAndLegalViewModel,
                extra as ChangeListener,
                m,
                ComposeNodeUtils.updateChangedFlags(changedFlags + 1 - (changedFlags and 1))
            )
            6 -> Objects2.SoftwareLicenseAttributionsScreen(
                target as SoftwareLicenseAttributionsViewModel,
                extra as ChangeListener,
                m,
                ComposeNodeUtils.updateChangedFlags(changedFlags or 1)
            )
            7 -> ComposeUtils.ProfileScreen(
                target as ProfileViewModel,
                extra as ChangeListener,
                m,
                ComposeNodeUtils.updateChangedFlags(-1 - ((-1 - changedFlags) and (-1 - 1)))
            )
            8 -> Artwork.BalanceScreen(
                target as BalanceViewModel,
                extra as ChangeListener,
                m,
                ComposeNodeUtils.updateChangedFlags(-1 - ((-1 - changedFlags) and (-1 - 1)))
            )
            9 -> {
                // changed + 11 - (changed or 0xb) equals changed and 0xb, because a + b = (a or b)
                // + (a and b). For changed = 2 it gives 2 + 11 - 11 = 2, and for changed = 3 it
                // gives 3. So only values whose bits 0, 1 and 3 read 0, 1, 0 may skip, and then
                // only if the composer reports skipping.
                if (changed + 11 - (changed or 0xb) == 2) {
                    val composer = m as Composer
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val model = target as LandingViewModel
                val composer = m as Composer
                // Remembers the action callback keyed on the model. A new LandingViewModelAction
                // is built only when the composer reports the model changed or the slot still
                // holds the empty sentinel; otherwise the stored instance is reused, so
                // LandingScaffold receives the same object across calls.
                composer.startReplaceableGroup(1157296644)
                val modelChanged = composer.changed(model)
                var rememberedAction: Any? = composer.rememberedValue()
                val empty: i_2 = ComposerEmpty.empty
                if (modelChanged || rememberedAction === empty) {
                    rememberedAction = LandingViewModelAction(model, 1)
                    composer.updateRememberedValue(rememberedAction)
                }
                composer.end(false)
                val onAction = rememberedAction as Function0<Unit>
                // A second remembered slot follows the same rule and holds an ActionDispatcher
                // over the model, so both callbacks are rebuilt when the model changes.
                composer.startReplaceableGroup(1157296644)
                val modelChangedAgain = composer.changed(model)
                var rememberedDispatcher: Any? = composer.rememberedValue()
                if (modelChangedAgain || rememberedDispatcher === empty) {
                    rememberedDispatcher = ActionDispatcher(2, model)
                    composer.updateRememberedValue(rememberedDispatcher)
                }
                composer.end(false)
                // Passes the constant 512 as flags, derived from neither changed nor changedFlags,
                // so the stored flags go unused in this branch. extra must be the EventSender
                // given to the secondary constructor.
                LandingScreenKt.LandingScaffold(onAction, rememberedDispatcher as Function1<Any?, Unit>, extra as EventSender, composer, 512)
            }
            10 -> LandingScreenKt.LandingScreen(
                target as LandingViewModel,
                extra as ChangeListener,
                m,
                ComposeNodeUtils.updateChangedFlags(-1 - ((-1 - changedFlags) and (-1 - 1)))
            )
            11 -> {
                if (changed + 11 - (changed or 0xb) == 2) {
                    val composer = m as Composer
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Here target must be a Modifier2 and extra a Duration. The divider drawn under
                // the text is built from two composition locals read below.
                val modifier = target as Modifier2
                val composer = m as Composer
                composer.startReplaceableGroup(1873806585)
                // Reads the DeviceSnapshot local inside its own group. Its sessionInfo.value
                // becomes the second DividerDrawer argument.
                val snapshot = composer.consume(ThemeLocals.localFirst) as DeviceSnapshot
                composer.end(false)
                val value = snapshot.sessionInfo.value
                composer.startReplaceableGroup(1369751458)
                // Reads the FloatTuple local, whose value0 becomes the DividerDrawer size.
                val tuple = composer.consume(ThemeLocals.localThird) as FloatTuple
                composer.end(false)
                val size = tuple.value0
                // Wraps the target modifier with a draw modifier built from DividerDrawer(size,
                // value), so the divider is drawn on the same modifier the duration text is laid
                // out with.
                val drawnModifier = androidx.compose.ui.draw.a_2.f(modifier, DividerDrawer(size, value))
                // The flags for DurationText are bits 3 to 5 of changedFlags shifted down to bits
                // 0 to 2, keeping bits 1 to 3 of the result. changedFlags = 48 gives 48 shr 3 = 6,
                // and 6 and 0xe = 6; changedFlags = 120 gives 15 and 14 = 14. The null and false
                // arguments and the 124 are passed unchanged.
                TextFactory.DurationText(extra as Duration, drawnModifier, null, false, null, null, false, m, (changedFlags shr 3) and 0xe, 124)
            }
            // Here extra is a one-argument callback, not a ChangeListener.
            12 -> ComposeUtils.ResolvedEndpointItem(
                target as ResolvedEndpoint,
                extra as Function1<Any?, Unit>,
                m,
                ComposeNodeUtils.updateChangedFlags(changedFlags or 1)
            )
            13 -> AbstractRecord.AccountLockoutScreen(
                target as AccountLockoutViewModel,
                extra as ChangeListener,
                m,
                ComposeNodeUtils.updateChangedFlags(changedFlags or 1)
            )
            14 -> ResetPasswordComposables.ResetPasswordScreen(
                target as ForceResetPasswordViewModel,
                extra as ChangeListener,
                m,
                ComposeNodeUtils.updateChangedFlags(-1 - ((-1 - changedFlags) and (-1 - 1)))
            )
            15 -> {
                // This is the same skip test as branches 9 and 11, written directly as changed and
                // 0xb.
                if ((changed and 0xb) == 2) {
                    val composer = m as Composer
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val anchor = target as Anchor2
                // extra is cast to LayoutScope here and then to WeightModifiers below, so the
                // object passed in must be both.
                val scope = extra as LayoutScope
                val baseModifier = DefaultModifier.instance
                val alignment = ModifierAlignment.horizontal
                // The label modifier first aligns the default modifier horizontally within the
                // scope, then applies the TTS modifier with true and TextSetterLambda.instance.
                val modifier = TtsModifierKt.ttsEnableModifier(
                    (scope as WeightModifiers).horizontalAlign(baseModifier, alignment),
                    true,
                    TextSetterLambda.instance
                )
                val composer = m as Composer
                // The ClientConfig local supplies the platform id, and the DeviceSnapshot local
                // read next supplies osInfo.entry. Both are passed to AnchorLabel.
                composer.startReplaceableGroup(-358737734)
                val config = composer.consume(ThemeLocals.localSecond) as ClientConfig
                composer.end(false)
                val platform: PlatformId = config.platform
                composer.startReplaceableGroup(1873806585)
                val snapshot = composer.consume(ThemeLocals.localFirst) as DeviceSnapshot
                composer.end(false)
                // The flags follow the same shr 3 and 0xe mapping as branch 11. 188 is passed
                // unchanged along with the fixed 0, false and null arguments.
                ComposeConfigs.AnchorLabel(anchor, modifier, 0, false, 0, null, platform, null, snapshot.osInfo.entry, m, (changedFlags shr 3) and 0xe, 188)
            }
            // target must be an Anchor2 and extra a no-argument callback.
            16 -> AbstractRecord.AnchorContent(
                target as Anchor2,
                extra as Function0<Unit>,
                m,
                ComposeNodeUtils.updateChangedFlags(changedFlags + 1 - (changedFlags and 1))
            )
            17 -> AccountScreensKt.PasswordResetScreen(
                target as PasswordResetViewModel,
                extra as ChangeListener,
                m,
                ComposeNodeUtils.updateChangedFlags(changedFlags + 1 - (changedFlags and 1))
            )
            18 -> AbstractRecord.TransferPayScreen(
                target as TransferPayViewModel,
                extra as ChangeListener,
                m,
                ComposeNodeUtils.updateChangedFlags(changedFlags or 1)
            )
            // target is a PreferencesStore and extra a one-argument callback.
            19 -> AccountScreensKt.ScopedEffect(
                target as PreferencesStore,
                extra as Function1<Any?, Unit>,
                m,
                ComposeNodeUtils.updateChangedFlags(changedFlags + 1 - (changedFlags and 1))
            )
            // Here extra is a two-argument callback, not a ChangeListener.
            20 -> AccountScreensKt.ShowConsentItemList(
                target as EventSender,
                extra as Function2<Any?, Any?, Unit>,
                m,
                ComposeNodeUtils.updateChangedFlags(changedFlags or 1)
            )
            21 -> f3_2.C(
                target as TechnicalIssuesViewModel,
                extra as ChangeListener,
                m,
                ComposeNodeUtils.updateChangedFlags(-1 - ((-1 - changedFlags) and (-1 - 1)))
            )
            22 -> AccountScreensKt.ErrorScreen(
                target as GalriTiaErrorViewModel,
                extra as ChangeListener,
                m,
                ComposeNodeUtils.updateChangedFlags(changedFlags + 1 - (changedFlags and 1))
            )
            // Here target is the LayoutScope and extra a Config, the reverse of branch 15, which
            // takes its scope from extra.
            23 -> AccountScreensKt.ContactItem(
                target as LayoutScope,
                extra as Config,
                m,
                ComposeNodeUtils.updateChangedFlags(changedFlags + 1 - (changedFlags and 1))
            )
            24 -> AccountScreensKt.LandingScreen(
                target as GalriTiaLandingViewModel,
                extra as ChangeListener,
                m,
                ComposeNodeUtils.updateChangedFlags(changedFlags or 1)
            )
            25 -> o0_2.i(
                target as GalriTiaProfileUpdateViewModel,
                extra as ChangeListener,
                m,
                ComposeNodeUtils.updateChangedFlags(changedFlags + 1 - (changedFlags and 1))
            )
            26 -> Artwork.GalriTiaStatusScreen(
                target as GalriTiaStatusViewModel,
                extra as ChangeListener,
                m,
                ComposeNodeUtils.updateChangedFlags(-1 - ((-1 - changedFlags) and (-1 - 1)))
            )
            27 -> f3_2.d(
                target as AccountClosureOptionsViewModel,
                extra as ChangeListener,
                m,
                ComposeNodeUtils.updateChangedFlags(changedFlags or 1)
            )
            // 28 is the last explicit number. Any other value, including negatives and numbers
            // above 28, falls through to the FDIC insurance screen below.
            28 -> AccountScreensKt.ContactUsWebContent(
                target as ContactUsViewModel,
                extra as ChangeListener,
                m,
                ComposeNodeUtils.updateChangedFlags(changedFlags or 1)
            )
            else -> Artwork.FdicInsuranceScreen(
                target as FdicInsuranceViewModel,
                extra as ChangeListener,
                m,
                ComposeNodeUtils.updateChangedFlags(changedFlags or 1)
            )
        }
    }

    /**
     * Callers holding this object as a function of composer and flags land here. It forwards both
     * unchanged, so each call re-runs the screenId dispatch.
     */
    override fun invoke(composer: Composer2, changed: Int) {
        renderContent(composer, changed)
    }
}

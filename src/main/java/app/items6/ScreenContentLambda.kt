/*
 * Packs the arguments of ten different screens or sheets into one composable lambda type: a kind
 * number picks the branch, and four untyped slots plus a flag and a changed mask carry the
 * arguments. Each public constructor fixes the kind and the slot order for one screen, and render
 * casts the slots back to the types that kind's callee expects. Kinds 0 and 1 build their UI here:
 * a modal sheet, and a two-level column with a title, an optional description and up to two
 * buttons. Kinds 2 to 9 delegate to a screen composable with bit 0 forced on in the changed mask.
 */
package app.items6

import androidx.compose.foundation.FoundationComposables
import androidx.compose.foundation.layout.LayoutModifiers
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.ui.layout.LayoutMaterializer
import app.accounts.AccountDetailsArgs
import app.buttons.PrimaryButtons
import app.cards.CardComposables
import app.cards.ui.Applier
import app.cards.ui.Composer
import app.cards.ui.Composer2
import app.cards.ui.Composers
import app.cards.ui.ContentBodyLambda
import app.clause.ClauseState
import app.clause.ComposableFactory
import app.clause.SheetColorsFactory
import app.compose.ActionLambda
import app.compose.ComposeSupport
import app.details.DetailScreens
import app.dispatch3.BalanceHeader
import app.formmodel.FormModel
import app.forms.FormConfig
import app.formscreen.FormScreens
import app.groups.ComposeGroups
import app.handlers.SheetModifierLambda
import app.layout.Arrangements
import app.layout.ColumnPolicies
import app.modifier.Alignments
import app.modifier.ModifierCompanion
import app.modifier.UiModifier
import app.navigation.ScreenNavigator
import app.node.NodeUpdaters
import app.onboarding.OnboardingScreens
import app.onboardingmodel.OnboardingEntry
import app.screens.ScreenComposables
import app.semantics.SemanticsModifiers
import app.sheet.SheetContent
import app.sheet.TitleSemanticsLambda
import app.sheetstyle.SheetStyle
import app.strings.KeySource
import app.strings.TextDecoder
import app.textspec.TextSpecs
import app.util3.Codec
import com.launchdarkly.sdk.android.ComposeBridge
import com.selvenia.core.design.modifier.DesignModifiers
import com.selvenia.feature.cards.ui.screens.account.JazzAccountDetailsViewModel
import com.selvenia.feature.cards.ui.screens.activatecard.activate.JazzActivateCardViewModel
import com.selvenia.feature.cards.ui.screens.pin.confirmpin.JazzConfirmPinViewModel
import com.selvenia.feature.cards.ui.screens.track.JazzCardTrackViewModel
import com.selvenia.us.feature.savings.ui.screens.details.accountclosure.SavingsAccountClosureViewModel
import com.selvenia.us.feature.savings.ui.screens.onboarding.SavingsOnboardingViewModel
import kotlin.jvm.internal.ComposableLambdas

/**
 * The slots are untyped, so a kind paired with slots of the wrong types fails only at render time,
 * with a ClassCastException from the casts there.
 */
class ScreenContentLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val flag: Boolean,
    val changed: Int,
) : (Composer2, Int) -> Unit {

    /**
     * Kind 9 is handled by render's else branch, which also catches any kind outside 0 to 8.
     */
    constructor(
        model: SavingsOnboardingViewModel,
        navigator: ScreenNavigator,
        entry: OnboardingEntry,
        text: String,
        flag: Boolean,
        changed: Int,
    ) : this(9, model, navigator, entry, text, flag, changed)

    /**
     * Kind 7 stores the modifier in second and swaps the two callbacks into fourth and third.
     * render reads them back as first, fourth, third, flag, second, which restores the formModel,
     * onFirst, onSecond, flag, modifier order that the form call takes.
     */
    constructor(
        formModel: FormModel,
        onFirst: Function1<*, *>,
        onSecond: Function1<*, *>,
        flag: Boolean,
        modifier: UiModifier,
        changed: Int,
    ) : this(7, formModel, modifier, onSecond, onFirst, flag, changed)

    /**
     * The caller chooses the kind, and target lands in first. Only kinds whose render branch casts
     * second to String (2, 3, 5, 6 and 8) accept the text slot as given.
     */
    constructor(
        target: Any?,
        text: String,
        flag: Boolean,
        third: Any?,
        fourth: Any?,
        changed: Int,
        kind: Int,
    ) : this(kind, target, text, third, fourth, flag, changed)

    /**
     * Kind 1 puts onPrimary in first and onSecondary in fourth, with style and content in between.
     */
    constructor(
        style: SheetStyle,
        content: SheetContent,
        onPrimary: () -> Unit,
        changed: Int,
        flag: Boolean,
        onSecondary: () -> Unit,
    ) : this(1, onPrimary, style, content, onSecondary, flag, changed)

    /**
     * Kind 3 keeps its arguments in call order after the flag.
     */
    constructor(
        flag: Boolean,
        firstText: String,
        secondText: String,
        model: JazzActivateCardViewModel,
        navigator: ScreenNavigator,
        changed: Int,
    ) : this(3, firstText, secondText, model, navigator, flag, changed)

    /**
     * Kind 4 moves action into first, and render passes it back as the fourth argument of
     * clauseScreen.
     */
    constructor(
        flag: Boolean,
        state: ClauseState,
        config: FormConfig,
        action: () -> Unit,
        callback: Function1<*, *>,
        changed: Int,
    ) : this(4, action, state, config, callback, flag, changed)

    /**
     * Kind 0 stores onDismiss in first, the modifier in second, the host in third and onChange in
     * fourth.
     */
    constructor(
        flag: Boolean,
        onDismiss: () -> Unit,
        modifier: UiModifier,
        changed: Int,
        host: SheetHost,
        onChange: Function1<*, *>,
    ) : this(0, onDismiss, modifier, host, onChange, flag, changed)

    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer2, flags: Int) {
        val zero = 0
        val kind = this.kind
        val changed = this.changed
        val fourth = this.fourth
        val third = this.third
        val second = this.second
        val first = this.first
        when (kind) {
            0 -> {
                // Skip test: when flags and 0xb equals 2 and the composer reports that it is
                // skipping, the sheet is left as it was last composed. For example, flags 2 gives
                // 2 and may skip, and flags 6 also gives 2, because the bit with value 4 is
                // outside the mask.
                if ((flags and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Sheet colors are built from the current container and content colors and then
                // handed to SheetModifierLambda together with host, onChange and onDismiss, so the
                // modifier handler sees the same callbacks as the sheet body.
                val colors = SheetColorsFactory.create(
                    ComposableFactory.containerColor(composer),
                    ComposableFactory.contentColor(composer),
                    composer
                )
                val flag = this.flag
                val onDismiss = first as () -> Unit
                val base = second as UiModifier
                val host = third as SheetHost
                val onChange = fourth as Function1<*, *>
                // flag goes first and the body is a composable lambda with a fixed key wrapping
                // ContentBodyLambda. Since -1 - x equals x.inv(), the changed mask simplifies to
                // ((changed shr 6) and 14) or 196608 or ((changed shr 9) and 0x70); for example,
                // changed 0 gives 196608.
                ComposeSupport.modalSheet(
                    flag,
                    onDismiss,
                    DesignModifiers.withHandler(base, SheetModifierLambda(colors, host, onChange, onDismiss, 11)),
                    0L,
                    null,
                    ComposableLambdas.composableLambda(composer, -1074769985, ContentBodyLambda(host, onChange, changed, 5)),
                    composer,
                    (-1 - ((-1 - (-1 - ((-1 - (changed shr 6)) or (-1 - 14)))) and (-1 - 196608))) or
                        ((changed shr 9) and 0x70),
                    24
                )
                return
            }
            1 -> {
                // This is the same skip test as in kind 0, because flags + 11 - (flags or 0xb)
                // equals flags and 0xb.
                if (flags + 11 - (flags or 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val companion = ModifierCompanion.INSTANCE
                val style = second as SheetStyle
                // The outer column uses the style's padding, a top arrangement and start
                // alignment. It holds the scrolling inner column and then the buttons.
                val padded = LayoutModifiers.padding(companion, style.contentPadding)
                val content = third as SheetContent
                val onPrimary = first as () -> Unit
                val flag = this.flag
                val onSecondary = fourth as () -> Unit
                val impl = composer as Composer
                impl.startReplaceableGroup(-483455358)
                val arrangement = Arrangements.top
                val alignment = Alignments.start
                val policy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val factory = NodeUpdaters.create
                val materializer = LayoutMaterializer.materializerOf(padded)
                // The applier check is done once and reused for the inner node; when the
                // composer's applier is not an Applier, ComposeBridge.invalidApplier is called
                // before any node is emitted.
                val hasApplier = impl.applier is Applier
                if (!hasApplier) {
                    ComposeBridge.invalidApplier()
                }
                impl.startReusableNode()
                // On first insertion a new layout node is created with NodeUpdaters.create. On
                // recomposition the existing node is reused, and the updates below set its measure
                // policy, locals and key hash.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setPolicy = NodeUpdaters.setMeasurePolicy
                ComposeSupport.updateNode(impl, policy, setPolicy)
                val setLocalMap = NodeUpdaters.setLocalMap
                ComposeSupport.updateNode(impl, localMap, setLocalMap)
                val setKeyHash = NodeUpdaters.setCompositeKeyHash
                // The composite key hash is written only on insertion or when it differs from the
                // remembered value, which avoids a redundant node update when recomposition
                // changes nothing.
                if (impl.inserting || !Codec.areEqual(impl.rememberedValue(), keyHash)) {
                    ComposeGroups.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeGroups.materialize(impl, materializer, impl, zero, 2058660585)
                if (!(1.0f > 0.0)) {
                    val key = KeySource.nextKey()
                    throw IllegalArgumentException(
                        TextDecoder.decode("", ((key or 0xa8) and (key.inv() or 168.inv())).toShort()).toString()
                    )
                }
                // The inner column takes weight 1, so it gets the height left over in the outer
                // column. verticalScroll with a remembered ScrollState lets its content scroll
                // within that height.
                val weighted = FoundationComposables.verticalScroll(
                    LayoutWeightElement(1.0f, false),
                    FoundationComposables.rememberScrollState(impl)
                )
                impl.startReplaceableGroup(-483455358)
                val innerPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val innerKeyHash = impl.compoundKeyHash
                val innerLocalMap = impl.currentLocalMap()
                val innerMaterializer = LayoutMaterializer.materializerOf(weighted)
                if (!hasApplier) {
                    ComposeBridge.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeSupport.updateNode(impl, innerPolicy, setPolicy)
                ComposeSupport.updateNode(impl, innerLocalMap, setLocalMap)
                if (impl.inserting || !Codec.areEqual(impl.rememberedValue(), innerKeyHash)) {
                    ComposeGroups.updateCompositeKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
                }
                ComposeGroups.materialize(impl, innerMaterializer, impl, zero, 2058660585)
                val title = content.title
                val titleStyle = style.titleStyle
                val titleColor = style.titleColor
                BalanceHeader.show(
                    title,
                    SemanticsModifiers.semantics(companion, false, TitleSemanticsLambda.INSTANCE),
                    0, false, 0, null, titleStyle, null, titleColor, impl, 0, 188
                )
                impl.startReplaceableGroup(-1192553054)
                // When a description is present, it follows the title after a spacer of
                // style.descriptionSpacing. A null description emits nothing inside this group.
                if (content.description != null) {
                    LayoutModifiers.spacer(SizeModifiers.height(companion, style.descriptionSpacing), impl, 0)
                    BalanceHeader.show(
                        content.description, null, 0, false, 0, null,
                        style.descriptionStyle, null, style.descriptionColor, impl, 0, 190
                    )
                }
                // These calls close the scrolling column's groups and node before the buttons, so
                // the buttons are emitted into the outer column below it.
                ComposeGroups.endGroups(impl, false, false, true, false)
                impl.end(false)
                impl.startReplaceableGroup(-1192552663)
                val empty = Composers.empty
                // Each button lives in its own replaceable group with a fixed key, so toggling
                // showPrimary or showSecondary affects only that group.
                if (content.showPrimary) {
                    val spaced = ComposeGroups.spacerThen(companion, style.primaryButtonSpacing, impl, 0, companion)
                    var label = content.primaryLabel
                    // A missing label is replaced by a TextSpecs value, so the button always
                    // receives a non-null label.
                    if (label == null) {
                        label = TextSpecs.of("", null, false, 3)
                    }
                    val shifted = changed shr 3
                    impl.startReplaceableGroup(1157296644)
                    // The click wrapper is remembered. It is rebuilt only on first composition
                    // (the Composers.empty sentinel) or when onPrimary changes, so otherwise
                    // recomposition hands the same instance to the button.
                    val invalid = impl.changed(onPrimary)
                    var remembered = impl.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = ActionLambda(onPrimary, 12)
                        impl.updateRememberedValue(remembered)
                    }
                    impl.end(false)
                    // flag is passed as the button's fifth argument. The changed mask simplifies
                    // to (shifted and 57344) or 0x180, where shifted is changed shr 3; for
                    // example, changed 0 gives 384.
                    PrimaryButtons.primaryButton(
                        label,
                        remembered as () -> Unit,
                        spaced,
                        false,
                        flag,
                        impl,
                        (-1 - ((-1 - shifted) or (-1 - 57344))) or 0x180,
                        8
                    )
                }
                impl.end(false)
                impl.startReplaceableGroup(939123431)
                if (content.showSecondary) {
                    val spaced = ComposeGroups.spacerThen(companion, style.secondaryButtonSpacing, impl, 0, companion)
                    var label = content.secondaryLabel
                    if (label == null) {
                        label = TextSpecs.of("", null, false, 3)
                    }
                    impl.startReplaceableGroup(1157296644)
                    val invalid = impl.changed(onSecondary)
                    var remembered = impl.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = ActionLambda(onSecondary, 13)
                        impl.updateRememberedValue(remembered)
                    }
                    impl.end(false)
                    // This uses the same remembered-wrapper pattern, with ActionLambda kind 13.
                    // The mask simplifies to (changed and 458752) or 384; for example, changed 0
                    // gives 384.
                    ScreenComposables.secondaryButton(
                        label,
                        remembered as () -> Unit,
                        spaced,
                        false,
                        null,
                        flag,
                        impl,
                        -1 - ((-1 - (-1 - ((-1 - changed) or (-1 - 458752)))) and (-1 - 384)),
                        24
                    )
                }
                ComposeGroups.endGroups(impl, false, false, true, false)
                impl.end(false)
                return
            }
            // Kinds 2 to 9 forward to a screen with updateChangedFlags(changed or 1), and the
            // forms differ only in arithmetic. For changed 6, 1 + changed - (1 and changed) is 1 +
            // 6 - 0 = 7; for changed 7 it is 1 + 7 - 1 = 7. Both equal changed or 1.
            2 -> {
                ComposeBridge.accountDetailsScreen(
                    first as JazzAccountDetailsViewModel, second as String, flag, third as AccountDetailsArgs,
                    fourth as String, composer, ComposeSupport.updateChangedFlags(1 + changed - (1 and changed))
                )
                return
            }
            3 -> {
                Codec.activateCardScreen(
                    flag, first as String, second as String, third as JazzActivateCardViewModel,
                    fourth as ScreenNavigator, composer, ComposeSupport.updateChangedFlags(1 + changed - (1 and changed))
                )
                return
            }
            4 -> {
                DetailScreens.clauseScreen(
                    flag, second as ClauseState, third as FormConfig, first as () -> Unit,
                    fourth as Function1<*, *>, composer, ComposeSupport.updateChangedFlags(1 + changed - (1 and changed))
                )
                return
            }
            5 -> {
                Codec.confirmPinScreen(
                    first as String, second as String, flag, third as JazzConfirmPinViewModel,
                    fourth as ScreenNavigator, composer, ComposeSupport.updateChangedFlags(1 or changed)
                )
                return
            }
            6 -> {
                // -1 - ((-1 - 1) and (-1 - changed)) is (1.inv() and changed.inv()).inv(), which
                // equals 1 or changed by De Morgan's law.
                CardComposables.cardTrackScreen(
                    first as String, second as String, flag, third as JazzCardTrackViewModel,
                    fourth as ScreenNavigator, composer,
                    ComposeSupport.updateChangedFlags(-1 - ((-1 - 1) and (-1 - changed)))
                )
                return
            }
            7 -> {
                // The slots are read back in the swapped order that the kind 7 constructor stored
                // them in.
                FormScreens.form(
                    first as FormModel, fourth as Function1<*, *>, third as Function1<*, *>, flag,
                    second as UiModifier, composer, ComposeSupport.updateChangedFlags(1 + changed - (1 and changed))
                )
                return
            }
            8 -> {
                ScreenComposables.savingsAccountClosureScreen(
                    first as String, second as String, flag, third as SavingsAccountClosureViewModel,
                    fourth as ScreenNavigator, composer,
                    ComposeSupport.updateChangedFlags(-1 - ((-1 - 1) and (-1 - changed)))
                )
                return
            }
            else -> {
                // Kind 9 and any kind not matched above end up here, so the slots must hold the
                // onboarding screen's types or the casts throw.
                OnboardingScreens.savingsOnboardingScreen(
                    first as SavingsOnboardingViewModel, second as ScreenNavigator, third as OnboardingEntry,
                    fourth as String, flag, composer,
                    ComposeSupport.updateChangedFlags(-1 - ((-1 - 1) and (-1 - changed)))
                )
                return
            }
        }
    }

    /**
     * Each branch forwards the same arguments to render; the per-kind work is chosen inside
     * render.
     */
    override fun invoke(composer: Composer2, flags: Int) {
        when (kind) {
            0 -> render(composer, flags)
            1 -> render(composer, flags)
            2 -> render(composer, flags)
            3 -> render(composer, flags)
            4 -> render(composer, flags)
            5 -> render(composer, flags)
            6 -> render(composer, flags)
            7 -> render(composer, flags)
            8 -> render(composer, flags)
            else -> render(composer, flags)
        }
    }
}

/*
 * Renders logout-related Compose content as a three-argument composable lambda whose branch is
 * picked by variant. invoke hands every call to content, which merges the caller's change bits
 * with a fresh padding comparison and then either skips to the group end or emits. Variants 0, 2
 * and any other value pass label, padding and a remapped flags word to LabeledPage.render along
 * with a pair of logger callbacks. Variant 1 builds a column, a header row and a panel by hand,
 * opening and closing composer groups and nodes in strict nested order. Its visible strings are
 * assembled during composition from seed-keyed character transforms, label and flags.
 */
package app.cards

import actions.LogoutActions
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.h1_2
import buttons.Buttons
import app.onboarding2.ErrorLogger
import app.onboarding2.TraceLogger
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.android.R
import components.TextViews
import app.reflect.type.Artwork
import images.ArtworkHost
import kotlin.jvm.internal.Lambda
import layouts.ScopedContent
import links.OpenUriAction
import app.compose.util2.ComposeUtils
import pages.LabeledPage
import resources.TextFactory
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import strings.CodeSeed
import app.reflect2.FileUtils2
import app.reflect2.IntegrityChecker
import app.reflect2.LibraryLocator
import app.reflect2.ReflectiveUtils
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceF
import app.reflect2.ShortTable
import app.reflect2.SlotStore
import strings.StepSeed
import app.util3.Objects2
import app.ids.ThemeLocals
import tinting.TintFilters

/**
 * Holds three values per instance. label is the page text in the LabeledPage branches and part of
 * the footer in variant 1. flags is remapped into LabeledPage's change word, and variant 1 prints
 * it in decimal. variant picks the branch content takes. Lambda(3) declares arity three to match
 * Function3.
 */
class LogoutContent(val label: String, val flags: Int, val variant: Int) :
    Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {

    /**
     * Emits one composition pass. changed is the caller's bit word for the parameters, and each
     * branch decides between skipping and emitting before it touches any layout.
     */
    fun content(padding: PaddingValues, composer: Composer, changed: Int) {
        // The Modifier companion is the empty start of every modifier chain built here; each chain
        // derives from it rather than from another branch's result.
        val modifier = Modifier

        // dirty starts as the caller's bits; padding's slot (mask 0xe) may be filled in just
        // below.
        var dirty = changed

        when (variant) {

            0 ->
            {
                // When the caller left padding's slot empty, the composer compares padding with
                // its stored value and marks 4 for changed or 2 for unchanged. For example,
                // changed = 0x10 with equal padding gives dirty = 0x12.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (composer.changed(padding)) 4 else 2
                }

                // The branch skips only when bit 0 is clear, padding's slot reads 2, 0x10 is set
                // with 0x8 and 0x40 clear, and the composer is skipping. dirty 0x12 masks to 0x12
                // and can skip; changed = 0 gives dirty 2, which masks to 2 and always emits.
                if ((dirty and 0x5b) != 0x12 || !composer.skipping) {
                    val pageLabel = label

                    // The loggers get 2 here, 19 in variant 2 and 22 in the fallback branch; that
                    // number is the only difference between the branches' loggers.
                    val firstCallback = TraceLogger(2)

                    val secondCallback = ErrorLogger(2)

                    val pageModifier = androidx.compose.foundation.layout.a_2.q(modifier, padding)

                    val parentChanged = flags

                    // Moves flags bits 7 to 9 down into bits 1 to 3 and always ORs in 0x240. For
                    // example, flags 0x80 gives 0x2 | 0x240 = 0x242.
                    val pageChanged = parentChanged shr 6 and 0xe or 0x240

                    LabeledPage.render(pageLabel, firstCallback, secondCallback, pageModifier, composer, pageChanged, 0)

                    return
                } else {
                    // Nothing was emitted in this pass, so the composer must jump past the group
                    // to keep the earlier output in place.
                    composer.skipToGroupEnd()

                    return
                }
            }

            1 ->
            {
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (composer.changed(padding)) 4 else 2
                }

                if ((dirty and 0x5b) != 0x12 || !composer.skipping) {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.d_2.d(modifier),
                        padding
                    )

                    // The theme value is read inside two nested replaceable groups that close in
                    // reverse order. bottomPadding is the value13 field of the value consumed from
                    // ThemeLocals.localThird, and it becomes the fourth float argument of
                    // columnModifier.
                    composer.startReplaceableGroup(554079520)

                    composer.startReplaceableGroup(1369751458)

                    val themeValues = composer.consume(ThemeLocals.localThird)

                    composer.endReplaceableGroup()

                    val bottomPadding = themeValues.value13

                    composer.endReplaceableGroup()

                    val columnModifier = androidx.compose.foundation.layout.a_2.v(paddedModifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7)

                    // Outer column
                    composer.startReplaceableGroup(-483455358)

                    // The outer column and the inner panel share this arrangement, so both stack
                    // their children the same way.
                    val topArrangement = z.m_2.c

                    val columnPolicy = z.b0_2.a(topArrangement, y0.a_2.n, composer)

                    composer.startReplaceableGroup(-1323940314)

                    // The key hash and local map are captured before the node starts, so they
                    // describe this position in the tree. They are applied to the node only after
                    // it exists.
                    val columnKeyHash = composer.compoundKeyHash

                    val columnLocals = composer.currentCompositionLocalMap

                    val nodeFactory = s1.l_2.b

                    val columnContent = androidx.compose.ui.layout.a_2.m(columnModifier)

                    // The result is read once here and reused by the row and panel checks. If it
                    // is false, each site throws NullPointerException before startReusableNode, so
                    // no node is left half-open.
                    val validApplier = composer.applier is Applier<*>

                    if (!validApplier) {
                        o0_2.b1()

                        throw NullPointerException()
                    }

                    composer.startReusableNode()

                    // On first composition a node is created from nodeFactory; on recomposition
                    // the existing node is reused, which keeps nodes aligned with their slots.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }

                    val setMeasurePolicy = s1.l_2.g

                    h0.j1_2.y(composer, columnPolicy, setMeasurePolicy)

                    val setLocals = s1.l_2.f

                    h0.j1_2.y(composer, columnLocals, setLocals)

                    val setKeyHash = s1.l_2.j

                    // The key hash is written only when inserting or when the remembered value
                    // differs from it, which avoids rewriting it on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeUtils.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }

                    ComposeUtils.invokeContent(0, columnContent, n0.t2_2(composer), composer, 2058660585)

                    val columnScope = z.d0_2.a

                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.f(modifier, Objects2.spacing(composer).spaceS),
                        composer,
                        0
                    )

                    // headerModifier passes Objects2.spacing(composer).spaceL as one of four float
                    // arguments, attaches LogoutActions.headerAction and becomes the row's
                    // modifier.
                    val headerModifier = androidx.compose.foundation.a_2.g(
                        androidx.compose.foundation.layout.a_2.v(
                            columnScope.a(modifier, y0.a_2.p),
                            0.0f,
                            0.0f,
                            Objects2.spacing(composer).spaceL,
                            0.0f,
                            11
                        ),
                        LogoutActions.headerAction
                    )

                    val rowAlignment = y0.a_2.l

                    // Header row with icon and label
                    composer.startReplaceableGroup(693286680)

                    // The row reuses the nodeFactory and the three setters captured for the outer
                    // column; only its policy, locals, key hash and modifier are its own.
                    val rowPolicy = z.l1_2.a(z.m_2.a, rowAlignment, composer)

                    composer.startReplaceableGroup(-1323940314)

                    val rowKeyHash = composer.compoundKeyHash

                    val rowLocals = composer.currentCompositionLocalMap

                    val rowContent = androidx.compose.ui.layout.a_2.m(headerModifier)

                    if (!validApplier) {
                        o0_2.b1()

                        throw NullPointerException()
                    }

                    composer.startReusableNode()

                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }

                    h0.j1_2.y(composer, rowPolicy, setMeasurePolicy)

                    h0.j1_2.y(composer, rowLocals, setLocals)

                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeUtils.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }

                    ComposeUtils.invokeContent(0, rowContent, n0.t2_2(composer), composer, 2058660585)

                    val iconModifier = androidx.compose.foundation.layout.d_2.n(modifier, Objects2.spacing(composer).spaceXl)

                    // The logout drawable is tinted with the primary text color taken from
                    // Objects2.colors.
                    val logoutArtwork = Artwork(R.drawable.logout, null, null, 6)

                    ArtworkHost.image(
                        logoutArtwork,
                        iconModifier,
                        null,
                        null,
                        0.0f,
                        TintFilters.tint(5, Objects2.colors(composer).text.primary),
                        composer,
                        0,
                        28
                    )

                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.q(modifier, Objects2.spacing(composer).spaceXs),
                        composer,
                        0
                    )

                    // Decodes the header label
                    val headerKey = (SeedSourceF.seed() xor 0xffffbfa3.toInt()).toShort()

                    // headerCodes receives one code per character the cursor yields. headerIndex
                    // ends as that count, and only that many codes form the String.
                    val headerCodes = IntArray("".length)

                    val headerCursor = CharCursor("")

                    var headerIndex = 0

                    while (headerCursor.hasNext()) {
                        val ch = headerCursor.next()

                        // The codec is picked per character, and that same codec turns the
                        // character into a code and the shifted code back into a character, so the
                        // two calls must stay paired.
                        val codec = CharCodec.forChar(ch)

                        val code = codec.codeOf(ch)

                        // Each code shifts by headerKey plus its position. With a key of 5, index
                        // 2 and code 10, charOf receives 17.
                        headerCodes[headerIndex] = codec.charOf(headerKey + headerIndex + code)

                        headerIndex++
                    }

                    TextViews.text(
                        TextFactory.of(String(headerCodes, 0, headerIndex), null, false, 3),
                        null,
                        0,
                        false,
                        0,
                        null,
                        Objects2.typography(composer).title,
                        null,
                        Objects2.colors(composer).text.primary,
                        composer,
                        0,
                        190
                    )

                    ComposeUtils.endFourGroups(composer, false, true, false, false)

                    // panelModifier begins with a spaceM spacer step, passes spaceL as a float
                    // argument and applies the primary background color.
                    val panelModifier = androidx.compose.foundation.a_2.c(
                        androidx.compose.foundation.layout.a_2.t(
                            ComposeUtils.spacerThen(modifier, Objects2.spacing(composer).spaceM, composer, 0, modifier),
                            Objects2.spacing(composer).spaceL,
                            0.0f,
                            2
                        ),
                        Objects2.colors(composer).background.primary,
                        d1.f0_2.a
                    )

                    val panelAlignment = y0.a_2.o

                    // Inner column with title, message and button
                    composer.startReplaceableGroup(-483455358)

                    // The panel keeps the shared arrangement but aligns its children with
                    // panelAlignment, which footerModifier reuses below.
                    val panelPolicy = z.b0_2.a(topArrangement, panelAlignment, composer)

                    composer.startReplaceableGroup(-1323940314)

                    val panelKeyHash = composer.compoundKeyHash

                    val panelLocals = composer.currentCompositionLocalMap

                    val panelContent = androidx.compose.ui.layout.a_2.m(panelModifier)

                    if (!validApplier) {
                        o0_2.b1()

                        throw NullPointerException()
                    }

                    composer.startReusableNode()

                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }

                    h0.j1_2.y(composer, panelPolicy, setMeasurePolicy)

                    h0.j1_2.y(composer, panelLocals, setLocals)

                    if (composer.inserting || composer.rememberedValue() != panelKeyHash) {
                        ComposeUtils.applyKeyHash(panelKeyHash, composer, panelKeyHash, setKeyHash)
                    }

                    ComposeUtils.invokeContent(0, panelContent, n0.t2_2(composer), composer, 2058660585)

                    val titleModifier = androidx.compose.foundation.layout.a_2.t(
                        ComposeUtils.spacerThen(modifier, Objects2.spacing(composer).spaceXxxl, composer, 0, modifier),
                        Objects2.spacing(composer).spaceL,
                        0.0f,
                        2
                    )

                    // (-13984).inv() is 0x369f and 0xffffc960 is its complement, so the key
                    // expression equals the complement of titleSeed xor 0x369f, cut to a Short.
                    val titleSeed = SlotStore.seed()

                    val titleText = TextFactory.of(
                        LibraryLocator.decode("", ((titleSeed or 0xffffc960.toInt()) and (titleSeed.inv() or (-13984).inv())).toShort()),
                        null,
                        false,
                        3
                    )

                    val titleStyle = Objects2.typography(composer).headline

                    val titleColor = Objects2.colors(composer).text.primary

                    TextViews.text(titleText, titleModifier, 0, false, 0, null, titleStyle, j2.l_2(3), titleColor, composer, 0, 60)

                    val messageModifier = androidx.compose.foundation.layout.a_2.t(
                        ComposeUtils.spacerThen(modifier, Objects2.spacing(composer).spaceXs, composer, 0, modifier),
                        Objects2.spacing(composer).spaceL,
                        0.0f,
                        2
                    )

                    // The two keys passed to IntegrityChecker.decode are built the same way: the
                    // complement of messageSeed xor 0xef, and the complement of messageSecondSeed
                    // xor 0x4ab2, each cut to a Short.
                    val messageSeed = ReflectiveUtils.seed()

                    val messageSecondSeed = ReflectiveUtils.seed()

                    val messageText = TextFactory.of(
                        IntegrityChecker.decode(
                            "",
                            ((messageSeed or 0xffffff10.toInt()) and (messageSeed.inv() or (-240).inv())).toShort(),
                            ((-19123).inv() and messageSecondSeed or (messageSecondSeed.inv() and 0x4ab2.inv())).toShort()
                        ),
                        null,
                        false,
                        3
                    )

                    val messageStyle = Objects2.typography(composer).body

                    val messageColor = Objects2.colors(composer).text.secondary

                    TextViews.text(messageText, messageModifier, 0, false, 0, null, messageStyle, j2.l_2(3), messageColor, composer, 0, 60)

                    val buttonModifier = androidx.compose.foundation.layout.a_2.t(
                        ComposeUtils.spacerThen(modifier, Objects2.spacing(composer).spaceL, composer, 0, modifier),
                        Objects2.spacing(composer).spaceXl,
                        0.0f,
                        2
                    )

                    // Decodes the button label
                    val buttonSeed = SlotStore.seed()

                    // (-16838).inv() is 0x41c5, so buttonKey is the complement of buttonSeed xor
                    // 0x41c5. buttonStep below follows the same pattern with 0x7b39.
                    val buttonKey = ((-16838).inv() and buttonSeed or (buttonSeed.inv() and 0x41c5.inv())).toShort()

                    val buttonStepSeed = SlotStore.seed()

                    val buttonStep = ((-31546).inv() and buttonStepSeed or (buttonStepSeed.inv() and 0x7b39.inv())).toShort()

                    val buttonCodes = IntArray("".length)

                    val buttonCursor = CharCursor("")

                    var buttonIndex = 0

                    while (buttonCursor.hasNext()) {
                        val ch = buttonCursor.next()

                        val codec = CharCodec.forChar(ch)

                        val code = codec.codeOf(ch)

                        // The table value cycles with the index. If the table were empty, the
                        // modulo would throw ArithmeticException.
                        val tableValue = ShortTable.values[buttonIndex % ShortTable.values.size]

                        val offset = buttonIndex * buttonStep + buttonKey

                        // The output code is the input code minus (table value xor (index *
                        // buttonStep + buttonKey)). With code 50, table value 3 and offset 1, that
                        // is 50 - 2 = 48.
                        buttonCodes[buttonIndex] = codec.charOf(code - (tableValue.toInt() xor offset))

                        buttonIndex++
                    }

                    Buttons.button(
                        TextFactory.of(String(buttonCodes, 0, buttonIndex), null, false, 3),
                        LogoutActions.buttonAction,
                        buttonModifier,
                        false,
                        null,
                        false,
                        composer,
                        3120,
                        48
                    )

                    ComposeUtils.spacerAndEnd(modifier, Objects2.spacing(composer).spaceXxxl, composer, 0, false)

                    // Composer requires node and group ends to mirror their starts. Moving these
                    // calls, or the spacerAndEnd call, out of this order would unbalance the
                    // composition.
                    composer.endNode()

                    composer.endReplaceableGroup()

                    composer.endReplaceableGroup()

                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.f(modifier, Objects2.spacing(composer).spaceXxl),
                        composer,
                        0
                    )

                    // The value is read at this point in composition and handed to OpenUriAction
                    // together with 18.
                    val uriHandler = composer.consume(h1_2.o)

                    TextViews.clickableContent(
                        OpenUriAction(18, uriHandler),
                        null,
                        null,
                        kotlin.jvm.internal.i_2.m(composer, 281507, ScopedContent(6, columnScope)),
                        composer,
                        3072,
                        6
                    )

                    androidx.compose.foundation.layout.a_2.d(columnScope.b(modifier, true), composer, 0)

                    // The footer aligns inside the outer column with the same alignment the panel
                    // used for its children.
                    val footerModifier = columnScope.a(modifier, panelAlignment)

                    // Decodes the footer prefix
                    val prefixSeed = StepSeed.seed()

                    // (-18757).inv() is 0x4944, so prefixKey is the complement of prefixSeed xor
                    // 0x4944. prefixStep is the complement of prefixStepSeed xor 0x1fc1, because
                    // 0xffffe03e and (-8130).inv() are complements.
                    val prefixKey = ((-18757).inv() and prefixSeed or (prefixSeed.inv() and 0x4944.inv())).toShort()

                    val prefixStepSeed = StepSeed.seed()

                    val prefixStep = ((prefixStepSeed or 0xffffe03e.toInt()) and (prefixStepSeed.inv() or (-8130).inv())).toShort()

                    val prefixCodes = IntArray("".length)

                    val prefixCursor = CharCursor("")

                    var prefixIndex = 0

                    while (prefixCursor.hasNext()) {
                        val ch = prefixCursor.next()

                        val codec = CharCodec.forChar(ch)

                        val code = codec.codeOf(ch)

                        val offset = prefixIndex * prefixStep

                        // (offset or key) and (offset.inv() or key.inv()) equals offset xor key.
                        // Each code therefore gains (index * prefixStep) xor prefixKey, and index
                        // 0 adds just prefixKey.
                        prefixCodes[prefixIndex] = codec.charOf(((offset or prefixKey.toInt()) and (offset.inv() or prefixKey.toInt().inv())) + code)

                        prefixIndex++
                    }

                    val prefix = String(prefixCodes, 0, prefixIndex)

                    // The footer builds in this fixed order: prefix, label, decoded separator,
                    // flags in decimal, then the suffix appended at the text call.
                    val footerBuilder = StringBuilder(prefix).append(label)

                    val separatorSeed = SeedSourceD.seed()

                    // Unlike the other keys, this one is a plain xor: 25832 is 0x64e8, so the
                    // expression equals separatorSeed xor 0x64e8, not its complement.
                    val footerLine = footerBuilder
                        .append(FileUtils2.decode("", (25832.inv() and separatorSeed or (separatorSeed.inv() and 0x64e8)).toShort()))
                        .append(flags)

                    // Decodes the footer suffix
                    val suffixSeed = CodeSeed.seed()

                    // 0xffffc999 and (-13927).inv() are complements, so suffixKey is the
                    // complement of suffixSeed xor 0x3666.
                    val suffixKey = ((suffixSeed or 0xffffc999.toInt()) and (suffixSeed.inv() or (-13927).inv())).toShort()

                    val suffixCodes = IntArray("".length)

                    val suffixCursor = CharCursor("")

                    var suffixIndex = 0

                    while (suffixCursor.hasNext()) {
                        val ch = suffixCursor.next()

                        val codec = CharCodec.forChar(ch)

                        val code = codec.codeOf(ch)

                        // mixed combines the cycled table value with twice the key plus the
                        // position, using the same modulo rule as the button loop.
                        val mixed = ShortTable.values[suffixIndex % ShortTable.values.size].toInt() xor (suffixKey + suffixKey + suffixIndex)

                        // (mixed and code) + (mixed or code) always equals mixed + code, because
                        // the AND counts shared bits once and the OR counts the rest. With mixed 6
                        // and code 3, that is 2 + 7 = 9.
                        suffixCodes[suffixIndex] = codec.charOf((mixed and code) + (mixed or code))

                        suffixIndex++
                    }

                    // footerLine is the same StringBuilder as footerBuilder, so appending the
                    // suffix here completes the text before toString.
                    TextViews.text(
                        TextFactory.of(footerLine.append(String(suffixCodes, 0, suffixIndex)).toString(), null, false, 3),
                        footerModifier,
                        0,
                        false,
                        0,
                        null,
                        Objects2.typography(composer).footnote,
                        null,
                        Objects2.colors(composer).text.secondary,
                        composer,
                        0,
                        188
                    )

                    ComposeUtils.spacerAndEnd(modifier, Objects2.spacing(composer).spaceXxl, composer, 0, false)

                    ComposeUtils.endThreeGroups(composer, true, false, false)

                    return
                } else {
                    composer.skipToGroupEnd()

                    return
                }
            }

            2 ->
            {
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (composer.changed(padding)) 4 else 2
                }

                if ((dirty and 0x5b) != 0x12 || !composer.skipping) {
                    val pageLabel = label

                    val firstCallback = TraceLogger(19)

                    val secondCallback = ErrorLogger(19)

                    val pageModifier = androidx.compose.foundation.layout.a_2.q(modifier, padding)

                    val parentChanged = flags

                    // Unlike variants 0 and the fallback, this branch keeps flags bits 1 to 3 in
                    // place. For example, flags 6 gives 0x246.
                    val pageChanged = parentChanged and 0xe or 0x240

                    LabeledPage.render(pageLabel, firstCallback, secondCallback, pageModifier, composer, pageChanged, 0)

                    return
                } else {
                    composer.skipToGroupEnd()

                    return
                }
            }

            else ->
            {
                // This check matches the other branches, only split into named steps.
                if ((dirty and 0xe) == 0) {
                    val paddingChanged = composer.changed(padding)

                    val changedBits = if (paddingChanged) 4 else 2
                    dirty = dirty or changedBits
                }

                if ((dirty and 0x5b) != 0x12 || !composer.skipping) {
                    val pageLabel = label

                    val firstCallback = TraceLogger(22)

                    val secondCallback = ErrorLogger(22)

                    val pageModifier = androidx.compose.foundation.layout.a_2.q(modifier, padding)

                    val parentChanged = flags

                    // This remaps flags the same way as variant 0.
                    val pageChanged = parentChanged shr 6 and 0xe or 0x240

                    LabeledPage.render(pageLabel, firstCallback, secondCallback, pageModifier, composer, pageChanged, 0)

                    return
                } else {
                    composer.skipToGroupEnd()

                    return
                }
            }
        }
    }

    /**
     * Every variant forwards the same arguments to content, whose own when picks the branch.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        when (variant) {
            0 -> content(padding, composer, changed)
            1 -> content(padding, composer, changed)
            2 -> content(padding, composer, changed)
            else -> content(padding, composer, changed)
        }
    }
}

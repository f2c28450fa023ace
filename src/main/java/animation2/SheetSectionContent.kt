package animation2

import androidx.compose.material3.g2_2
import card.CardActionLambda
import card.CardLocals
import card.CardModel
import cards.CardSurfaces
import cardstyle.CardPalette
import codec.CodePointIterator
import codec.GlyphCodec
import codec.KeyMask
import codec.KeyOffset
import codec.KeySalt
import codec.KeyShift
import codec.MaskDecoder
import codec.ShortDecoder
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.core.design.modifier.ClickModifiers
import display.DisplaySpec
import app.flow7.j1_2
import kotlin.jvm.internal.Lambda
import label.Labels
import model.SectionModel
import app.cards.ui.l1_2
import app.cards.ui.m0_2
import app.cards.ui.p3_2
import app.cards.ui.t2_2
import options.OptionSections
import palette.Palette
import app.compose.screens.v0_2
import app.state11.x1_2
import sheet.SheetContentLambda
import text.TextResource
import text.TextValue
import theme.ThemeLocals
import app.ui4.q1_2

/**
 * Slot meanings depend on kind: each secondary constructor below fixes a kind and an argument
 * order that render reads back by position.
 */
class SheetSectionContent private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val model: Any?,
    val expanded: Boolean,
    val callback: ba0.a_2,
    val changedBits: Int
) : Lambda<Any?>(2), oa0.n_2 {

    /**
     * Kind 4 keeps section, display, title, subtitle and label in first through model, and
     * onChange in callback.
     */
    constructor(
        section: SectionModel,
        display: DisplaySpec,
        title: TextResource,
        subtitle: TextResource,
        label: TextValue,
        expanded: Boolean,
        onChange: oa0.k_2,
        changedBits: Int
    ) : this(4, section, display, title, subtitle, label, expanded, onChange, changedBits)

    /**
     * Kind 0 stores modifier as second, onItem as third, onOption as fourth, itemContent as model
     * and onChange as callback.
     */
    constructor(
        section: SectionModel,
        expanded: Boolean,
        modifier: y0.p_2,
        changedBits: Int,
        onChange: oa0.k_2,
        onItem: oa0.k_2,
        onOption: oa0.k_2,
        itemContent: oa0.n_2
    ) : this(0, section, modifier, onItem, onOption, itemContent, expanded, onChange, changedBits)

    /**
     * Kind 2 stores header as second, onAction as third, sheetState as fourth, scope as model and
     * body as callback.
     */
    constructor(
        card: CardModel,
        header: oa0.o_2,
        changedBits: Int,
        body: oa0.o_2,
        onAction: oa0.a_2,
        expanded: Boolean,
        sheetState: l1_2,
        scope: dd0.b0_2
    ) : this(2, card, header, onAction, sheetState, scope, expanded, body, changedBits)

    /**
     * Kind 1 stores interactions as first, modifier as second, alignment as third, text as fourth
     * and style as model, with enabled carried in expanded and onClick in callback.
     */
    constructor(
        modifier: y0.p_2,
        interactions: y.m_2,
        enabled: Boolean,
        onClick: oa0.a_2,
        alignment: y0.d_2,
        text: TextValue,
        style: y1.e0_2,
        changedBits: Int
    ) : this(1, interactions, modifier, alignment, text, style, enabled, onClick, changedBits)

    /**
     * Kind 3 goes through the private constructor, which reorders onDismiss and onSelect.
     */
    constructor(
        expanded: Boolean,
        onToggle: oa0.a_2,
        options: List<*>,
        title: TextValue,
        subtitle: TextValue,
        onSelect: oa0.k_2,
        onDismiss: oa0.a_2,
        changedBits: Int
    ) : this(3, expanded, onToggle, options, title, subtitle, onDismiss, onSelect, changedBits)

    /**
     * Places onToggle first, options second, title third, subtitle fourth, onDismiss in model and
     * onSelect in callback, matching the casts in the kind 3 branch of render.
     */
    private constructor(
        kind: Int,
        expanded: Boolean,
        onToggle: oa0.a_2,
        options: List<*>,
        title: TextValue,
        subtitle: TextValue,
        onDismiss: oa0.a_2,
        onSelect: oa0.k_2,
        changedBits: Int
    ) : this(kind, onToggle, options, title, subtitle, onDismiss, expanded, onSelect, changedBits)

    /**
     * Renders the body selected by kind, reading every slot into a local before the when so that
     * each branch can cast them.
     */
    fun render(composer: n0.m_2, changed: Int) {
        val zero = 0
        val modifier = y0.m_2.c
        val kind = this.kind
        val flags = changedBits
        val action = callback
        val model = this.model
        val fourth = this.fourth
        val third = this.third
        val second = this.second
        val first = this.first
        when (kind) {
            0 -> {
                // changed + 11 - (changed or 11) equals changed and 11, so 2 and 6 match while 3
                // and 10 do not; on a match with C() true, only V() runs.
                if (changed + 11 - (changed or 0xb) == 2) {
                    val composerImpl = composer as n0.b0_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return
                    }
                }
                val section = first as SectionModel
                // Only a GroupSection draws anything here; any other SectionModel falls through to
                // the return with nothing emitted.
                if (section is GroupSection) {
                    val composerImpl = composer as n0.b0_2
                    val remembered = j.e_2.f(composerImpl, 773894976, -492369756)
                    val empty = n0.l_2.b
                    // When the slot returned by j.e_2.f is still empty, a holder is built once
                    // through j.e_2.p; its b field becomes the scope handed to the row lambda.
                    val scopeHolder = if (remembered === empty) j.e_2.p(n0.c0_2.i(composerImpl), composerImpl) else remembered
                    composerImpl.u(false)
                    val scope = (scopeHolder as m0_2).b
                    composerImpl.u(false)
                    val items = section.items
                    composerImpl.b0(1157296644)
                    val itemsChanged = composerImpl.f(items)
                    var listValue = composerImpl.F()
                    // The copy of the items is rebuilt into a new w0.t_2 only when f reports that
                    // items changed or nothing is cached; otherwise the earlier copy is reused.
                    if (itemsChanged || listValue === empty) {
                        @Suppress("UNCHECKED_CAST")
                        val source = section.items as Collection<Any?>
                        t70.k_2.v0(source, ShortDecoder.decode("", (KeyMask.key() xor 0xffff9395.toInt()).toShort()))
                        val created = w0.t_2<Any?>()
                        listValue = created
                        created.addAll(source)
                        composerImpl.n0(listValue)
                    }
                    composerImpl.u(false)
                    val entries = listValue as w0.t_2<*>
                    // Exactly one entry gives Single whatever expanded says; otherwise expanded
                    // picks Expanded or Collapsed, so two entries with expanded false give
                    // Collapsed.
                    val modeState = kotlin.jvm.internal.i_2.F(
                        if (entries.size == 1) ExpansionMode.Single
                        else if (expanded) ExpansionMode.Expanded else ExpansionMode.Collapsed,
                        composerImpl
                    )
                    val columnModifier = second as y0.p_2
                    val onChange = action as oa0.k_2
                    val sectionFlags = changedBits
                    val onItem = third as oa0.k_2
                    val onOption = fourth as oa0.k_2
                    val itemContent = model as oa0.n_2
                    // Moves the section's flag bits down six places and keeps the bits in 0xe; for
                    // example, 0x380 gives 0xE.
                    val shiftedFlags = (sectionFlags shr 6) and 0xe
                    composerImpl.b0(-483455358)
                    val policy = z.b0_2.a(z.m_2.c, y0.a_2.n, composerImpl)
                    composerImpl.b0(-1323940314)
                    val keyHash = composerImpl.N
                    val localMap = composerImpl.o()
                    s1.m_2.s0.javaClass
                    val constructor = s1.l_2.b
                    val nodeContent = androidx.compose.ui.layout.a_2.m(columnModifier)
                    val materializeFlags =
                        -1 - ((-1 - (-1 - ((-1 - (((shiftedFlags shl 3) and 0x70) shl 9)) or (-1 - 7168)))) and (-1 - 6))
                    if (composerImpl.a !is n0.e_2) {
                        o0_2.b1()
                    }
                    composerImpl.e0()
                    if (composerImpl.M) {
                        composerImpl.n(constructor)
                    } else {
                        composerImpl.p0()
                    }
                    j1_2.y(composerImpl, policy, s1.l_2.g)
                    j1_2.y(composerImpl, localMap, s1.l_2.f)
                    val hashSetter = s1.l_2.j
                    // keyHash is written through hashSetter when M is true or when the value
                    // stored in F() differs from keyHash.
                    if (composerImpl.M || !t70.k_2.m0(composerImpl.F(), keyHash)) {
                        j.e_2.t(keyHash, composerImpl, keyHash, hashSetter)
                    }
                    j.e_2.u((materializeFlags shr 3) and 0x70, nodeContent, t2_2(composerImpl), composerImpl, 2058660585)
                    val column = z.d0_2.a
                    // Reduces to ((shiftedFlags shr 6) and 112) or 6; since shiftedFlags is at
                    // most 0xE, the shift gives 0 and the result is 6.
                    val visibilityFlags = -1 - ((-1 - (-1 - ((-1 - (shiftedFlags shr 6)) or (-1 - 112)))) and (-1 - 6))
                    // Single and Collapsed both give false, so only Expanded shows the animated
                    // column content.
                    val isExpanded = (modeState.value as ExpansionMode) == ExpansionMode.Expanded
                    val anchor = y0.a_2.k
                    // Enter and exit both use a 400f spec anchored at y0.a_2.k; the last flag
                    // argument is (visibilityFlags and 14) or 1572864, which is 1572870 for a
                    // visibilityFlags of 6.
                    va0.c_2.i(
                        column, isExpanded, null, v0_2.c(id0.d_2.e0(400.0f, null, 5), anchor, 12),
                        v0_2.i(id0.d_2.e0(400.0f, null, 5), anchor, 12), null,
                        kotlin.jvm.internal.i_2.m(composerImpl, -1340804419, g2_2(section, onChange, sectionFlags, scope, entries, onItem, 1)),
                        composerImpl,
                        -1 - ((-1 - (-1 - ((-1 - visibilityFlags) or (-1 - 14)))) and (-1 - 1572864)), 18
                    )
                    composerImpl.b0(-492369756)
                    var derivedValue = composerImpl.F()
                    if (derivedValue === empty) {
                        // The derived state is computed from modeState and remembered once with no
                        // keys, because the cached slot is replaced only while empty.
                        derivedValue = kotlin.jvm.internal.i_2.r(q1_2(modeState, 10))
                        composerImpl.n0(derivedValue)
                    }
                    composerImpl.u(false)
                    val derivedState = derivedValue as p3_2
                    val showing: Boolean = derivedState.value as Boolean
                    val labelSeed = KeyShift.key()
                    // (seed or K) and (not seed or not K) is seed xor K, with K = 0x65ce (26062).
                    val labelKey = ((labelSeed or 0x65ce) and (labelSeed.inv() or 26062.inv())).toShort()
                    val labelCodes = IntArray("".length)
                    val labelReader = CodePointIterator("")
                    var labelLength = 0
                    while (labelReader.hasNext()) {
                        val point = labelReader.next()
                        val codec = GlyphCodec.of(point)
                        labelCodes[labelLength] = codec.charOf(
                            ((labelKey.toInt() or labelLength) and (labelKey.toInt().inv() or labelLength.inv())) + codec.codeOf(point)
                        )
                        labelLength++
                    }
                    val transition = id0.d_2.l0(showing, String(labelCodes, 0, labelLength), composerImpl, 48)
                    val animKey = (KeyOffset.key() xor 0xffffd197.toInt()).toShort()
                    val animCodes = IntArray("".length)
                    val animReader = CodePointIterator("")
                    var animLength = 0
                    while (animReader.hasNext()) {
                        val point = animReader.next()
                        val codec = GlyphCodec.of(point)
                        var addend = codec.codeOf(point)
                        // (a and b) + (a or b) equals a + b, so total starts at animKey plus the
                        // index, and the carry loop then adds the code: key 5, index 2 and code 10
                        // give 17.
                        var total = (animKey.toInt() and animLength) + (animKey.toInt() or animLength)
                        while (addend != 0) {
                            val sum = total xor addend
                            addend = (total and addend) shl 1
                            total = sum
                        }
                        animCodes[animLength] = codec.charOf(total)
                        // Increments animLength by 1 through carry propagation, the same way as in
                        // the loop above.
                        var carry = 1
                        while (carry != 0) {
                            val sum = animLength xor carry
                            carry = (animLength and carry) shl 1
                            animLength = sum
                        }
                    }
                    val animLabel = String(animCodes, 0, animLength)
                    composerImpl.b0(-1338768149)
                    val converter = x1_2.a
                    composerImpl.b0(-142660079)
                    val current = transition.b() as Boolean
                    composerImpl.b0(100803121)
                    // Each boolean transition state maps to 1.0f when true and 0.0f when false,
                    // giving the endpoints of the float animation.
                    val initialFloat = if (current) 1.0f else 0.0f
                    composerImpl.u(false)
                    val initialValue: Float = initialFloat
                    val target = transition.c.value as Boolean
                    composerImpl.b0(100803121)
                    val targetFloat = if (target) 1.0f else 0.0f
                    composerImpl.u(false)
                    val targetValue: Float = targetFloat
                    val segment = transition.c()
                    zero.toInt()
                    val saltSeed = KeySalt.key()
                    t70.k_2.v0(
                        segment,
                        MaskDecoder.decode("", ((saltSeed or 0xffffef69.toInt()) and (saltSeed.inv() or (-4247).inv())).toShort())
                    )
                    composerImpl.b0(260967286)
                    val spec = id0.d_2.e0(400.0f, null, 5)
                    composerImpl.u(false)
                    // Animates between the two floats with a 400f spec, labelled by animLabel.
                    val animation = id0.d_2.C(transition, initialValue, targetValue, spec, converter, animLabel, composerImpl)
                    composerImpl.u(false)
                    composerImpl.u(false)
                    // The current animated value is the first argument, so the entries drawn by
                    // the q.l_2 lambda follow the transition between 0 and 1.
                    va0.c_2.b(
                        (animation.i.value as Number).toFloat(), 16,
                        androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.e(modifier), false, 3),
                        kotlin.jvm.internal.i_2.m(composerImpl, 1999749413, q.l_2(entries, derivedState, onOption, onChange, onItem, sectionFlags, itemContent)),
                        composerImpl, 3504, 0
                    )
                    // Closes the groups opened for the column layout before the branch returns.
                    j.e_2.z(composerImpl, false, true, false, false)
                }
                return
            }

            1 -> {
                if (-1 - ((-1 - changed) or (-1 - 11)) == 2) {
                    val composerImpl = composer as n0.b0_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return
                    }
                }
                // The click handler gets the interaction source, the expanded slot as its enabled
                // flag, and onClick.
                val clickModifier = ClickModifiers.clickableWith(
                    second as y0.p_2, first as y.m_2, expanded, w1.h_2(0), 0L, action as oa0.a_2, 48
                )
                val alignment = third as y0.d_2
                val text = fourth as TextValue
                val style = model as y1.e0_2
                val composerImpl = composer as n0.b0_2
                composerImpl.b0(733328855)
                val policy = z.v_2.c(y0.a_2.b, false, composerImpl)
                composerImpl.b0(-1323940314)
                val keyHash = composerImpl.N
                val localMap = composerImpl.o()
                s1.m_2.s0.javaClass
                val constructor = s1.l_2.b
                val nodeContent = androidx.compose.ui.layout.a_2.m(clickModifier)
                if (composerImpl.a !is n0.e_2) {
                    o0_2.b1()
                }
                composerImpl.e0()
                if (composerImpl.M) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.p0()
                }
                j1_2.y(composerImpl, policy, s1.l_2.g)
                j1_2.y(composerImpl, localMap, s1.l_2.f)
                val hashSetter = s1.l_2.j
                if (composerImpl.M || !t70.k_2.m0(composerImpl.F(), keyHash)) {
                    j.e_2.t(keyHash, composerImpl, keyHash, hashSetter)
                }
                j.e_2.x(composerImpl, nodeContent, composerImpl, zero, 2058660585)
                val box = androidx.compose.foundation.layout.b_2.a
                val paletteLocal = ThemeLocals.LOCAL_PALETTE
                // Text uses the palette's content color, and the box behind it is drawn in the
                // palette's background color through h0.b_2 with 4.
                val textColor = (composerImpl.l(paletteLocal) as Palette).content
                val aligned = box.a(modifier, alignment)
                val backgroundColor = (composerImpl.l(paletteLocal) as Palette).background
                val drawn = androidx.compose.ui.draw.a_2.d(aligned, h0.b_2(backgroundColor, 4))
                val lowFlags = flags and 0xe
                // Reduces to (flags shl 9) and 0x380000, so flags 0x1C06 give 0x380000; or-ed with
                // lowFlags 6, this gives 0x380006.
                val highFlags = -1 - ((-1 - (flags shl 9)) or (-1 - 3670016))
                Labels.label(
                    text, drawn, 0, false, 0, null, style, null, textColor, composerImpl,
                    lowFlags + highFlags - (lowFlags and highFlags), 188
                )
                j.e_2.z(composerImpl, false, true, false, false)
                return
            }

            2 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.b0_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return
                    }
                }
                val fillModifier = androidx.compose.foundation.layout.d_2.d(modifier)
                val baseColor = d1.q_2.g
                // The shape takes its first two corners from the d field of t70.k_2.c1 and its
                // last two from its a field.
                val topFirst = t70.k_2.c1(composer).d
                val topSecond = t70.k_2.c1(composer).d
                val bottomFirst = t70.k_2.c1(composer).a
                val bottomSecond = t70.k_2.c1(composer).a
                val shape = g0.g_2(topFirst, topSecond, bottomSecond, bottomFirst)
                val cardPaletteLocal = CardLocals.LOCAL_CARD_PALETTE
                val containerColor = ((composer as n0.b0_2).l(cardPaletteLocal) as CardPalette).container
                val card = first as CardModel
                // Surface colors follow the card's tone, while containerColor comes from the card
                // palette local.
                val colors = CardSurfaces.colorsOf(card.tone, composer, 2)
                // Three composable lambdas are passed: a header built from second and callback, an
                // action from third, and a sheet body from the card, sheetState and scope.
                CardSurfaces.surface(
                    kotlin.jvm.internal.i_2.m(composer, 840205318, n0.q_2(second as oa0.o_2, flags, action as oa0.o_2, 8)),
                    fillModifier, colors, 0.0f, shape, containerColor, 0L, 0.0f, 0.0f,
                    kotlin.jvm.internal.i_2.m(composer, -362040961, CardActionLambda(flags, 0, third as oa0.a_2)), false, null,
                    null, baseColor, 0L,
                    kotlin.jvm.internal.i_2.m(composer, 1952871791, SheetContentLambda(expanded, card, fourth as l1_2, changedBits, model as dd0.b0_2)),
                    composer,
                    805306422, 199680, 24008
                )
                return
            }

            3 -> {
                OptionSections.optionSection(
                    expanded, first as oa0.a_2, second as List<*>, third as TextValue, fourth as TextValue,
                    action as oa0.k_2, model as oa0.a_2, composer,
                    j1_2.A(-1 - ((-1 - flags) and (-1 - 1)))
                )
                return
            }

            else -> {
                va0.c_2.d0(
                    first as SectionModel, second as DisplaySpec, third as TextResource, fourth as TextResource,
                    model as TextValue, expanded, action as oa0.k_2, composer,
                    j1_2.A(flags + 1 - (flags and 1))
                )
                return
            }
        }
    }

    /**
     * Every branch unboxes changed to Int and calls render, which does its own dispatch on kind;
     * the call always returns ba0.u_2.a.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val unit = ba0.u_2.a
        when (kind) {
            0 -> {
                render(composer as n0.m_2, (changed as Number).toInt())
                return unit
            }

            1 -> {
                render(composer as n0.m_2, (changed as Number).toInt())
                return unit
            }

            2 -> {
                render(composer as n0.m_2, (changed as Number).toInt())
                return unit
            }

            3 -> {
                render(composer as n0.m_2, (changed as Number).toInt())
                return unit
            }

            else -> {
                render(composer as n0.m_2, (changed as Number).toInt())
                return unit
            }
        }
    }
}

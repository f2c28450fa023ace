/*
 * Packs the arguments of one composable call into a two-argument function object, so the call can
 * run later with a composer and a changed-bits value. Each constructor stores its arguments in
 * first to fourth, plus changed and flags, in an order fixed for its variant. invoke passes the
 * composer and bits to renderContent, which casts the four slots back and calls the function
 * chosen by variant. Variant 11 lays out its clickable text box inline and then stores a fresh
 * variant-11 instance, built from the same arguments, in scope.d. Variant 19 forwards to
 * Tables.Table after remapping flags.
 */
package app.ui.composables

import androidx.compose.material3.r4_2
import androidx.compose.material3.s3_2
import androidx.compose.material3.v1_2
import androidx.compose.material3.w1_2
import androidx.compose.material3.y4_2

import autopay.AutoPayScreens
import borders.BorderStyle
import app.savings.ui.BorderWidth
import collectionui.CollectionScreens

import com.google.android.gms.internal.measurement.k3_2
import com.selvenia.feature.cards.ui.screens.account.JazzAccountDetailsViewModel
import com.selvenia.feature.cards.ui.screens.autopay.selectamount.AutoPaySelectAmountViewModel
import com.selvenia.us.feature.savings.ui.screens.applications.PendingApplicationViewModel
import com.selvenia.us.feature.savings.ui.screens.details.SavingsDetailsViewModel
import com.selvenia.us.feature.savings.ui.screens.disclosures.DisclosuresViewModel

import components.Components
import app.clause.Anchor2
import app.analytics2.EventSender

import app.flow7.j1_2

import items.ItemCollection

import kotlin.jvm.internal.Lambda

import labels.LabelScreens
import app.layout5.SurfaceBackground
import annotation.values.ChangeListener
import app.math.Matrix3

import app.cards.ui.l1_2
import app.cards.ui.t2_2

import app.layout2.ExtraParams

import app.layout3.i1_2

import app.state11.v0_2

import app.lookup4.Resolver
import savings.SavingsScreens
import app.text2.ErrorListener
import app.text2.SegmentVisitor
import segmentui.SegmentScreens
import app.model11.Session
import app.theme2.StateHolder
import tables.Tables
import theme.Dimensions
import app.ids.ThemeLocals
import typography.TextStyles
import typography.TypographyLocals

import app.account5.o1_2

import widgets.Widgets

import app.layout5.e1_2
import app.layout5.m1_2

/**
 * Composable content shared by several screens; [variant] selects which content is rendered
 * from the stored arguments.
 */
class ScreenContentLambda2 : Lambda<Any?>, oa0.n_2 {
    /**
     * Selects the branch in renderContent. The typed constructors fix it themselves (19, 15, 10,
     * 11, 4, 3, 2, 8), while the two generic ones take it as an argument.
     */
    val variant: Int
    /**
     * first to fourth hold the call's arguments untyped. Which argument lands in which slot
     * depends on the constructor, and renderContent must read them in that same arrangement; for
     * example, variant 10 keeps the icon in third and onClick in first.
     */
    val first: Any?
    val changed: Int
    val second: Any?
    val third: Any?
    val fourth: Any?
    val flags: Int

    /**
     * Variant 19: the table data goes to first and the three callbacks to second, third and
     * fourth. flags is later remapped bit by bit in renderContent instead of being passed on as
     * is.
     */
    constructor(
        changed: Int,
        flags: Int,
        tableData: List<*>,
        onFirstColumnClick: oa0.k_2,
        onInfoColumnClick: oa0.k_2,
        onThirdColumnClick: oa0.k_2,
    ) : super(2) {
        this.variant = 19
        this.first = tableData
        this.changed = changed
        this.second = onFirstColumnClick
        this.third = onInfoColumnClick
        this.fourth = onThirdColumnClick
        this.flags = flags
    }

    /**
     * Variant 15: the Int value is stored in changed. Because of this, renderContent passes
     * changed to that call as a plain argument and runs flags, not changed, through j1_2.A with
     * bit 0 set.
     */
    constructor(
        viewModel: JazzAccountDetailsViewModel,
        extraParams: ExtraParams,
        label: String,
        value: Int,
        eventSender: EventSender,
        changedFlags: Int,
    ) : super(2) {
        this.variant = 15
        this.first = viewModel
        this.second = extraParams
        this.third = label
        this.changed = value
        this.fourth = eventSender
        this.flags = changedFlags
    }

    constructor(
        icon: g1.c_2,
        contentDescription: String,
        onClick: oa0.a_2,
        modifier: y0.p_2,
        changed: Int,
        flags: Int,
    ) : super(2) {
        this.variant = 10
        this.third = icon
        this.fourth = contentDescription
        this.first = onClick
        this.second = modifier
        this.changed = changed
        this.flags = flags
    }

    /**
     * Generic form: the caller picks variant and must place each argument in the slot that branch
     * reads. Every branch casts without checking, so a slot of the wrong type throws only when
     * renderContent runs.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        changed: Int,
        flags: Int,
        variant: Int,
    ) : super(2) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.changed = changed
        this.flags = flags
    }

    /**
     * Same layout as the generic form, but the modifier is typed and stored in second.
     */
    constructor(
        first: Any?,
        third: Any?,
        fourth: Any?,
        modifier: y0.p_2,
        changed: Int,
        flags: Int,
        variant: Int,
    ) : super(2) {
        this.variant = variant
        this.first = first
        this.third = third
        this.fourth = fourth
        this.second = modifier
        this.changed = changed
        this.flags = flags
    }

    /**
     * Variant 11. This constructor is also what the variant-11 branch uses to rebuild itself into
     * scope.d.
     */
    constructor(
        text: Anchor2,
        onClick: oa0.a_2,
        modifier: y0.p_2,
        interactionSource: y.m_2,
        changed: Int,
        flags: Int,
    ) : super(2) {
        this.variant = 11
        this.third = text
        this.first = onClick
        this.second = modifier
        this.fourth = interactionSource
        this.changed = changed
        this.flags = flags
    }

    /**
     * Variant 4: the anchor goes to second and onDismissRequest to first, matching the casts in
     * that branch.
     */
    constructor(
        anchor: m2.t_2,
        onDismissRequest: oa0.a_2,
        properties: m2.u_2,
        body: oa0.n_2,
        changed: Int,
        flags: Int,
    ) : super(2) {
        this.variant = 4
        this.second = anchor
        this.first = onDismissRequest
        this.third = properties
        this.fourth = body
        this.changed = changed
        this.flags = flags
    }

    /**
     * Variant 3 stores firstSlot in fourth and secondSlot in third. Its branch reads fourth before
     * third, so the two slots reach the call in their original order.
     */
    constructor(
        layoutState: i1_2,
        modifier: y0.p_2,
        firstSlot: oa0.n_2,
        secondSlot: oa0.n_2,
        changed: Int,
        flags: Int,
    ) : super(2) {
        this.variant = 3
        this.first = layoutState
        this.second = modifier
        this.fourth = firstSlot
        this.third = secondSlot
        this.changed = changed
        this.flags = flags
    }

    constructor(
        anchorState: v0_2,
        valueState: l1_2,
        modifier: y0.p_2,
        body: oa0.o_2,
        changed: Int,
        flags: Int,
    ) : super(2) {
        this.variant = 2
        this.first = anchorState
        this.third = valueState
        this.second = modifier
        this.fourth = body
        this.changed = changed
        this.flags = flags
    }

    /**
     * Variant 8 uses the same swapped slot order as variant 3, with the modifier in second.
     */
    constructor(
        scope: m1_2,
        firstSlot: oa0.n_2,
        secondSlot: oa0.n_2,
        modifier: y0.p_2,
        changed: Int,
        flags: Int,
    ) : super(2) {
        this.variant = 8
        this.first = scope
        this.fourth = firstSlot
        this.third = secondSlot
        this.second = modifier
        this.changed = changed
        this.flags = flags
    }

    /**
     * Most branches pass j1_2.A(changed or 1), followed by flags unchanged, after the composer.
     * changedBits is read only by variant 19. Any variant not listed, including negative values
     * and values above 19, falls through to DisclosuresContent.
     */
    fun renderContent(composer: n0.m_2, changedBits: Int) {
        when (variant) {
            0 -> k3_2.a(
                first as oa0.a_2, second as y0.p_2, third as c0.e0_2, fourth as oa0.n_2, composer,
                j1_2.A(changed or 1), flags,
            )
            // Variant 1 calls a on the object held in first. The remaining arguments are read from
            // third, fourth, then second.
            1 -> (first as v1_2).a(
                third as s3_2, fourth as w1_2, second as y0.p_2, composer, j1_2.A(changed or 1), flags,
            )
            2 -> y4_2.a(
                first as v0_2, third as l1_2, second as y0.p_2, fourth as oa0.o_2, composer,
                j1_2.A(changed or 1), flags,
            )
            3 -> androidx.compose.ui.layout.a_2.c(
                first as i1_2, second as y0.p_2, fourth as oa0.n_2, third as oa0.n_2, composer,
                j1_2.A(changed or 1), flags,
            )
            4 -> m2.k_2.a(
                second as m2.t_2, first as oa0.a_2, third as m2.u_2, fourth as oa0.n_2, composer,
                j1_2.A(changed or 1), flags,
            )
            5 -> CollectionScreens.CollectionContent(
                first as ItemCollection, second as oa0.k_2, third as oa0.k_2, fourth as e1_2, composer,
                j1_2.A(changed or 1), flags,
            )
            6 -> Widgets.MatrixContent(
                first as Matrix3, second as BorderWidth, third as BorderStyle, fourth as oa0.n_2, composer,
                j1_2.A(changed or 1), flags,
            )
            7 -> SurfaceBackground.TextRows(
                first as m1_2, third as Anchor2, fourth as Anchor2, second as y0.p_2, composer,
                j1_2.A(changed or 1), flags,
            )
            8 -> SurfaceBackground.SlotRows(
                first as m1_2, fourth as oa0.n_2, third as oa0.n_2, second as y0.p_2, composer,
                j1_2.A(changed or 1), flags,
            )
            9 -> LabelScreens.LabelContent(
                first as String, second as String, third as String, fourth as oa0.n_2, composer,
                j1_2.A(changed or 1), flags,
            )
            10 -> Widgets.IconAction(
                third as g1.c_2, fourth as String, first as oa0.a_2, second as y0.p_2, composer,
                j1_2.A(changed or 1), flags,
            )
            11 -> {
                val text = third as Anchor2
                val onClick = first as oa0.a_2
                var modifier = second as y0.p_2
                var interactionSource = fourth as y.m_2
                val updatedChanged = j1_2.A(changed or 1)
                val defaults = flags
                val composerImpl = composer as n0.b0_2
                composerImpl.c0(1695659940)
                // Per-parameter bits telling whether an argument changed or falls back to its default.
                var dirty = if ((defaults and 1) != 0) {
                    // Each parameter has a three-bit field: text uses 14, onClick 0x70, modifier
                    // 896, interactionSource 7168. A defaulted parameter fills both low bits (6,
                    // 48, 384, 0xC00). Otherwise a non-zero caller field is kept, and a zero field
                    // becomes the higher or lower value depending on composerImpl.f (or h for
                    // onClick).
                    updatedChanged or 6
                } else if ((updatedChanged and 14) == 0) {
                    (if (composerImpl.f(text)) 4 else 2) or updatedChanged
                } else {
                    updatedChanged
                }
                if ((defaults and 2) != 0) {
                    dirty = dirty or 48
                } else if ((updatedChanged and 0x70) == 0) {
                    // onClick is checked with composerImpl.h, while the other three parameters use
                    // composerImpl.f.
                    dirty = dirty or (if (composerImpl.h(onClick)) 32 else 16)
                }
                val modifierDefaulted = defaults and 4
                if (modifierDefaulted != 0) {
                    dirty = dirty or 384
                } else if ((updatedChanged and 896) == 0) {
                    dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
                }
                val sourceDefaulted = defaults and 8
                if (sourceDefaulted != 0) {
                    dirty = dirty or 0xc00
                } else if ((updatedChanged and 7168) == 0) {
                    dirty = dirty or (if (composerImpl.f(interactionSource)) 2048 else 1024)
                }
                // 1170 is 2+16+128+1024, the lower value in each of the four fields. 5851 adds bit
                // 0 and the top bit of each field (8, 64, 512, 4096). Only when every field holds
                // its lower value, those extra bits are clear and composerImpl.C() is true does
                // this branch call V() and leave out the box.
                if ((dirty and 5851) == 1170 && composerImpl.C()) {
                    composerImpl.V()
                } else {
                    val emptyModifier = y0.m_2.c
                    // Defaults are applied only on this path. When the box is left out, modifier
                    // and interactionSource keep the values cast from the slots, and those are
                    // what scope.d receives.
                    if (modifierDefaulted != 0) {
                        modifier = emptyModifier
                    }
                    if (sourceDefaulted != 0) {
                        // The value from composerImpl.F() is reused unless it is identical to
                        // n0.l_2.b; in that case o1_2.q(composerImpl) builds it. The b0 call and
                        // u(false) bracket this step.
                        composerImpl.b0(-492369756)
                        val cached = composerImpl.F()
                        val remembered = if (cached === n0.l_2.b) o1_2.q(composerImpl) else cached
                        composerImpl.u(false)
                        interactionSource = remembered as y.m_2
                    }
                    val clipped = androidx.compose.ui.draw.a_2.b(r4_2.a(modifier), g0.h_2.a)
                    composerImpl.b0(1369751458)
                    val dimensionsLocal = ThemeLocals.LocalDimensions
                    // Dimensions is read through composerImpl.l from ThemeLocals.LocalDimensions.
                    // Its rippleRadius is passed into l0.u_2.a, whose result the clickable
                    // modifier receives along with interactionSource and onClick.
                    val dimensions = composerImpl.l(dimensionsLocal) as Dimensions
                    composerImpl.u(false)
                    val clickable = androidx.compose.foundation.a_2.f(
                        clipped, interactionSource, l0.u_2.a(false, dimensions.rippleRadius, 0L, composerImpl, 6, 4),
                        false, w1.h_2(0), onClick, 12,
                    )
                    val alignment = y0.a_2.f
                    composerImpl.b0(733328855)
                    val measurePolicy = z.v_2.c(alignment, false, composerImpl)
                    composerImpl.b0(-1323940314)
                    val compositeKeyHash = composerImpl.N
                    val localMap = composerImpl.o()
                    val nodeFactory = s1.l_2.b
                    val materialized = androidx.compose.ui.layout.a_2.m(clickable)
                    // Unless composerImpl.a is an n0.e_2, a call is made and a
                    // NullPointerException is thrown, so the node setup below only runs with an
                    // n0.e_2 there.
                    if (composerImpl.a !is n0.e_2) {
                        com.launchdarkly.sdk.android.o0_2.b1()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    // composerImpl.M decides between n(nodeFactory) and p0(). The same flag also
                    // forces the composite key hash write below.
                    if (composerImpl.M) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    // The measure policy built from the alignment, and the map from
                    // composerImpl.o(), are handed to j1_2.y, each with its own s1.l_2 member.
                    j1_2.y(composerImpl, measurePolicy, s1.l_2.g)
                    j1_2.y(composerImpl, localMap, s1.l_2.f)
                    val setCompositeKeyHash = s1.l_2.j
                    // The hash is written when composerImpl.M is set, or when
                    // SavingsScreens.isEqual finds the value from composerImpl.F() differs from
                    // compositeKeyHash.
                    if (composerImpl.M || !SavingsScreens.isEqual(composerImpl.F(), compositeKeyHash)) {
                        j.e_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    j.e_2.u(0, materialized, t2_2(composerImpl), composerImpl, 2058660585)
                    composerImpl.b0(1369751458)
                    // Dimensions is read a second time here, for the padding around the text,
                    // separate from the read that fed the ripple.
                    val innerDimensions = composerImpl.l(dimensionsLocal) as Dimensions
                    composerImpl.u(false)
                    val padded = androidx.compose.foundation.layout.a_2.r(emptyModifier, innerDimensions.padding)
                    val stylesLocal = TypographyLocals.LocalTextStyles
                    // dirty and 14 forwards only the text field, so StyledText receives the text's
                    // change state. The primary and secondary styles come from
                    // TypographyLocals.LocalTextStyles.
                    Components.StyledText(
                        text, padded, 0, false, 0, null, (composerImpl.l(stylesLocal) as TextStyles).primary, null,
                        (composerImpl.l(stylesLocal) as TextStyles).secondary, composerImpl, dirty and 14, 188,
                    )
                    j.e_2.z(composerImpl, false, true, false, false)
                }
                // This runs whether or not the box was left out. If composerImpl.w() returns a
                // scope, its d gets a variant-11 instance holding the same arguments,
                // updatedChanged (bit 0 already set) and defaults.
                val scope = composerImpl.w()
                if (scope != null) {
                    scope.d = ScreenContentLambda2(text, onClick, modifier, interactionSource, updatedChanged, defaults)
                }
            }
            12 -> Components.ActionsContent(
                first as oa0.k_2, second as oa0.k_2, third as oa0.k_2, fourth as oa0.n_2, composer,
                j1_2.A(changed or 1), flags,
            )
            13 -> SurfaceBackground.SegmentRow(
                first as String, third as SegmentVisitor, fourth as ErrorListener, second as y0.p_2, composer,
                j1_2.A(changed or 1), flags,
            )
            14 -> SegmentScreens.SegmentContent(
                first as StateHolder, third as SegmentVisitor, fourth as ErrorListener, second as y0.p_2, composer,
                j1_2.A(changed or 1), flags,
            )
            15 -> com.launchdarkly.sdk.android.o0_2.L(
                first as JazzAccountDetailsViewModel, second as ExtraParams, third as String, changed,
                fourth as EventSender, composer, j1_2.A(flags or 1),
            )
            16 -> AutoPayScreens.SelectAmountContent(
                first as String, second as Session, third as AutoPaySelectAmountViewModel, fourth as ChangeListener,
                composer, j1_2.A(changed or 1), flags,
            )
            17 -> SavingsScreens.PendingApplicationContent(
                first as String, second as PendingApplicationViewModel, third as ChangeListener, fourth as Resolver,
                composer, j1_2.A(changed or 1), flags,
            )
            18 -> com.launchdarkly.sdk.android.o0_2.M(
                first as SavingsDetailsViewModel, second as ChangeListener, third as String, fourth as List<*>,
                composer, j1_2.A(changed or 1), flags,
            )
            19 -> {
                // Uses changedBits from invoke rather than changed. When bits 0, 1 and 3 (mask
                // 0xB) equal 2 and composerImpl.C() is true, only V() is called and the table is
                // not drawn.
                if ((changedBits and 0xb) == 2) {
                    val composerImpl = composer as n0.b0_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return
                    }
                }
                // Remaps flags for Tables.Table. Bits 0x70000 move to 0xE000, bits 896 move to
                // 0x70, bits 7168 stay, bits 0xE000 move to 0x70000, and 8 is always set. For
                // example, flags 8192 yields 0x10008.
                val shifted = flags shr 3
                Tables.Table(
                    first as List<*>, changed, null, second as oa0.k_2, third as oa0.k_2, fourth as oa0.k_2,
                    false, composer,
                    (shifted and 57344) or ((shifted and 0x70) or 8) or (flags and 7168) or ((flags shl 3) and 0x70000),
                    68,
                )
            }
            else -> SavingsScreens.DisclosuresContent(
                first as String, second as DisclosuresViewModel, third as ChangeListener, fourth as Resolver,
                composer, j1_2.A(changed or 1), flags,
            )
        }
    }

    /**
     * p1 must be the composer and p2 a Number, or the casts throw. ba0.u_2.a is returned for every
     * variant.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderContent(p1 as n0.m_2, (p2 as Number).toInt())
        return ba0.u_2.a
    }
}

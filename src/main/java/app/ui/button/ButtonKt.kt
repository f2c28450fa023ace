/*
 * Composes a button. Button fills in defaulted arguments, records which arguments changed, keeps
 * an interaction source across recompositions and passes its pressed state to ButtonSurface.
 * ButtonSurface picks a colour pair from the theme palette by state and accent, then provides it
 * through contentColorLocal to the ButtonBody content. Both functions open a restart group,
 * compute per-argument change flags and skip their body when the composer is skipping and nothing
 * relevant changed. Each then sets a restart block on the scope returned by endRestartGroup.
 * Button's accent and enabled slots are shifted into ButtonSurface's slot layout.
 */
package app.ui.button

import androidx.activity.b_2
import androidx.recyclerview.widget.z_2
import app.account3.ComposeUtils
import app.buttonbody.ButtonBody
import app.buttonrestart.ButtonRestarter
import app.cards.ui.Composer
import app.cards.ui.Composer2
import app.cards.ui.ProvidedEntry
import app.cards.ui.Remembered
import app.cards.ui.ValueLocal
import app.content.ButtonLabel
import app.function.Function0
import app.function.Function2
import app.geometry2.Alignments
import app.geometry2.DefaultModifier
import app.geometry2.Modifier2
import app.geometry2.ModifierAlignment
import app.ids.ThemeLocals
import app.ids.ThemePalette
import app.ids.ThemeTypography
import app.input.InteractionSource
import app.interaction.InteractionSources
import app.time3.ButtonState
import app.time3.TimeRange
import app.typography.TypeStyle
import kotlin.jvm.internal.i_2

/**
 * Composition local for the content colour pair, created by ComposeUtils.localOf from
 * ContentColorsFactory.INSTANCE; ButtonSurface provides the pair for the current state.
 */
@JvmField
val contentColorLocal: ValueLocal = ComposeUtils.localOf(ContentColorsFactory.INSTANCE)

/**
 * Bits of defaults mark arguments left at their default: 1 label, 2 onClick, 4 modifier, 8
 * textStyle, 16 enabled, 32 alignment, 64 accent. changed holds a force bit at bit 0, then one
 * three-bit slot per parameter in that order; a slot the caller left at zero is filled from the
 * composer's comparison.
 */
fun Button(
    label: ButtonLabel,
    onClick: Function0<Unit>,
    modifier: Modifier2?,
    textStyle: TypeStyle?,
    enabled: Boolean,
    alignment: ModifierAlignment?,
    accent: Boolean,
    composer: Composer2?,
    changed: Int,
    defaults: Int,
) {
    // These start as the arguments and are replaced by resolved defaults; the restart block
    // captures them.
    var currentAlignment = alignment
    var currentTextStyle = textStyle
    var currentModifier = modifier
    var isEnabled = enabled
    var isAccent = accent
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1047005526)
    // Change flags per parameter; bits in [defaults] mark arguments left at their default.
    var flags: Int
    // A slot becomes 6 when the argument is defaulted, 4 when the composer reports it changed and
    // 2 when it did not. For example, a supplied label with changed 0 that the composer sees as
    // changed gives flags 4.
    if ((defaults and 1) != 0) {
        flags = changed or 6
    } else if ((changed and 14) == 0) {
        val labelFlag = if (composerImpl.changed(label)) 4 else 2
        flags = labelFlag or changed
    } else {
        flags = changed
    }
    if ((defaults and 2) != 0) {
        flags = flags or 48
    } else if ((changed and 0x70) == 0) {
        flags = flags or if (composerImpl.changedInstance(onClick)) 32 else 16
    }
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        flags = flags or 384
    } else if ((changed and 0x380) == 0) {
        flags = flags or if (composerImpl.changed(modifier)) 256 else 128
    }
    if ((changed and 0x1c00) == 0) {
        // A defaulted textStyle or accent gets the unchanged value, 1024 or 524288, rather than a
        // full slot. That slot is cleared again once the default is resolved.
        flags = flags or if ((defaults and 8) == 0 && composerImpl.changed(textStyle)) 2048 else 1024
    }
    val enabledDefault = defaults and 16
    if (enabledDefault != 0) {
        flags = flags or 24576
    } else if ((changed and 57344) == 0) {
        flags = flags or if (composerImpl.changedFlag(enabled)) 16384 else 8192
    }
    val alignmentDefault = defaults and 32
    if (alignmentDefault != 0) {
        flags = flags or 196608
    } else if ((changed and 458752) == 0) {
        flags = flags or if (composerImpl.changed(alignment)) 131072 else 65536
    }
    if ((changed and 0x380000) == 0) {
        val accentFlag = if ((defaults and 64) == 0 && composerImpl.changedFlag(accent)) 1048576 else 524288
        flags = flags or accentFlag
    }
    // Every slot is masked with 0b101 and must equal 2, and the force bit must be clear. A
    // defaulted 6 masks to 2 and an unchanged 2 stays 2, so neither blocks skipping. A changed 4
    // masks to 0, which runs the body.
    if ((flags and 0x2db6db) == 599186 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startDefaults()
        // With the force bit set and defaults still valid, the defaults group is skipped and the
        // arguments are kept as passed. Only the textStyle and accent slots are cleared when those
        // were defaulted, matching the resolving branch.
        if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            if ((defaults and 8) != 0) {
                flags = flags and 0x1c00.inv()
            }
            flags = if ((defaults and 64) != 0) flags and 0x380000.inv() else flags
        } else {
            if (modifierDefault != 0) {
                currentModifier = DefaultModifier.INSTANCE
            }
            if ((defaults and 8) != 0) {
                composerImpl.startReplaceableGroup(-358737734)
                val typography = composerImpl.consume(ThemeLocals.typography) as ThemeTypography
                composerImpl.end(false)
                currentTextStyle = typography.buttonText
                flags = flags and 0x1c00.inv()
            }
            if (enabledDefault != 0) {
                isEnabled = true
            }
            if (alignmentDefault != 0) {
                currentAlignment = Alignments.DEFAULT
            }
            // A defaulted accent becomes false and its slot is cleared, so it reaches
            // ButtonSurface as 0 and ButtonSurface compares accent itself.
            if ((defaults and 64) != 0) {
                z_2.s(composerImpl)
                flags = flags and 0x380000.inv()
                isAccent = false
            }
        }
        composerImpl.endDefaults()
        // InteractionSources.create is called only when the remembered slot holds
        // Remembered.EMPTY; otherwise the remembered source is reused.
        composerImpl.startReplaceableGroup(-492369756)
        val remembered = composerImpl.rememberedValue()
        val sourceValue = if (remembered === Remembered.EMPTY) InteractionSources.create(composerImpl) else remembered
        composerImpl.end(false)
        val interactionSource = sourceValue as InteractionSource
        // Pressed comes from collecting the source's pressed state. Accent bits 19-21 shifted
        // right by 18 fill ButtonSurface's first slot, and enabled bits 13-15 shifted right by 6
        // fill its third. 3072 marks the content slot like a defaulted argument, and the pressed
        // slot stays 0. For example, an unchanged accent at bit 19 becomes 2.
        ButtonSurface(
            isAccent,
            ComposeUtils.collectPressed(interactionSource, composerImpl, 6).value as Boolean,
            isEnabled,
            i_2.m(
                composerImpl,
                1813655304,
                ButtonBody(
                    currentModifier, interactionSource, isEnabled, onClick, currentAlignment, label,
                    currentTextStyle, flags,
                ),
            ),
            composerImpl,
            ((flags shr 18) and 14) or 3072 or ((flags shr 6) and 896),
        )
    }
    // When endRestartGroup returns a scope, its block reruns Button with the resolved values and
    // the original changed and defaults.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ButtonRestarter(
            label, onClick, currentModifier, currentTextStyle, isEnabled, currentAlignment, isAccent, changed,
            defaults,
        )
    }
}

/**
 * Uses the same slot layout as Button for accent, pressed, enabled and content.
 */
fun ButtonSurface(
    accent: Boolean,
    pressed: Boolean,
    enabled: Boolean,
    content: Function2<Composer2?, Int, Unit>?,
    composer: Composer2?,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(86693612)
    var flags: Int
    if ((changed and 14) == 0) {
        flags = (if (composerImpl.changedFlag(accent)) 4 else 2) or changed
    } else {
        flags = changed
    }
    if ((changed and 112) == 0) {
        flags = flags or if (composerImpl.changedFlag(pressed)) 32 else 16
    }
    if ((changed and 896) == 0) {
        flags = flags or if (composerImpl.changedFlag(enabled)) 256 else 128
    }
    if ((changed and 7168) == 0) {
        flags = flags or if (composerImpl.changedInstance(content)) 2048 else 1024
    }
    // Mask 5851 keeps the force bit and the 0b101 bits of each of the four slots. 1170 requires
    // all four to equal 2 with the force bit clear, so the content slot of 6 sent by Button still
    // allows skipping.
    if ((flags and 5851) == 1170 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val providedValues = arrayOfNulls<ProvidedEntry>(1)
        // Pressed wins over enabled, so pressed with enabled false still gives
        // ButtonState.Pressed.
        val state = if (pressed) ButtonState.Pressed else if (enabled) ButtonState.Enabled else ButtonState.Disabled
        composerImpl.startReplaceableGroup(744771229)
        val ordinal = state.ordinal
        val colors: TimeRange
        // Ordinal 0 reads the pressed colours, 1 the enabled colours and 2 the disabled colours.
        // Each accent or plain choice sits in its own replaceable group, and every group opened
        // here is closed by end(false) before the outer group ends, so any new branch must keep
        // that balance.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw b_2.f(composerImpl, 576827664, false, 12)
                }
                composerImpl.startReplaceableGroup(576831786)
                if (accent) {
                    composerImpl.startReplaceableGroup(576831830)
                    composerImpl.startReplaceableGroup(1873806585)
                    val colorsLocal = ThemeLocals.colors
                    val palette = composerImpl.consume(colorsLocal) as ThemePalette
                    composerImpl.end(false)
                    val first = palette.button.accentDisabled
                    composerImpl.startReplaceableGroup(1873806585)
                    val palette1 = composerImpl.consume(colorsLocal) as ThemePalette
                    composerImpl.end(false)
                    val second = palette1.button.accentDisabled
                    // Both ends of the TimeRange are the same palette entry, read through two
                    // separate consume calls.
                    colors = TimeRange(first, second)
                    composerImpl.end(false)
                } else {
                    if (accent) {
                        throw b_2.f(composerImpl, 576827664, false, 12)
                    }
                    composerImpl.startReplaceableGroup(576832033)
                    composerImpl.startReplaceableGroup(1873806585)
                    val colorsLocal = ThemeLocals.colors
                    val palette = composerImpl.consume(colorsLocal) as ThemePalette
                    composerImpl.end(false)
                    val first = palette.button.disabled
                    composerImpl.startReplaceableGroup(1873806585)
                    val palette1 = composerImpl.consume(colorsLocal) as ThemePalette
                    composerImpl.end(false)
                    val second = palette1.button.disabled
                    colors = TimeRange(first, second)
                    composerImpl.end(false)
                }
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceableGroup(576832261)
                if (accent) {
                    composerImpl.startReplaceableGroup(576832305)
                    composerImpl.startReplaceableGroup(1873806585)
                    val colorsLocal = ThemeLocals.colors
                    val palette = composerImpl.consume(colorsLocal) as ThemePalette
                    composerImpl.end(false)
                    val first = palette.button.accentEnabled
                    composerImpl.startReplaceableGroup(1873806585)
                    val palette1 = composerImpl.consume(colorsLocal) as ThemePalette
                    composerImpl.end(false)
                    val second = palette1.button.accentEnabled
                    colors = TimeRange(first, second)
                    composerImpl.end(false)
                } else {
                    if (accent) {
                        throw b_2.f(composerImpl, 576827664, false, 12)
                    }
                    composerImpl.startReplaceableGroup(576832508)
                    composerImpl.startReplaceableGroup(1873806585)
                    val colorsLocal = ThemeLocals.colors
                    val palette = composerImpl.consume(colorsLocal) as ThemePalette
                    composerImpl.end(false)
                    val first = palette.button.enabled
                    composerImpl.startReplaceableGroup(1873806585)
                    val palette1 = composerImpl.consume(colorsLocal) as ThemePalette
                    composerImpl.end(false)
                    val second = palette1.button.enabled
                    colors = TimeRange(first, second)
                    composerImpl.end(false)
                }
                composerImpl.end(false)
            }
        } else {
            composerImpl.startReplaceableGroup(576831316)
            if (accent) {
                composerImpl.startReplaceableGroup(576831360)
                composerImpl.startReplaceableGroup(1873806585)
                val colorsLocal = ThemeLocals.colors
                val palette = composerImpl.consume(colorsLocal) as ThemePalette
                composerImpl.end(false)
                val first = palette.button.accentPressed
                composerImpl.startReplaceableGroup(1873806585)
                val palette1 = composerImpl.consume(colorsLocal) as ThemePalette
                composerImpl.end(false)
                val second = palette1.button.accentPressed
                colors = TimeRange(first, second)
                composerImpl.end(false)
            } else {
                if (accent) {
                    throw b_2.f(composerImpl, 576827664, false, 12)
                }
                composerImpl.startReplaceableGroup(576831561)
                composerImpl.startReplaceableGroup(1873806585)
                val colorsLocal = ThemeLocals.colors
                val palette = composerImpl.consume(colorsLocal) as ThemePalette
                composerImpl.end(false)
                val first = palette.button.pressed
                composerImpl.startReplaceableGroup(1873806585)
                val palette1 = composerImpl.consume(colorsLocal) as ThemePalette
                composerImpl.end(false)
                val second = palette1.button.pressed
                colors = TimeRange(first, second)
                composerImpl.end(false)
            }
            composerImpl.end(false)
        }
        composerImpl.end(false)
        providedValues[0] = contentColorLocal.provides(colors)
        // The content slot at bits 10-12, shifted right by 6 and masked with 112, becomes the
        // second slot of the provideValues call; 8 sets bit 3.
        val shifted = flags shr 6
        ComposeUtils.provideValues(providedValues, content, composerImpl, (shifted and 112) or 8)
    }
    // The restart block is a mode 0 ButtonContentRenderer, which reruns ButtonSurface with the
    // original changed bits.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ButtonContentRenderer(accent, pressed, enabled, content, changed, 0)
    }
}

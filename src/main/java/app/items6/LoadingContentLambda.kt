/*
 * Renders one part of an IconLabel as a composable lambda: kind 0 draws the label text through
 * BalanceHeader.show, and any other kind draws the icon as an image. Both branches first check
 * whether Compose can skip the call. They then read theme values from the composer's locals inside
 * short replaceable groups before emitting the content. invoke just forwards to render, so the
 * kind fixed at construction decides the output for the whole life of the instance.
 */
package app.items6

import androidx.compose.foundation.FoundationComposables
import androidx.compose.foundation.layout.LayoutModifiers
import androidx.compose.foundation.layout.SizeModifiers
import app.cards.ui.Composer
import app.cards.ui.Composer2
import app.dispatch3.BalanceHeader
import app.ids.ClientConfig
import app.ids.Spacing
import app.ids.ThemeLocals
import app.message.ImagePainterKt
import app.modifier.ModifierCompanion
import com.selvenia.core.design.modifier.DesignModifiers

class LoadingContentLambda(
    item: IconLabel,
    kind: Int,
) : (Composer2, Int) -> Unit {
    val kind: Int = kind
    val item: IconLabel = item

    fun render(composer: Composer2, flags: Int) {
        val companion = ModifierCompanion.INSTANCE
        val kind = this.kind
        val item = this.item
        when (kind) {
            0 -> {
                // flags + 11 - (flags or 0xb) equals flags and 0xb, so this is the same skip test
                // as the other branch. For example, flags 2 gives 2 + 11 - 11 = 2 and may skip,
                // while flags 3 gives 3 + 11 - 11 = 3 and always renders.
                if (flags + 11 - (flags or 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val label = item.label
                val impl = composer as Composer
                impl.startReplaceableGroup(-358737734)
                val config = impl.consume(ThemeLocals.localFirst) as ClientConfig
                impl.end(false)
                val style = config.locale
                BalanceHeader.show(
                    label,
                    DesignModifiers.semantics(companion, false, SemanticsLambda.LABEL),
                    0, false, 0, null, style, null, 0L, composer, 0, 444
                )
                return
            }
            else -> {
                if ((flags and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as Composer
                impl.startReplaceableGroup(1369751458)
                val local = ThemeLocals.localSpacing
                val spacing = impl.consume(local) as Spacing
                impl.end(false)
                // Spacing is read twice from the same local, each time in its own replaceable
                // group with the same key; the first read gives the icon's square size and the
                // second its start padding.
                val sized = SizeModifiers.size(companion, spacing.iconSize)
                impl.startReplaceableGroup(1369751458)
                val padding = impl.consume(local) as Spacing
                impl.end(false)
                val modifier = DesignModifiers.semantics(
                    LayoutModifiers.paddingRelative(sized, padding.startPadding, 0.0f, 0.0f, 0.0f, 14),
                    false,
                    SemanticsLambda.ICON
                )
                FoundationComposables.image(
                    ImagePainterKt.painter(item.icon, composer, 0),
                    null, modifier, null, null, 0.0f, null, composer, 56, 120
                )
                return
            }
        }
    }

    override fun invoke(composer: Composer2, flags: Int) {
        when (kind) {
            0 -> render(composer, flags)
            else -> render(composer, flags)
        }
    }
}

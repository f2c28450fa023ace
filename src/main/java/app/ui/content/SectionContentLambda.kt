/*
 * Composable lambda over a SectionModel. Kind 0 draws the section title as themed text with a
 * semantics block built from the model, and any other kind hands the model to
 * CardComposables.sectionContent. The title's style comes from the ClientConfig's authority field
 * and its color from the ColorPalette local, both read through the composer.
 */
package app.ui.content

import app.actions.PropertiesLambda
import app.cards.CardComposables
import app.cards.ui.Composer
import app.cards.ui.Composer2
import app.cards.ui.Composers
import app.colors.ColorLocals
import app.colors.ColorPalette
import app.compose.ComposeSupport
import app.dispatch3.BalanceHeader
import app.ids.ClientConfig
import app.ids.ThemeLocals
import app.modifier.ModifierCompanion
import app.sections.SectionModel
import app.semantics.StyleHolder
import com.selvenia.core.design.modifier.DesignModifiers

class SectionContentLambda(
    section: SectionModel,
    changed: Int,
    kind: Int,
) : (Composer2, Int) -> Unit {
    val kind: Int = kind
    val presenter: SectionModel = section
    val changed: Int = changed

    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer2, flags: Int) {
        val kind = this.kind
        val presenter = this.presenter
        when (kind) {
            0 -> {
                // -1 - ((-1 - flags) or (-1 - 11)) is flags and 11. For example, flags 2 yields 2,
                // so the title can be skipped when the composer is skipping, while flags 3 yields
                // 3 and the title is always drawn.
                if (-1 - ((-1 - flags) or (-1 - 11)) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val title = presenter.title
                val impl = composer as Composer
                impl.startReplaceableGroup(-358737734)
                val config = impl.consume(ThemeLocals.localFirst) as ClientConfig
                impl.end(false)
                val style = config.authority
                val color = (impl.consume(ColorLocals.localColor) as ColorPalette).color
                val companion = ModifierCompanion.INSTANCE
                impl.startReplaceableGroup(1157296644)
                // The PropertiesLambda is remembered per presenter. It is rebuilt only on first
                // composition or when impl.changed reports a different presenter; otherwise the
                // same semantics block is reused.
                val invalid = impl.changed(presenter)
                var remembered = impl.rememberedValue()
                if (invalid || remembered === Composers.empty) {
                    remembered = PropertiesLambda(5, presenter)
                    impl.updateRememberedValue(remembered)
                }
                impl.end(false)
                BalanceHeader.show(
                    title,
                    DesignModifiers.semantics(companion, true, remembered as (StyleHolder) -> Unit),
                    0, false, 0, null, style, null, color, composer, 0, 188
                )
                return
            }
            else -> {
                // This passes changed or 1 written in De Morgan form; for example, changed 0 gives
                // 1.
                CardComposables.sectionContent(
                    presenter,
                    composer,
                    ComposeSupport.updateChangedFlags(-1 - ((-1 - changed) and (-1 - 1)))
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

/*
 * Provides header styles to Compose code through a composition local for the current style and a
 * composable factory. headerStyle reads dimensions and typography from the composer via Objects2
 * and builds a HeaderStyle. It chooses between a compact and a regular layout. An outer group
 * wraps one inner group per branch, and each startGroup must be matched by an endGroup in the same
 * order.
 */
package app.style3;

import app.account3.ComposeUtils;

import androidx.compose.runtime.Composer;
import composition.ProvidableCompositionLocal;

import app.layout5.DirectionalInsets;

import text.TextAppearance;

import app.util3.Objects2;

public abstract class HeaderStyles {

    /**
     * StateFactory.DEFAULT is the value read when no provider sets this local.
     */
    public static final ProvidableCompositionLocal LocalHeaderStyle = ComposeUtils.localOf(StateFactory.DEFAULT);

    public static HeaderStyle headerStyle(boolean forText, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startGroup(-1926745750);
        HeaderStyle style;
        // forText only counts while the low bit of $changed is clear
        if ($changed + 1 - ($changed | 1) != 0 ? false : forText) {
            // Each branch has its own group key, so the composer can tell which branch ran across
            // recompositions.
            $composer.startGroup(337236114);
            float padding = Objects2.dimens($composer).inset;
            // One inset value is used for all four sides. Header and body take compactHeading, and
            // title and footer take title.
            DirectionalInsets insets = new DirectionalInsets(padding, padding, padding, padding);
            TextAppearance headerColor = Objects2.typography($composer).compactHeading;
            TextAppearance titleColor = Objects2.typography($composer).title;
            TextAppearance bodyColor = Objects2.typography($composer).compactHeading;
            TextAppearance footerColor = Objects2.typography($composer).title;
            style = new HeaderStyle(insets, headerColor, titleColor, bodyColor, footerColor, 24);
            $composer.endGroup(false);
        } else {
            $composer.startGroup(337236512);
            float elevation = Objects2.dimens($composer).verticalInset;
            float padding = Objects2.dimens($composer).inset;
            // The inset goes in the first and third positions and verticalInset in the second and
            // fourth. The local named elevation is not the elevation passed, which is 24 in both
            // branches.
            DirectionalInsets insets = new DirectionalInsets(padding, elevation, padding, elevation);
            // Unlike the compact branch, header and body take the regular heading appearance.
            TextAppearance headerColor = Objects2.typography($composer).heading;
            TextAppearance titleColor = Objects2.typography($composer).title;
            TextAppearance bodyColor = Objects2.typography($composer).heading;
            TextAppearance footerColor = Objects2.typography($composer).title;
            style = new HeaderStyle(insets, headerColor, titleColor, bodyColor, footerColor, 24);
            $composer.endGroup(false);
        }
        // Closes the outer group after either branch, before the style is returned.
        $composer.endGroup(false);
        return style;
    }
}

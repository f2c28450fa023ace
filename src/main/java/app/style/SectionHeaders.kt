/*
 * Makes a ShadowStyle available through headerStyleLocal to a composable subtree, with
 * DefaultSurfaceFactory as the fallback.
 */
package app.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A static local, so providing a different style recomposes the whole subtree below the provider.
 */
val headerStyleLocal: ProvidableCompositionLocal<ShadowStyle> =
    staticCompositionLocalOf(DefaultSurfaceFactory)

@Composable
fun SectionHeader(
    style: ShadowStyle,
    content: @Composable (ShadowStyle) -> Unit,
) {
    CompositionLocalProvider(headerStyleLocal provides style) {
        // content receives the value just provided, which is style itself.
        content(headerStyleLocal.current)
    }
}

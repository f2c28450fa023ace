package app.ui.modal

import androidx.compose.runtime.Composable
import app.navigation.BundleSource

/** Shared no-op lambda for modal composables. */
internal object NoOpLambda : @Composable (BundleSource) -> Unit {
    @Composable
    override fun invoke(p: BundleSource) {}
}

/*
 * Draws the transfer pay screen as a Box that stacks a full-size lazy list under an optional
 * centered payment info overlay. The list's items come from TransferPayListContent, which receives
 * the banner flag, items, callbacks, action handler and analytics sender. The overlay appears only
 * when paymentInfo is non-null.
 */
package app.transfer.pay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.k2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.analytics2.EventSender
import app.clause.TextSpecBase
import app.insets.bottomInsetPadding
import app.noop.Filter2
import app.paging.ComponentBundle
import app.transfer.list.TransferPayListContent
import app.util3.Objects2

@Composable
fun TransferPayContent(
    settings: ComponentBundle,
    paymentInfo: Filter2?,
    showBanner: Boolean,
    items: List<Any>,
    callbacks: TextSpecBase,
    onAction: (String) -> Unit,
    analytics: EventSender,
    padding: PaddingValues,
) {
    // The caller's padding is applied first and the bottom inset padding after it, so both shrink
    // the area for the list and overlay.
    Box(
        modifier = Modifier
            .padding(padding)
            .padding(bottom = bottomInsetPadding())
            .fillMaxSize()
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(settings.nestedScrollConnection),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = TransferPayListContent(showBanner, items, callbacks, onAction, analytics),
        )
        // When paymentInfo is null, nothing is drawn over the list.
        paymentInfo?.let {
            // Keyed on onAction, so the same dismiss callback is kept across recompositions until
            // onAction changes.
            val onDismiss = remember(onAction) { k2_2(12, onAction) }
            Objects2.PaymentInfoOverlay(
                it,
                Modifier.fillMaxWidth().align(Alignment.Center),
                onDismiss = onDismiss,
            )
        }
    }
}

/*
 * Holds two Compose layouts. ComposableSheet remembers a dismiss callback and passes it, together
 * with the sheet colors, the visibility flag from state and the modifier, to f3_2.s, with
 * SheetContent as the content. ComposableContent draws a full-size scrolling column. The column
 * holds an optional loading indicator, an empty-state image with title and subtitle that takes the
 * leftover height, a full-width button and a bottom spacer.
 */
package app.layout2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.google.android.gms.internal.measurement.f3_2
import com.selvenia.android.R
import common.LoadingIndicator
import common.appColors
import common.appSpacing
import common.appTypography
import emptystate.EmptyStateItem
import graphics.DrawableIntResource
import insets.bottomInset
import sheet.SheetContent
import sheetstyle.SheetColors
import textres.StringText
import textres.TextResource
import texts.AppText
import widgets.AppButton
import widgets.AppImage

@Composable
fun ComposableSheet(
    colors: SheetColors,
    onDismiss: () -> Unit,
    state: SheetUiState,
    modifier: Modifier,
    onPrimaryClick: () -> Unit,
    isLoading: Boolean,
    onSecondaryClick: () -> Unit,
) {
    // The wrapper is rebuilt only when onDismiss changes, so recompositions with the same callback
    // pass the same lambda instance.
    val dismiss = remember(onDismiss) { { onDismiss() } }
    f3_2.s(
        dismiss,
        colors.containerColor,
        colors.scrimColor,
        state.isVisible,
        modifier,
    ) {
        // SheetContent gets the same colors and state object as the outer call, plus the click
        // callbacks and loading flag unchanged.
        SheetContent(colors, state, onPrimaryClick, isLoading, onSecondaryClick)
    }
}

@Composable
fun ComposableContent(
    paddingValues: PaddingValues,
    isLoading: Boolean,
    buttonText: TextResource,
    title: StringText,
    subtitle: TextResource,
    item: EmptyStateItem,
    onClick: (EmptyStateItem) -> Unit,
) {
    // Modifier order matters here: the scaffold padding and then the extra bottom inset are
    // applied before verticalScroll, so the scrolling area sits inside both paddings.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(bottom = bottomInset())
            .verticalScroll(rememberScrollState()),
    ) {
        // The indicator is added above the content rather than replacing it, so the image, texts
        // and button still render while loading.
        if (isLoading) {
            LoadingIndicator()
        }
        // Empty-state illustration and texts take the space above the button
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            Column {
                AppImage(DrawableIntResource(R.drawable.empty_state_logo), Modifier.fillMaxWidth())
                // Medium spacing is used both between the image and the title and between the
                // title and the subtitle.
                Spacer(Modifier.height(appSpacing().medium))
                AppText(
                    title,
                    Modifier.padding(horizontal = appSpacing().medium),
                    style = appTypography().title,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(appSpacing().medium))
                // The subtitle is centered within the inner column and drawn in the secondary text
                // color, unlike the title, which uses centered text alignment instead.
                AppText(
                    subtitle,
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = appSpacing().medium),
                    style = appTypography().body,
                    color = appColors().text.secondary,
                )
            }
        }
        // The click lambda captures item, so onClick receives the EmptyStateItem given to this
        // composable.
        AppButton(
            buttonText,
            { onClick(item) },
            Modifier
                .fillMaxWidth()
                .padding(horizontal = appSpacing().medium),
        )
        // The large spacer adds a gap under the button on top of the bottom inset padding.
        Spacer(Modifier.height(appSpacing().large))
    }
}

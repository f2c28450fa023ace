/*
 * Wraps Material 3 modal bottom sheets in two forms: Screen is driven by a caller-held sheet state
 * and reports dismissal once the sheet settles hidden, while Panel is shown or removed by a
 * boolean. Both provide a palette through LocalTheme, picked by darkTheme, before drawing, and
 * Divider reads its handle color from it. SelectableItem fades a colored fill in and out and takes
 * taps only while selected.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import app.palette.Palette

import app.theme.rememberPalette

@Composable
fun Screen(
    onDismiss: () -> Unit,
    state: SheetHolder = rememberState(),
    header: @Composable ColumnScope.() -> Unit,
    darkTheme: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Remembers whether the sheet has been shown, so the initial hidden state does not dismiss it
    var shown by rememberSaveable { mutableStateOf(false) }
    // Reruns each time the sheet settles on a new value, so onDismiss fires on a move into Hidden
    // after any other value, such as Expanded then Hidden.
    LaunchedEffect(state.sheetState.currentValue) {
        if (state.sheetState.currentValue != SheetValue.Hidden) {
            shown = true
        } else if (shown) {
            onDismiss()
        }
    }
    val scope = rememberCoroutineScope()
    CompositionLocalProvider(LocalTheme provides rememberPalette(darkTheme)) {
        // A dismiss request only animates the sheet to Hidden; onDismiss is reached through the
        // effect above once currentValue turns Hidden.
        ModalBottomSheet(
            onDismissRequest = { scope.launch { state.sheetState.hide() } },
            sheetState = state.sheetState,
            dragHandle = { Divider() },
        ) {
            header()
            content()
        }
    }
}

@Composable
fun Panel(
    visible: Boolean,
    onDismiss: () -> Unit,
    header: @Composable ColumnScope.() -> Unit = {},
    darkTheme: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) {
    CompositionLocalProvider(LocalTheme provides rememberPalette(darkTheme)) {
        // When visible becomes false the sheet leaves composition at once, so the caller owns
        // visibility and must flip it in onDismiss.
        if (visible) {
            ModalBottomSheet(
                onDismissRequest = onDismiss,
                dragHandle = { Divider() },
            ) {
                header()
                content()
            }
        }
    }
}

@Composable
fun Divider(modifier: Modifier = Modifier) {
    // LocalTheme has no default palette, so this must run inside a provider such as Screen or
    // Panel.
    BottomSheetDefaults.DragHandle(
        modifier,
        width = 44.dp,
        height = 2.5.dp,
        shape = RoundedCornerShape(2.5.dp),
        color = LocalTheme.current.handle,
    )
}

@Composable
fun SelectableItem(
    color: Color,
    selected: Boolean,
    onSelect: () -> Unit,
) {
    val s = if (selected) 1f else 0f
    // Animates the fill alpha toward 1 when selected and toward 0 when not, using the default
    // tween.
    val anim by animateFloatAsState(s, tween(), label = "")
    // Taps on the covered area only react while it is shown
    val tapModifier = if (selected) {
        // Keyed on onSelect so a new callback restarts gesture detection; the semantics of the
        // tapped area are cleared.
        Modifier
            .pointerInput(onSelect) { detectTapGestures { onSelect() } }
            .clearAndSetSemantics {}
    } else {
        Modifier
    }
    Canvas(Modifier.fillMaxSize().then(tapModifier)) {
        drawRect(color = color, alpha = anim)
    }
}

/**
 * Skipping the partial state means the sheet settles only on Hidden or Expanded.
 */
@Composable
fun rememberState(): SheetHolder = SheetHolder(rememberModalBottomSheetState(skipPartiallyExpanded = true))

val LocalColors = staticCompositionLocalOf<Palette?> { null }
/**
 * Reading this outside a provider throws, while LocalColors falls back to null.
 */
val LocalTheme = staticCompositionLocalOf<Palette> { error("No Palette provided") }

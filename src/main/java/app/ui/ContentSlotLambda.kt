/*
 * Captures every argument of either a vertical grid call or a text field call, then replays that
 * call when invoked with a composer and an int. The private primary constructor holds the
 * arguments in shared generic slots. Each public constructor fixes the variant (0 for the grid, 1
 * for the text field) and maps its own parameters into those slots in its own order. invoke casts
 * its two arguments and calls renderContent, which casts the slots back to the types the selected
 * variant needs.
 */
package app.ui

import arrangement.ContentPadding
import arrangement.HorizontalArrangement
import arrangement.VerticalArrangement
import callbacks.Action
import callbacks.BiCallback
import callbacks.Callback
import core.UnitValue
import form.FieldValue
import gesture.FlingBehavior
import graphics.Shape
import grid.GridComposables
import input.ChangedFlags
import input.KeyboardActions
import input.KeyboardOptions
import kotlin.jvm.internal.Lambda
import modifier.Modifier
import app.cards.ui.Composer
import text.TextStyle
import textfield.TextFieldComposables

/** Two-argument lambda forwarding its captured values to one of two composables, chosen by [variant]. */
class ContentSlotLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val target: Any?,
    @JvmField val modifier: Modifier,
    @JvmField val config: Any?,
    @JvmField val options: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val actions: Any?,
    @JvmField val decoration: Any?,
    @JvmField val behavior: Any?,
    @JvmField val active: Boolean,
    @JvmField val content: Callback,
    @JvmField val changed: Int,
    @JvmField val changed1: Int
) : Lambda<Any?>(2), BiCallback {

    /**
     * Grid variant: the slots are filled in the same order as verticalGrid's parameters, so
     * renderContent reads them back positionally, with content as the grid's item builder.
     */
    constructor(
        cells: CellLayout,
        modifier: Modifier,
        state: GridState,
        contentPadding: ContentPadding,
        reverseLayout: Boolean,
        verticalArrangement: VerticalArrangement,
        horizontalArrangement: HorizontalArrangement,
        flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean,
        content: Callback,
        changed: Int,
        changed1: Int
    ) : this(
        0,
        cells,
        modifier,
        state,
        contentPadding,
        reverseLayout,
        verticalArrangement,
        horizontalArrangement,
        flingBehavior,
        userScrollEnabled,
        content,
        changed,
        changed1
    )

    /**
     * Text field variant: the parameters are reordered into the slots (textStyle to config,
     * keyboardOptions to options, singleLine to enabled, keyboardActions to actions, shape to
     * decoration, onAction to behavior, enabled to active, onValueChange to content), so
     * renderContent must read them back with this same mapping.
     */
    constructor(
        value: FieldValue,
        modifier: Modifier,
        onValueChange: Callback,
        textStyle: TextStyle,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        singleLine: Boolean,
        shape: Shape,
        onAction: Action,
        enabled: Boolean,
        changed: Int,
        changed1: Int
    ) : this(
        1,
        value,
        modifier,
        textStyle,
        keyboardOptions,
        singleLine,
        keyboardActions,
        shape,
        onAction,
        enabled,
        onValueChange,
        changed,
        changed1
    )

    /**
     * The i argument is not read; the captured changed flags are forwarded instead, with bit 1 set
     * in the first one before ChangedFlags.update. Any variant other than 0 is treated as the text
     * field.
     */
    fun renderContent(m: Composer, i: Int) {
        val anInt = changed
        val anInt2 = changed1
        when (variant) {
            0 ->
                GridComposables.verticalGrid(
                    target as CellLayout,
                    modifier,
                    config as GridState,
                    options as ContentPadding,
                    enabled,
                    actions as VerticalArrangement,
                    decoration as HorizontalArrangement,
                    behavior as FlingBehavior,
                    active,
                    content,
                    m,
                    ChangedFlags.update(anInt or 1),
                    anInt2
                )

            else ->
                TextFieldComposables.textField(
                    target as FieldValue,
                    modifier,
                    content,
                    config as TextStyle,
                    options as KeyboardOptions,
                    actions as KeyboardActions,
                    enabled,
                    decoration as Shape,
                    behavior as Action,
                    active,
                    m,
                    ChangedFlags.update(anInt or 1),
                    anInt2
                )
        }
    }

    /**
     * Both branches behave the same: p1 must be a Composer and p2 a Number, or the casts throw
     * ClassCastException, and the result is always UnitValue.INSTANCE.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = UnitValue.INSTANCE
        return when (variant) {
            0 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                result
            }

            else -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                result
            }
        }
    }
}

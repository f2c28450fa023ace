/*
 * Runs one of several one-argument callbacks, chosen by kind, that cast five untyped slots to the
 * types that kind needs. Kinds 0 and 2, and any kind above 4, go through the EffectScope overload.
 * That overload sets something up and returns a handle that holds what was created: a registered
 * result launcher, a popup added to its window manager, or a new compose view added to a window.
 * Kind 1 draws a text cursor after the node content. Kind 3 navigates and advances a shared index
 * into an entry list. Kind 4 builds an enter/exit transition pair with a z-index kept per entry
 * key.
 */
package app.dispatch

import android.content.Context
import android.os.Bundle
import android.view.ViewManager
import android.view.WindowManager
import androidx.compose.ui.platform.g1_2
import androidx.lifecycle.c1_2
import app.cards.ui.EffectResult
import app.cards.ui.EffectScope
import app.cards.ui.ParentContext
import app.cards.ui.ValueHolder
import app.reflect2.CharTransform
import app.reflect2.CodePointIterator
import app.reflect2.KeyDecoder
import app.reflect2.NameDecoder
import app.reflect2.SeedProvider
import app.reflect2.SeedSource
import app.screens2.Options2
import app.screens2.OverlayLayout
import composeui.CursorDefaults
import composeui.FieldState
import contract.ResultContract
import direction.DirectionMode
import drawing.ContentDrawing
import drawing.DrawDefaults
import editing.EditingValue
import editing.OffsetMap
import geometry.Bounds
import geometry.Sizes
import helpers.UiHelpers
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import motion.AnimatedValue
import motion.DisposeCallback
import navstack.EntryNavigator
import navstack.NavEntry
import nodes.NodeDrawScope
import overlay.OverlayContent
import paint.LinePaint
import registry.ResultRegistry
import statesaving.SavedStateOwner
import transitions.EnterSpec
import transitions.ExitSpec
import transitions.TransitionPair
import transitions.TransitionScope
import viewmodels.StoreViews
import viewtree.LifecycleViews

class ComposeViewLambda(
  @JvmField val first: Any?,
  @JvmField val second: Any?,
  @JvmField val third: Any?,
  @JvmField val fourth: Any?,
  @JvmField val fifth: Any?,
  @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

  /**
   * The slots are reordered here, with text in the third slot and options in the fourth, because
   * the kind 2 branch reads them in that order.
   */
  constructor(
    popup: OverlayLayout?,
    onDismiss: Function0<Unit>?,
    options: Options2?,
    text: String?,
    direction: DirectionMode?,
  ) : this(popup, onDismiss, text, options, direction, 2)

  /**
   * Reached from the one-argument invoke only for kinds 0, 2 and any kind above 4. Kinds 1, 3 and
   * 4 would land in the else branch if this overload were called directly.
   */
  fun invoke(scope: EffectScope): EffectResult {
    when (kind) {
      0 -> {
        val holder = first as LauncherHolder
        val registry = second as ResultRegistry
        // The launcher is stored on the holder before the handle is built, so the returned
        // DisposeHandle can reach it through the holder.
        holder.launcher = registry.register(
          third as String?,
          fourth as ResultContract?,
          StateCallback(0, fifth as ValueHolder?),
        )
        return DisposeHandle(0, holder)
      }
      2 -> {
        val popup = first as OverlayLayout
        val params = popup.params
        // The popup is added with its own layout params before update applies the dismiss
        // callback, options, text and direction to it.
        popup.windowManager.addView(popup, params)
        popup.update(
          second as Function0<Unit>?,
          fourth as Options2?,
          third as String?,
          fifth as DirectionMode?,
        )
        return DisposeHandle(11, popup)
      }
      else -> {
        val context = first as Context
        // Decodes the argument, the parameter type and the method name of a reflective call on the context.
        val seedA = SeedSource.getIntHashSeed()
        // The mask expression picks bits from the seed and from the constant, and the result is
        // truncated to a short.
        val shift = ((-23584).inv() and seedA or (seedA.inv() and 0x5c1f.inv())).toShort()
        val seedB = SeedSource.getIntHashSeed()
        val offset = ((-101).inv() and seedB or (seedB.inv() and 0x64.inv())).toShort()
        val argumentCodes = IntArray("".length)
        val argumentReader = CodePointIterator("")
        var argumentLength = 0
        while (argumentReader.hasNext()) {
          val code = argumentReader.nextChar()
          val transform = CharTransform.forCode(code)
          argumentCodes[argumentLength] = transform.transform(
            transform.measure(code) - ((shift.toInt() and argumentLength) + (shift.toInt() or argumentLength)) - offset,
          )
          argumentLength++
        }
        val argument = String(argumentCodes, 0, argumentLength)
        val seedC = SeedProvider.nextInt()
        val contextClass = Class.forName(
          NameDecoder.decodeText("", ((seedC or 0xffff9dd0.toInt()) and (seedC.inv() or (-25136).inv())).toShort()),
        )
        val parameterTypes = arrayOfNulls<Class<*>>(1)
        val seedD = SeedSource.getIntHashSeed()
        val key = ((seedD or 0xffffff69.toInt()) and (seedD.inv() or (-151).inv())).toShort()
        val typeCodes = IntArray("".length)
        val typeReader = CodePointIterator("")
        var typeLength = 0
        while (typeReader.hasNext()) {
          val code = typeReader.nextChar()
          val transform = CharTransform.forCode(code)
          typeCodes[typeLength] = transform.transform(
            transform.measure(code) - (typeLength.inv() and key.toInt() or (key.toInt().inv() and typeLength)),
          )
          // (n and 1) + (n or 1) equals n + 1, so this steps the index by one.
          typeLength = (typeLength and 1) + (typeLength or 1)
        }
        parameterTypes[0] = Class.forName(String(typeCodes, 0, typeLength))
        val arguments = arrayOf<Any?>(argument)
        // The method is looked up with exactly one parameter type, matching the single argument
        // passed below.
        val method = contextClass.getMethod(
          KeyDecoder.decodeText("", (SeedProvider.nextInt() xor 0xffff9f0a.toInt()).toShort()),
          *parameterTypes,
        )
        val service = try {
          method.isAccessible = true
          method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
          // The wrapped cause is rethrown, so callers see the exception the invoked method raised
          // and not the reflection wrapper.
          throw e.cause!!
        }
        // The reflective result is cast to WindowManager, and a result of any other type throws
        // ClassCastException here.
        val manager: ViewManager = service as WindowManager
        val owner = second as SavedStateOwner?
        val lifecycleOwner = third as androidx.lifecycle.u_2?
        val storeOwner = fourth as c1_2?
        val parentContext = fifth as ParentContext?
        val view = g1_2(context)
        // The lifecycle, saved-state and store owners and the parent composition context are all
        // set on the view before its content is set and before it is added to the window.
        LifecycleViews.attach(view, lifecycleOwner)
        UiHelpers.attachStateOwner(view, owner)
        StoreViews.attachStore(view, storeOwner)
        view.setParentCompositionContext(parentContext)
        view.setContent(OverlayContent.content)
        // Full-width, wrap-content panel pinned to the top.
        val params = WindowManager.LayoutParams(-1, -2, 99, 296, -2)
        params.gravity = 48
        manager.addView(view, params)
        // The returned callback holds both the manager and the view it added.
        return DisposeCallback(10, manager, view)
      }
    }
  }

  override fun invoke(o: Any?): Any? {
    when (kind) {
      0 -> return invoke(o as EffectScope)
      1 -> {
        val drawing = o as ContentDrawing
        val scope = drawing as NodeDrawScope
        scope.drawContent()
        // Alpha is clamped to the range 0 to 1. At exactly 0 only the node content is drawn, with
        // no cursor.
        val alpha = ((first as AnimatedValue).currentValue() as Number).toFloat().coerceIn(0.0f, 1.0f)
        if (alpha != 0.0f) {
          val offsetMap = second as OffsetMap
          val range = (third as EditingValue).range
          // Takes the high 32 bits of the packed range and maps that offset through the OffsetMap
          // into transformed text.
          val offset = offsetMap.toTransformed((range shr 32).toInt())
          val holder = (fourth as FieldState).layoutHolder()
          val layout = holder?.result
          val bounds = if (layout != null) {
            layout.cursorBounds(offset)
          } else {
            // With no layout result yet, zero bounds put the cursor at the top-left with zero
            // height.
            Bounds(0.0f, 0.0f, 0.0f, 0.0f)
          }
          val width = scope.toPx(CursorDefaults.thickness)
          val half = width / 2
          // Keeps the whole line inside the canvas. For example, with a width of 2 px (half 1), a
          // left edge of 120 and a canvas width of 100, x is 99.
          val x = (bounds.left + half).coerceAtMost(Sizes.width(scope.canvasScope.size()) - half)
          val start = kotlin.jvm.internal.i_2.e(x, bounds.top)
          val end = kotlin.jvm.internal.i_2.e(x, bounds.bottom)
          val paint = fifth as LinePaint?
          scope.drawLine(paint, start, end, width, 0, alpha, null, DrawDefaults.blendMode)
        }
        return Unit
      }
      2 -> return invoke(o as EffectScope)
      3 -> {
        val entry = o as NavEntry
        (first as Ref.BooleanRef).element = true
        val list = second as List<Any?>
        val indexOf = list.indexOf(entry)
        val added: List<Any?>
        if (indexOf != -1) {
          val lastIndex = third as Ref.IntRef
          val start = lastIndex.element
          val end = indexOf + 1
          // Takes the entries from the last consumed index up to and including this entry, then
          // moves the index past it. For example, with a last index of 1 and the entry at 3, items
          // 1 to 3 are passed and the index becomes 4. The stored index must not exceed indexOf +
          // 1, or subList throws.
          added = list.subList(start, end)
          lastIndex.element = end
        } else {
          // An entry missing from the list passes no entries and leaves the index unchanged.
          added = emptyList()
        }
        (fourth as EntryNavigator).navigate(entry.target, fifth as Bundle?, entry, added)
        return Unit
      }
      4 -> {
        val scope = o as TransitionScope
        val transition: TransitionPair?
        if (((fifth as ValueHolder).value as List<*>).contains(scope.initial())) {
          val map = first as MutableMap<Any?, Any?>
          var zIndex = 0.0f
          val stored = map[(scope.initial() as NavEntry).key] as Float?
          if (stored != null) {
            zIndex = stored
          } else {
            // The first time a key is seen, it is recorded with z-index 0.
            map[(scope.initial() as NavEntry).key] = 0.0f
          }
          // Moving to a different key shifts the z-index by one: down when the flag is true, up
          // otherwise. For example, a stored 2.0 with the flag true gives the target 1.0, while
          // the same key keeps 2.0.
          if ((scope.target() as NavEntry).key != (scope.initial() as NavEntry).key) {
            if ((second as androidx.navigation.compose.i_2).c.value as Boolean) {
              zIndex -= 1.0f
            } else {
              zIndex += 1.0f
            }
          }
          map[(scope.target() as NavEntry).key] = zIndex
          transition = TransitionPair(
            (third as Function1<Any?, Any?>).invoke(scope) as EnterSpec?,
            (fourth as Function1<Any?, Any?>).invoke(scope) as ExitSpec?,
            zIndex,
            8,
          )
        } else {
          transition = UiHelpers.pairTransitions(EnterSpec.none, ExitSpec.none)
        }
        return transition
      }
      else -> return invoke(o as EffectScope)
    }
  }
}

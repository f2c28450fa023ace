/*
 * Holds an account reference, a listener, a callback and flags. On invoke it calls one composable,
 * chosen by variant, with the composer and those captured values, and any variant above 5 goes to
 * the last branch.
 */
package app.flow6

import annotation.values.AccountRef
import annotation.values.ChangeListener
import app.core3.AbstractRecord
import app.coroutine.Lists
import app.ui.screens.AccountScreensKt
import app.util3.Objects2
import app.reflect.type.Artwork
import com.google.android.gms.internal.measurement.f3_2
import app.flow7.j1_2
import kotlin.jvm.internal.Lambda
import app.cards.ui.m_2

/**
 * Re-invokes one of several composables, chosen by [variant], with the captured
 * arguments and the stored [flags] (always with the lowest bit set).
 */
class ComposableWrapper(
    @JvmField val arg1: AccountRef?,
    @JvmField val arg2: ChangeListener?,
    @JvmField val block: Function0<Unit>?,
    @JvmField val flags: Int,
    @JvmField val variant: Int
) : Lambda<Unit>(2), (m_2, Int) -> Unit {

  /**
   * Takes the listener before the account reference and forwards both in field order.
   */
  constructor(arg2: ChangeListener?, arg1: AccountRef?, block: Function0<Unit>?, flags: Int, variant: Int)
      : this(arg1, arg2, block, flags, variant)

  override fun invoke(composer: m_2, changed: Int) {
    val v = variant
    val blk = block
    val a1 = arg1
    val a2 = arg2
    val fl = flags
    when (v) {
      // Every branch forces bit 0 of flags on: fl + 1 - (fl and 1) turns 4 into 5 and leaves 5 as
      // 5, and the other two forms also equal fl or 1.
      0 -> AbstractRecord.RecordContent(j1_2.A(fl + 1 - (fl and 1)), composer, a1, a2, blk)
      1 -> Lists.ListContent(j1_2.A(-1 - (-1 - fl and -1 - 1)), composer, a1, a2, blk)
      2 -> Objects2.ObjectContent(j1_2.A(fl or 1), composer, a1, a2, blk)
      3 -> Artwork.ArtworkContent(j1_2.A(fl + 1 - (fl and 1)), composer, a1, a2, blk)
      4 -> AccountScreensKt.AccountScreenContent(j1_2.A(-1 - (-1 - fl and -1 - 1)), composer, a1, a2, blk)
      5 -> f3_2.u(j1_2.A(fl or 1), composer, a1, a2, blk)
      else -> f3_2.v(j1_2.A(-1 - (-1 - fl and -1 - 1)), composer, a1, a2, blk)
    }
  }
}

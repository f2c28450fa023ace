/*
 * Lazy-list item bodies for one GroupFilter, chosen by index. Index 0 renders group.filter as a
 * section through ThemeComponents.renderSection. Any other index draws group.period through
 * TextViews.styledText. That text is padded by spacing.value3 from ThemeLocals.localThird and
 * styled with ClientConfig.namespace from localSecond. It also gets snapshot.osInfo.primary from
 * the DeviceSnapshot in localFirst. Both bodies first run the same skip test on changed before
 * drawing anything.
 */
package app.flow23

import androidx.compose.foundation.layout.a_2 as LayoutModifiers
import androidx.compose.foundation.lazy.a_2
import app.ids.ClientConfig
import app.ids.DeviceSnapshot
import app.ids.FloatTuple
import app.ids.ThemeLocals
import model3.GroupFilter
import app.ui.compose.ThemeComponents
import app.ui.text.TextViews
import kotlin.jvm.internal.Lambda
import app.cards.ui.b0_2
import app.cards.ui.m_2

class TransactionListItemLambda(
    @JvmField val group: GroupFilter,
    @JvmField val index: Int) : Lambda<Unit>(3), Function3<a_2, m_2, Int, Unit> {
   override fun invoke(scope: a_2, composer: m_2, changed: Int) {
      when (this.index) {
         0 -> this.invokeInternal(scope, composer, changed)
         else -> this.invokeInternal(scope, composer, changed)
      }
   }

   fun invokeInternal(scope: a_2, composer: m_2, changed: Int) {
      when (this.index) {
         0 -> {
            // Drawing is skipped only when the 0x51 bits of changed equal exactly 16 and C()
            // returns true, in which case V() is called and nothing is drawn. For example, changed
            // 16 passes the bit test, while changed 17 gives 17, not 16, and always draws.
            if ((changed and 0x51) == 16) {
               val impl = composer as b0_2
               if (impl.C()) {
                  impl.V()
                  return
               }
            }
            ThemeComponents.renderSection(group.filter, null, false, composer, 0, 6)
         }
         else -> {
            // Same skip test as index 0.
            if ((changed and 0x51) == 16) {
               val impl = composer as b0_2
               if (impl.C()) {
                  impl.V()
                  return
               }
            }
            val period = group.period
            val modifier = y0.m_2.c
            val impl = composer as b0_2
            impl.b0(1369751458)
            // Three composition locals are read in turn, each between its own b0 and u(false)
            // calls, and their values feed the modifier, style and last argument of the text call.
            val spacing = impl.l(ThemeLocals.localThird) as FloatTuple
            impl.u(false)
            val paddedModifier = LayoutModifiers.r(modifier, spacing.value3)
            impl.b0(-358737734)
            val config = impl.l(ThemeLocals.localSecond) as ClientConfig
            impl.u(false)
            val textStyle = config.namespace
            impl.b0(1873806585)
            val snapshot = impl.l(ThemeLocals.localFirst) as DeviceSnapshot
            impl.u(false)
            TextViews.styledText(
               period, paddedModifier, 0, false, 0, null, textStyle, null,
               snapshot.osInfo.primary, composer, 0, 188
            )
         }
      }
   }
}

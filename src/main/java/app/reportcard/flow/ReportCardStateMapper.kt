/*
 * Single-argument mapper with one shared instance per mode in the companion. Mode 0 ignores its
 * holder and returns the ClientRegistry instance. Mode 1 maps the primary confirmation event to a
 * SettleAction with a new MapValue and the secondary event to one with null. Mode 2 returns the
 * metadata's content.
 */
package app.reportcard.flow

import androidx.fragment.app.y_2
import annotation.values.MapValue
import kotlin.jvm.internal.Lambda

class ReportCardStateMapper(val mode: Int) : Lambda<Any?>(1), (Any) -> Any {

  override fun invoke(o: Any): Any {
    return when (mode) {
      0 -> {
        val a = o as ConfirmTransferDataHolder
        ClientRegistry.instance
      }
      1 -> {
        val f = o as Event2
        // Events are compared with equals, and any event other than these two falls through to the
        // throw.
        when {
          f == ConfirmationEvents.primary -> SettleAction(MapValue())
          f == ConfirmationEvents.secondary -> SettleAction(null)
          else -> {
            throw y_2(12)
          }
        }
      }
      else -> {
        val g = o as ConnectionMetadata
        g.content
      }
    }
  }

  /**
   * Apart from mode, instances hold no state, so these three can be reused by every caller.
   */
  companion object {

    @JvmField
    val PRIMARY = ReportCardStateMapper(0)
    @JvmField
    val SECONDARY = ReportCardStateMapper(1)
    @JvmField
    val TERTIARY = ReportCardStateMapper(2)
  }
}

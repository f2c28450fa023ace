/*
 * Reads style segments from an XML pull stream into a caller-supplied list, or composes a
 * navigation entry's content, depending on the variant fixed at construction. The five constructor
 * fields are untyped and cast differently per variant, so each variant needs its own set of
 * objects in them. In variant 0 the parser is stepped event by event until a stop check or a
 * matching end tag; each matching start tag's attributes become one segment, and a resolved kind
 * is returned. The other variant either skips its group or runs an effect and then provides the
 * entry's content.
 */
package app.style6

import android.content.res.Resources
import android.util.AttributeSet
import androidx.navigation.compose.o_2
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.RandomSource
import codec.SeedSource
import app.reflect2.ShortTable
import codec.StringDecoder
import app.dispatch.MultiLambda
import entries.EntryState
import holder.StateHolder
import kotlin.jvm.internal.i_2
import app.flow17.ComposeLambda
import nav.NavEntry
import org.xmlpull.v1.XmlPullParser
import provider.EntryProvider
import app.cards.ui.ComposeEffects
import app.cards.ui.Composer
import runtime.ComposerImpl
import scope.StateScope

/**
 * Two-argument lambda with two variants. Variant 0 reads the matching start tags of an XML
 * stream into the given list and returns the resolved [ValueKind]; any other variant composes
 * the content of an entry.
 */
class XmlStyleParser(
  val parserOrEntry: Any?,
  val resourcesOrHolder: Any?,
  val themeOrEntryState: Any?,
  val attrsOrNavState: Any?,
  val scopeOrNavHost: Any?,
  val variant: Int,
) : (Any?, Any?) -> Any? {
  /**
   * Returns a ValueKind for variant 0 and Unit for every other variant.
   */
  override fun invoke(first: Any?, second: Any?): Any? {
    when (variant) {
      0 -> {
        val initial = first as ValueKind?
        val list = second as MutableList<Any?>
        val parser = parserOrEntry as XmlPullParser
        val resources = resourcesOrHolder as Resources
        val theme = themeOrEntryState as Resources.Theme?
        val attrs = attrsOrNavState as AttributeSet
        val scope = scopeOrNavHost as StateScope
        // Steps past the current event first, so the event the parser stood on is never examined.
        parser.next()
        var start: ValueKind? = null
        var kind = ValueKind.Float
        while (true) {
          val atEnd = i_2.v(parser)
          // Because this reset comes before the exit check, kind is Float whenever the loop ends,
          // and no tag's kind carries into the next pass.
          kind = ValueKind.Float
          if (atEnd) break
          if (parser.eventType == XmlPullParser.END_TAG) {
            val name = parser.name
            // The closing tag name is decoded at runtime.
            val seed = RandomSource.seed()
            // Base and step come from fresh seeds, so the comparison name is rebuilt on every end
            // tag.
            val base = (((-21190).inv() and seed) or (seed.inv() and 0x52c5.inv())).toShort()
            val seed2 = RandomSource.seed()
            val step = ((seed2 or 0xffff8290.toInt()) and (seed2.inv() or (-32112).inv())).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
              val ch = cursor.next()
              val codec = CharCodec.of(ch)
              var value = codec.toCode(ch)
              val mask = ShortTable.values[index % ShortTable.values.size]
              val key = base + base + index * step
              // The expression equals mask xor key, since (a or b) and (not a or not b) keeps only
              // the differing bits.
              var sum = (mask.toInt() or key) and (mask.toInt().inv() or key.inv())
              // Adds value to sum without the + operator.
              while (value != 0) {
                // Carry loop example: sum 5, value 3 gives 6 carry 2, then 4 carry 4, then 0 carry
                // 8, then 8 carry 0, so the sum is 8.
                val partial = sum xor value
                value = (sum and value) shl 1
                sum = partial
              }
              codes[index] = codec.fromCode(sum)
              // Increments index without the + operator.
              var carry = 1
              while (carry != 0) {
                val next = index xor carry
                carry = (index and carry) shl 1
                index = next
              }
            }
            // Only an end tag with this exact name ends the loop; any other end tag falls through
            // to the next event.
            if (name == String(codes, 0, index)) break
          }
          if (parser.eventType == XmlPullParser.START_TAG) {
            val name = parser.name
            val seed = SeedSource.seed()
            // Start tags with any other name are skipped and add nothing to the list.
            if (name == StringDecoder.decode("", (((-4539).inv() and seed) or (seed.inv() and 0x11ba.inv())).toShort())) {
              val attrIds = Payload.styleAttrs
              // Reads with the theme when one is given, otherwise from resources alone.
              val arr = theme?.obtainStyledAttributes(attrs, attrIds, 0, 0)
                        ?: resources.obtainAttributes(attrs, attrIds)
              val segment = try {
                if (initial == null) {
                  // Attribute 2 defaults to 4 when absent.
                  val valueType = arr.getInt(2, 4)
                  // Inference runs only when no initial kind was passed; a null result leaves kind
                  // at Float.
                  val inferred = Payload.inferValueKind(intArrayOf(arr.peekValue(0).type), valueType)
                  if (inferred != null) {
                    kind = inferred
                  }
                } else {
                  kind = initial
                }
                Payload.buildSegment(
                  arr,
                  arr.getFloat(3, 0f),
                  Payload.readNested(arr, resources, theme, 1, scope),
                  kind,
                  0,
                )
              } finally {
                // Recycled in finally so the typed array is released even if building the segment
                // throws.
                arr.recycle()
              }
              // Records only the first segment's kind, which later becomes the return value.
              if (start == null) {
                start = kind
              }
              list.add(segment)
            }
          }
          parser.next()
        }
        // The first segment's kind wins, then the given kind, then the last resolved one.
        return start ?: initial ?: kind
      }
      else -> {
        val composer = first as Composer
        // Masking with 0xb passes flags 2 and 6 but not 3; the group is skipped only when the
        // composer also allows it.
        if (((second as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).canSkip()) {
          composer.skipToGroupEnd()
        } else {
          val entry = parserOrEntry as NavEntry
          // The effect is registered before the entry content is provided.
          ComposeEffects.runEffect(
            entry,
            MultiLambda(themeOrEntryState as EntryState, entry, attrsOrNavState as o_2, 17),
            composer,
          )
          EntryProvider.provide(
            entry,
            resourcesOrHolder as StateHolder,
            i_2.m(composer, -497631156, ComposeLambda(10, scopeOrNavHost as androidx.navigation.compose.n_2, entry)),
            composer,
            456,
          )
        }
        return Unit
      }
    }
  }
}

/*
 * Turns an XML animation resource into an AnimatorSpec and holds shared easing values: a bounce
 * adapter, a default easing and a table from platform interpolator resource IDs to easing curves.
 * parse reads the element name and compares it with a tag name rebuilt at run time from coded
 * data. It then hands the parser to one of two StyleAttributes readers. Any other element name
 * raises XmlPullParserException.
 */
package app.anim

import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.AttributeSet
import android.util.Xml
import android.view.animation.BounceInterpolator
import app.motion.EasingCurves
import kotlin.jvm.internal.i_2
import app.reflect2.Mk
import app.reflect2.Qh
import app.reflect2.Qk
import app.reflect2.XC
import app.reflect2.YM
import app.reflect2.kC
import app.reflect2.qG
import app.reflect2.uy_2
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

object InterpolatorParser {

    @JvmField
    val bounceEasing: InterpolatorAdapter = InterpolatorAdapter(BounceInterpolator())

    @JvmField
    val defaultEasing: Easing = Easing.DEFAULT

    // Platform interpolator resources mapped to their easing curves.
    @JvmField
    val builtinInterpolators: HashMap<Any?, Any?> = hashMapOf(
        android.R.anim.linear_interpolator to EasingCurves.linear,
        android.R.interpolator.fast_out_linear_in to EasingCurves.fastOutLinearIn,
        android.R.interpolator.fast_out_slow_in to EasingCurves.fastOutSlowIn,
        android.R.interpolator.linear to EasingCurves.linear,
        android.R.interpolator.linear_out_slow_in to EasingCurves.linearOutSlowIn,
        android.R.interpolator.fast_out_linear_in to EasingCurves.fastOutLinearIn,
        android.R.interpolator.fast_out_slow_in to EasingCurves.fastOutSlowIn,
        android.R.interpolator.linear_out_slow_in to EasingCurves.linearOutSlowIn
    )

    /**
     * IOException and XmlPullParserException raised while reading the resource reach the caller
     * unchanged.
     */
    @JvmStatic
    @Throws(IOException::class, XmlPullParserException::class)
    fun parse(resources: Resources, id: Int, theme: Resources.Theme?): AnimatorSpec {
        val xml: XmlResourceParser = resources.getXml(id)
        val asAttributeSet: AttributeSet = Xml.asAttributeSet(xml)
        i_2.H(xml)
        // Read after i_2.H has run on the parser, this element name decides which reader is used.
        val name = xml.name
        val firstKey = qG.hM()
        // Both keys come from run-time calls and feed the per-character shift in the loop below.
        val baseKey = ((firstKey or 0xffffbaca.toInt()) and (firstKey.inv() or (-17718).inv())).toShort()
        val secondKey = qG.hM()
        val stepKey = (((-5195).inv() and secondKey) or (secondKey.inv() and 0x144a.inv())).toShort()
        val codes = IntArray("".length)
        val reader = kC("")
        var index = 0
        // Each code from the reader is shifted by a per-position key. It is then combined with a
        // mask from YM.hM, cycled by index modulo that table's size, and written to codes.
        while (reader.xC()) {
            val code = reader.KC()
            val qh = Qh.hM(code)
            val value = app.context3.Ih(code)
            val mask = YM.hM[index % YM.hM.size]
            val shift = baseKey + baseKey + index * stepKey
            codes[index] = qh.xh((shift xor mask.toInt()) + value)
            index++
        }
        // Only the first index characters are compared; a name differing in any character falls to
        // the second check.
        val isFirstTag = name == String(codes, 0, index)
        val spec: AnimatorSpec
        if (isFirstTag) {
            spec = StyleAttributes.parseSpec(resources, xml, asAttributeSet, theme)
        } else {
            val tagKey = XC.hM()
            // The second accepted name is also rebuilt at run time; failing this check means
            // neither known tag matched.
            if (name != Mk.OA(
                    "",
                    ((tagKey or 0xffffc8fd.toInt()) and (tagKey.inv() or (-14083).inv())).toShort(),
                    (XC.hM() xor 0xffffd50c.toInt()).toShort()
                )
            ) {
                // The message appends the actual element name, so the rejected tag shows in the
                // exception.
                throw XmlPullParserException(
                    Qk.QM("", (uy_2.hM() xor 0xffffc101.toInt()).toShort()) + xml.name
                )
            }
            spec = StyleAttributes.parseAlternateSpec(resources, xml, asAttributeSet, theme)
        }
        return spec
    }
}

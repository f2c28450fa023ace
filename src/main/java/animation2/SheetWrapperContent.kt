/*
 * Renders one of two composable bodies chosen by kind: 0 draws SectionRows.section for a section,
 * and any other kind draws z_2.a for a form field. Each constructor packs its parameters into the
 * shared source, callback, trailing and title slots, and render casts them back in that order.
 * Both branches pass defaultBits unchanged and changedBits with its lowest bit set.
 */
package animation2

import androidx.recyclerview.widget.z_2
import form.FieldModel
import form.FieldStyle
import app.flow7.j1_2
import app.flow7.z0_2
import kotlin.jvm.internal.Lambda
import model.SectionModel

class SheetWrapperContent private constructor(
    val kind: Int,
    val source: Any?,
    val onClose: oa0.k_2,
    val modifier: y0.p_2,
    val enabled: Boolean,
    val callback: Any?,
    val visible: Boolean,
    val trailing: Any?,
    val title: Any?,
    val changedBits: Int,
    val defaultBits: Int
) : Lambda<Any?>(2), oa0.n_2 {

    /**
     * Kind 1 keeps the field in source, input in callback, style in trailing and the title string
     * in title.
     */
    constructor(
        field: FieldModel,
        onClose: oa0.k_2,
        modifier: y0.p_2,
        enabled: Boolean,
        input: z0_2,
        visible: Boolean,
        style: FieldStyle,
        title: String,
        changedBits: Int,
        defaultBits: Int
    ) : this(1, field, onClose, modifier, enabled, input, visible, style, title, changedBits, defaultBits)

    /**
     * Kind 0 keeps the section in source, callback in callback, trailing in trailing and the
     * content lambda in title.
     */
    constructor(
        enabled: Boolean,
        section: SectionModel,
        modifier: y0.p_2,
        visible: Boolean,
        onClose: oa0.k_2,
        callback: oa0.k_2,
        trailing: oa0.k_2,
        content: oa0.n_2,
        changedBits: Int,
        defaultBits: Int
    ) : this(0, section, onClose, modifier, enabled, callback, visible, trailing, content, changedBits, defaultBits)

    fun render(composer: n0.m_2, changed: Int) {
        val kind = this.kind
        val flags = changedBits
        val title = this.title
        val trailing = this.trailing
        val callback = this.callback
        val source = this.source
        when (kind) {
            0 -> {
                SectionRows.section(
                    enabled, source as SectionModel, modifier, visible, this.onClose, callback as oa0.k_2,
                    trailing as oa0.k_2, title as oa0.n_2, composer, j1_2.A(flags or 1), defaultBits
                )
                return
            }

            else -> {
                z_2.a(
                    source as FieldModel, this.onClose, modifier, enabled, callback as z0_2, visible,
                    trailing as FieldStyle, title as String, composer, j1_2.A(flags + 1 - (flags and 1)), defaultBits
                )
                return
            }
        }
    }

    /**
     * Both branches unbox changed and delegate to render, then return ba0.u_2.a.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val unit = ba0.u_2.a
        when (kind) {
            0 -> {
                render(composer as n0.m_2, (changed as Number).toInt())
                return unit
            }

            else -> {
                render(composer as n0.m_2, (changed as Number).toInt())
                return unit
            }
        }
    }
}

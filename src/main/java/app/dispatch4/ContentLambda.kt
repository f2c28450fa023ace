/*
 * Holds the arguments for one of two composable bodies and runs it when invoked with a composer
 * and an Int. kind is set by the constructor used: 0 when content comes first, 1 when offset comes
 * first. Kind 0 either draws through n7.a_2.g with a cached semantics lambda when content is null,
 * or calls content directly. Kind 1 hands all fields to n7.a_2.k.
 */
package app.dispatch4

import app.flow7.j1_2
import kotlin.jvm.internal.Lambda

class ContentLambda : Lambda<Any?>, oa0.n_2 {
    val kind: Int
    val offset: Long
    val isStart: Boolean
    val direction: j2.k_2
    val crossed: Boolean
    val modifier: y0.p_2
    val content: oa0.n_2?
    val changed: Int

    constructor(
        offset: Long,
        isStart: Boolean,
        direction: j2.k_2,
        crossed: Boolean,
        modifier: y0.p_2,
        content: oa0.n_2?,
        changed: Int
    ) : super(2) {
        this.kind = 1
        this.offset = offset
        this.isStart = isStart
        this.direction = direction
        this.crossed = crossed
        this.modifier = modifier
        this.content = content
        this.changed = changed
    }

    constructor(
        content: oa0.n_2?,
        modifier: y0.p_2,
        isStart: Boolean,
        offset: Long,
        changed: Int,
        direction: j2.k_2,
        crossed: Boolean
    ) : super(2) {
        this.kind = 0
        this.content = content
        this.modifier = modifier
        this.isStart = isStart
        this.offset = offset
        this.changed = changed
        this.direction = direction
        this.crossed = crossed
    }

    fun compose(composer: n0.m_2, changedFlags: Int) {
        val kind = this.kind
        val changed = this.changed
        when (kind) {
            0 -> {
                // Early exit: V() is called and the body is left only when changedFlags and 11
                // equals 2 and C() is true. For example, 2 and 6 qualify, while 3 gives 3 and
                // never skips.
                if ((changedFlags and 11) == 2) {
                    val composerImpl = composer as n0.b0_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return
                    }
                }
                val slot = content
                if (slot == null) {
                    // No custom content: draw the default handle with its semantics attached.
                    val composerImpl = composer as n0.b0_2
                    composerImpl.b0(386443790)
                    val isStart = this.isStart
                    val position = offset
                    val boxedOffset = c1.c_2(position)
                    composerImpl.b0(511388516)
                    // Both f calls run because or does not short-circuit. semantics is rebuilt
                    // from position and isStart only when either call reports a change or F()
                    // returns n0.l_2.b.
                    val anyChanged = composerImpl.f(isStart) or composerImpl.f(boxedOffset)
                    var semantics = composerImpl.F()
                    if (anyChanged || semantics === n0.l_2.b) {
                        semantics = j0.b_2(position, isStart)
                        composerImpl.n0(semantics)
                    }
                    composerImpl.u(false)
                    val handleModifier = w1.m_2.b(modifier, false, semantics as oa0.k_2)
                    // Keeps bits 4 to 12 of changed and drops bits 0 to 3. 0x70 and 896 together
                    // cover bits 4 to 9, and 0x1c00 covers bits 10 to 12, so 0xFFFF becomes
                    // 0x1FF0.
                    val lowFlags = (changed and 0x70) or (changed and 896)
                    val highFlags = changed and 0x1c00
                    n7.a_2.g(handleModifier, this.isStart, direction, crossed, composer, lowFlags or highFlags)
                    composerImpl.u(false)
                } else {
                    val composerImpl = composer as n0.b0_2
                    composerImpl.b0(386444465)
                    // Moves bits 16 to 18 of changed down to bits 1 to 3. For changed = 65536, shr
                    // 15 gives 2, and and 14 keeps 2.
                    slot.invoke(composer, (changed shr 15) and 14)
                    composerImpl.u(false)
                }
                return
            }
            else -> {
                // changed or 1 sets the lowest bit before j1_2.A, so 6 is passed on as 7.
                n7.a_2.k(offset, isStart, direction, crossed, modifier, content, composer, j1_2.A(changed or 1))
                return
            }
        }
    }

    /**
     * Both branches make the same call. p1 must be an n0.m_2 and p2 a Number, or the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = ba0.u_2.a
        when (kind) {
            0 -> compose(p1 as n0.m_2, (p2 as Number).toInt())
            else -> compose(p1 as n0.m_2, (p2 as Number).toInt())
        }
        return unit
    }
}

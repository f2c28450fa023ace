/*
 * Maps landing-screen inputs to results, with kind selecting the mapping and receiver supplying
 * the text resolver, config factory and text mapping for the kinds that need them. Kind 0 turns a
 * dismiss event into an empty DismissState, and kind 1 turns an auth status into an optional
 * account. Kind 2 splits a link into request options or a session token, kind 3 maps text, and any
 * other kind builds a config or a flag.
 */
package app.login

import app.model.Account2
import app.auth.AuthStatus
import auth.Authenticated
import auth.Idle
import app.clause.Anchor2
import app.login.rx.AuthConfigFactory
import app.message.IndexedEntry
import annotation.values.RequestOptions
import annotation.values.SessionToken
import com.selvenia.android.R
import app.reflect2.Mk
import app.reflect2.kT
import app.reflect2.mk_2
import app.reflect2.uy_2

class LandingFunctionReference(private val kind: Int, private val receiver: LandingMapper) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        val kind = this.kind
        var b: Account2? = null
        when (kind) {
            0 -> {
                o as DismissEvent
                return DismissState(null)
            }
            1 -> {
                val status = o as AuthStatus
                val r = receiver as LandingMapperImpl
                // Idle yields Payload2(null); any status other than Idle or Authenticated throws
                // NoWhenBranchMatchedException.
                if (status != Idle) {
                    if (status !is Authenticated) {
                        throw NoWhenBranchMatchedException()
                    }
                    val a1 = status.credentials
                    val a2 = a1.id
                    val c2 = r.textResolver
                    val s4 = c2.invoke(a2) as Anchor2
                    val s5 = c2.invoke(a1.token) as Anchor2
                    val c3 = a1.label
                    // A missing label stays null and is not resolved.
                    val s6 = if (c3 != null) c2.invoke(c3) as Anchor2 else null
                    val s7 = c2.invoke(a1.session) as Anchor2
                    val cRef = IndexedEntry(R.drawable.footer_logo)
                    b = Account2(s4, s5, s6, s7, cRef)
                }
                return Payload2(b)
            }
            2 -> {
                val event = o as LinkEvent
                val hM1 = uy_2.hM()
                val s4 = mk_2.hM("", ((hM1 or 0xffffa853.toInt()) and (hM1.inv() or (-22445).inv())).toShort())
                val a1 = event.link
                // Only when the part before the first separator matches does the link become
                // RequestOptions, built from its text after the last separator; otherwise the
                // whole link becomes a SessionToken.
                val g = if (a1.split(s4).first() == Mk.OA("", (kT.hM() xor 0x6b68).toShort(), (kT.hM() xor 0x106a).toShort())) {
                    val s5 = a1.split(s4).last()
                    RequestOptions(s5)
                } else {
                    SessionToken(a1)
                }
                return Credentials2(g)
            }
            3 -> {
                val s4 = o as String
                return (receiver as LandingMapperImpl).mapText(s4)
            }
            else -> {
                val event = o as ConfigEvent
                val r = receiver as LandingMapperImpl
                val j1: Any
                if (event.isEnabled) {
                    j1 = (r.configFactory as AuthConfigFactory).create(event.config)
                } else {
                    val b1 = event.isSelected
                    // The expression reduces to !isSelected, so isSelected true yields
                    // FlagA(false).
                    val z = (b1 || 1 != 0) && (!b1 || 1 == 0)
                    j1 = FlagA(z)
                }
                return j1
            }
        }
    }
}

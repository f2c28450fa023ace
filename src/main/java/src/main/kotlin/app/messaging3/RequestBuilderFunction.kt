/*
 * Converts a SelectionRequest into a NavigationEvent carrying a RouteNavigation. The route joins
 * two computed strings with the selected key and then appends the selected value. The arguments
 * map holds the selected title and every item of the request as TextInfo. The bound receiver must
 * be a StateMapper, or the cast throws before anything is built.
 */
package app.messaging3

import app.arguments.ParcelableArgument
import app.arguments.StringArgument
import app.navigation.RouteNavigation
import app.model32.ParcelableList
import app.options.TextInfo
import kotlin.jvm.internal.FunctionReferenceImpl
import app.reflect2.Gk
import app.reflect2.Kk
import app.reflect2.XC
import app.reflect2.YG
import app.reflect2.jk_2
import app.reflect2.kk_2
import app.reflect2.qG

class RequestBuilderFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    oa0.k_2<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val d = o as SelectionRequest
        // The bound state mapper must be present.
        receiver as StateMapper
        val selected = d.selected
        val key = selected.key
        val hM1 = qG.hM()
        val route = com.launchdarkly.sdk.android.j_2.r(
            jk_2.zM("", ((hM1 or 0xffffe2af.toInt()) and (hM1.inv() or (-7505).inv())).toShort()),
            key,
            kk_2.vM("", (XC.hM() xor 0xffff8ed6.toInt()).toShort()),
        ).append(selected.value).toString()
        val argument = StringArgument(selected.title)
        val hM2 = XC.hM()
        val s1 = Kk.ZM("", ((hM2 or 0xffffc714.toInt()) and (hM2.inv() or (-14572).inv())).toShort())
        val first = ba0.h_2(s1, argument)
        val items = d.items
        val list = ArrayList<TextInfo>(bd0.p_2.N0(items, 10))
        for (item in items) {
            // Each item's value, key and title are copied into TextInfo in that order, keeping the
            // item order; an empty items list yields an empty ParcelableList.
            list.add(TextInfo(item.value, item.key, item.title))
        }
        val options = ParcelableList(list)
        val listArgument = ParcelableArgument(options)
        val hM3 = YG.hM()
        val s2 = Gk.xM("", ((hM3 or 0xffff94fb.toInt()) and (hM3.inv() or (-27397).inv())).toShort())
        val second = ba0.h_2(s2, listArgument)
        // The two key and argument pairs made by ba0.h_2 feed ca0.d0_2.G1, and RouteNavigation
        // receives false and 2 as its remaining arguments.
        val map = ca0.d0_2.G1(first, second)
        val navigation = RouteNavigation(route, false, map, 2)
        return NavigationEvent(navigation)
    }
}

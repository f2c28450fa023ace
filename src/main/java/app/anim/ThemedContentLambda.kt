/*
 * A stateless callback that forwards a group node and a map to o0_2.I with adjusted changed flags;
 * INSTANCE is its shared copy.
 */
package app.anim

import androidx.compose.runtime.Composer
import app.graphics.GroupNode
import com.launchdarkly.sdk.android.o0_2
import kotlin.jvm.internal.Lambda

class ThemedContentLambda(size: Int) : Lambda<Unit>(size), Function4<GroupNode, Map<*, *>, Composer, Int, Unit> {
    override fun invoke(group: GroupNode, map: Map<*, *>, composer: Composer, changed: Int) {
        // Since -1 - x equals bitwise not x, this is changed and 14, then or 0x40: changed 0xff
        // gives 0x4e.
        val newChanged = -1 - (-1 - changed or -1 - 14) or 0x40
        o0_2.I(group, map, composer, newChanged, 0)
    }

    companion object {
        @JvmField
        val INSTANCE = ThemedContentLambda(4)
    }
}

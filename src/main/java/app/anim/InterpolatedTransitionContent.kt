/*
 * Runs as a four-argument composable body. Unless Compose reports unchanged arguments while
 * skipping, it builds a transition from enabled and the owner's name. It then gives each candidate
 * a remembered AnimationValues, bound through that entry's payload, and collects them by entry
 * name in iteration order. The owner's root and the filled map go to content.
 */
package app.anim

import androidx.compose.runtime.Composer
import app.collect3.DerivedCallback
import app.core2.Descriptor
import app.text3.CollectionHelper
import com.launchdarkly.sdk.android.o0_2
import kotlin.jvm.internal.Lambda

class InterpolatedTransitionContent(
    val enabled: Boolean,
    val state: CandidateSet,
    val flags: Int,
    content: DerivedCallback,
) : Lambda<Unit>(4), Function4<Float, Float, Composer, Int, Unit> {

    val content: Function4<Any?, Any?, Any?, Any?, Any?> = content

    override fun invoke(first: Float, second: Float, composer: Composer, changed: Int) {
        // Skips only when the masked changed bits equal 2 and the composer allows skipping,
        // meaning no argument is known to have changed.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val candidateSet = state
        val label = candidateSet.owner.name
        // Example: flags 0x10 shifted right by 3 gives 2, and masking with 0xe keeps 2.
        val transition = Descriptor.transitionOf(enabled, label, composer, flags shr 3 and 0xe)
        val root = candidateSet.owner.root
        composer.startReplaceableGroup(-1100477015)
        val entries = candidateSet.candidates as Iterable<*>
        val capacity = o0_2.f1(CollectionHelper.sizeOrDefault(entries, 10))
        // The capacity never drops below 16: a computed 5 becomes 16, while 40 stays 40.
        val initialCapacity = if (capacity < 16) 16 else capacity
        val map = LinkedHashMap<Any?, Any?>(initialCapacity)
        for (entry in entries as Iterable<NamedEntry>) {
            val entryName = entry.name
            val maxValue = candidateSet.maxValue
            val spec = entry.payload
            composer.startReplaceableGroup(1481697905)
            composer.startReplaceableGroup(-492369756)
            // Values are remembered by position inside this group, so each loop pass reuses its
            // own AnimationValues across recompositions.
            var remembered = composer.rememberedValue()
            if (remembered == Composer.Companion.Empty) {
                remembered = AnimationValues()
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            val values = remembered as AnimationValues
            spec.bindSlots(transition, values, maxValue, composer, 64)
            composer.endReplaceableGroup()
            // An entry with a repeated name overwrites the earlier value but keeps the first
            // insertion position.
            map[entryName] = values
        }
        composer.endReplaceableGroup()
        // Keeps only the 0x380 bits of flags and sets 0x40; for example, flags 0x3ff yields 0x3c0.
        val contentFlags = flags and 0x380 or 0x40
        content.invoke(root, map, composer, contentFlags)
    }
}

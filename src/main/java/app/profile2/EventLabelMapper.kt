/*
 * Appends a suffix to the request's value and returns the joined label; the suffix is decoded with
 * a key derived from a fresh seed.
 */
package app.profile2

import app.reflect2.AppBootstrap
import app.reflect2.RandomSource2

object EventLabelMapper : Function1<RequestWrapper, String> {
    override fun invoke(c: RequestWrapper): String {
        val label = c.request.value()
        val seed = RandomSource2.getIntHashSeed()
        return label + AppBootstrap.decodeShiftedString("", (((-14443).inv() and seed) or (seed.inv() and 0x386a.inv())).toShort())
    }
}

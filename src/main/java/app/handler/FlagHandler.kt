/*
 * A Resolver that only records whether the target binding was visited, by setting a shared
 * BooleanRef the caller reads afterwards.
 */
package app.handler

import app.config2.Binding as ConfigBinding
import app.data.lookup.LookupResult
import app.data.lookup.Resolver
import app.lookup.FlagBindings
import app.source.SourceInfo
import kotlin.jvm.internal.Ref

/** Sets [flag] when the visited binding is [FlagBindings.TARGET]. */
class FlagHandler(
        @JvmField val flag: Ref.BooleanRef,
) : Resolver {

    override fun finish() {}

    override fun visit(
            binding: ConfigBinding,
            source: SourceInfo,
    ): LookupResult? {
        if (binding == FlagBindings.TARGET) {
            flag.element = true
        }
        // Every visit returns null, so no result is ever produced. Once set, the flag is not reset
        // here.
        return null
    }
}

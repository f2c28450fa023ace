/*
 * Advances a regex match to the next one by searching a fresh matcher of the same pattern over the
 * same input, starting where the previous match ended.
 */
package app.text3

import app.regex.RegexUtils
import kotlin.jvm.internal.FunctionReferenceImpl

object MatcherNextRef : FunctionReferenceImpl(1, RegexMatch::class.java, "next", "next()Lkotlin/text/MatchResult;", 0), (RegexMatch) -> MatcherMatch? {
    override fun invoke(match: RegexMatch): MatcherMatch? {
        val current = match as MatcherMatch
        val matcher = current.matcher
        val end = matcher.end()
        // Step past an empty match so the search advances
        val shift = if (matcher.end() == matcher.start()) 1 else 0
        val nextIndex = end + shift
        val input = current.input
        // An empty match at the end of a 3-character input gives nextIndex 4, so the result is
        // null.
        return if (nextIndex <= input.length) {
            RegexUtils.findNext(matcher.pattern().matcher(input), nextIndex, input)
        } else {
            null
        }
    }
}

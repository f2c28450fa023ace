package app.lookup3

import app.matching.toTokenMatch

class TokenMatchMapper(val variant: Int, private val finder: Finder) : (Any?) -> Any? {
    // The variant picks which factory turns the regex match into a token.
    fun parse(match: MatchResult) = when (variant) {
        0 -> toTokenMatch(match, TokenFactory.LITERAL_FACTORY)
        1 -> toTokenMatch(match, TokenFactory.SIZED_FACTORY)
        else -> toTokenMatch(match, TokenFactory.TRIPLE_FACTORY)
    }

    override fun invoke(p1: Any?): Any? = when (variant) {
        0 -> parse(p1 as MatchResult)
        1 -> parse(p1 as MatchResult)
        else -> parse(p1 as MatchResult)
    }
}

/*
 * Turns a regex match into one of three token records, chosen by the variant fixed at
 * construction; the companion holds one shared instance per variant, and each variant reads the
 * whole match plus one or two capture groups.
 */
package app.lookup3

class TokenFactory(val variant: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val m = p1 as MatchResult
        val groups = m.groupValues
        return when (variant) {
            0 -> {
                val g1 = groups[0]
                val g2 = groups[1]
                TargetRecord(g1, g2, EmptyToken())
            }
            1 -> {
                // The second group only contributes its length.
                val g1 = groups[0]
                val g3 = groups[2]
                // If group 1 matched "abc", the record gets 3, not the text.
                ResourceRef(g1, groups[1].length, g3)
            }
            else -> {
                val g1 = groups[0]
                val g2 = groups[1]
                val g3 = groups[2]
                AddressRecord(g1, g2, g3)
            }
        }
    }

    companion object {
        @JvmField
        val LITERAL_FACTORY: TokenFactory = TokenFactory(0)

        @JvmField
        val SIZED_FACTORY: TokenFactory = TokenFactory(1)

        @JvmField
        val TRIPLE_FACTORY: TokenFactory = TokenFactory(2)
    }
}

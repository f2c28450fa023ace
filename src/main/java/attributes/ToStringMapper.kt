/*
 * Shared function that returns an AttributeValue's toString() text.
 */
package attributes

object ToStringMapper : (AttributeValue) -> String {
    override fun invoke(p: AttributeValue): String {
        return p.toString()
    }
}

package app.geometry2

import kotlin.jvm.internal.Lambda

/**
 * A predicate function that matches [Owner2]s, that are of a type other
 * than [SpecialNode14].
 */
object NonSpecialFilter : Lambda<Boolean>(1), (Owner2) -> Boolean {
    override fun invoke(p1: Owner2): Boolean = p1 !is SpecialNode14
}

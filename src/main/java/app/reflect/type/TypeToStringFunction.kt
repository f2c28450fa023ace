/*
 * Exposes typeToString as one shared (Type) -> String function value.
 */
package app.reflect.type

import java.lang.reflect.Type

/** Shared type-to-string conversion lambda. */
internal object TypeToStringFunction : (Type) -> String {
    override fun invoke(t: Type): String = typeToString(t)
}

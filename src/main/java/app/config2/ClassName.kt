package app.config2

/** A dotted qualified name built from [Identifier] segments; the empty name is the root. */
class ClassName(val name: String) {

    fun child(segment: Identifier): ClassName =
        ClassName(if (name.isEmpty()) segment.asString() else name + "." + segment.asString())

    /** Whether the first segment of this name is [segment]. */
    fun startsWith(segment: Identifier): Boolean {
        if (name.isEmpty()) return false
        val first = segment.asString()
        return name.startsWith(first) && (name.length == first.length || name[first.length] == '.')
    }

    override fun equals(other: Any?): Boolean = other is ClassName && name == other.name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name

    companion object {
        @JvmField
        val DEFAULT = ClassName("")

        @JvmStatic
        fun topLevel(segment: Identifier): ClassName = DEFAULT.child(segment)
    }
}

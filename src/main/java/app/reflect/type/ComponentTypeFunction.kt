package app.reflect.type

/** Shared component type lambda for class component extraction. */
internal object ComponentTypeFunction : (Class<*>) -> Class<*>? {
    override fun invoke(c: Class<*>): Class<*>? = c.componentType
}

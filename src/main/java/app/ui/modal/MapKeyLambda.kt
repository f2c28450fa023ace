package app.ui.modal

/** Shared no-op action on a map. */
internal object MapKeyLambda : (Map<*, *>) -> Unit {
    override fun invoke(p: Map<*, *>) {}
}

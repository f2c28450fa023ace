package app.ui.content

/** No-op `() -> Unit` singleton. */
object NoOpActionA : () -> Unit {
    override fun invoke() { }
}

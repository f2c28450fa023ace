package app.ui.content

/** No-op `() -> Unit` singleton. */
object NoOpActionB : () -> Unit {
    override fun invoke() { }
}

package app.style6

/**
 * Two-argument lambda that returns the given kind, or [ValueKind.Float] when none is given.
 * The list argument is not used.
 */
object ListAppender : (ValueKind?, MutableList<Any?>) -> ValueKind {
  override fun invoke(data: ValueKind?, state: MutableList<Any?>): ValueKind {
    val state0 = data ?: ValueKind.Float
    return state0
  }
}

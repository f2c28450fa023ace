/*
 * A no-argument callback that does nothing, shared through INSTANCE.
 */
package app.holder2

class EmptyLambda : () -> Unit {
  override fun invoke() {
    // Intentionally does nothing.
  }

  companion object {
    @JvmField val INSTANCE = EmptyLambda()
  }
}

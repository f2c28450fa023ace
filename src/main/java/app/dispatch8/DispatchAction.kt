package app.dispatch8

class DispatchAction(
    val onFirst: (Any?) -> Any?,
    val onSecond: (Any?) -> Any?,
    val mode: Int // 0 builds a ScopedTask, any other value runs both callbacks
) : (Any) -> Any {

    fun dispatch(value: Any) {
        onFirst(value)
        onSecond(value)
    }

    override fun invoke(arg: Any): Any {
        if (mode == 0) {
            // Mode 0 requires an ActionScope argument; any other type throws ClassCastException.
            val scope = arg as ActionScope
            // Take the next id from the shared counter under its lock
            val id = synchronized(IdGenerator.lock) {
                val current = IdGenerator.counter
                IdGenerator.counter = current + 1
                // Returns the pre-increment value, so each caller gets a distinct id.
                current
            }
            return ScopedTask(id, scope, onFirst, onSecond)
        }
        dispatch(arg)
        return Unit
    }
}

package app.task

/**
 * What a screen's state view model starts from: its arguments, its initial state (or the
 * reducer that makes it) and the provider of its dispatchers.
 */
class DataTask(
    @JvmField val args: Any?,
    @JvmField val initialState: Any?,
    @JvmField val dispatcherProvider: Any?,
) {
    override fun equals(other: Any?): Boolean =
        other is DataTask && other.args == args && other.initialState == initialState &&
            other.dispatcherProvider == dispatcherProvider

    override fun hashCode(): Int =
        ((args?.hashCode() ?: 0) * 31 + (initialState?.hashCode() ?: 0)) * 31 + (dispatcherProvider?.hashCode() ?: 0)
}

/*
 * Returns the given ClientConfig unchanged and ignores the Int index.
 */
package animation2

object StateInitializer : (Int, ClientConfig) -> ClientConfig {
    override fun invoke(
        stateIndex: Int,
        origin: ClientConfig,
    ): ClientConfig = origin
}

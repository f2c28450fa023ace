/*
 * Runs a one-time migration from a secure store built from the context and storage, then marks the
 * shared flag as done. If building the store throws, the error is logged and the migration is
 * skipped. If it succeeds, a `LegacyMigrationBlock` flow is transformed, given a handler and
 * passed to `t70.k_2.y0`.
 */
package app.state

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import logging.LoggerHolder
import logging2.LogLevel2
import securestorage.LegacyMigrationBlock
import securestorage.SecureStoreFactory
import securestorage.SecureStoreImpl
import storage.Storage

class LegacyMigrationCoroutine(
    val context: Context,
    val config: Storage,
    val state: n0.l1_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result =
            runCatching {
                SecureStoreFactory.create(context, config)
            }
        val exception = result.exceptionOrNull()
        if (exception != null) {
            LoggerHolder.INSTANCE.logger().log(
                LogLevel2.ERROR,
                "Legacy application migration factory failed",
                exception,
            )
        }
        val store = result.getOrNull()
        if (store != null) {
            // This cast is outside `runCatching`, so a store of any other type throws here.
            val block = LegacyMigrationBlock(true, store as SecureStoreImpl, null)
            val migrationFlow = kotlinx.coroutines.flow.j_2(block)
            val transformed = t70.k_2.y1(MigrationTransform(2, null), migrationFlow)
            val handler = MigrationFlowHandler(0, null)
            val handled = kotlinx.coroutines.flow.w_2(transformed, handler)
            t70.k_2.y0(handled)
        }
        // The flag is also set after the store fails to build, so the caller's splash check does
        // not wait on a store that was never created.
        state.value = true
    }
}

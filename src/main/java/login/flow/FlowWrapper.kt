package login.flow

import app.flow7.ResolveResult
import kotlinx.coroutines.flow.g_2

/**
 * Wraps an upstream flow in a [ResolveResult].
 */
val wrapFlow: (g_2) -> ResolveResult = { flow -> ResolveResult(flow, 6) }

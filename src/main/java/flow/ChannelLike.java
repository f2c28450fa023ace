/*
 * Combines a coroutine scope with the receiving side of a channel.
 */
package flow;

import app.compose.util.CoroutineScope;

public interface ChannelLike extends CoroutineScope, ReceiveChannelLike {
}

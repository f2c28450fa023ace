package flow;

/**
 * The receiving side of a channel.
 */
public interface ReceiveChannelLike {
}

/*
 * A Flow that can be combined with a downstream context, buffer capacity and overflow policy, with
 * fuse returning the resulting flow.
 */
package app.flow5;

import app.coroutines.CoroutineContext;
import flow.BufferOverflow;

import kotlinx.coroutines.flow.Flow;

public interface FusableFlow extends Flow {
    Flow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}

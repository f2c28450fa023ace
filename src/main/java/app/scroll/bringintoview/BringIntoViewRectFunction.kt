/*
 * Wraps BringIntoViewRequester.localRect as a no-argument function, so the requested bounds, in
 * the requester's coordinates, can be recomputed whenever needed.
 */
package app.scroll.bringintoview

import geometry.Rect
import layout.Coordinates

public class BringIntoViewRectFunction(
    public val requester: BringIntoViewRequester,
    public val source: Coordinates,
    public val preconfiguredCollapsedPeer: () -> Rect?
) : () -> Rect?
{
    override fun invoke(): Rect?
    {
        return BringIntoViewRequester.localRect(requester, source, preconfiguredCollapsedPeer)
    }
}

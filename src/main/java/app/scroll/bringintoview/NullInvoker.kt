/*
 * A bounds provider that always returns null, meaning no rectangle.
 */
package app.scroll.bringintoview

import geometry.Rect

public object NullInvoker : () -> Rect?
{
    override fun invoke(): Rect?
    {
        return null
    }
}

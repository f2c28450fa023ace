/*
 * Groups five mutable holders, each created at zero: an integer anchor and float offsets and
 * velocities along X and Y.
 */
package app.motion;

import app.compose.util.ComposeSupport;

import app.coroutine.Lists;

import app.cards.ui.MutableFloatState;
import app.cards.ui.MutableIntState;

public final class OffsetState {
    public final MutableIntState anchor = Lists.wrapInt(0);
    public final MutableFloatState offsetX = ComposeSupport.wrapFloat(0.0f);
    public final MutableFloatState offsetY = ComposeSupport.wrapFloat(0.0f);
    public final MutableFloatState velocityX = ComposeSupport.wrapFloat(0.0f);
    public final MutableFloatState velocityY = ComposeSupport.wrapFloat(0.0f);
}

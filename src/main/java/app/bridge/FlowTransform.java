/*
 * Single-method contract that turns an x0_2 input into a Flow.
 */
package app.bridge;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.x0_2;

public interface FlowTransform {
    Flow transform(x0_2 flow);
}

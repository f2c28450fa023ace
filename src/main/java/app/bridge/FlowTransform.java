package app.bridge;

import kotlinx.coroutines.flow.g_2;
import kotlinx.coroutines.flow.x0_2;

public interface FlowTransform {
    g_2 transform(x0_2 flow);
}

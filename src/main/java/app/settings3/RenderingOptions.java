/*
 * Declares mutable rendering settings: a renderer, a set of excluded types and a member filter,
 * plus freeze, lock and enable switches whose behaviour lies with each implementation.
 */
package app.settings3;

import java.util.Set;

public interface RenderingOptions {
    void clear();

    void freeze();

    void unfreeze();

    void setRenderer(Renderer renderer);

    void setExcludedTypes(Set set);

    boolean isEnabled();

    void setContext(MemberFilter memberFilter);

    void reset();

    void enable();

    void disable();

    boolean isLocked();

    void lock();

    void flush();
}

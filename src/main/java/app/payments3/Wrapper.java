/*
 * Wrapper holds one value, which is either a CategoryUtils or another Wrapper, so wrappers can be
 * nested.
 */
package app.payments3;

import app.account4.CategoryUtils;

public final class Wrapper {

    public final Object value;

    public Wrapper(CategoryUtils value) {
        this.value = value;
    }

    public Wrapper(Wrapper wrapper) {
        this.value = wrapper;
    }
}

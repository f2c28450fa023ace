/*
 * Holds one ContextHolder as the Payload it implements; the constructor stores it in first without
 * any check.
 */
package app.delegate;

import contexts.ContextHolder;

public final class DelegatingWrapper implements Payload {


    public final ContextHolder first;

    public DelegatingWrapper(ContextHolder delegate) {
        this.first = delegate;
    }

}

/*
 * Pairs a KeySession and a KeyListener given at construction with a Function2 that is always
 * KeyDecryptOperation.INSTANCE.
 */
package app.crypto4;

import app.crypto2.KeyDecryptOperation;

import app.function.Function2;

import app.keys5.KeyListener;
import app.keys5.KeySession;

public final class ProviderHolder {
    public final KeySession dispatcher;
    public final KeyListener listener;
    public final Function2 session = KeyDecryptOperation.INSTANCE;

    public ProviderHolder(KeySession keySession, KeyListener keyListener) {
        this.dispatcher = keySession;
        this.listener = keyListener;
    }
}

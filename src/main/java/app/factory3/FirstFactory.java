/*
 * Factory whose create returns a new ModeWriter built with argument 1 on every call.
 */
package app.factory3;

import app.biometric.setup.ModeWriter;

import app.cards6.Card;

import factory.Factory;

public final class FirstFactory implements Factory {

    @Override
    public final Card create() {
        return new ModeWriter(1);
    }
}

/*
 * Factory returning a fresh RequestBuilder as its Card on each create call.
 */
package app.factory3;

import app.cards6.Card;

import net.rentarex.RequestBuilder;

import factory.Factory;

public final class SecondFactory implements Factory {

    @Override
    public final Card create() {
        return new RequestBuilder();
    }
}

/*
 * Two distinct shared instances of a state that carries no data.
 */
package app.cards2;

public final class SentinelValue extends BaseState {
    public static final SentinelValue INSTANCE = new SentinelValue();
    public static final SentinelValue ALTERNATE = new SentinelValue();
}

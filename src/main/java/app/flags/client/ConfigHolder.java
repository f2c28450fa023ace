/*
 * Keeps a StringDecoder, typed as a UnaryFunction, in the final service field.
 */
package app.flags.client;

import function.UnaryFunction;
import state.StringDecoder;

public final class ConfigHolder {
    public final UnaryFunction service;

    public ConfigHolder(StringDecoder decoder) {
        this.service = decoder;
    }
}

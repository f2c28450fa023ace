/*
 * Contract producing a JsonTypeAdapter for a TypeToken, with an Owner2 passed alongside.
 */
package json.adapters;

import app.reflect3.TypeToken;

public interface JsonTypeAdapterFactory {
    JsonTypeAdapter create(Owner2 owner2, TypeToken typeToken);
}

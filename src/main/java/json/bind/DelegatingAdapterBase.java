package json.bind;

import json.adapters.JsonTypeAdapter;

/**
 * Base of the type adapters that hand their work to another adapter.
 */
public abstract class DelegatingAdapterBase extends JsonTypeAdapter {
}

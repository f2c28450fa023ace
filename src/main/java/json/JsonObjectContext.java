/*
 * Frame for an open object in JsonTreeWriter. entries keeps members in the order they were
 * written. pendingName holds the name from name() until the next value uses it and clears it.
 */
package json;

import java.util.LinkedHashMap;
import java.util.Map;

import app.compose.util2.ComposeUtils;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceF;

public final class JsonObjectContext
  extends JsonContext {
  public final Map<String, Object> entries;

  public String pendingName;

  public JsonObjectContext(LinkedHashMap<String, Object> entries) {
    this.entries =  entries;
    // It starts with no pending name, so JsonTreeWriter.addValue rejects a value written before
    // name().
    this.pendingName =  null;
  }

  @Override
  public final String toString() {
    int seed = SeedSourceF.getSeedValue();
    return ComposeUtils.appendAndClose(
            new StringBuilder(AppBootstrap.decode("", (short) (~-20471 & seed | ~seed & ~0x4ff6))),
            this.pendingName, ')');
  }
}

/*
 * Frame that JsonTreeWriter pushes for an open array. Values written inside the array are appended
 * to items, and the list becomes the array's value when the array ends.
 */
package json;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;

public final class JsonArrayContext
  extends JsonContext {
  public final List<Object> items;

  public JsonArrayContext(ArrayList<Object> items) {
    this.items =  items;
  }

  @Override
  public final String toString() {
    int seed = SeedSourceF.getSeedValue();
    // Reports the current item count after a decoded prefix and closes it with ')'.
    return new StringBuilder(SignatureUtils.decode("", (short) ((seed | 0xffffabdf) & (~seed | ~-21537))))
            .append(items.size()).append(')').toString();
  }
}

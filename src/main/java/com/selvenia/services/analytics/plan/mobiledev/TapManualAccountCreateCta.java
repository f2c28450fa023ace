/*
 * Builds an analytics event with breadcrumb and event-name properties. breadcrumb rebuilds its key
 * inline from KeyProviderA values, a KeyTable entry and each position. eventName gets its key from
 * LiteralDecoder with KeyBank values. Both setters add to one map, which build() gives to the
 * event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.KeyTable;
import zs.CodePointIterator;
import zs.LiteralDecoder;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.KeyBank;

public final class TapManualAccountCreateCta extends SerializableProperties {
  public EventProperties properties;

  private TapManualAccountCreateCta(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }
  public static class EventBuilder {

    public EventProperties properties=new EventProperties();

    public EventBuilder breadcrumb(String breadcrumb) {
      EventProperties properties = this.properties;
      short key1 = (short) (KeyProviderA.key() ^ 0xffffb50b);
      short key2 = (short) (KeyProviderA.key() ^ 0xffff9294);
      // Decode the property key.
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.decode(codePoint);
        short[] table = KeyTable.table;
        // The lookup wraps with % table.length, so positions past the end reuse entries from the
        // start.
        short tableKey = table[index % table.length];
        // After the carry loop below adds key1, sum becomes index * key2 + key1.
        int sum = index * key2;
        int carry = key1;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        // The amount subtracted from each code point is the table entry XOR (index * key2 + key1).
        codePoints[index] = codec.encode(value - (tableKey ^ sum));
        index++;
      }
      properties.put(new String(codePoints, 0, index), breadcrumb);
      return this;
    }

    public TapManualAccountCreateCta build() {
      return new TapManualAccountCreateCta(properties);
    }

    /**
     * eventName can be called before or after breadcrumb, since each one only adds its own entry
     * to the shared map.
     */
    public EventBuilder eventName(String eventName) {
      properties.put(LiteralDecoder.decode("", (short) (KeyBank.key() ^ 0xffff8653), (short) (KeyBank.key() ^ 0xffffa031)),eventName);
      return this;
    }
  }
}

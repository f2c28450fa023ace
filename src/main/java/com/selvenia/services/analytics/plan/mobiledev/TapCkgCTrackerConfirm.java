/*
 * Represents a TapCkgCTrackerConfirm analytics event holding one EventProperties map. build looks
 * up a key from DefaultStringDecoder. When no value is stored there, it computes an error message
 * and throws IllegalArgumentException; otherwise it returns an event sharing the builder's map.
 * eventName stores its value under a key from EventNameDecoder.decodeWithKeys.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyProviderAlt;
import zs.KeyProviderB;
import zs.KeyProviderC;
import zs.KeyTable;

public final class TapCkgCTrackerConfirm extends SerializableProperties {
  public EventProperties properties;

  public static class Builder{
    public EventProperties properties=new EventProperties();

    public TapCkgCTrackerConfirm build(){
      if(this.properties.get(DefaultStringDecoder.decode("",(short)(KeyProviderB.seed()^0xfffff719)))==null) {
        // the error message is decoded at run time
        short k0=(short)(KeyProviderC.seed()^0xfffff4d1),k1=(short)(KeyProviderC.seed()^0xffffec7c);
        int i=0;
        int[] chars=new int["".length()];
        for(CodePointIterator iter=new CodePointIterator(""); iter.hasNext(); i++){
          int character=iter.next();
          CodePointCodec codec=CodePointCodec.forCodePoint(character);
          int code=codec.decode(character);
          // The offset XORs a key-table entry, chosen by position modulo the table length, with k0
          // doubled plus i times k1. The offset is then added to the code point.
          int idx=KeyTable.VALUES[i%KeyTable.VALUES.length]^(k0+k0+i*k1);
          chars[i]=codec.encode(idx+code);
        }
        throw new IllegalArgumentException(new String(chars, 0, i));
      } else {
        return new TapCkgCTrackerConfirm(this.properties);
      }
    }

    public TapCkgCTrackerConfirm.Builder eventName(String val) {
      this.properties.putProperty( EventNameDecoder.decodeWithKeys("", (short)(KeyProviderAlt.seed()^0xffffcad9),(short)(KeyProviderAlt.seed()^0xffff914b)), val);
      return this;
    }
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }

  private  TapCkgCTrackerConfirm(EventProperties properties) {
    // Keeps the given map itself; it is not copied.
    this.properties = properties;
  }

}

/*
 * Represents a TapCkgCTrackerActivate analytics event backed by one EventProperties map. build
 * computes a key inline and throws IllegalArgumentException with an AmountStringDecoder message if
 * nothing is stored there. Otherwise it returns an event sharing the builder's map. eventName
 * stores its value under another computed key and returns the builder for chaining.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.AmountStringDecoder;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderC;
import zs.KeyProviderD;
import zs.KeyProviderE;

public final class TapCkgCTrackerActivate extends SerializableProperties {
  public EventProperties properties;

  public static class Builder{
    public EventProperties properties=new EventProperties();

    public TapCkgCTrackerActivate build(){
      // the property key is decoded at run time
      short k0=(short)(KeyProviderE.seed()^0x2399),k1=(short)(KeyProviderE.seed()^0xd88);
      int i=0;
      int[] chars=new int["".length()];
      for(CodePointIterator iter=new CodePointIterator(""); iter.hasNext(); i++){
        int character=iter.next();
        CodePointCodec codec=CodePointCodec.forCodePoint(character);
        int code=codec.decode(character);
        // Each code point is shifted by k1 minus (k0+i), so the shift falls by one at each
        // position.
        int idx=k0+i;
        chars[i]=codec.encode(code-idx+k1);
      }
      if(this.properties.get(new String(chars, 0, i))==null) {
        throw new IllegalArgumentException(AmountStringDecoder.decode("",
            (short)(KeyProviderC.seed()^0xffffa2fe),(short)(KeyProviderC.seed()^0xffffad37)));
      } else {
        return new TapCkgCTrackerActivate(this.properties);
      }
    }

    public TapCkgCTrackerActivate.Builder eventName(String val) {
      short k0=(short)(KeyProviderD.seed()^0x7e8e);
      short k1=(short)(KeyProviderD.seed()^0x6242);
      int i=0;
      int[] out=new int["".length()];
      CodePointIterator iter=new CodePointIterator("");
      while(iter.hasNext()){
        int cp=iter.next();
        CodePointCodec codec=CodePointCodec.forCodePoint(cp);
        int c1=codec.decode(cp);
        // Adds both keys plus the position. Because i is advanced after the write, the first code
        // point shifts by k0+k1 alone.
        out[i]=codec.encode(k0+i+c1+k1);
        i++;
      }
      this.properties.putProperty(new String(out, 0, i), val);
      return this;
    }
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }

  private  TapCkgCTrackerActivate(EventProperties properties) {
    this.properties = properties;
  }
}

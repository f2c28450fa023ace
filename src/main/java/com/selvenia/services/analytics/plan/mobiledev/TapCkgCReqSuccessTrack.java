/*
 * Represents a TapCkgCReqSuccessTrack analytics event holding one EventProperties map. build
 * computes a required key inline and throws IllegalArgumentException with an ArgStringDecoder
 * message when nothing is stored under it. eventName stores its value under a key from
 * LiteralDecoder. The built event shares the builder's map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.ArgStringDecoder;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderB;
import zs.KeyProviderC;
import zs.LiteralDecoder;

public final class TapCkgCReqSuccessTrack extends SerializableProperties {
  public EventProperties properties;

  public static class Builder{
    public EventProperties properties=new EventProperties();

    public TapCkgCReqSuccessTrack build(){
      // the property key is decoded at run time
      short k0=(short)(KeyProviderC.seed()^0xffffc992),k1=(short)(KeyProviderC.seed()^0xffffbe22);
      int i=0;
      int[] chars=new int["".length()];
      for(CodePointIterator iter=new CodePointIterator(""); iter.hasNext(); i++){
        int character=iter.next();
        CodePointCodec codec=CodePointCodec.forCodePoint(character);
        int code=codec.decode(character);
        // The offset is the position times k1, XORed with k0, so at i=0 it is just k0.
        int idx=(i*k1)^k0;
        chars[i]=codec.encode(code-idx);
      }
      if(this.properties.get(new String(chars, 0, i))==null) {
        throw new IllegalArgumentException(ArgStringDecoder.decode("",
            (short)(KeyProviderB.seed()^0xffffe442),(short)(KeyProviderB.seed()^0xffffec45)));
      } else {
        return new TapCkgCReqSuccessTrack(this.properties);
      }
    }

    public TapCkgCReqSuccessTrack.Builder eventName(String val) {
      this.properties.putProperty( LiteralDecoder.decode("",
          (short)(KeyProviderB.seed()^0xffffb46a),(short)(KeyProviderB.seed()^0xffffdd10)), val);
      // Returns the builder itself so calls can be chained.
      return this;
    }
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }

  private  TapCkgCReqSuccessTrack(EventProperties properties) {
    this.properties = properties;
  }
}

/*
 * Represents a TapCkgCReqSuccessDone analytics event backed by one EventProperties map. build
 * looks up a key produced by DefaultStringDecoder. If no value is stored there, it computes an
 * error message and throws IllegalArgumentException; otherwise it wraps the builder's map.
 * eventName is the builder's only setter method and stores its value under a key computed at run
 * time.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventProperties;
import zs.KeyProviderB;
import zs.KeyProviderC;
import zs.KeyProviderD;
import zs.KeyTable;

public final class TapCkgCReqSuccessDone extends SerializableProperties {
  public EventProperties properties;

  public static class Builder{
    public EventProperties properties=new EventProperties();

    public TapCkgCReqSuccessDone build(){
      if(this.properties.get(DefaultStringDecoder.decode("",(short)(KeyProviderC.seed()^0xffff9d7c)))==null) {
        // the error message is decoded at run time
        short k0=(short)(KeyProviderD.seed()^0x3fe7);
        short k1=(short)(KeyProviderD.seed()^0x227);
        int i=0;
        int[] chars=new int["".length()];
        CodePointIterator iter=new CodePointIterator("");
        while(iter.hasNext()){
          int character=iter.next();
          CodePointCodec codec=CodePointCodec.forCodePoint(character);
          int c1=codec.decode(character);
          // KeyTable.VALUES is indexed modulo its length, so a message of any length cycles
          // through the table; an empty table would make the modulo throw ArithmeticException.
          short k2=KeyTable.VALUES[i%KeyTable.VALUES.length];
          // The offset mixes the table entry with k0 doubled plus i times k1.
          int idx=k2^(k0+k0+i*k1);
          chars[i]=codec.encode(idx+c1);
          i++;
        }
        throw new IllegalArgumentException(new String(chars, 0, i));
      } else {
        return new TapCkgCReqSuccessDone(this.properties);
      }
    }

    public TapCkgCReqSuccessDone.Builder eventName(String val) {
      short k0=(short)(KeyProviderB.seed()^0xffff87e2),k1=(short)(KeyProviderB.seed()^0xfffffcca);
      int i=0;
      int[] chars=new int["".length()];
      for(CodePointIterator iter=new CodePointIterator(""); iter.hasNext(); i++){
        int character=iter.next();
        CodePointCodec codec=CodePointCodec.forCodePoint(character);
        int code=codec.decode(character);
        // Subtracts both keys and the position from each code point.
        chars[i]=codec.encode(code-(k0+i)-k1);
      }
      this.properties.putProperty(new String(chars, 0, i), val);
      return this;
    }
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }

  private  TapCkgCReqSuccessDone(EventProperties properties) {
    this.properties = properties;
  }
}

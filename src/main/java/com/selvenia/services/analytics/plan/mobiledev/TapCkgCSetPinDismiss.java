/*
 * Represents a TapCkgCSetPinDismiss analytics event holding one EventProperties map. The map is
 * filled by the Builder's eventName, progress and state setters, and each stores its value under a
 * key computed at run time. build checks three computed keys in order: the first inline key, then
 * the second, then a third from DefaultStringDecoder.decodeVariant. Only when all three have
 * values does it return an event sharing the builder's map. Each failing check throws
 * IllegalArgumentException with its own message.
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
import zs.KeyProviderD;
import zs.KeyProviderExtra;
import zs.KeyTable;

public final class TapCkgCSetPinDismiss extends SerializableProperties {
  public EventProperties properties;

  public static class Builder{
    public EventProperties properties=new EventProperties();

    public TapCkgCSetPinDismiss build(){
      // property keys and messages are decoded at run time
      short k0=(short)(KeyProviderB.seed()^0xffff87dc);
      int i=0;
      int[] chars=new int["".length()];
      for(CodePointIterator iter=new CodePointIterator(""); iter.hasNext(); i++){
        int character=iter.next();
        CodePointCodec codec=CodePointCodec.forCodePoint(character);
        int code=codec.decode(character);
        // The key-table entry rotates with position via i modulo the table length. It is XORed
        // with k0+i before being subtracted from the code point.
        short k1=KeyTable.VALUES[i%KeyTable.VALUES.length];
        chars[i]=codec.encode(code-(k1^(k0+i)));
      }
      // This is the first check; without a value here, no other key is examined.
      if(this.properties.get(new String(chars, 0, i))==null) {
        throw new IllegalArgumentException(EventNameDecoder.decode("",(short)(KeyProviderC.seed()^0xffff906f)));
      }
      short k2=(short)(KeyProviderB.seed()^0xffff86df);
      int j=0;
      int[] chars2=new int["".length()];
      for(CodePointIterator iter=new CodePointIterator(""); iter.hasNext(); j++){
        int character=iter.next();
        CodePointCodec codec=CodePointCodec.forCodePoint(character);
        int c1=codec.decode(character);
        // The second key adds k2 doubled plus the position to each code point.
        chars2[j]=codec.encode(k2+k2+j+c1);
      }
      // A value under the second key is not enough on its own: the decodeVariant key must also be
      // present, or the inner message is thrown.
      if(this.properties.get(new String(chars2, 0, j))!=null) {
        if(this.properties.get(DefaultStringDecoder.decodeVariant("",(short)(KeyProviderExtra.seed()^0xfffff3e2)))!=null) {
          return new TapCkgCSetPinDismiss(this.properties);
        }
        short m0=(short)(KeyProviderD.seed()^0x5355);
        int n=0;
        int[] message=new int["".length()];
        for(CodePointIterator iter=new CodePointIterator(""); iter.hasNext(); n++){
          int character=iter.next();
          CodePointCodec codec=CodePointCodec.forCodePoint(character);
          int code=codec.decode(character);
          message[n]=codec.encode(m0+n+code);
        }
        throw new IllegalArgumentException(new String(message, 0, n));
      }
      // Reached only when the second key has no value; this path always throws.
      short m1=(short)(KeyProviderB.seed()^0xffffc647);
      int n=0;
      int[] message=new int["".length()];
      for(CodePointIterator iter=new CodePointIterator(""); iter.hasNext(); n++){
        int character=iter.next();
        CodePointCodec codec=CodePointCodec.forCodePoint(character);
        int code=codec.decode(character);
        // Subtracts m1 tripled plus the position from each code point.
        message[n]=codec.encode(code-(m1+m1+m1+n));
      }
      throw new IllegalArgumentException(new String(message, 0, n));
    }

    public TapCkgCSetPinDismiss.Builder eventName(String val) {
      short k0=(short)(KeyProviderAlt.seed()^0xffffde1d);
      int i=0;
      int[] chars=new int["".length()];
      for(CodePointIterator iter=new CodePointIterator(""); iter.hasNext(); i++){
        int character=iter.next();
        CodePointCodec codec=CodePointCodec.forCodePoint(character);
        int code=codec.decode(character);
        // Subtracts k0 doubled plus the position from each code point.
        chars[i]=codec.encode(code-(k0+k0+i));
      }
      this.properties.putProperty(new String(chars, 0, i), val);
      return this;
    }

    public TapCkgCSetPinDismiss.Builder progress(String val) {
      short k0=(short)(KeyProviderD.seed()^0x58b0);
      int i=0;
      int[] chars=new int["".length()];
      for(CodePointIterator iter=new CodePointIterator(""); iter.hasNext(); i++){
        int character=iter.next();
        CodePointCodec codec=CodePointCodec.forCodePoint(character);
        int code=codec.decode(character);
        // Subtracts k0 plus the position, so the first code point shifts by k0 alone.
        chars[i]=codec.encode(code-(k0+i));
      }
      this.properties.putProperty(new String(chars, 0, i), val);
      // Returns the builder so progress can be chained with the other setters.
      return this;
    }

    public TapCkgCSetPinDismiss.Builder state(String val) {
      short k0=(short)(KeyProviderAlt.seed()^0xffffbfd3);
      int i=0;
      int[] chars=new int["".length()];
      for(CodePointIterator iter=new CodePointIterator(""); iter.hasNext(); i++){
        int character=iter.next();
        CodePointCodec codec=CodePointCodec.forCodePoint(character);
        int code=codec.decode(character);
        // Adds k0 tripled plus the position to each code point.
        chars[i]=codec.encode(k0+k0+k0+i+code);
      }
      this.properties.putProperty(new String(chars, 0, i), val);
      return this;
    }
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }

  private  TapCkgCSetPinDismiss(EventProperties properties) {
    this.properties = properties;
  }
}

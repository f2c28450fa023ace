/*
 * Represents a TapCkgCReqReviewDismiss analytics event whose state is one EventProperties map. The
 * Builder's eventName stores a value under a key computed at run time. build requires a value
 * under another computed key and then passes the same map to the private constructor; otherwise it
 * throws IllegalArgumentException. toProperties returns that map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderA;
import zs.KeyProviderC;

public final class TapCkgCReqReviewDismiss extends SerializableProperties {
  public EventProperties properties;

  public static class Builder{
    public EventProperties properties=new EventProperties();

    public TapCkgCReqReviewDismiss build(){
      // property keys and messages are decoded at run time
      short k0=(short)(KeyProviderA.seed()^0xffffe33f),k1=(short)(KeyProviderA.seed()^0xffffe575);
      int i=0;
      // The array is sized by UTF-16 length, which is never below the code-point count, so new
      // String uses only the first i filled entries.
      int[] chars=new int["".length()];
      for(CodePointIterator iter=new CodePointIterator(""); iter.hasNext(); i++){
        int character=iter.next();
        CodePointCodec codec=CodePointCodec.forCodePoint(character);
        int code=codec.decode(character);
        // Shifts each code point by its position and both keys; for example, at i=3 the shift is
        // -(k0+3)+k1.
        chars[i]=codec.encode(code-(k0+i)+k1);
      }
      if(this.properties.get(new String(chars, 0, i))==null) {
        short m0=(short)(KeyBank.seed()^0xffffde49),m1=(short)(KeyBank.seed()^0xffffe559);
        int j=0;
        int[] message=new int["".length()];
        for(CodePointIterator iter=new CodePointIterator(""); iter.hasNext(); j++){
          int character=iter.next();
          CodePointCodec codec=CodePointCodec.forCodePoint(character);
          int code=codec.decode(character);
          message[j]=codec.encode(((j*m1)^m0)+code);
        }
        throw new IllegalArgumentException(new String(message, 0, j));
      } else {
        return new TapCkgCReqReviewDismiss(this.properties);
      }
    }

    public TapCkgCReqReviewDismiss.Builder eventName(String val) {
      short k0=(short)(KeyProviderC.seed()^0xffffebdc),k1=(short)(KeyProviderC.seed()^0xfffff8c5);
      int i=0;
      int[] chars=new int["".length()];
      for(CodePointIterator iter=new CodePointIterator(""); iter.hasNext(); i++){
        int character=iter.next();
        CodePointCodec codec=CodePointCodec.forCodePoint(character);
        int code=codec.decode(character);
        chars[i]=codec.encode(k0+i+code+k1);
      }
      this.properties.putProperty(new String(chars, 0, i), val);
      return this;
    }
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }

  /**
   * Stores the builder's map itself, not a copy, so later changes made through the builder reach
   * this event.
   */
  private  TapCkgCReqReviewDismiss(EventProperties properties) {
    this.properties = properties;
  }
}

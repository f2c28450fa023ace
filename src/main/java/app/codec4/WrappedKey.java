/*
 * Wraps a Rect2 so that equality and hashing follow the key; hashCode calls key.hashCode()
 * directly, so it needs a non-null key.
 */
package app.codec4;

import app.geometry.Rect2;
import app.util3.Objects2;

public final class WrappedKey extends SurfaceColor{
  public final Rect2 key;

  public WrappedKey(Rect2 key){
    this.key=key;
  }

  @Override
  public boolean equals(Object o){
    if(this==o) return true;
    if(!(o instanceof WrappedKey)) return false;
    WrappedKey that=(WrappedKey)o;
    return Objects2.equal(key,that.key);
  }

  @Override
  public int hashCode(){
    return key.hashCode();
  }

}

package buffer.table;

import app.cards4.CardUtils;

import java.nio.ByteBuffer;

/**
 The base class for all _tables_ read from a byte buffer.

 @see IntTable for 32-bit signed integers.
 */
public abstract class Table {

  public ByteBuffer buffer;

  public int vtableStart;

  public int offset;

  public int size;

  public Table() {
    // Creates the shared instance on first use.
    if (CardUtils.instance == null) {
      CardUtils.instance = new CardUtils();
    }
  }

  /**
   @return The `short` value at the [index] offset from the vtable start in the
   buffer, or zero if [index] is not smaller than the _table_ size.

   @param index The offset from the vtable start.
   */
  public final int readShort(int index) {
    return index < this.size ? this.buffer.getShort(this.vtableStart + index) : 0;
  }
}

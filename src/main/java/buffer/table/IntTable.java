package buffer.table;

/**
 A _table_ holding a 32-bit signed integer.
 */
public final class IntTable extends Table {

  /**
   @return The `int` found by following the offset stored in field slot 6, or zero if the field is absent.
   */
  public final int readInt() {
    int offset = this.readShort(6);
    return offset != 0 ? this.buffer.getInt(this.buffer.getInt(offset + this.offset) + offset + this.offset) : 0;
  }
}

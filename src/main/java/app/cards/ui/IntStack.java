/*
 * Growable int stack backed by an array that doubles when full, also used as a flat list of
 * fixed-size records. push, pushTriple and pushQuad append one, three or four ints, pop removes
 * the last one, and sort orders three-int records in place. The kind chosen by the constructor
 * changes only how get reads its index. size counts the ints in use, while values may be longer.
 */
package app.cards.ui;

import java.util.Arrays;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class IntStack {

  /**
   * Count of ints currently stored; the next push writes at this index.
   */
  public int size;

  // 0 for the default constructor, 1 for the sized one; selects how get(int) and pop() index.
  public final int kind;

  /**
   * Backing array; it is replaced by a doubled copy when an append would reach its length, so a
   * reference held across pushes can go stale.
   */
  public int[] values;

  /**
   * Starts empty with room for ten ints.
   */
  public IntStack() {
    this.kind = 0;
    this.values = new int[10];
  }

  /**
   * The argument is the initial capacity only; the stack still starts empty.
   */
  public IntStack(int size) {
    this.kind = 1;
    this.values = new int[size];
  }

  public final int get(int index) {
    switch (this.kind) {
      // Sized stacks index from the bottom of the array.
      case 1:
        return this.values[index];
      default: {
        int[] values = this.values;
        int size = this.size;
        // The loop adds size to index with XOR and a shifted carry, so this reads values[size +
        // index]; get(-1) is the top element, e.g. size 4 and index -1 reads values[3].
        while (size != 0) {
          int sum = index ^ size;
          size = (index & size) << 1;
          index = sum;
        }
        return values[index];
      }
    }
  }

  /**
   * Both branches lower size by one and return the int at the new size; on an empty stack that
   * index is -1, which throws ArrayIndexOutOfBoundsException.
   */
  public final int pop() {
    switch (this.kind) {
      case 0:
        return this.values[--this.size];
      default: {
        int[] values = this.values;
        int size = this.size;
        // (size & ~0) + (size | -1) equals size + (-1), so size becomes size - 1 before the read.
        return values[this.size = (size & ~0) + (size | 0xffffffff)];
      }
    }
  }

  public final void push(int value) {
    int size = this.size;
    int[] values = this.values;
    // Doubling happens once per call, which is enough because push adds a single int.
    if (size >= values.length) {
      int[] grown = Arrays.copyOf(values, values.length * 2);
      int seed = MersenneRandom.nextInt();
      short key = (short) (~-13648 & seed | ~seed & ~0x354f);
      int seed1 = MersenneRandom.nextInt();
      short key1 = (short) (~-10198 & seed1 | ~seed1 & ~0x27d5);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int ch = cursor.nextChar();
        CharCodec codec = CharCodec.forCode(ch);
        codes[index] = codec.transform(codec.measure(ch) - ((key & index) + (key | index)) - key1);
        index++;
      }
      // The grown copy is null-checked with a message built at run time before it replaces values.
      Objects2.checkNotNullExpressionValue(grown, new String(codes, 0, index));
      this.values = grown;
    }
    int[] current = this.values;
    int top = this.size;
    // AND plus OR with 1 sums to top + 1.
    this.size = (top & 1) + (1 | top);
    // Writes at the old size after any growth, so the slot lies within the array.
    current[top] = value;
  }

  /**
   * Appends a three-int record (first + offset, second + offset, offset); e.g. pushTriple(2, 5,
   * 10) on an empty stack stores 12, 15, 10 and sets size to 3.
   */
  public final void pushTriple(int first, int second, int offset) {
    int size = this.size;
    int step = 3;
    int newSize = size;
    // The carry loop computes newSize = size + 3.
    while (step != 0) {
      int sum = newSize ^ step;
      step = (newSize & step) << 1;
      newSize = sum;
    }
    int[] values = this.values;
    // Grows when the record would reach or pass capacity, using a single doubling.
    if (newSize >= values.length) {
      int[] grown = Arrays.copyOf(values, values.length * 2);
      int seed = SeedSourceD.nextSeed();
      Objects2.checkNotNullExpressionValue(grown,
          CheckUtils.decodeString("", (short) (~-19012 & seed | ~seed & ~0x4a43)));
      this.values = grown;
    }
    int[] current = this.values;
    current[size] = first + offset;
    current[size + 1] = (second & offset) + (second | offset);
    current[(size & 2) + (size | 2)] = offset;
    this.size = newSize;
  }

  /**
   * Appends a four-int record in argument order; the index expressions evaluate to size + 1, size
   * + 2 and size + 3 through AND plus OR.
   */
  public final void pushQuad(int first, int second, int third, int fourth) {
    int size = this.size;
    int step = 4;
    int newSize = size;
    // The carry loop computes newSize = size + 4.
    while (step != 0) {
      int sum = newSize ^ step;
      step = (newSize & step) << 1;
      newSize = sum;
    }
    int[] values = this.values;
    if (newSize >= values.length) {
      int[] grown = Arrays.copyOf(values, values.length * 2);
      Objects2.checkNotNullExpressionValue(grown,
          ReflectiveUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x44e3)));
      this.values = grown;
    }
    int[] current = this.values;
    current[size] = first;
    current[(size & 1) + (1 | size)] = second;
    current[(size & 2) + (2 | size)] = third;
    current[(size & 3) + (size | 3)] = fourth;
    this.size = newSize;
  }

  // Quicksort over groups of three ints, ordered by the first and then the second value.
  public final void sort(int start, int end) {
    // start and end are the first indices of records, both inclusive. The record at end is the
    // pivot, and a record whose first value equals the pivot's moves left when its second value is
    // not larger.
    if (start < end) {
      // last marks the first slot of the last record known to sort before the pivot; it starts one
      // record ahead of start.
      int last = start - 3;
      for (int current = start; current < end; current = (current & 3) + (current | 3)) {
        int[] values = this.values;
        int value = values[current];
        int pivot = values[end];
        // Records with a larger first value, or an equal first value and a larger second value,
        // stay right of the partition.
        if (value >= pivot) {
          if (value != pivot) {
            continue;
          }
          int secondValue = values[1 + current];
          int step = 1;
          int pivotSecond = end;
          // pivotSecond becomes end + 1, the slot of the pivot's second value.
          while (step != 0) {
            int sum = pivotSecond ^ step;
            step = (pivotSecond & step) << 1;
            pivotSecond = sum;
          }
          if (secondValue > values[pivotSecond]) {
            continue;
          }
        }
        last += 3;
        swap(last, current);
      }
      // Moves the pivot to last + 3, just after the smaller records.
      swap((last & 3) + (3 | last), end);
      // Sorts the left part, ending at last, and then the right part starting at last + 6, one
      // record past the pivot. Example: sort(0, 6) on (5,1),(2,7),(5,0) at slots 0, 3 and 6 moves
      // only (2,7) left, puts the pivot at 3 and yields (2,7),(5,0),(5,1).
      sort(start, last);
      sort((last & 6) + (last | 6), end);
    }
  }

  /**
   * Swaps the whole three-int records that start at i and j, so third values travel with their
   * records even though sort never compares them.
   */
  public final void swap(int i, int j) {
    int[] values = this.values;
    int first = values[i];
    values[i] = values[j];
    values[j] = first;
    // secondI is i + 1 and the carry loop makes secondJ equal j + 1; thirdI and thirdJ below are i
    // + 2 and j + 2.
    int secondI = (i & 1) + (1 | i);
    int step = 1;
    int secondJ = j;
    while (step != 0) {
      int sum = secondJ ^ step;
      step = (secondJ & step) << 1;
      secondJ = sum;
    }
    int second = values[secondI];
    values[secondI] = values[secondJ];
    values[secondJ] = second;
    int thirdI = (i & 2) + (i | 2);
    int thirdJ = (j & 2) + (j | 2);
    int third = values[thirdI];
    values[thirdI] = values[thirdJ];
    values[thirdJ] = third;
  }
}

/*
 * Keeps long keys in ascending order in a keys array that runs parallel to values, with size
 * counting the slots in use. indexOfKey runs a binary search over that sorted run. put never
 * writes to this map's arrays: it builds a new map one entry larger, so a holder of the old map
 * still sees the old contents.
 */
package app.collect3;

public final class LongArrayMap {
    /**
     * Number of slots in use; keys[0..size-1] must be sorted ascending for indexOfKey to work.
     */
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongArrayMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /**
     * Returns the index of key, or a negative value when it is absent; with two or more keys a
     * miss returns -(insertion point + 1). Example: keys [2, 5, 9] and key 6 give lo 2, hi 1, and
     * the method returns -3.
     */
    public final int indexOfKey(long key) {
        int n = this.size;
        int search_lo = 0;
        // The bit expression equals n - 1, so an empty map (n 0) returns -1 at once.
        int search_hi = (-1 & n) + (n | (-1));
        if (search_hi < 0) {
            return -1;
        }
        long[] keys = this.keys;
        if (search_hi != 0) {
            while (search_lo <= search_hi) {
                // The two terms add up to lo + hi, and the unsigned shift halves that sum
                // correctly even if it passes Integer.MAX_VALUE.
                int mid = ((search_hi & search_lo) + (search_hi | search_lo)) >>> 1;
                // The sign of the difference picks the half to keep: negative means the middle key
                // is smaller, zero means a match.
                long item = ((long) keys[mid]) - key;
                if (item < 0) {
                    search_lo = mid + 1;
                } else if (item <= 0) {
                    return mid;
                } else {
                    search_hi = mid - 1;
                }
            }
            // The bit sum is lo + 1, so this is -(lo + 1).
            return -((1 & search_lo) + (1 | search_lo));
        } else if (keys[0] == key) {
            return 0;
        } else {
            return keys[0] > key ? -2 : -1;
        }
    }

    /**
     * The result has count + 1 slots, where count is the number of non-null entries; slots holding
     * null are left out while copying.
     */
    public final LongArrayMap put(Object value, long key) {
        Object[] values = this.values;
        int length = values.length;
        int index = 0;
        int count = 0;
        // Scans the whole of values.length, not just size, to size the new arrays.
        for (int pos = 0; pos < length; pos++) {
            if (values[pos] != null) {
                count++;
            }
        }
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int slot = 0;
            long[] keys;
            int size;
            // Copies entries whose keys are below the new key until it meets the first larger key,
            // writes the new entry there and stops; an existing equal key is copied and stays
            // ahead of the new entry.
            while (true) {
                keys = this.keys;
                size = this.size;
                if (index >= newSize || slot >= size) {
                    break;
                }
                long k = keys[slot];
                Object existing = values[slot];
                if (k > key) {
                    newKeys[index] = key;
                    newValues[index] = value;
                    index++;
                    break;
                }
                if (existing != null) {
                    newKeys[index] = k;
                    newValues[index] = existing;
                    index++;
                }
                // Bit form of slot + 1.
                slot = ((1 & slot) + (slot | 1));
            }
            // Example: keys [1, 3, 5] plus key 4 copies 1 and 3, writes 4 at index 2 and breaks at
            // slot 2, then the else branch copies 5 to index 3. Adding 7 instead runs slot up to
            // size, so 7 lands in the last index, count.
            if (slot == size) {
                // the new entry sorts after every existing key
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                while (index < newSize) {
                    long k = keys[slot];
                    Object existing = values[slot];
                    if (existing != null) {
                        newKeys[index] = k;
                        newValues[index] = existing;
                        index++;
                    }
                    slot = ((1 & slot) + (slot | 1));
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new LongArrayMap(newSize, newKeys, newValues);
    }
}

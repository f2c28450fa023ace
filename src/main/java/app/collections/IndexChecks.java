package app.collections;

/**
 * Index checks of the list views.
 */
public final class IndexChecks {

    private IndexChecks() {
    }

    /** Throws IndexOutOfBoundsException when the index is not that of an element. */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}

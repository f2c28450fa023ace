package app.option;

public abstract class BaseSpec {
    public final Integer index;
    public final Integer itemIndex;
    public final boolean first;
    public final boolean second;
    public final Node parent;

    // Bits 4 and 8 of the flags fall back to the defaults (false) for first and second.
    public BaseSpec(Integer num, Integer num2, boolean z, boolean z2, int i) {
        boolean first = (i & 4) != 0 ? false : z;
        boolean second = (i & 8) != 0 ? false : z2;
        this.index = num;
        this.itemIndex = num2;
        this.first = first;
        this.second = second;
        this.parent = null;
    }

    public Node getParent() {
        return this.parent;
    }
}

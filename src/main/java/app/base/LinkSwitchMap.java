/*
 * Builds a lookup array indexed by LinkType position, mapping constants to case numbers 1 and 2; a
 * NoSuchFieldError leaves that slot at 0.
 */
package app.base;

/**
 * Switch table from LinkType constants to case numbers.
 */
public abstract class LinkSwitchMap {
    public static final int[] $SwitchMap$app$base$LinkType;

    static {
        int[] map = new int[LinkType.values().length];
        try {
            LinkType linkType = LinkType.LINK;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LinkType linkType = LinkType.LINK;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$base$LinkType = map;
    }
}

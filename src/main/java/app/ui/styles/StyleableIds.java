/*
 * Holds static int arrays of attribute IDs under names. Each array named AttrGroupN begins with
 * the ID N, and the others are named after a view or layout.
 */
package app.ui.styles;

/**
 * Declared abstract, which blocks direct instantiation. Every member is a static array.
 */
public abstract class StyleableIds {

    /**
     * The empty arrays are distinct objects, so identity checks between them fail even though
     * their contents match.
     */
    public static final int[] EmptyFirst = new int[0];
    public static final int[] EmptySecond = new int[0];
    public static final int[] EmptyThird = new int[0];
    public static final int[] AttrGroup2130968741 = {2130968741, 2130968760, 2130968761, 2130968762, 2130969393, 2130969412, 2130969413};
    public static final int[] AttrGroup2130969055 = {2130969055, 2130969057, 2130969058};
    public static final int[] AttrGroup2130968779 = {2130968779, 2130968782};
    public static final int[] AttrGroup2130968780 = {2130968780, 2130969233, 2130969394};
    public static final int[] TimePickerView = {2130968661, 2130968662};
    /**
     * Holds only the first ID of TimePickerView.
     */
    public static final int[] TimePickerView_Layout = {2130968661};
    public static final int[] AttrGroup2130969080 = {2130969080, 2130969186};
    public static final int[] AttrGroup16843017 = {16843017, 16843264, 2130969003};
    public static final int[] AttrGroup16843296 = {16843296};
    public static final int[] EmptyFourth = new int[0];
    public static final int[] AttrGroup2130968740 = {2130968740, 2130969393, 2130969413};
    public static final int[] EmptyFifth = new int[0];
    public static final int[] WindowInset = new int[0];
    /**
     * Padding and Margin list the same two IDs in the same order, but they are separate arrays.
     */
    public static final int[] WindowInset_Padding = {2130968707, 2130969614};
    public static final int[] WindowInset_Margin = {2130968707, 2130969614};
    public static final int[] WindowInset_Apply = {2130969396, 2130969399};
    public static final int[] AttrGroup16843958 = {16843958, 16844159, 2130969185};
    /**
     * Shares its last two IDs with AttrGroup16843958 and differs only in the first.
     */
    public static final int[] Spinner = {16842804, 16844159, 2130969185};
    public static final int[] AttrGroup2130969283 = {2130969283};

    public static final int[] AttrGroup2130969233 = {2130969233};
    public static final int[] AttrGroup2130968668 = {2130968668};
    public static final int[] SwipeLayout = {2130968848, 2130968849, 2130968850, 2130968851, 2130968852, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858};
    public static final int[] SwipeLayout_Layout = new int[0];
    public static final int[] EmptySixth = new int[0];
    public static final int[] AttrGroup2130969529 = {2130969529};

    public static final int[] EditText = new int[0];
    public static final int[] AttrGroup16842804 = {16842804, 2130968933, 2130968934};
}

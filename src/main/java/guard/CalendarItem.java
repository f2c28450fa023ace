package guard;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class CalendarItem {
    private CalendarItem() {
    }

    public static String decodeShifted(String text, short key1) {
        return text;
    }
}

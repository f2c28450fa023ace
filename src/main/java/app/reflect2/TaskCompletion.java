package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class TaskCompletion {
    private TaskCompletion() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}

/*
 * Field-less event with two shared constants, which differ only as separate objects.
 */
package app.autopay.intro;

public final class ToggleEvent extends BaseEvent2 {
    public static final ToggleEvent ENABLED = new ToggleEvent();
    public static final ToggleEvent DISABLED = new ToggleEvent();
}

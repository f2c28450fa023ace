/*
 * Provides one shared subtitle style. DEFAULT, STANDARD and standard all refer to INSTANCE, so a
 * reference comparison holds whichever name is used.
 */
package app.io2;

import app.dispatch3.BalanceHeader;

/**
 * The subtitle label style.
 */
public final class SubtitleLabel extends BalanceHeader {

    public static final SubtitleLabel INSTANCE = new SubtitleLabel();

    public static final SubtitleLabel DEFAULT = INSTANCE;
    public static final SubtitleLabel STANDARD = INSTANCE;
    public static final SubtitleLabel standard = INSTANCE;

    private SubtitleLabel() {
    }
}

package font.spec;

/**
 * A font target a descriptor points at.
 */
public interface Target {
}

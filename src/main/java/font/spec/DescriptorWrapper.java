/*
 * Holds one Target, which the constructor accepts only as a ValidatedTarget.
 */
package font.spec;

public final class DescriptorWrapper {

    public final Target value;

    public DescriptorWrapper(ValidatedTarget value) {
        this.value = value;
    }
}

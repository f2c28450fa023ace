/*
 * Two distinct constants, ON and OFF; with no equals override they compare by identity.
 */
package actionmapping;

public final class Switch extends SwitchBase {
    // Instance definitions.
    public static final Switch ON = new Switch();
    public static final Switch OFF = new Switch();
}

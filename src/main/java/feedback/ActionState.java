/*
 * Two fixed SealedAction instances, Primary and Secondary, created once when the class loads. With
 * no equals override, they are told apart by identity.
 */
package feedback;

public final class ActionState extends SealedAction {
    public static final ActionState Primary;
    public static final ActionState Secondary;

    static {
        ActionState actionState = new ActionState();
        Primary = actionState;
        ActionState actionState2 = new ActionState();
        Secondary = actionState2;
    }
}

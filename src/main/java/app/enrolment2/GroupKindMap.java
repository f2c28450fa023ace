package app.enrolment2;

import app.group.GroupKind;

/** Switch table from {@link GroupKind} ordinals to case numbers. */
public abstract class GroupKindMap {

    public static final int[] $SwitchMap$app$group$GroupKind;

    static {
        int[] cases = new int[GroupKind.values().length];
        cases[15] = 1;
        cases[1] = 2;
        cases[4] = 3;
        cases[12] = 4;
        cases[0] = 5;
        $SwitchMap$app$group$GroupKind = cases;
    }
}

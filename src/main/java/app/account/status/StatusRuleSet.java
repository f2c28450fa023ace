/*
 * Bundles four rule objects into an immutable RuleProvider, one each for the active, restricted,
 * locked and closed cases. Each is kept in its own public final field.
 */
package app.account.status;

import app.card2.CardAmounts;
import app.card2.CardHelpers;
import app.card2.CardLabels;
import app.card2.CardLimits;
import app.card2.CardStyles;

public final class StatusRuleSet implements RuleProvider {

    public final CardLabels activeRules;
    public final CardStyles restrictedRules;
    public final CardLimits lockedRules;
    public final CardAmounts closedRules;

    /**
     * Arguments are stored by position, so swapping two would change which case each rule object
     * serves.
     */
    public StatusRuleSet(CardHelpers activeRules, CardHelpers restrictedRules, CardHelpers lockedRules, CardHelpers closedRules) {
        this.activeRules = activeRules;
        this.restrictedRules = restrictedRules;
        this.lockedRules = lockedRules;
        this.closedRules = closedRules;
    }
}

package layout

import app.layout.solver.ConstraintChain
import app.solver.SolverVariable
import enumnames.EnumNames
import enumsupport.EnumOrdinals
import kotlin.jvm.internal.i_2
import app.reflect2.Kh
import app.reflect2.kk_2

/**
 * Anchor of a widget. Can be linked to another anchor as a target.
 */
class ConstraintAnchor(val owner: ConstraintWidget, val type: Int) {
    var solverVariable: SolverVariable? = null
    var target: ConstraintAnchor? = null

    var goneMargin = Int.MIN_VALUE
    @JvmField
    var margin = 0
    var hasMargin = false
    var targets: HashSet<ConstraintAnchor>? = null
    var connectionMargin = 0

    override fun toString(): String {
        val hM = Kh.hM()
        return owner.debugName + kk_2.yM("", ((hM or 0xffffc804.toInt()) and (hM.inv() or (-14332).inv())).toShort()) + EnumNames.anchorTypeName(type)
    }

    /**
     * Utility method to connect this constraint to another anchor
     * @param target the anchor to connect to
     * @param margin the connection margin
     */
    fun connect(target: ConstraintAnchor?, margin: Int) {
        connect(target, margin, Int.MIN_VALUE, false)
    }

    /**
     * Utility method to connect this constraint to another anchor
     *
     * @param target the anchor to connect to
     * @param margin the connection margin
     * @param goneMargin the gone margin, i.e. the margin used when the anchor target is gone
     * @param forceConnection if true, we force the connection
     * @return true if the connection has been made, false otherwise
     */
    fun connect(target: ConstraintAnchor?, margin: Int, goneMargin: Int, forceConnection: Boolean): Boolean {
        if (target == null) {
            reset()
            return true
        }
        if (!forceConnection && !isValidConnection(target)) {
            return false
        }
        this.target = target
        if (target.targets == null) {
            target.targets = HashSet()
        }
        target.targets?.add(this)
        this.connectionMargin = margin
        this.goneMargin = goneMargin
        return true
    }

    fun addToSolver(i: Int, chain: ConstraintChain?, list: ArrayList<ConstraintChain>?) {
        val anchors: HashSet<ConstraintAnchor> = this.targets ?: return
        val iterator: Iterator<ConstraintAnchor> = anchors.iterator()
        while (iterator.hasNext()) {
            val anchor = iterator.next()
            i_2.s(anchor.owner, i, list, chain)
        }
    }

    fun getMargin(): Int {
        return if (this.hasMargin) this.margin else 0
    }

    fun getAnchor(): ConstraintAnchor? {
        return when (EnumOrdinals.ordinal(this.type)) {
            0, 5, 6, 7, 8 -> null
            1 -> this.owner.right
            2 -> this.owner.bottom
            3 -> this.owner.left
            4 -> this.owner.top
            else -> throw AssertionError(EnumNames.anchorTypeName(this.type))
        }
    }

    fun hasDependentsConnected(): Boolean {
        val anchors: HashSet<ConstraintAnchor> = this.targets ?: return false
        val iterator: Iterator<ConstraintAnchor> = anchors.iterator()
        while (iterator.hasNext()) {
            val anchor = iterator.next()
            if (anchor.getAnchor()!!.isConnected) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the resolved margin for the current connection, taking gone state into account
     * @return the resolved margin of the connection
     */
    val resolvedMargin: Int
        get() {
            if (this.owner.visibility == 8) {
                return 0
            }
            if (this.goneMargin != Int.MIN_VALUE) {
                val currentTarget = this.target
                if (currentTarget != null && currentTarget.owner.visibility == 8) {
                    return this.goneMargin
                }
            }
            return this.connectionMargin
        }

    /**
     * Returns true if this anchor has the connection set
     *
     * @return true if the connection is set, false otherwise
     */
    val isConnected: Boolean
        get() = this.target != null

    /**
     * Returns if a connection with the given anchor is valid
     *
     * @param toAnchor the anchor we want to connect to
     * @return true if the connection is valid, false otherwise
     */
    fun isValidConnection(toAnchor: ConstraintAnchor?): Boolean {
        if (toAnchor == null) {
            return false
        } else {
            val ownType: Int = this.type
            val targetOwner = toAnchor.owner
            val targetType = toAnchor.type
            if (targetType == ownType) {
                return ownType != 6 || targetOwner.hasBaseline && this.owner.hasBaseline
            } else {
                // Raw type values are compared directly, the switch works on their ordinals.
                return when (EnumOrdinals.ordinal(ownType)) {
                    0, 7, 8 -> false
                    1, 3 -> {
                        val compatible = targetType == 2 || targetType == 4
                        if (targetOwner is ConstraintHelper) compatible || targetType == 8 else compatible
                    }
                    2, 4 -> {
                        val compatible = targetType == 3 || targetType == 5
                        if (targetOwner is ConstraintHelper) compatible || targetType == 9 else compatible
                    }
                    5 -> targetType != 2 && targetType != 4
                    6 -> targetType != 6 && targetType != 8 && targetType != 9
                    else -> throw AssertionError(EnumNames.anchorTypeName(ownType))
                }
            }
        }
    }

    fun reset() {
        val currentTarget = this.target
        if (currentTarget != null) {
            val dependents = currentTarget.targets
            if (dependents != null) {
                dependents.remove(this)
                if (currentTarget.targets!!.size == 0) {
                    currentTarget.targets = null
                }
            }
        }
        this.targets = null
        this.target = null
        this.connectionMargin = 0
        this.goneMargin = Int.MIN_VALUE
        this.hasMargin = false
        this.margin = 0
    }

    fun ensureSolverVariable() {
        if (this.solverVariable == null) {
            this.solverVariable = SolverVariable(1)
        } else {
            this.solverVariable!!.reset()
        }
    }

    /**
     * Set the margin of this anchor connection
     *
     * @param value the new margin value
     */
    fun setMargin(value: Int) {
        margin = value
        hasMargin = true
    }
}

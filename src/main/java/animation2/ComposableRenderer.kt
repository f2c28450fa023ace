/*
 * Captures the arguments for a card section call so they can be replayed later as a function of a
 * composer and an int, and the int is ignored. The kind field is fixed by which public constructor
 * is used. It decides whether invoking calls CardSection or CardSectionContent, and every other
 * field is passed straight through.
 */
package animation2

import app.flow7.j1_2
import app.cards.ui.m_2
import app.geometry2.p_2

public class ComposableRenderer private constructor(
    val kind: Int,
    val mode: ClientConfig,
    val enabled: Boolean,
    val primaryLambda: () -> Unit,
    val secondaryLambda: () -> Unit,
    val tertiaryLambda: () -> Unit,
    val modifier: p_2?,
    val changedFlags: Int,
    val defaultFlags: Int
) : (m_2, Int) -> Unit {
    /**
     * Kind 1 sends later calls to CardSectionContent.
     */
    public constructor(
        mode: ClientConfig,
        enabled: Boolean,
        primaryLambda: () -> Unit,
        secondaryLambda: () -> Unit,
        tertiaryLambda: () -> Unit,
        modifier: p_2?,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(1, mode, enabled, primaryLambda, secondaryLambda, tertiaryLambda, modifier, changedFlags, defaultFlags)

    /**
     * The modifier-first parameter order is what selects kind 0 and CardSection.
     */
    public constructor(
        modifier: p_2?,
        mode: ClientConfig,
        enabled: Boolean,
        primaryLambda: () -> Unit,
        secondaryLambda: () -> Unit,
        tertiaryLambda: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(0, mode, enabled, primaryLambda, secondaryLambda, tertiaryLambda, modifier, changedFlags, defaultFlags)

    override fun invoke(composer: m_2, i: Int) =
        renderContent(composer, i)

    fun renderContent(composer: m_2, i: Int) {
        when (kind) {
            // Both branches set the low bit of changedFlags. The else form adds 1 only when that
            // bit is clear, so 6 becomes 7 and 7 stays 7.
            0 -> CardSection(
                j1_2.A(changedFlags or 1),
                defaultFlags,
                composer,
                modifier,
                mode,
                primaryLambda,
                secondaryLambda,
                tertiaryLambda,
                enabled
            )

            else -> CardSectionContent(
                j1_2.A(changedFlags + 1 - (changedFlags and 1)),
                defaultFlags,
                composer,
                modifier,
                mode,
                primaryLambda,
                secondaryLambda,
                tertiaryLambda,
                enabled
            )
        }
    }
}

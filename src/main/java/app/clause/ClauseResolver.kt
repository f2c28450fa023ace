/*
 * Converts a clause tree into one AnnotatedString. Most clause types are forwarded to the renderer
 * registered under their class. A Section whose items contain clauses is handled here: its
 * template is rendered first, then split at its specifiers, and the text pieces and arguments are
 * parsed back through this resolver. A Decor parses each of its terms and joins them with its
 * parsed parent as separator. An Anchor hands its node to the Caption renderer.
 */
package app.clause

import androidx.compose.ui.text.AnnotatedString
import app.card2.CardHelpers
import kotlin.reflect.KClass

/**
 * Parses [Anchor2] clauses into [AnnotatedString] instances by delegating each clause type
 * to the [RendererFactory] registered for it.
 */
internal class ClauseResolver(
    val resolvers: Map<KClass<out Anchor2>, @JvmSuppressWildcards RendererFactory>,
    val factory: CardHelpers
) : RendererFactory {

    override fun parse(clause: Anchor2): AnnotatedString {
        return when (clause) {
            is TextSpecBase -> when (clause) {
                is TextSpec -> requireNotNull(resolvers[TextSpecBase::class]).parse(clause)
                is Section -> {
                    // A Section whose items hold no clause goes whole to this resolver (see the
                    // else branch).
                    val subResolver = requireNotNull(resolvers[TextSpecBase::class])
                    if (clause.items.any { it is Anchor2 }) {
                        // The template is rendered with its items cleared, so the sub-resolver
                        // never sees clause arguments.
                        val source = subResolver.parse(clause.copy(items = emptyList()))
                        // This is a function reference back to this.parse, so each piece and
                        // argument gets full dispatch, nested Sections included.
                        val parseClause = ParseFunctionAdapter(
                            1,
                            this,
                            ClauseResolver::class.java,
                            "parse",
                            "parse(Lcom/example/core/design/component/clause/Clause;)Landroidx/compose/ui/text/AnnotatedString;",
                            0
                        )
                        val args = clause.items
                        // Splits the source at its format specifiers and fills each one with the indexed argument.
                        val regex = Regex("")
                        // Parts and matches alternate: part 0, match 0, part 1, and so on, so the
                        // loop emits text and then its following argument.
                        val parts = regex.split(source).toMutableList()
                        val matches = regex.findAll(source).toMutableList()
                        // A Section holding clause items but no positional specifiers is rejected
                        // here.
                        require(matches.isNotEmpty()) { "Clause formatting supports index arguments only" }
                        val builder = AnnotatedString.Builder()
                        while (parts.isNotEmpty()) {
                            val part = parts.removeFirst()
                            // Empty pieces, such as the piece before a specifier at the very
                            // start, are skipped rather than rendered as empty TextSpecs.
                            if (part.isNotEmpty()) {
                                builder.append(parseClause(TextSpec(part, clause.style)))
                            }
                            val match = matches.removeFirstOrNull()
                            if (match != null) {
                                // Positions are one-based: position 2 picks args[1]. A non-numeric
                                // group throws NumberFormatException, and a position past the
                                // items throws IndexOutOfBoundsException.
                                val position = match.groupValues[3].toInt()
                                val type = match.groupValues[4]
                                require(position > 0) { "0 is not a valid position for string formatter arguments" }
                                val arg = args[position - 1]
                                // Clause arguments are parsed as clauses. Anything else is
                                // formatted with the matched type, for example type d with arg 5
                                // gives "5", and wrapped in the section's style.
                                val argClause: Anchor2 = if (arg is Anchor2) {
                                    require(type == "") { "indexed arg type for clause must be string" }
                                    val styled = arg as? StyledClause
                                    // Only StyledClause arguments get a style merged in; other
                                    // clauses pass through unchanged.
                                    val restyled: Anchor2? = if (styled != null) {
                                        // An argument keeps its own style and falls back to the section's.
                                        val style = styled.style ?: clause.style
                                        // copy leaves the caller's argument untouched while
                                        // applying the merged style.
                                        when (styled) {
                                            is Section -> styled.copy(style = style)
                                            is TextSpec -> styled.copy(style = style)
                                            is ResourceClause -> styled.copy(style = style)
                                            is Fill -> styled.copy(style = style)
                                        }
                                    } else {
                                        null
                                    }
                                    restyled ?: arg
                                } else {
                                    TextSpec("%$type".format(arg), clause.style)
                                }
                                builder.append(parseClause(argClause))
                            }
                        }
                        builder.toAnnotatedString()
                    } else {
                        subResolver.parse(clause)
                    }
                }
            }
            is Fill -> requireNotNull(resolvers[Fill::class]).parse(clause)
            is Decor -> clause.parent?.let { parse(it) }.let { prefix ->
                clause.terms
                    .flatMapIndexed { index, term ->
                        buildList {
                            // Each term is parsed recursively, so terms may be any clause type.
                            add(parse(term))
                            // The parent is parsed once before the loop and placed between terms
                            // but not after the last. For example, terms A, B, C with parent ", "
                            // give "A, B, C". Without a parent the terms are simply concatenated.
                            if (prefix != null && index != clause.terms.lastIndex) {
                                add(prefix)
                            }
                        }
                    }
                    .fold(AnnotatedString.Builder()) { builder, string ->
                        builder.apply { append(string) }
                    }
                    .toAnnotatedString()
            }
            is Clause -> when (clause) {
                is DefaultClause -> requireNotNull(resolvers[DefaultClause::class]).parse(clause)
                is Anchor -> requireNotNull(resolvers[Caption::class]).parse(clause.node)
            }
            is AlternateClause -> requireNotNull(resolvers[AlternateClause::class]).parse(clause)
            is DateTimeClause -> requireNotNull(resolvers[DateTimeClause::class]).parse(clause)
            is Caption -> requireNotNull(resolvers[Caption::class]).parse(clause)
        }
    }
}

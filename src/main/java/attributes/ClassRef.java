package attributes;

/**
 * A resolved type as the descriptor code passes it around (parameter, return and bound types).
 * Its accessors (constructor, member scope, annotations) come with the classes they return.
 */
public abstract class ClassRef {
}

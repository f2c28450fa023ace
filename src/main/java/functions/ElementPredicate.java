package functions;

/**
 * A check of a stored element that throws nothing: true stops the visit.
 */
public interface ElementPredicate {
    boolean test(Object element);
}

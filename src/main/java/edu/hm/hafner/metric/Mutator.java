package edu.hm.hafner.metric;

/**
 * The mutators of PIT's default group, each with the class name that PIT writes into its report.
 */
public enum Mutator {
    /** Replaces relational operators with their boundary counterpart. */
    CONDITIONALS_BOUNDARY("org.pitest.mutationtest.engine.gregor.mutators.ConditionalsBoundaryMutator"),
    /** Replaces increments with decrements and vice versa. */
    INCREMENTS("org.pitest.mutationtest.engine.gregor.mutators.IncrementsMutator"),
    /** Removes the negation of a number. */
    INVERT_NEGS("org.pitest.mutationtest.engine.gregor.mutators.InvertNegsMutator"),
    /** Replaces arithmetic operators with others. */
    MATH("org.pitest.mutationtest.engine.gregor.mutators.MathMutator"),
    /** Negates conditionals. */
    NEGATE_CONDITIONALS("org.pitest.mutationtest.engine.gregor.mutators.NegateConditionalsMutator"),
    /** Removes calls of void methods. */
    VOID_METHOD_CALLS("org.pitest.mutationtest.engine.gregor.mutators.VoidMethodCallMutator"),
    /** Replaces returned objects with empty ones. */
    EMPTY_RETURNS("org.pitest.mutationtest.engine.gregor.mutators.returns.EmptyObjectReturnValsMutator"),
    /** Replaces returned booleans with false. */
    FALSE_RETURNS("org.pitest.mutationtest.engine.gregor.mutators.returns.BooleanFalseReturnValsMutator"),
    /** Replaces returned booleans with true. */
    TRUE_RETURNS("org.pitest.mutationtest.engine.gregor.mutators.returns.BooleanTrueReturnValsMutator"),
    /** Replaces returned objects with null. */
    NULL_RETURNS("org.pitest.mutationtest.engine.gregor.mutators.returns.NullReturnValsMutator"),
    /** Replaces returned primitives with 0. */
    PRIMITIVE_RETURNS("org.pitest.mutationtest.engine.gregor.mutators.returns.PrimitiveReturnsMutator"),
    /** Any other mutator. */
    NOT_SPECIFIED("");

    private final String className;

    /**
     * Each name must be distinct, since fromClassName returns the first constant whose name
     * matches.
     */
    Mutator(final String className) {
        this.className = className;
    }

    /**
     * Finds the mutator of the given class name.
     *
     * @param className
     *         the fully qualified class name, as PIT writes it into its report
     *
     * @return the mutator of that name, or {@link #NOT_SPECIFIED} if it is not one of the default group
     */
    public static Mutator fromClassName(final String className) {
        // Matches the whole name exactly and case-sensitively, so a mutator missing from this
        // list, or a name with a suffix, gives NOT_SPECIFIED.
        for (Mutator mutator : values()) {
            // Called on the stored name, so a null argument does not throw and maps to
            // NOT_SPECIFIED.
            if (mutator.className.equals(className)) {
                return mutator;
            }
        }
        return NOT_SPECIFIED;
    }
}

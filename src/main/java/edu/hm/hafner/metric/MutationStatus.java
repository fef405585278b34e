package edu.hm.hafner.metric;

/**
 * The status of a mutation, as PIT reports it.
 */
public enum MutationStatus {
    /** A test failed on the mutation. */
    KILLED,
    /** All tests passed on the mutation. */
    SURVIVED,
    /** No test ran the mutated code. */
    NO_COVERAGE,
    /** The mutation gave invalid byte code. */
    NON_VIABLE,
    /** The tests ran out of time on the mutation. */
    TIMED_OUT,
    /** The tests ran out of memory on the mutation. */
    MEMORY_ERROR,
    /** The tests could not run on the mutation. */
    RUN_ERROR
}

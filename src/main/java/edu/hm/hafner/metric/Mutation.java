package edu.hm.hafner.metric;

import java.util.Objects;

/**
 * A mutation of the code, and how the tests fared with it.
 */
public final class Mutation {
    /**
     * Detection is kept apart from the status; isKilled reads only the status, and nothing ties
     * the two together.
     */
    private final boolean detected;
    private final MutationStatus status;
    private final int lineNumber;
    private final Mutator mutator;
    private final String killingTest;

    /**
     * Creates a new mutation.
     *
     * @param detected
     *         whether the tests detected the mutation
     * @param status
     *         the status of the mutation
     * @param lineNumber
     *         the mutated line
     * @param mutator
     *         the mutator that made the mutation
     * @param killingTest
     *         the test that killed the mutation, {@code null} if none did
     */
    public Mutation(final boolean detected, final MutationStatus status, final int lineNumber,
            final Mutator mutator, final String killingTest) {
        // The fields are stored as passed; the killing test may be null.
        this.detected = detected;
        this.status = status;
        this.lineNumber = lineNumber;
        this.mutator = mutator;
        this.killingTest = killingTest;
    }

    /**
     * Returns whether the tests detected the mutation.
     *
     * @return {@code true} if detected
     */
    public boolean isDetected() {
        return detected;
    }

    /**
     * Returns whether a test killed the mutation.
     *
     * @return {@code true} if the status is {@link MutationStatus#KILLED}
     */
    public boolean isKilled() {
        return status == MutationStatus.KILLED;
    }

    /**
     * Returns the status of the mutation.
     *
     * @return the status
     */
    public MutationStatus getStatus() {
        return status;
    }

    /**
     * Returns the mutated line.
     *
     * @return the line number
     */
    public int getLineNumber() {
        return lineNumber;
    }

    /**
     * Returns the mutator that made the mutation.
     *
     * @return the mutator
     */
    public Mutator getMutator() {
        return mutator;
    }

    /**
     * Returns the test that killed the mutation.
     *
     * @return the killing test, {@code null} if none killed it
     */
    public String getKillingTest() {
        return killingTest;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        var mutation = (Mutation) o;
        // Compares the killing test null-safely, since it is null for a mutation that no test
        // killed.
        return detected == mutation.detected && lineNumber == mutation.lineNumber && status == mutation.status
                && mutator == mutation.mutator && Objects.equals(killingTest, mutation.killingTest);
    }

    @Override
    public int hashCode() {
        return Objects.hash(detected, status, lineNumber, mutator, killingTest);
    }

    @Override
    public String toString() {
        return String.format("%s in line %d: %s", mutator, lineNumber, status);
    }
}

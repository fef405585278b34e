package edu.hm.hafner.metric;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.math.Fraction;

/**
 * The mutations of a part of the code, the value of the metric {@link Metric#MUTATION}.
 */
public final class MutationValue extends Value {
    private final List<Mutation> mutations;

    /**
     * Creates a new value of the given mutations.
     *
     * @param mutations
     *         the mutations
     */
    public MutationValue(final List<Mutation> mutations) {
        super(Metric.MUTATION);
        // Copies into an unmodifiable list, so later changes of the passed list don't show here; a
        // null element makes List.copyOf throw.
        this.mutations = List.copyOf(mutations);
    }

    /**
     * Returns the mutations.
     *
     * @return the mutations
     */
    public List<Mutation> getMutations() {
        return mutations;
    }

    /**
     * Returns the number of killed mutations: those that the tests detected.
     *
     * @return the number of detected mutations
     */
    public int getKilled() {
        // Counts by isDetected, not by the KILLED status.
        return (int) mutations.stream().filter(Mutation::isDetected).count();
    }

    /**
     * Returns the number of survived mutations: those that the tests did not detect.
     *
     * @return the number of undetected mutations
     */
    public int getSurvived() {
        return getTotal() - getKilled();
    }

    /**
     * Returns the number of all mutations.
     *
     * @return the number of mutations
     */
    public int getTotal() {
        return mutations.size();
    }

    /**
     * Returns the killed mutations as a reduced fraction of all mutations.
     *
     * @return the covered percentage, {@link Fraction#ZERO} if there are no mutations
     */
    public Fraction getCoveredPercentage() {
        // Guards the zero denominator; 3 detected of 4 mutations give 3/4.
        if (mutations.isEmpty()) {
            return Fraction.ZERO;
        }
        return Fraction.getReducedFraction(getKilled(), getTotal());
    }

    @Override
    public MutationValue add(final Value other) {
        ensureSameMetric(other);
        // Concatenates both lists, so a mutation held by both values appears twice in the sum.
        List<Mutation> sum = new ArrayList<>(mutations);
        sum.addAll(((MutationValue) other).mutations);
        return new MutationValue(sum);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return mutations.equals(((MutationValue) o).mutations);
    }

    @Override
    public int hashCode() {
        // The metric is always MUTATION, so hashing it keeps the hash in line with equals, which
        // compares only the mutations.
        return Objects.hash(getMetric(), mutations);
    }

    @Override
    public String toString() {
        return String.format("%s: %d/%d", getMetric(), getKilled(), getTotal());
    }
}

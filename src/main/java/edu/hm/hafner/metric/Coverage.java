package edu.hm.hafner.metric;

import java.util.Objects;

import org.apache.commons.lang3.math.Fraction;

/**
 * The coverage of a metric: the number of covered and of missed items.
 */
public final class Coverage extends Value {
    private final int covered;
    private final int missed;

    /**
     * Creates a new coverage.
     *
     * @param metric
     *         the metric of the coverage
     * @param covered
     *         the number of covered items
     * @param missed
     *         the number of missed items
     */
    public Coverage(final Metric metric, final int covered, final int missed) {
        // The counts are stored as passed; nothing here checks their sign or their sum.
        super(metric);
        this.covered = covered;
        this.missed = missed;
    }

    /**
     * Returns the number of covered items.
     *
     * @return the covered items
     */
    public int getCovered() {
        return covered;
    }

    /**
     * Returns the number of missed items.
     *
     * @return the missed items
     */
    public int getMissed() {
        return missed;
    }

    /**
     * Returns the number of all items, covered and missed.
     *
     * @return the total number of items
     */
    public int getTotal() {
        return covered + missed;
    }

    /**
     * Returns whether this coverage counts any item.
     *
     * @return {@code true} if the total is positive
     */
    public boolean isSet() {
        return getTotal() > 0;
    }

    /**
     * Returns the covered items as a reduced fraction of all items.
     *
     * @return the covered percentage, {@link Fraction#ZERO} if there are no items
     */
    public Fraction getCoveredPercentage() {
        return fractionOfTotal(covered);
    }

    /**
     * Returns the missed items as a reduced fraction of all items.
     *
     * @return the missed percentage, {@link Fraction#ZERO} if there are no items
     */
    public Fraction getMissedPercentage() {
        return fractionOfTotal(missed);
    }

    /**
     * Guards a zero total, where the reduced fraction would have a zero denominator; 3 covered and
     * 1 missed give 3/4, 2 and 2 give 1/2.
     */
    private Fraction fractionOfTotal(final int items) {
        if (isSet()) {
            return Fraction.getReducedFraction(items, getTotal());
        }
        return Fraction.ZERO;
    }

    @Override
    public Coverage add(final Value other) {
        // Checks the metric before the cast, so a value of another metric fails with an
        // IllegalArgumentException.
        ensureSameMetric(other);
        var coverage = (Coverage) other;
        return new Coverage(getMetric(), covered + coverage.covered, missed + coverage.missed);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        var coverage = (Coverage) o;
        // Equal only with the same metric and the same counts, so 2 of 4 and 1 of 2 differ.
        return getMetric() == coverage.getMetric() && covered == coverage.covered && missed == coverage.missed;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getMetric(), covered, missed);
    }

    @Override
    public String toString() {
        // Prints covered over total, not over missed: 3 covered and 1 missed print as "LINE: 3/4".
        return String.format("%s: %d/%d", getMetric(), covered, getTotal());
    }
}

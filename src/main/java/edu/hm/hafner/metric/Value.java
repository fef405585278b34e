package edu.hm.hafner.metric;

/**
 * A value of a {@link Metric} that a node of the coverage tree holds.
 */
public abstract class Value {
    /**
     * Fixed at construction; nodes store their values by this metric, one per metric.
     */
    private final Metric metric;

    /**
     * Creates a new value.
     *
     * @param metric
     *         the metric of this value
     */
    protected Value(final Metric metric) {
        this.metric = metric;
    }

    /**
     * Returns the metric of this value.
     *
     * @return the metric
     */
    public Metric getMetric() {
        return metric;
    }

    /**
     * Adds the given value to this value.
     *
     * @param other
     *         the value to add, of the same metric
     *
     * @return a new value that holds the sum of both values
     * @throws IllegalArgumentException
     *         if the other value has another metric
     */
    public abstract Value add(Value other);

    /**
     * Ensures that the given value has the metric of this value.
     *
     * @param other
     *         the value to check
     *
     * @throws IllegalArgumentException
     *         if the other value has another metric
     */
    protected void ensureSameMetric(final Value other) {
        // Subclasses call this before casting the other value, so values of different metrics are
        // never added.
        if (other.getMetric() != metric) {
            throw new IllegalArgumentException(
                    String.format("Can't add a value of metric %s to a value of metric %s", other.getMetric(), metric));
        }
    }
}

package edu.hm.hafner.metric;

import java.util.Objects;

import org.apache.commons.lang3.math.Fraction;

/**
 * A percentage, held as the numerator and the denominator of a fraction.
 */
public final class Percentage {
    private final int numerator;
    private final int denominator;

    /**
     * Creates a percentage of the given fraction.
     *
     * @param fraction
     *         the fraction, 3/4 for 75 percent
     *
     * @return the percentage
     */
    public static Percentage valueOf(final Fraction fraction) {
        // Keeps numerator and denominator as the fraction holds them, without reducing, so 2/4 and
        // 1/2 make unequal percentages.
        return new Percentage(fraction.getNumerator(), fraction.getDenominator());
    }

    private Percentage(final int numerator, final int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    /**
     * Returns the numerator of the fraction.
     *
     * @return the numerator
     */
    public int getNumerator() {
        return numerator;
    }

    /**
     * Returns the denominator of the fraction.
     *
     * @return the denominator
     */
    public int getDenominator() {
        return denominator;
    }

    /**
     * Returns the percentage as a number between 0 and 100.
     *
     * @return the percentage, 75.0 for 3/4
     */
    public double getDoubleValue() {
        // Multiplies by 100.0 first so the division is in doubles: 3/4 gives 75.0, not 0.
        return 100.0 * numerator / denominator;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        var that = (Percentage) o;
        return numerator == that.numerator && denominator == that.denominator;
    }

    @Override
    public int hashCode() {
        return Objects.hash(numerator, denominator);
    }

    @Override
    public String toString() {
        // Rounds to two places in the default locale: 1/3 prints as 33.33%.
        return String.format("%.2f%%", getDoubleValue());
    }
}

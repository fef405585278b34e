package edu.hm.hafner.metric;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.api.Assertions;
import org.assertj.core.util.CheckReturnValue;

/**
 * {@link Percentage} specific tests.
 */
public class PercentageAssert extends AbstractObjectAssert<PercentageAssert, Percentage> {
    /**
     * Creates a new {@link PercentageAssert}.
     *
     * @param actual
     *         the actual value.
     */
    public PercentageAssert(final Percentage actual) {
        // The class token lets inherited AssertJ methods return PercentageAssert, so chaining
        // keeps the Percentage-specific checks.
        super(actual, PercentageAssert.class);
    }

    /**
     * An entry point for PercentageAssert to follow AssertJ standard <code>assertThat()</code> statements.<br>With a
     * static import, one can write directly: <code>assertThat(myPercentage)</code> and get specific assertion with code
     * completion.
     *
     * @param actual
     *         the Percentage we want to make assertions on.
     *
     * @return a new {@link PercentageAssert}
     */
    @CheckReturnValue
    public static PercentageAssert assertThat(final Percentage actual) {
        // A fresh assertion object is created per call, so no overridden message leaks into the
        // next assertion.
        return new PercentageAssert(actual);
    }

    /**
     * Verifies that the actual Percentage has denominator property set
     *
     * @param denominator
     *         the given value to compare the actual Percentage's denominator property to.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual Percentage's denominator property value is not equal to the given one.
     */
    public PercentageAssert hasDenominator(final int denominator) {
        // check that actual Percentage we want to make assertions on is not null.
        isNotNull();
        // overrides the default error message with a more explicit one
        String assertjErrorMessage = "\nExpecting denominator of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        // check
        int actualDenominator = actual.getDenominator();
        // This is an exact int comparison, so denominators such as 4 and 8 are different even when
        // the fractions they form are equal.
        if (actualDenominator != denominator) {
            // The argument order Percentage, expected, actual matches the placeholders in the
            // message.
            failWithMessage(assertjErrorMessage, actual, denominator, actualDenominator);
        }
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual Percentage has doubleValue property set
     *
     * @param doubleValue
     *         the given value to compare the actual Percentage's doubleValue property to.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual Percentage's doubleValue property value is not equal to the given one.
     */
    public PercentageAssert hasDoubleValue(final double doubleValue) {
        // check that actual Percentage we want to make assertions on is not null.
        isNotNull();
        // overrides the default error message with a more explicit one
        String assertjErrorMessage = "\nExpecting doubleValue of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        // check
        double actualDoubleValue = actual.getDoubleValue();
        // This is an exact double comparison: NaN never passes, even against NaN, while -0.0 and
        // 0.0 count as equal. Computed fractions should use hasDoubleValueCloseTo instead.
        if (actualDoubleValue != doubleValue) {
            // The expected value comes before the actual one, matching the message layout.
            failWithMessage(assertjErrorMessage, actual, doubleValue, actualDoubleValue);
        }
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual Percentage's doubleValue is close to the given one within the given offset. If the
     * difference is equal to the offset value, the assertion is considered valid.
     *
     * @param doubleValue
     *         the given value to compare the actual Percentage's doubleValue to.
     * @param offset
     *         the maximum allowed absolute difference between the actual and the given value
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual Percentage's doubleValue is not close to the given one.
     */
    public PercentageAssert hasDoubleValueCloseTo(final double doubleValue, final double offset) {
        // check that actual Percentage we want to make assertions on is not null.
        isNotNull();
        // The actual value is read once, so the message and the comparison see the same number.
        double actualDoubleValue = actual.getDoubleValue();
        // check
        String assertjErrorMessage = "\nExpecting doubleValue:\n  <%s>\nto be close to:\n  <%s>\nby less than <%s> but difference was <%s>";
        // The bound is inclusive. With actual 0.5, expected 0.75 and offset 0.25, the difference
        // 0.25 passes. The message arguments, including the absolute difference, are computed
        // before the check runs.
        Assertions.assertThat(actualDoubleValue)
                .overridingErrorMessage(assertjErrorMessage, actualDoubleValue, doubleValue, offset,
                        Math.abs(doubleValue - actualDoubleValue))
                .isCloseTo(doubleValue, Assertions.within(offset));
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual Percentage has numerator property set
     *
     * @param numerator
     *         the given value to compare the actual Percentage's numerator property to.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual Percentage's numerator property value is not equal to the given one.
     */
    public PercentageAssert hasNumerator(final int numerator) {
        // check that actual Percentage we want to make assertions on is not null.
        isNotNull();
        // overrides the default error message with a more explicit one
        String assertjErrorMessage = "\nExpecting numerator of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        // check
        int actualNumerator = actual.getNumerator();
        // This is an exact int comparison of the numerator; it does not compare reduced fractions.
        if (actualNumerator != numerator) {
            // The argument order Percentage, expected, actual matches the placeholders in the
            // message.
            failWithMessage(assertjErrorMessage, actual, numerator, actualNumerator);
        }
        // return the current assertion for method chaining
        return this;
    }
}

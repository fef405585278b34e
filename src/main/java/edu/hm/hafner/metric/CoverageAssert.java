package edu.hm.hafner.metric;

import java.util.Objects;

import org.apache.commons.lang3.math.Fraction;
import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.util.CheckReturnValue;

/**
 * Assertions for {@link Coverage} instances.
 *
 */
public class CoverageAssert extends AbstractObjectAssert<CoverageAssert, Coverage> {

    /**
     * CTOR. Use {@link
     * CoverageAssert#assertThat(Coverage)} to construct this.
     *
     * @param actual
     *         Coverage to make assertions for.
     */
    public CoverageAssert(final Coverage actual) {
        super(actual, CoverageAssert.class);
    }

    /**
     * Creates a new {@link CoverageAssert}. @param actual Coverage to
     * make assertions for. @return {@link CoverageAssert}.
     */
    @CheckReturnValue
    public static CoverageAssert assertThat(final Coverage actual) {
        // The CheckReturnValue annotation flags calls whose result is discarded, since creating
        // the assertion alone verifies nothing.
        return new CoverageAssert(actual);
    }

    /**
     * Is equal to, if covered of actual and passed covered are equal.
     *
     * @param covered
     *         expected covered.
     *
     * @return {@link CoverageAssert}
     *
     */
    public CoverageAssert hasCovered(final int covered) {
        //CHECKSTYLE:OFF
        isNotNull();
        // The three placeholders are filled in order with the whole Coverage, the expected count
        // and the actual count, so the failure message shows the full object for context.
        final String assertjErrorMessage = "\nExpecting covered of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        final int actualCovered = actual.getCovered();
        // Plain int comparison; there is no tolerance, so any difference fails.
        if (actualCovered != covered) {
            failWithMessage(assertjErrorMessage, actual, covered, actualCovered);
        }
        // Returning this lets several checks be chained on the same Coverage, and each one stops
        // the chain at the first failure.
        return this;
        //CHECKSTYLE:ON
    }


    /**
     * Is equal to, if coveredPercentage of actual and passed
     * coveredPercentage are equal.
     *
     * @param coveredPercentage
     *         expected coveredPercentage.
     *
     * @return {@link CoverageAssert}
     *
     */
    public CoverageAssert hasCoveredPercentage(final Fraction coveredPercentage) {
        //CHECKSTYLE:OFF
        isNotNull();
        final String assertjErrorMessage = "\nExpecting coveredPercentage of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        final Fraction actualCoveredPercentage = actual.getCoveredPercentage();
        // Objects.deepEquals treats two nulls as equal, so an expected null passes only when the
        // actual percentage is also null. Fraction equality compares numerator and denominator as
        // stored, so 1/2 and 2/4 count as different unless both are reduced.
        if (!Objects.deepEquals(actualCoveredPercentage, coveredPercentage)) {
            failWithMessage(assertjErrorMessage, actual, coveredPercentage, actualCoveredPercentage);
        }
        return this;
        //CHECKSTYLE:ON
    }


    /**
     * Is equal to, if metric of actual and passed metric are equal.
     *
     * @param metric
     *         expected metric.
     *
     * @return {@link CoverageAssert}
     *
     */
    public CoverageAssert hasMetric(final Metric metric) {
        //CHECKSTYLE:OFF
        isNotNull();
        final String assertjErrorMessage = "\nExpecting metric of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        final Metric actualMetric = actual.getMetric();
        // deepEquals falls back to equals for non-array values, so a null expected metric passes
        // only if the actual metric is also null.
        if (!Objects.deepEquals(actualMetric, metric)) {
            failWithMessage(assertjErrorMessage, actual, metric, actualMetric);
        }
        return this;
        //CHECKSTYLE:ON
    }


    /**
     * Is equal to, if missed of actual and passed missed are equal.
     *
     * @param missed
     *         expected missed.
     *
     * @return {@link CoverageAssert}
     *
     */
    public CoverageAssert hasMissed(final int missed) {
        //CHECKSTYLE:OFF
        isNotNull();
        final String assertjErrorMessage = "\nExpecting missed of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        final int actualMissed = actual.getMissed();
        if (actualMissed != missed) {
            failWithMessage(assertjErrorMessage, actual, missed, actualMissed);
        }
        return this;
        //CHECKSTYLE:ON
    }


    /**
     * Is equal to, if missedPercentage of actual and passed
     * missedPercentage are equal.
     *
     * @param missedPercentage
     *         expected missedPercentage.
     *
     * @return {@link CoverageAssert}
     *
     */
    public CoverageAssert hasMissedPercentage(final Fraction missedPercentage) {
        //CHECKSTYLE:OFF
        isNotNull();
        final String assertjErrorMessage = "\nExpecting missedPercentage of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        final Fraction actualMissedPercentage = actual.getMissedPercentage();
        // Same comparison as for the covered percentage: a null expectation matches only a null
        // actual value, and unreduced fractions such as 2/4 do not match 1/2.
        if (!Objects.deepEquals(actualMissedPercentage, missedPercentage)) {
            failWithMessage(assertjErrorMessage, actual, missedPercentage, actualMissedPercentage);
        }
        return this;
        //CHECKSTYLE:ON
    }

    /**
     * Verifies that the actual {@link Coverage} is set.
     *
     * @return {@link CoverageAssert}
     *
     * @see Coverage#isSet()
     */
    public CoverageAssert isSet() {
        // isNotNull must run first; otherwise a null actual would throw a NullPointerException on
        // the isSet call instead of producing an assertion failure.
        isNotNull();
        if (!actual.isSet()) {
            failWithMessage("\nExpecting that actual Coverage is set but is not.");
        }
        return this;
    }

    /**
     * Verifies that the actual {@link Coverage} is <b>not</b> set.
     *
     * @return {@link CoverageAssert}
     *
     * @see Coverage#isSet()
     */
    public CoverageAssert isNotSet() {
        isNotNull();
        if (actual.isSet()) {
            failWithMessage("\nExpecting that actual Coverage is not set but is.");
        }
        return this;
    }

    /**
     * Is equal to, if total line/bran of actual and passed total
     * line/bran are equal.
     *
     * @param total
     *         expected total.
     *
     * @return {@link CoverageAssert}
     *
     */
    public CoverageAssert hasTotal(final int total) {
        //CHECKSTYLE:OFF
        isNotNull();
        final String assertjErrorMessage = "\nExpecting total of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        // Checks only the total as reported by the Coverage; whether it equals covered plus missed
        // is not verified here.
        final int actualTotal = actual.getTotal();
        if (actualTotal != total) {
            failWithMessage(assertjErrorMessage, actual, total, actualTotal);
        }
        return this;
        //CHECKSTYLE:ON
    }




}

/*
 * Checks that a coverage value counts covered and missed items, adds two values of one metric and
 * gives fractions of the total, with zero fractions when there are no items.
 */
package edu.hm.hafner.metric;

import org.apache.commons.lang3.math.Fraction;
import org.junit.jupiter.api.Test;

import static edu.hm.hafner.metric.CoverageAssert.assertThat;
import static org.assertj.core.api.Assertions.assertThatExceptionOfType;

class CoverageTest {
    @Test
    void shouldCountAndSumCoveredAndMissedItems() {
        var coverage = new Coverage(Metric.LINE, 3, 1);

        assertThat(coverage).hasMetric(Metric.LINE).hasCovered(3).hasMissed(1).hasTotal(4).isSet()
                .hasCoveredPercentage(Fraction.getFraction(3, 4)).hasMissedPercentage(Fraction.getFraction(1, 4));
        // 3/1 plus 1/1 gives 4 covered and 2 missed of 6, so the fractions reduce to 2/3 and 1/3.
        assertThat(coverage.add(new Coverage(Metric.LINE, 1, 1))).hasMetric(Metric.LINE)
                .hasCovered(4).hasMissed(2).hasTotal(6)
                .hasCoveredPercentage(Fraction.getFraction(2, 3)).hasMissedPercentage(Fraction.getFraction(1, 3));
        // Confirms that the generated assertion fails on a wrong count.
        assertThatExceptionOfType(AssertionError.class).isThrownBy(() -> assertThat(coverage).hasMissed(3));
    }

    @Test
    void shouldHaveZeroPercentagesWithoutItems() {
        // Zero items give zero fractions rather than a failure, and the value counts as not set.
        assertThat(new Coverage(Metric.BRANCH, 0, 0)).isNotSet().hasTotal(0)
                .hasCoveredPercentage(Fraction.ZERO).hasMissedPercentage(Fraction.ZERO);
    }
}

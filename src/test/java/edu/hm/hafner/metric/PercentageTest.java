package edu.hm.hafner.metric;

import org.junit.jupiter.api.Test;

import static edu.hm.hafner.metric.PercentageAssert.assertThat;
import static org.assertj.core.api.Assertions.assertThatExceptionOfType;

/**
 * Checks that a percentage keeps the reduced fraction, 6/8 becoming 3/4, and shows its double
 * value on the 0 to 100 scale, so 75.0 and not 0.75.
 */
class PercentageTest {
    @Test
    void shouldShowCoveredPercentageOfCoverage() {
        var percentage = Percentage.valueOf(new Coverage(Metric.LINE, 6, 2).getCoveredPercentage());

        assertThat(percentage).hasNumerator(3).hasDenominator(4).hasDoubleValue(75.0)
                .hasDoubleValueCloseTo(75.5, 0.5);
        assertThatExceptionOfType(AssertionError.class).isThrownBy(() -> assertThat(percentage).hasDoubleValue(0.75));
    }
}

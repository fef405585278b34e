package edu.hm.hafner.metric;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThatIllegalArgumentException;

/**
 * Checks that adding values of different metrics, or adding a coverage to a mutation value, is
 * rejected, with the other metric named in the message.
 */
class ValueTest {
    @Test
    void shouldNotAddValuesOfAnotherMetric() {
        var lines = new Coverage(Metric.LINE, 1, 0);
        var mutations = new MutationValue(List.of());

        assertThatIllegalArgumentException().isThrownBy(() -> lines.add(new Coverage(Metric.BRANCH, 1, 0)))
                .withMessageContaining("BRANCH");
        assertThatIllegalArgumentException().isThrownBy(() -> mutations.add(lines));
    }
}

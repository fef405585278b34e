package edu.hm.hafner.metric;

import java.util.List;

import org.apache.commons.lang3.math.Fraction;
import org.junit.jupiter.api.Test;

import static edu.hm.hafner.metric.MutationValueAssert.assertThat;
import static org.assertj.core.api.Assertions.assertThatExceptionOfType;

/**
 * Checks that a mutation value counts detected mutations as killed, whatever their status, and
 * that adding two values joins their mutation lists.
 */
class MutationValueTest {
    @Test
    void shouldCountDetectedMutationsAsKilled() {
        var killed = new Mutation(true, MutationStatus.KILLED, 1, Mutator.MATH, "CoverageTest.add");
        var survived = new Mutation(false, MutationStatus.SURVIVED, 2, Mutator.MATH, null);
        var timedOut = new Mutation(true, MutationStatus.TIMED_OUT, 3, Mutator.INCREMENTS, null);

        var value = new MutationValue(List.of(killed, survived)).add(new MutationValue(List.of(timedOut)));

        // The timed out mutation is detected, so 2 of 3 are killed and the covered fraction is
        // 2/3; the mutations keep the order of the joined lists.
        assertThat(value).hasMetric(Metric.MUTATION).hasOnlyMutations(killed, survived, timedOut)
                .hasKilled(2).hasSurvived(1).hasTotal(3).hasCoveredPercentage(Fraction.getFraction(2, 3));
        assertThatExceptionOfType(AssertionError.class).isThrownBy(() -> assertThat(value).hasNoMutations());
    }

    @Test
    void shouldHaveZeroPercentageWithoutMutations() {
        // An empty list yields a zero fraction rather than a failure.
        assertThat(new MutationValue(List.of())).hasNoMutations().hasTotal(0).hasCoveredPercentage(Fraction.ZERO);
    }
}

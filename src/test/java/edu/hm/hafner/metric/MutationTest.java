package edu.hm.hafner.metric;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThatExceptionOfType;

/**
 * Checks that a mutation keeps its fields, that KILLED orders before SURVIVED, and that PIT
 * mutator class names map to mutators, with unknown ones mapping to NOT_SPECIFIED.
 */
class MutationTest {
    @Test
    void shouldDescribeKilledMutation() {
        var mutation = new Mutation(true, MutationStatus.KILLED, 6, Mutator.NEGATE_CONDITIONALS, "CoverageTest.isSet");

        MutationAssert.assertThat(mutation).isDetected().isKilled().hasStatus(MutationStatus.KILLED)
                .hasLineNumber(6).hasMutator(Mutator.NEGATE_CONDITIONALS).hasKillingTest("CoverageTest.isSet");
        MutationStatusAssert.assertThat(mutation.getStatus()).isEqualTo(MutationStatus.KILLED)
                .isLessThan(MutationStatus.SURVIVED);
        // The full PIT class name of the negate conditionals mutator maps to the same constant.
        MutatorAssert.assertThat(mutation.getMutator()).isEqualTo(Mutator.fromClassName(
                "org.pitest.mutationtest.engine.gregor.mutators.NegateConditionalsMutator"));
        assertThatExceptionOfType(AssertionError.class)
                .isThrownBy(() -> MutationAssert.assertThat(mutation).isNotKilled());
    }

    @Test
    void shouldNotSpecifyUnknownMutator() {
        // A class name outside PIT's mutators gets no specific mutator.
        MutatorAssert.assertThat(Mutator.fromClassName("org.example.OwnMutator")).isEqualTo(Mutator.NOT_SPECIFIED);
    }
}

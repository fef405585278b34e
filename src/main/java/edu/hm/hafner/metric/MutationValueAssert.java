package edu.hm.hafner.metric;

import java.util.Collection;
import java.util.Objects;

import org.apache.commons.lang3.math.Fraction;
import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.internal.Iterables;
import org.assertj.core.util.CheckReturnValue;

/**
 * {@link AssertJ} custom assertion for {@link MutationValue}.
 */
@SuppressWarnings("PMD.ExcessivePublicCount")
public class MutationValueAssert extends AbstractObjectAssert<MutationValueAssert, MutationValue> {
    /** Creates the assertion object for {@link MutationValue}. */
    public MutationValueAssert(final MutationValue actual) {
        super(actual, MutationValueAssert.class);
    }

    /**
     * An entry point for mutationValue-specific assertions when using {@code AssertJ} 'assertThat' method(s).
     *
     * @param actual the actual value to verify
     *
     * @return the created assertion object
     */
    @CheckReturnValue
    public static MutationValueAssert assertThat(final MutationValue actual) {
        return new MutationValueAssert(actual);
    }

    /**
     * Verifies that the actual value hasCoveredPercentage equal to the given one.
     *
     * @param coveredPercentage
     *         the given value to compare the actual value to.
     *
     * @return this assertion object.
     */
    public MutationValueAssert hasCoveredPercentage(final Fraction coveredPercentage) {
        isNotNull();
        final var assertjErrorMessage
                = "\nExpecting coveredPercentage of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        final var actualCoveredPercentage = actual.getCoveredPercentage();
        // deepEquals treats two null fractions as equal, so a null expected value passes when the
        // actual covered percentage is also null; fractions compare by numerator and denominator,
        // so 1/2 and 2/4 differ unless both are reduced.
        if (!Objects.deepEquals(actualCoveredPercentage, coveredPercentage)) {
            failWithMessage(assertjErrorMessage, actual, coveredPercentage, actualCoveredPercentage);
        }

        return this;
    }

    /**
     * Verifies that the actual value hasKilled equal to the given one.
     *
     * @param killed
     *         the given value to compare the actual value to.
     *
     * @return this assertion object.
     */
    public MutationValueAssert hasKilled(final int killed) {
        isNotNull();
        final var assertjErrorMessage = "\nExpecting killed of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        final var actualKilled = actual.getKilled();
        // Plain int comparison; the failure message shows the whole value first, then the expected
        // and the actual count.
        if (actualKilled != killed) {
            failWithMessage(assertjErrorMessage, actual, killed, actualKilled);
        }

        return this;
    }

    /**
     * Verifies that the actual value hasMetric equal to the given one.
     *
     * @param metric
     *         the given value to compare the actual value to.
     *
     * @return this assertion object.
     */
    public MutationValueAssert hasMetric(final Metric metric) {
        isNotNull();
        final var assertjErrorMessage = "\nExpecting metric of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        final var actualMetric = actual.getMetric();
        // deepEquals is null-safe on both sides, so a null metric is a valid expectation.
        if (!Objects.deepEquals(actualMetric, metric)) {
            failWithMessage(assertjErrorMessage, actual, metric, actualMetric);
        }

        return this;
    }

    /**
     * Verifies that the actual value hasMutations contains the given one.
     *
     * @param mutations
     *         the given value to compare the actual value to.
     *
     * @return this assertion object.
     */
    public MutationValueAssert hasMutations(final Mutation... mutations) {
        isNotNull();
        // Unlike the collection overloads, this branch does not return, so a null array is still
        // handed to assertContains after the failure message.
        if (mutations == null) {
            failWithMessage("Expecting mutations parameter not to be null.");
        }
        // Passes this assertion's info so that descriptions and custom comparators set on this
        // object are used by the shared AssertJ check; this only requires the given mutations to
        // be present, and others may also be there.
        Iterables.instance().assertContains(info, actual.getMutations(), mutations);

        return this;
    }

    /**
     * Verifies that the actual value hasMutations contains the given one.
     *
     * @param mutations
     *         the given value to compare the actual value to.
     *
     * @return this assertion object.
     */
    public MutationValueAssert hasMutations(final Collection<? extends Mutation> mutations) {
        isNotNull();
        if (mutations == null) {
            failWithMessage("Expecting mutations parameter not to be null.");
            return this;
        }
        // The collection is copied to an array so the same AssertJ check as the varargs overload
        // applies; order and duplicates in the argument are not checked here.
        Iterables.instance().assertContains(info, actual.getMutations(), mutations.toArray());

        return this;
    }

    /**
     * Verifies that the actual value hasOnlyMutations contains only the given one.
     *
     * @param mutations
     *         the given value to compare the actual value to.
     *
     * @return this assertion object.
     */
    public MutationValueAssert hasOnlyMutations(final Mutation... mutations) {
        isNotNull();
        if (mutations == null) {
            failWithMessage("Expecting mutations parameter not to be null.");
        }
        // assertContainsOnly accepts the mutations in any order, but every actual mutation must
        // match one of the given ones and none may be missing.
        Iterables.instance().assertContainsOnly(info, actual.getMutations(), mutations);

        return this;
    }

    /**
     * Verifies that the actual value hasOnlyMutations contains only the given one.
     *
     * @param mutations
     *         the given value to compare the actual value to.
     *
     * @return this assertion object.
     */
    public MutationValueAssert hasOnlyMutations(final Collection<? extends Mutation> mutations) {
        isNotNull();
        if (mutations == null) {
            failWithMessage("Expecting mutations parameter not to be null.");
            return this;
        }
        // Same only-these-elements check as the varargs overload, using the array made from the
        // collection.
        Iterables.instance().assertContainsOnly(info, actual.getMutations(), mutations.toArray());

        return this;
    }

    /**
     * Verifies that the actual value does not contain any of the given mutations.
     *
     * @param mutations
     *         the given value to compare the actual value to.
     *
     * @return this assertion object.
     */
    public MutationValueAssert doesNotHaveMutations(final Mutation... mutations) {
        isNotNull();
        if (mutations == null) {
            failWithMessage("Expecting mutations parameter not to be null.");
        }
        // Fails if even one of the given mutations is present in the actual value; mutations not
        // named are ignored.
        Iterables.instance().assertDoesNotContain(info, actual.getMutations(), mutations);

        return this;
    }

    /**
     * Verifies that the actual value does not contain any of the given mutations.
     *
     * @param mutations
     *         the given value to compare the actual value to.
     *
     * @return this assertion object.
     */
    public MutationValueAssert doesNotHaveMutations(final Collection<? extends Mutation> mutations) {
        isNotNull();
        if (mutations == null) {
            failWithMessage("Expecting mutations parameter not to be null.");
            return this;
        }
        Iterables.instance().assertDoesNotContain(info, actual.getMutations(), mutations.toArray());

        return this;
    }

    /**
     * Verifies that the actual value hasNoMutations has no mutations.
     *
     * @return this assertion object.
     */
    public MutationValueAssert hasNoMutations() {
        isNotNull();
        final var assertjErrorMessage = "\nExpecting :\n  <%s>\nnot to have mutations but had :\n  <%s>";
        // Only the first element is looked up, so this needs just an Iterable and reports
        // emptiness without counting the mutations.
        if (actual.getMutations().iterator().hasNext()) {
            failWithMessage(assertjErrorMessage, actual, actual.getMutations());
        }

        return this;
    }

    /**
     * Verifies that the actual value hasSurvived equal to the given one.
     *
     * @param survived
     *         the given value to compare the actual value to.
     *
     * @return this assertion object.
     */
    public MutationValueAssert hasSurvived(final int survived) {
        isNotNull();
        final var assertjErrorMessage = "\nExpecting survived of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        final var actualSurvived = actual.getSurvived();
        if (actualSurvived != survived) {
            failWithMessage(assertjErrorMessage, actual, survived, actualSurvived);
        }

        return this;
    }

    /**
     * Verifies that the actual value hasTotal equal to the given one.
     *
     * @param total
     *         the given value to compare the actual value to.
     *
     * @return this assertion object.
     */
    public MutationValueAssert hasTotal(final int total) {
        isNotNull();
        final var assertjErrorMessage = "\nExpecting total of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        final var actualTotal = actual.getTotal();
        if (actualTotal != total) {
            failWithMessage(assertjErrorMessage, actual, total, actualTotal);
        }

        return this;
    }
}

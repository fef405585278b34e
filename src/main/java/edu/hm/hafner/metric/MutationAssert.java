package edu.hm.hafner.metric;

import java.util.Objects;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.util.CheckReturnValue;

/**
 * {@link AssertJ} custom assertion for {@link Mutation}.
 */
@SuppressWarnings("PMD.ExcessivePublicCount")
public class MutationAssert extends AbstractObjectAssert<MutationAssert, Mutation> {
    /** Creates the assertion object for {@link Mutation}. */
    public MutationAssert(final Mutation actual) {
        // Passing the class lets the AssertJ base return this type from its inherited fluent
        // methods.
        super(actual, MutationAssert.class);
    }

    /**
     * An entry point for mutation-specific assertions when using {@code AssertJ} 'assertThat' method(s).
     *
     * @param actual the actual value to verify
     *
     * @return the created assertion object
     */
    @CheckReturnValue
    public static MutationAssert assertThat(final Mutation actual) {
        // The result must be used, because building the assertion checks nothing until a method is
        // called on it.
        return new MutationAssert(actual);
    }

    /**
     * Verifies that the actual value is detected.
     *
     * @return the next assertion for fluent assertions
     */
    public MutationAssert isDetected() {
        // Fails first with AssertJ's standard message on a null mutation, so that the call to
        // isDetected below can't throw a NullPointerException; every check in this class starts
        // the same way.
        isNotNull();
        if (!actual.isDetected()) {
            // failWithMessage throws an AssertionError, so the return below is reached only when
            // the check passes.
            failWithMessage("\nExpecting that actual Mutation is detected but is not.");
        }
        return this;
    }

    /**
     * Verifies that the actual value is not detected.
     *
     * @return the next assertion for fluent assertions
     */
    public MutationAssert isNotDetected() {
        isNotNull();
        if (actual.isDetected()) {
            failWithMessage("\nExpecting that actual Mutation is not detected but is.");
        }
        return this;
    }

    /**
     * Verifies that the actual value is killed.
     *
     * @return the next assertion for fluent assertions
     */
    public MutationAssert isKilled() {
        isNotNull();
        if (!actual.isKilled()) {
            failWithMessage("\nExpecting that actual Mutation is killed but is not.");
        }
        return this;
    }

    /**
     * Verifies that the actual value is not killed.
     *
     * @return the next assertion for fluent assertions
     */
    public MutationAssert isNotKilled() {
        isNotNull();
        if (actual.isKilled()) {
            failWithMessage("\nExpecting that actual Mutation is not killed but is.");
        }
        return this;
    }

    /**
     * Verifies that the actual value hasKillingTest equal to the given one.
     *
     * @param killingTest
     *         the given value to compare the actual value to.
     *
     * @return this assertion object.
     */
    public MutationAssert hasKillingTest(final String killingTest) {
        isNotNull();
        // The three placeholders take the whole mutation, the expected value and the actual value,
        // in that order, as in the call below.
        final var assertjErrorMessage = "\nExpecting killingTest of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        final var actualKillingTest = actual.getKillingTest();
        // deepEquals is null-safe, so a mutation without a killing test can be checked by passing
        // null.
        if (!Objects.deepEquals(actualKillingTest, killingTest)) {
            failWithMessage(assertjErrorMessage, actual, killingTest, actualKillingTest);
        }

        return this;
    }

    /**
     * Verifies that the actual value hasLineNumber equal to the given one.
     *
     * @param lineNumber
     *         the given value to compare the actual value to.
     *
     * @return this assertion object.
     */
    public MutationAssert hasLineNumber(final int lineNumber) {
        isNotNull();
        final var assertjErrorMessage = "\nExpecting lineNumber of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        final var actualLineNumber = actual.getLineNumber();
        // Line numbers are primitives, so they are compared with != and not with deepEquals.
        if (actualLineNumber != lineNumber) {
            failWithMessage(assertjErrorMessage, actual, lineNumber, actualLineNumber);
        }

        return this;
    }

    /**
     * Verifies that the actual value hasMutator equal to the given one.
     *
     * @param mutator
     *         the given value to compare the actual value to.
     *
     * @return this assertion object.
     */
    public MutationAssert hasMutator(final Mutator mutator) {
        isNotNull();
        final var assertjErrorMessage = "\nExpecting mutator of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        final var actualMutator = actual.getMutator();
        // Null-safe comparison, so a missing mutator can be expected with null.
        if (!Objects.deepEquals(actualMutator, mutator)) {
            failWithMessage(assertjErrorMessage, actual, mutator, actualMutator);
        }

        return this;
    }

    /**
     * Verifies that the actual value hasStatus equal to the given one.
     *
     * @param status
     *         the given value to compare the actual value to.
     *
     * @return this assertion object.
     */
    public MutationAssert hasStatus(final MutationStatus status) {
        isNotNull();
        final var assertjErrorMessage = "\nExpecting status of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        final var actualStatus = actual.getStatus();
        if (!Objects.deepEquals(actualStatus, status)) {
            failWithMessage(assertjErrorMessage, actual, status, actualStatus);
        }

        return this;
    }
}

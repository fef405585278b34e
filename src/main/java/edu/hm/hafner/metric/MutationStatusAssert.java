package edu.hm.hafner.metric;

import org.assertj.core.api.AbstractComparableAssert;
import org.assertj.core.util.CheckReturnValue;

/**
 * {@link AssertJ} custom assertion for {@link MutationStatus}.
 */
@SuppressWarnings("PMD.ExcessivePublicCount")
public class MutationStatusAssert extends AbstractComparableAssert<MutationStatusAssert, MutationStatus> {
    /** Creates the assertion object for {@link MutationStatus}. */
    public MutationStatusAssert(final MutationStatus actual) {
        // Extends the comparable assertion so that ordering checks such as isGreaterThan work on
        // MutationStatus through its compareTo.
        super(actual, MutationStatusAssert.class);
    }

    /**
     * An entry point for mutationStatus-specific assertions when using {@code AssertJ} 'assertThat' method(s).
     *
     * @param actual the actual value to verify
     *
     * @return the created assertion object
     */
    @CheckReturnValue
    public static MutationStatusAssert assertThat(final MutationStatus actual) {
        // Nothing is verified until a check is called on the returned object.
        return new MutationStatusAssert(actual);
    }
}

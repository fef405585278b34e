package edu.hm.hafner.metric;

import org.assertj.core.api.AbstractComparableAssert;
import org.assertj.core.util.CheckReturnValue;

/**
 * {@link AssertJ} custom assertion for {@link Mutator}.
 */
@SuppressWarnings("PMD.ExcessivePublicCount")
public class MutatorAssert extends AbstractComparableAssert<MutatorAssert, Mutator> {
    /** Creates the assertion object for {@link Mutator}. */
    public MutatorAssert(final Mutator actual) {
        // Built on the comparable base so that mutators can be compared by order as well as by
        // equality.
        super(actual, MutatorAssert.class);
    }

    /**
     * An entry point for mutator-specific assertions when using {@code AssertJ} 'assertThat' method(s).
     *
     * @param actual the actual value to verify
     *
     * @return the created assertion object
     */
    @CheckReturnValue
    public static MutatorAssert assertThat(final Mutator actual) {
        // Nothing is verified until a check is called on the returned object.
        return new MutatorAssert(actual);
    }
}

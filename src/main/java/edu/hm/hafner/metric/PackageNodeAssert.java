package edu.hm.hafner.metric;

import java.util.Collection;
import java.util.NavigableMap;
import java.util.Objects;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.internal.Iterables;
import org.assertj.core.util.CheckReturnValue;

/**
 * {@link PackageNode} specific tests.
 */
public class PackageNodeAssert extends AbstractObjectAssert<PackageNodeAssert, PackageNode> {
    /**
     * Creates a new {@link PackageNodeAssert}.
     *
     * @param actual
     *         the actual value.
     */
    public PackageNodeAssert(final PackageNode actual) {
        // The class token is passed so that AssertJ's inherited assertions return this subclass.
        // Without it, chained calls would lose the PackageNode-specific methods after the first
        // inherited one.
        super(actual, PackageNodeAssert.class);
    }

    /**
     * An entry point for PackageNodeAssert to follow AssertJ standard <code>assertThat()</code> statements.<br>
     * With a static import, one can write directly: <code>assertThat(myPackageNode)</code> and get specific assertion
     * with code completion.
     *
     * @param actual
     *         the PackageNode we want to make assertions on.
     *
     * @return a new {@link PackageNodeAssert}
     */
    @CheckReturnValue
    public static PackageNodeAssert assertThat(final PackageNode actual) {
        // A new assertion object is created for each call, so state such as overridden messages
        // never carries over between assertions.
        return new PackageNodeAssert(actual);
    }

    /**
     * Verifies that the actual PackageNode's allFileNodes contains the given FileNode elements.
     *
     * @param allFileNodes
     *         the given elements that should be contained in actual PackageNode's allFileNodes.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's allFileNodes is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's allFileNodes does not contain the given values.
     */
    public PackageNodeAssert hasAllFileNodes(final FileNode... allFileNodes) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given FileNode varargs is not null.
        if (allFileNodes == null) {
            // failWithMessage throws an AssertionError, so a null array stops here and never
            // reaches Iterables. A null array is different from an empty varargs call, which
            // arrives as a zero-length array and passes this check.
            failWithMessage("Expecting allFileNodes parameter not to be null.");
        }
        // check with standard error message
        Iterables.instance().assertContains(info, actual.getAllFileNodes(), allFileNodes);
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's allFileNodes contains the given Collection elements.
     *
     * @param allFileNodes
     *         the given elements that should be contained in actual PackageNode's allFileNodes.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's allFileNodes is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's allFileNodes does not contain the given values.
     */
    public PackageNodeAssert hasAllFileNodes(final Collection<? extends FileNode> allFileNodes) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given FileNode collection is not null.
        if (allFileNodes == null) {
            // A null collection is reported here instead of being passed on to toArray, where
            // dereferencing it would raise a NullPointerException rather than an AssertionError.
            failWithMessage("Expecting allFileNodes parameter not to be null.");
            // The method ends early on this branch, so toArray below only ever runs on a non-null
            // collection.
            return this;
        }
        // check with standard error message
        Iterables.instance().assertContains(info, actual.getAllFileNodes(), allFileNodes.toArray());
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's allFileNodes contains only the given FileNode elements and nothing else in
     * whatever order.
     *
     * @param allFileNodes
     *         the given elements that should be contained in actual PackageNode's allFileNodes.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's allFileNodes is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's allFileNodes does not contain all given values.
     * @throws AssertionError
     *         if the actual PackageNode's allFileNodes contains values not in the given array.
     */
    public PackageNodeAssert hasOnlyAllFileNodes(final FileNode... allFileNodes) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given FileNode varargs is not null.
        if (allFileNodes == null) {
            // This is the same null guard as in the other varargs overloads: the AssertionError is
            // thrown before assertContainsOnly sees the array.
            failWithMessage("Expecting allFileNodes parameter not to be null.");
        }
        // check with standard error message
        Iterables.instance().assertContainsOnly(info, actual.getAllFileNodes(), allFileNodes);
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's allFileNodes contains only the given Collection elements and nothing else
     * in whatever order.
     *
     * @param allFileNodes
     *         the given elements that should be contained in actual PackageNode's allFileNodes.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's allFileNodes is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's allFileNodes does not contain all given values.
     * @throws AssertionError
     *         if the actual PackageNode's allFileNodes contains values not in the given array.
     */
    public PackageNodeAssert hasOnlyAllFileNodes(final Collection<? extends FileNode> allFileNodes) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given FileNode collection is not null.
        if (allFileNodes == null) {
            // Null is rejected before toArray, so the caller gets an assertion failure and not a
            // NullPointerException.
            failWithMessage("Expecting allFileNodes parameter not to be null.");
            // Ending early here keeps the call to toArray below limited to a non-null collection.
            return this;
        }
        // check with standard error message
        Iterables.instance().assertContainsOnly(info, actual.getAllFileNodes(), allFileNodes.toArray());
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's allFileNodes does not contain the given FileNode elements.
     *
     * @param allFileNodes
     *         the given elements that should not be in actual PackageNode's allFileNodes.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's allFileNodes is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's allFileNodes contains any given FileNode elements.
     */
    public PackageNodeAssert doesNotHaveAllFileNodes(final FileNode... allFileNodes) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given FileNode varargs is not null.
        if (allFileNodes == null) {
            // The failure is thrown here, so assertDoesNotContain is never called with a null
            // array.
            failWithMessage("Expecting allFileNodes parameter not to be null.");
        }
        // check with standard error message
        Iterables.instance().assertDoesNotContain(info, actual.getAllFileNodes(), allFileNodes);
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's allFileNodes does not contain the given Collection elements.
     *
     * @param allFileNodes
     *         the given elements that should not be in actual PackageNode's allFileNodes.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's allFileNodes is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's allFileNodes contains any given FileNode elements.
     */
    public PackageNodeAssert doesNotHaveAllFileNodes(final Collection<? extends FileNode> allFileNodes) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given FileNode collection is not null.
        if (allFileNodes == null) {
            // Null is rejected before toArray is called on the collection below.
            failWithMessage("Expecting allFileNodes parameter not to be null.");
            // This early return keeps the null collection away from the toArray call that follows.
            return this;
        }
        // check with standard error message
        Iterables.instance().assertDoesNotContain(info, actual.getAllFileNodes(), allFileNodes.toArray());
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual node has no allFileNodes.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's allFileNodes is not equal to an empty iterable.
     */
    public PackageNodeAssert hasNoAllFileNodes() {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // we overrides the default error message with a more explicit one
        String assertjErrorMessage = "\nExpecting :\n  <%s>\nnot to have allFileNodes but had :\n  <%s>";
        // check
        if (actual.getAllFileNodes().iterator().hasNext()) {
            // Only the first element is probed through the iterator, so the check works on any
            // Iterable without computing a size. Both the node and the full collection go into the
            // message, so the failure shows what was present.
            failWithMessage(assertjErrorMessage, actual, actual.getAllFileNodes());
        }
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's children contains the given Node elements.
     *
     * @param children
     *         the given elements that should be contained in actual PackageNode's children.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's children is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's children does not contain the given values.
     */
    public PackageNodeAssert hasChildren(final Node... children) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given Node varargs is not null.
        if (children == null) {
            // failWithMessage throws, so a null children array fails with a clear message before
            // Iterables is called. An empty array is not null and continues to the containment
            // check.
            failWithMessage("Expecting children parameter not to be null.");
        }
        // check with standard error message
        Iterables.instance().assertContains(info, actual.getChildren(), children);
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's children contains the given Collection elements.
     *
     * @param children
     *         the given elements that should be contained in actual PackageNode's children.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's children is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's children does not contain the given values.
     */
    public PackageNodeAssert hasChildren(final Collection<? extends Node> children) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given Node collection is not null.
        if (children == null) {
            // The null collection is reported here; toArray below would otherwise throw a
            // NullPointerException.
            failWithMessage("Expecting children parameter not to be null.");
            // Ending early here means toArray only runs on a non-null collection.
            return this;
        }
        // check with standard error message
        Iterables.instance().assertContains(info, actual.getChildren(), children.toArray());
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's children contains only the given Node elements and nothing else in
     * whatever order.
     *
     * @param children
     *         the given elements that should be contained in actual PackageNode's children.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's children is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's children does not contain all given values.
     * @throws AssertionError
     *         if the actual PackageNode's children contains values not in the given array.
     */
    public PackageNodeAssert hasOnlyChildren(final Node... children) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given Node varargs is not null.
        if (children == null) {
            // The AssertionError thrown here keeps the null array away from assertContainsOnly.
            failWithMessage("Expecting children parameter not to be null.");
        }
        // check with standard error message
        Iterables.instance().assertContainsOnly(info, actual.getChildren(), children);
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's children contains only the given Collection elements and nothing else in
     * whatever order.
     *
     * @param children
     *         the given elements that should be contained in actual PackageNode's children.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's children is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's children does not contain all given values.
     * @throws AssertionError
     *         if the actual PackageNode's children contains values not in the given array.
     */
    public PackageNodeAssert hasOnlyChildren(final Collection<? extends Node> children) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given Node collection is not null.
        if (children == null) {
            // Null is rejected before the collection is converted with toArray.
            failWithMessage("Expecting children parameter not to be null.");
            // This early return keeps the null collection from reaching toArray below.
            return this;
        }
        // check with standard error message
        Iterables.instance().assertContainsOnly(info, actual.getChildren(), children.toArray());
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's children does not contain the given Node elements.
     *
     * @param children
     *         the given elements that should not be in actual PackageNode's children.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's children is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's children contains any given Node elements.
     */
    public PackageNodeAssert doesNotHaveChildren(final Node... children) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given Node varargs is not null.
        if (children == null) {
            // The failure is thrown here, so assertDoesNotContain never receives a null array.
            failWithMessage("Expecting children parameter not to be null.");
        }
        // check with standard error message
        Iterables.instance().assertDoesNotContain(info, actual.getChildren(), children);
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's children does not contain the given Collection elements.
     *
     * @param children
     *         the given elements that should not be in actual PackageNode's children.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's children is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's children contains any given Node elements.
     */
    public PackageNodeAssert doesNotHaveChildren(final Collection<? extends Node> children) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given Node collection is not null.
        if (children == null) {
            // A null collection fails here instead of causing a NullPointerException in toArray.
            failWithMessage("Expecting children parameter not to be null.");
            // Ending early here keeps toArray limited to non-null input.
            return this;
        }
        // check with standard error message
        Iterables.instance().assertDoesNotContain(info, actual.getChildren(), children.toArray());
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual node has no children.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's children is not equal to an empty iterable.
     */
    public PackageNodeAssert hasNoChildren() {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // we overrides the default error message with a more explicit one
        String assertjErrorMessage = "\nExpecting :\n  <%s>\nnot to have children but had :\n  <%s>";
        // check
        if (actual.getChildren().iterator().hasNext()) {
            // Emptiness is decided by whether the iterator yields a first element, not by size.
            // The node and its children are both printed on failure.
            failWithMessage(assertjErrorMessage, actual, actual.getChildren());
        }
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode has children property set
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the value of children property of actual PackageNode is not set.
     */
    public PackageNodeAssert hasChildren() {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check
        if (!actual.hasChildren()) {
            // This relies on the node's own hasChildren flag rather than on iterating getChildren,
            // so it reflects whatever PackageNode.hasChildren decides.
            failWithMessage("\nExpecting that actual PackageNode has children but does not have.");
        }
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode has no children property set
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the value of children property of actual PackageNode is set.
     */
    public PackageNodeAssert doesNotHaveChildren() {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check
        if (actual.hasChildren()) {
            // This is the inverse of the check above and is decided by the same hasChildren
            // method, so the two assertions always disagree on a given node.
            failWithMessage("\nExpecting that actual PackageNode does not have children but has.");
        }
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode has codeChanges property set
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the value of codeChanges property of actual PackageNode is not set.
     */
    public PackageNodeAssert hasCodeChanges() {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check
        if (!actual.hasCodeChanges()) {
            // The result depends only on PackageNode.hasCodeChanges; no change data is inspected
            // here.
            failWithMessage("\nExpecting that actual PackageNode has code changes but does not have.");
        }
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode has no codeChanges property set
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the value of codeChanges property of actual PackageNode is set.
     */
    public PackageNodeAssert doesNotHaveCodeChanges() {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check
        if (actual.hasCodeChanges()) {
            // This is the inverse of hasCodeChanges above and uses the same predicate.
            failWithMessage("\nExpecting that actual PackageNode does not have code changes but has.");
        }
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verify that the actual PackageNode is empty.
     *
     * @return {@code this} assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode is not empty.
     */
    public PackageNodeAssert isEmpty() {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check
        if (!actual.isEmpty()) {
            // Emptiness is whatever PackageNode.isEmpty reports; this class does not define it in
            // terms of children, files or values.
            failWithMessage("\nExpecting that actual PackageNode is empty but is not.");
        }
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verify that the actual PackageNode is not empty.
     *
     * @return {@code this} assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode is empty.
     */
    public PackageNodeAssert isNotEmpty() {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check
        if (actual.isEmpty()) {
            // This is the inverse of isEmpty above, using the same predicate.
            failWithMessage("\nExpecting that actual PackageNode is not empty but is.");
        }
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's files contains the given String elements.
     *
     * @param files
     *         the given elements that should be contained in actual PackageNode's files.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's files is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's files does not contain the given values.
     */
    public PackageNodeAssert hasFiles(final String... files) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given String varargs is not null.
        if (files == null) {
            // failWithMessage throws, so a null files array never reaches Iterables.
            failWithMessage("Expecting files parameter not to be null.");
        }
        // check with standard error message
        Iterables.instance().assertContains(info, actual.getFiles(), files);
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's files contains the given Collection elements.
     *
     * @param files
     *         the given elements that should be contained in actual PackageNode's files.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's files is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's files does not contain the given values.
     */
    public PackageNodeAssert hasFiles(final Collection<? extends String> files) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given String collection is not null.
        if (files == null) {
            // Null is rejected before toArray is called on the collection.
            failWithMessage("Expecting files parameter not to be null.");
            // This early return keeps the null collection from reaching toArray below.
            return this;
        }
        // check with standard error message
        Iterables.instance().assertContains(info, actual.getFiles(), files.toArray());
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's files contains only the given String elements and nothing else in
     * whatever order.
     *
     * @param files
     *         the given elements that should be contained in actual PackageNode's files.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's files is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's files does not contain all given values.
     * @throws AssertionError
     *         if the actual PackageNode's files contains values not in the given array.
     */
    public PackageNodeAssert hasOnlyFiles(final String... files) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given String varargs is not null.
        if (files == null) {
            // The AssertionError is thrown here before assertContainsOnly sees a null array.
            failWithMessage("Expecting files parameter not to be null.");
        }
        // check with standard error message
        Iterables.instance().assertContainsOnly(info, actual.getFiles(), files);
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's files contains only the given Collection elements and nothing else in
     * whatever order.
     *
     * @param files
     *         the given elements that should be contained in actual PackageNode's files.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's files is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's files does not contain all given values.
     * @throws AssertionError
     *         if the actual PackageNode's files contains values not in the given array.
     */
    public PackageNodeAssert hasOnlyFiles(final Collection<? extends String> files) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given String collection is not null.
        if (files == null) {
            // A null collection fails here instead of causing a NullPointerException in toArray.
            failWithMessage("Expecting files parameter not to be null.");
            // Ending early here keeps toArray limited to a non-null collection.
            return this;
        }
        // check with standard error message
        Iterables.instance().assertContainsOnly(info, actual.getFiles(), files.toArray());
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's files does not contain the given String elements.
     *
     * @param files
     *         the given elements that should not be in actual PackageNode's files.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's files is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's files contains any given String elements.
     */
    public PackageNodeAssert doesNotHaveFiles(final String... files) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given String varargs is not null.
        if (files == null) {
            // The failure is thrown here, so assertDoesNotContain never receives null.
            failWithMessage("Expecting files parameter not to be null.");
        }
        // check with standard error message
        Iterables.instance().assertDoesNotContain(info, actual.getFiles(), files);
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's files does not contain the given Collection elements.
     *
     * @param files
     *         the given elements that should not be in actual PackageNode's files.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's files is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's files contains any given String elements.
     */
    public PackageNodeAssert doesNotHaveFiles(final Collection<? extends String> files) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given String collection is not null.
        if (files == null) {
            // Null is rejected before the collection is converted to an array.
            failWithMessage("Expecting files parameter not to be null.");
            // This early return keeps toArray below from running on null.
            return this;
        }
        // check with standard error message
        Iterables.instance().assertDoesNotContain(info, actual.getFiles(), files.toArray());
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual node has no files.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's files is not equal to an empty iterable.
     */
    public PackageNodeAssert hasNoFiles() {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // we overrides the default error message with a more explicit one
        String assertjErrorMessage = "\nExpecting :\n  <%s>\nnot to have files but had :\n  <%s>";
        // check
        if (actual.getFiles().iterator().hasNext()) {
            // Only the first element is probed through the iterator. Both the node and its files
            // appear in the failure message.
            failWithMessage(assertjErrorMessage, actual, actual.getFiles());
        }
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode has metric property set
     *
     * @param metric
     *         the given value to compare the actual PackageNode's metric property to.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's metric property value is not equal to the given one.
     */
    public PackageNodeAssert hasMetric(final Metric metric) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // overrides the default error message with a more explicit one
        String assertjErrorMessage = "\nExpecting metric of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        // null safe check
        Metric actualMetric = actual.getMetric();
        // Objects.deepEquals is null-safe: it passes when both values are null and fails when only
        // one is. It compares with equals, so Metric equality rules decide the result.
        if (!Objects.deepEquals(actualMetric, metric)) {
            // The arguments go in the order node, expected, actual to match the three placeholders
            // in the message.
            failWithMessage(assertjErrorMessage, actual, metric, actualMetric);
        }
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's metrics contains the given Metric elements.
     *
     * @param metrics
     *         the given elements that should be contained in actual PackageNode's metrics.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's metrics is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's metrics does not contain the given values.
     */
    public PackageNodeAssert hasMetrics(final Metric... metrics) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given Metric varargs is not null.
        if (metrics == null) {
            // failWithMessage throws, so a null metrics array stops here.
            failWithMessage("Expecting metrics parameter not to be null.");
        }
        // check with standard error message
        Iterables.instance().assertContains(info, actual.getMetrics(), metrics);
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's metrics contains the given Collection elements.
     *
     * @param metrics
     *         the given elements that should be contained in actual PackageNode's metrics.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's metrics is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's metrics does not contain the given values.
     */
    public PackageNodeAssert hasMetrics(final Collection<? extends Metric> metrics) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given Metric collection is not null.
        if (metrics == null) {
            // A null collection is reported here instead of causing a NullPointerException in
            // toArray.
            failWithMessage("Expecting metrics parameter not to be null.");
            // Ending early here keeps the null collection away from toArray below.
            return this;
        }
        // check with standard error message
        Iterables.instance().assertContains(info, actual.getMetrics(), metrics.toArray());
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's metrics contains only the given Metric elements and nothing else in
     * whatever order.
     *
     * @param metrics
     *         the given elements that should be contained in actual PackageNode's metrics.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's metrics is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's metrics does not contain all given values.
     * @throws AssertionError
     *         if the actual PackageNode's metrics contains values not in the given array.
     */
    public PackageNodeAssert hasOnlyMetrics(final Metric... metrics) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given Metric varargs is not null.
        if (metrics == null) {
            // The AssertionError is thrown before assertContainsOnly receives a null array.
            failWithMessage("Expecting metrics parameter not to be null.");
        }
        // check with standard error message
        Iterables.instance().assertContainsOnly(info, actual.getMetrics(), metrics);
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's metrics contains only the given Collection elements and nothing else in
     * whatever order.
     *
     * @param metrics
     *         the given elements that should be contained in actual PackageNode's metrics.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's metrics is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's metrics does not contain all given values.
     * @throws AssertionError
     *         if the actual PackageNode's metrics contains values not in the given array.
     */
    public PackageNodeAssert hasOnlyMetrics(final Collection<? extends Metric> metrics) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given Metric collection is not null.
        if (metrics == null) {
            // Null is rejected before toArray is called.
            failWithMessage("Expecting metrics parameter not to be null.");
            // This early return keeps toArray below limited to non-null input.
            return this;
        }
        // check with standard error message
        Iterables.instance().assertContainsOnly(info, actual.getMetrics(), metrics.toArray());
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's metrics does not contain the given Metric elements.
     *
     * @param metrics
     *         the given elements that should not be in actual PackageNode's metrics.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's metrics is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's metrics contains any given Metric elements.
     */
    public PackageNodeAssert doesNotHaveMetrics(final Metric... metrics) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given Metric varargs is not null.
        if (metrics == null) {
            // The failure is thrown here, so assertDoesNotContain never sees null.
            failWithMessage("Expecting metrics parameter not to be null.");
        }
        // check with standard error message
        Iterables.instance().assertDoesNotContain(info, actual.getMetrics(), metrics);
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's metrics does not contain the given Collection elements.
     *
     * @param metrics
     *         the given elements that should not be in actual PackageNode's metrics.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's metrics is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's metrics contains any given Metric elements.
     */
    public PackageNodeAssert doesNotHaveMetrics(final Collection<? extends Metric> metrics) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given Metric collection is not null.
        if (metrics == null) {
            // A null collection fails here and never reaches toArray.
            failWithMessage("Expecting metrics parameter not to be null.");
            // Ending early here keeps the null collection from reaching toArray.
            return this;
        }
        // check with standard error message
        Iterables.instance().assertDoesNotContain(info, actual.getMetrics(), metrics.toArray());
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual node has no metrics.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's metrics is not equal to an empty iterable.
     */
    public PackageNodeAssert hasNoMetrics() {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // we overrides the default error message with a more explicit one
        String assertjErrorMessage = "\nExpecting :\n  <%s>\nnot to have metrics but had :\n  <%s>";
        // check
        if (actual.getMetrics().iterator().hasNext()) {
            // Emptiness is decided by the iterator's first element. The full metrics collection is
            // printed on failure.
            failWithMessage(assertjErrorMessage, actual, actual.getMetrics());
        }
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode has metricsDistribution property set
     *
     * @param metricsDistribution
     *         the given value to compare the actual PackageNode's metricsDistribution property to.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's metricsDistribution property value is not equal to the given one.
     */
    public PackageNodeAssert hasMetricsDistribution(final NavigableMap metricsDistribution) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // overrides the default error message with a more explicit one
        String assertjErrorMessage = "\nExpecting metricsDistribution of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        // null safe check
        NavigableMap actualMetricsDistribution = actual.getMetricsDistribution();
        // The raw NavigableMap is compared with deepEquals, which is null-safe and falls back to
        // Map.equals. Entry equality decides the result; key order and map type do not.
        if (!Objects.deepEquals(actualMetricsDistribution, metricsDistribution)) {
            // The argument order node, expected, actual matches the placeholders in the message.
            failWithMessage(assertjErrorMessage, actual, metricsDistribution, actualMetricsDistribution);
        }
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode has name property set
     *
     * @param name
     *         the given value to compare the actual PackageNode's name property to.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's name property value is not equal to the given one.
     */
    public PackageNodeAssert hasName(final String name) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // overrides the default error message with a more explicit one
        String assertjErrorMessage = "\nExpecting name of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        // null safe check
        String actualName = actual.getName();
        // This is a null-safe string comparison: null matches only null, and otherwise
        // String.equals is used, which is case-sensitive.
        if (!Objects.deepEquals(actualName, name)) {
            // The expected name is listed before the actual one, matching the message layout.
            failWithMessage(assertjErrorMessage, actual, name, actualName);
        }
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode has parent property set
     *
     * @param parent
     *         the given value to compare the actual PackageNode's parent property to.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's parent property value is not equal to the given one.
     */
    public PackageNodeAssert hasParent(final Node parent) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // overrides the default error message with a more explicit one
        String assertjErrorMessage = "\nExpecting parent of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        // null safe check
        Node actualParent = actual.getParent();
        // Parents are compared with equals, not by identity, so an equal but distinct Node
        // instance passes. Null matches only null.
        if (!Objects.deepEquals(actualParent, parent)) {
            // The argument order node, expected, actual matches the placeholders in the message.
            failWithMessage(assertjErrorMessage, actual, parent, actualParent);
        }
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode has parent property set
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the value of parent property of actual PackageNode is not set.
     */
    public PackageNodeAssert hasParent() {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check
        if (!actual.hasParent()) {
            // The result depends on PackageNode.hasParent, not on getParent being non-null, so the
            // two can be checked independently.
            failWithMessage("\nExpecting that actual PackageNode has parent but does not have.");
        }
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode has no parent property set
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the value of parent property of actual PackageNode is set.
     */
    public PackageNodeAssert doesNotHaveParent() {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check
        if (actual.hasParent()) {
            // This is the inverse of hasParent above and uses the same predicate.
            failWithMessage("\nExpecting that actual PackageNode does not have parent but has.");
        }
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode has parentName property set
     *
     * @param parentName
     *         the given value to compare the actual PackageNode's parentName property to.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's parentName property value is not equal to the given one.
     */
    public PackageNodeAssert hasParentName(final String parentName) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // overrides the default error message with a more explicit one
        String assertjErrorMessage = "\nExpecting parentName of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        // null safe check
        String actualParentName = actual.getParentName();
        // This is a null-safe comparison of the derived parent name; null matches only null.
        if (!Objects.deepEquals(actualParentName, parentName)) {
            // The expected value comes before the actual one, matching the message layout.
            failWithMessage(assertjErrorMessage, actual, parentName, actualParentName);
        }
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode has path property set
     *
     * @param path
     *         the given value to compare the actual PackageNode's path property to.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's path property value is not equal to the given one.
     */
    public PackageNodeAssert hasPath(final String path) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // overrides the default error message with a more explicit one
        String assertjErrorMessage = "\nExpecting path of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        // null safe check
        String actualPath = actual.getPath();
        // This is a null-safe, case-sensitive string comparison of the path.
        if (!Objects.deepEquals(actualPath, path)) {
            // The argument order node, expected, actual matches the placeholders in the message.
            failWithMessage(assertjErrorMessage, actual, path, actualPath);
        }
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode is root.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode is not root.
     */
    public PackageNodeAssert isRoot() {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check
        if (!actual.isRoot()) {
            // Root status is whatever PackageNode.isRoot reports; it is not inferred here from the
            // parent.
            failWithMessage("\nExpecting that actual PackageNode is root but is not.");
        }
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode is not root.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode is root.
     */
    public PackageNodeAssert isNotRoot() {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check
        if (actual.isRoot()) {
            // This is the inverse of isRoot above and uses the same predicate.
            failWithMessage("\nExpecting that actual PackageNode is not root but is.");
        }
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's valueMetrics contains the given Metric elements.
     *
     * @param valueMetrics
     *         the given elements that should be contained in actual PackageNode's valueMetrics.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's valueMetrics is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's valueMetrics does not contain the given values.
     */
    public PackageNodeAssert hasValueMetrics(final Metric... valueMetrics) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given Metric varargs is not null.
        if (valueMetrics == null) {
            // failWithMessage throws, so a null valueMetrics array stops here.
            failWithMessage("Expecting valueMetrics parameter not to be null.");
        }
        // check with standard error message
        Iterables.instance().assertContains(info, actual.getValueMetrics(), valueMetrics);
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's valueMetrics contains the given Collection elements.
     *
     * @param valueMetrics
     *         the given elements that should be contained in actual PackageNode's valueMetrics.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's valueMetrics is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's valueMetrics does not contain the given values.
     */
    public PackageNodeAssert hasValueMetrics(final Collection<? extends Metric> valueMetrics) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given Metric collection is not null.
        if (valueMetrics == null) {
            // A null collection is reported here before toArray would dereference it.
            failWithMessage("Expecting valueMetrics parameter not to be null.");
            // Ending early here keeps toArray below limited to non-null input.
            return this;
        }
        // check with standard error message
        Iterables.instance().assertContains(info, actual.getValueMetrics(), valueMetrics.toArray());
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's valueMetrics contains only the given Metric elements and nothing else in
     * whatever order.
     *
     * @param valueMetrics
     *         the given elements that should be contained in actual PackageNode's valueMetrics.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's valueMetrics is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's valueMetrics does not contain all given values.
     * @throws AssertionError
     *         if the actual PackageNode's valueMetrics contains values not in the given array.
     */
    public PackageNodeAssert hasOnlyValueMetrics(final Metric... valueMetrics) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given Metric varargs is not null.
        if (valueMetrics == null) {
            // The AssertionError is thrown before assertContainsOnly sees a null array.
            failWithMessage("Expecting valueMetrics parameter not to be null.");
        }
        // check with standard error message
        Iterables.instance().assertContainsOnly(info, actual.getValueMetrics(), valueMetrics);
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's valueMetrics contains only the given Collection elements and nothing else
     * in whatever order.
     *
     * @param valueMetrics
     *         the given elements that should be contained in actual PackageNode's valueMetrics.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's valueMetrics is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's valueMetrics does not contain all given values.
     * @throws AssertionError
     *         if the actual PackageNode's valueMetrics contains values not in the given array.
     */
    public PackageNodeAssert hasOnlyValueMetrics(final Collection<? extends Metric> valueMetrics) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given Metric collection is not null.
        if (valueMetrics == null) {
            // Null is rejected before the collection is converted with toArray.
            failWithMessage("Expecting valueMetrics parameter not to be null.");
            // This early return keeps the null collection from reaching toArray.
            return this;
        }
        // check with standard error message
        Iterables.instance().assertContainsOnly(info, actual.getValueMetrics(), valueMetrics.toArray());
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's valueMetrics does not contain the given Metric elements.
     *
     * @param valueMetrics
     *         the given elements that should not be in actual PackageNode's valueMetrics.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's valueMetrics is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's valueMetrics contains any given Metric elements.
     */
    public PackageNodeAssert doesNotHaveValueMetrics(final Metric... valueMetrics) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given Metric varargs is not null.
        if (valueMetrics == null) {
            // The failure is thrown here, so assertDoesNotContain never receives null.
            failWithMessage("Expecting valueMetrics parameter not to be null.");
        }
        // check with standard error message
        Iterables.instance().assertDoesNotContain(info, actual.getValueMetrics(), valueMetrics);
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's valueMetrics does not contain the given Collection elements.
     *
     * @param valueMetrics
     *         the given elements that should not be in actual PackageNode's valueMetrics.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's valueMetrics is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's valueMetrics contains any given Metric elements.
     */
    public PackageNodeAssert doesNotHaveValueMetrics(final Collection<? extends Metric> valueMetrics) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given Metric collection is not null.
        if (valueMetrics == null) {
            // A null collection fails here instead of causing a NullPointerException in toArray.
            failWithMessage("Expecting valueMetrics parameter not to be null.");
            // Ending early here keeps toArray limited to non-null input.
            return this;
        }
        // check with standard error message
        Iterables.instance().assertDoesNotContain(info, actual.getValueMetrics(), valueMetrics.toArray());
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual node has no valueMetrics.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's valueMetrics is not equal to an empty iterable.
     */
    public PackageNodeAssert hasNoValueMetrics() {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // we overrides the default error message with a more explicit one
        String assertjErrorMessage = "\nExpecting :\n  <%s>\nnot to have valueMetrics but had :\n  <%s>";
        // check
        if (actual.getValueMetrics().iterator().hasNext()) {
            // Only the iterator's first element is checked. The full valueMetrics collection is
            // printed on failure.
            failWithMessage(assertjErrorMessage, actual, actual.getValueMetrics());
        }
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's values contains the given Value elements.
     *
     * @param values
     *         the given elements that should be contained in actual PackageNode's values.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's values is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's values does not contain the given values.
     */
    public PackageNodeAssert hasValues(final Value... values) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given Value varargs is not null.
        if (values == null) {
            // failWithMessage throws, so a null values array never reaches Iterables.
            failWithMessage("Expecting values parameter not to be null.");
        }
        // check with standard error message
        Iterables.instance().assertContains(info, actual.getValues(), values);
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's values contains the given Collection elements.
     *
     * @param values
     *         the given elements that should be contained in actual PackageNode's values.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's values is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's values does not contain the given values.
     */
    public PackageNodeAssert hasValues(final Collection<? extends Value> values) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given Value collection is not null.
        if (values == null) {
            // Null is rejected before toArray is called on the collection.
            failWithMessage("Expecting values parameter not to be null.");
            // This early return keeps toArray below from running on null.
            return this;
        }
        // check with standard error message
        Iterables.instance().assertContains(info, actual.getValues(), values.toArray());
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's values contains only the given Value elements and nothing else in whatever
     * order.
     *
     * @param values
     *         the given elements that should be contained in actual PackageNode's values.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's values is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's values does not contain all given values.
     * @throws AssertionError
     *         if the actual PackageNode's values contains values not in the given array.
     */
    public PackageNodeAssert hasOnlyValues(final Value... values) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given Value varargs is not null.
        if (values == null) {
            // The AssertionError is thrown before assertContainsOnly receives a null array.
            failWithMessage("Expecting values parameter not to be null.");
        }
        // check with standard error message
        Iterables.instance().assertContainsOnly(info, actual.getValues(), values);
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's values contains only the given Collection elements and nothing else in
     * whatever order.
     *
     * @param values
     *         the given elements that should be contained in actual PackageNode's values.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's values is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's values does not contain all given values.
     * @throws AssertionError
     *         if the actual PackageNode's values contains values not in the given array.
     */
    public PackageNodeAssert hasOnlyValues(final Collection<? extends Value> values) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given Value collection is not null.
        if (values == null) {
            // A null collection is reported here instead of causing a NullPointerException in
            // toArray.
            failWithMessage("Expecting values parameter not to be null.");
            // Ending early here keeps the null collection away from toArray.
            return this;
        }
        // check with standard error message
        Iterables.instance().assertContainsOnly(info, actual.getValues(), values.toArray());
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's values does not contain the given Value elements.
     *
     * @param values
     *         the given elements that should not be in actual PackageNode's values.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's values is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's values contains any given Value elements.
     */
    public PackageNodeAssert doesNotHaveValues(final Value... values) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given Value varargs is not null.
        if (values == null) {
            // The failure is thrown here, so assertDoesNotContain never sees null.
            failWithMessage("Expecting values parameter not to be null.");
        }
        // check with standard error message
        Iterables.instance().assertDoesNotContain(info, actual.getValues(), values);
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual PackageNode's values does not contain the given Collection elements.
     *
     * @param values
     *         the given elements that should not be in actual PackageNode's values.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's values is {@code null}.
     * @throws AssertionError
     *         if the actual PackageNode's values contains any given Value elements.
     */
    public PackageNodeAssert doesNotHaveValues(final Collection<? extends Value> values) {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // check that given Value collection is not null.
        if (values == null) {
            // Null is rejected before the collection is converted to an array.
            failWithMessage("Expecting values parameter not to be null.");
            // This early return keeps toArray below limited to non-null input.
            return this;
        }
        // check with standard error message
        Iterables.instance().assertDoesNotContain(info, actual.getValues(), values.toArray());
        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual node has no values.
     *
     * @return this assertion object.
     *
     * @throws AssertionError
     *         if the actual PackageNode's values is not equal to an empty iterable.
     */
    public PackageNodeAssert hasNoValues() {
        // check that actual PackageNode we want to make assertions on is not null.
        isNotNull();
        // we overrides the default error message with a more explicit one
        String assertjErrorMessage = "\nExpecting :\n  <%s>\nnot to have values but had :\n  <%s>";
        // check
        if (actual.getValues().iterator().hasNext()) {
            // Emptiness is decided by the iterator's first element. The full values collection is
            // printed on failure.
            failWithMessage(assertjErrorMessage, actual, actual.getValues());
        }
        // return the current assertion for method chaining
        return this;
    }
}

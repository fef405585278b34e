package edu.hm.hafner.metric;

import java.util.Arrays;
import java.util.Collection;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.SortedMap;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.api.Assertions;
import org.assertj.core.internal.Iterables;
import org.assertj.core.util.CheckReturnValue;

/**
 * Specific assertions for {@link FileNode} object.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class FileNodeAssert extends AbstractObjectAssert<FileNodeAssert, FileNode> {

    /**
     * Creates an assert object of type {@link FileNodeAssert} for {@link FileNode} object.
     *
     * @param actual
     *            File node under test
     */
    public FileNodeAssert(FileNode actual) {
        // AssertJ keeps the class token so that chained calls made through the generic base type
        // still return FileNodeAssert.
        super(actual, FileNodeAssert.class);
    }

    /**
     * Creates an assert object of type {@link FileNodeAssert} for {@link FileNode} object.
     *
     * @param actual
     *            File node under test
     * @return File node assertion
     */
    @CheckReturnValue
    public static FileNodeAssert assertThat(FileNode actual) {
        return new FileNodeAssert(actual);
    }

    /**
     * Verifies that all *aliens* belong to the all file nodes of the file node under test.
     *
     * @param allFileNodes *aliens* that may belong to the all file nodes under test
     * @return Self
     * @see FileNode#getAllFileNodes()
     * @see Iterables#assertContains(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasAllFileNodes(final FileNode... allFileNodes) {
        // This check comes first in every method below, because each later step dereferences
        // actual, and a null node must be reported as an assertion failure rather than a
        // NullPointerException.
        isNotNull();
        // A null array is reported with its own message rather than being passed on to Iterables.
        if (allFileNodes == null) {
            failWithMessage("Expecting allFileNodes parameter not to be null.");
        }

        // Order does not matter here. The check passes when every given node occurs somewhere in
        // getAllFileNodes(), and extra nodes in the node under test are allowed. The shared info
        // object carries any description set on this assert into the failure message.
        Iterables.instance().assertContains(info, actual.getAllFileNodes(), allFileNodes);

        return this;
    }

    /**
     * Verifies that all *aliens* belong to the all file nodes of the file node under test.
     *
     * @param allFileNodes *aliens* that may belong to the all file nodes under test
     * @return Self
     * @see FileNode#getAllFileNodes()
     * @see Iterables#assertContains(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasAllFileNodes(final Collection<? extends FileNode> allFileNodes) {
        // The Collection overloads mirror the varargs ones so that callers can pass lists or sets
        // directly.
        isNotNull();
        if (allFileNodes == null) {
            failWithMessage("Expecting allFileNodes parameter not to be null.");
            // The return skips toArray() below, which would otherwise be called on the null
            // collection.
            return this;
        }

        // Iterables only accepts an Object[] for the expected elements, so the collection is
        // copied into an array first.
        Iterables.instance().assertContains(info, actual.getAllFileNodes(), allFileNodes.toArray());

        return this;
    }

    /**
     * Verifies that all *aliens* exactly are the all file nodes of the file node under test.
     *
     * @param allFileNodes *aliens* that may exactly be the all file nodes under test
     * @return Self
     * @see FileNode#getAllFileNodes()
     * @see Iterables#assertContainsOnly(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasOnlyAllFileNodes(final FileNode... allFileNodes) {
        // Unlike hasAllFileNodes, this check also fails when the node under test holds any node
        // that is not among the given ones.
        isNotNull();
        if (allFileNodes == null) {
            failWithMessage("Expecting allFileNodes parameter not to be null.");
        }

        // Both sides must hold the same elements, in any order. A node that appears in only one of
        // them makes the check fail.
        Iterables.instance().assertContainsOnly(info, actual.getAllFileNodes(), allFileNodes);

        return this;

    }

    /**
     * Verifies that all *aliens* exactly are the all file nodes of the file node under test.
     *
     * @param allFileNodes *aliens* that may exactly be the all file nodes under test
     * @return Self
     * @see FileNode#getAllFileNodes()
     * @see Iterables#assertContainsOnly(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasOnlyAllFileNodes(final Collection<? extends FileNode> allFileNodes) {
        isNotNull();
        if (allFileNodes == null) {
            failWithMessage("Expecting allFileNodes parameter not to be null.");
            return this;
        }

        Iterables.instance().assertContainsOnly(info, actual.getAllFileNodes(), allFileNodes.toArray());

        return this;
    }

    /**
     * Verifies that all *aliens* do not belong to the all file nodes of the file node under test.
     *
     * @param allFileNodes *aliens* that may not belong to the all file nodes under test
     * @return Self
     * @see FileNode#getAllFileNodes()
     * @see Iterables#assertDoesNotContain(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert doesNotHaveAllFileNodes(final FileNode... allFileNodes) {
        // This check passes only when none of the given nodes appears in getAllFileNodes(). Nodes
        // that are not mentioned are not checked.
        isNotNull();
        if (allFileNodes == null) {
            failWithMessage("Expecting allFileNodes parameter not to be null.");
        }

        // One matching node is enough to make the check fail.
        Iterables.instance().assertDoesNotContain(info, actual.getAllFileNodes(), allFileNodes);

        return this;
    }

    /**
     * Verifies that all *aliens* do not belong to the all file nodes of the file node under test.
     *
     * @param allFileNodes *aliens* that may not belong to the all file nodes under test
     * @return Self
     * @see FileNode#getAllFileNodes()
     * @see Iterables#assertDoesNotContain(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert doesNotHaveAllFileNodes(final Collection<? extends FileNode> allFileNodes) {
        isNotNull();
        if (allFileNodes == null) {
            failWithMessage("Expecting allFileNodes parameter not to be null.");
            return this;
        }

        Iterables.instance().assertDoesNotContain(info, actual.getAllFileNodes(), allFileNodes.toArray());

        return this;
    }

    /**
     * Verifies the all file nodes of the file node under test are empty.
     *
     * @see FileNode#getAllFileNodes()
     * @see Iterables#assertEmpty(AssertionInfo, Iterable)
     */
    public FileNodeAssert hasNoAllFileNodes() {
        // This asserts that getAllFileNodes() yields nothing. It is not the same check as
        // isEmpty(), which asks the node itself.
        isNotNull();

        // The first %s receives the node under test and the second receives the elements that were
        // found.
        String assertjErrorMessage = "\nExpecting :\n  <%s>\nnot to have allFileNodes but had :\n  <%s>";
        // Emptiness is tested through the iterator, so this works for any Iterable that the getter
        // returns, not only for a Collection.
        if (actual.getAllFileNodes().iterator().hasNext()) {
            failWithMessage(assertjErrorMessage, actual, actual.getAllFileNodes());
        }

        return this;
    }

    /**
     * Verifies that the file node under test has change coverage.
     *
     * @see FileNode#hasChangeCoverage()
     */
    public FileNodeAssert hasChangeCoverage() {
        // This delegates to FileNode.hasChangeCoverage(); the assert adds nothing but the failure
        // message.
        isNotNull();

        if (!actual.hasChangeCoverage()) {
            failWithMessage("\nExpecting that actual FileNode has change coverage but does not have.");
        }

        return this;
    }

    /**
     * Verifies that the file node under test does not have change coverage.
     *
     * @see FileNode#hasChangeCoverage()
     */
    public FileNodeAssert doesNotHaveChangeCoverage() {
        // This is the mirror of hasChangeCoverage(): it fails on exactly the nodes that the other
        // one accepts.
        isNotNull();

        if (actual.hasChangeCoverage()) {
            failWithMessage("\nExpecting that actual FileNode does not have change coverage but has.");
        }

        return this;
    }

    /**
     * Verifies that all *aliens* belong to the changed lines of the file node under test.
     *
     * @param changedLines *aliens* that may belong to the changed lines under test
     * @return Self
     * @see FileNode#getChangedLines()
     * @see Iterables#assertContains(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasChangedLines(final Integer... changedLines) {
        // Changed lines are boxed Integers here, so this overload goes through Iterables, the same
        // as the object collections do.
        isNotNull();
        if (changedLines == null) {
            failWithMessage("Expecting changedLines parameter not to be null.");
        }

        // Line numbers are compared with equals(), so the boxed values match by value and not by
        // identity.
        Iterables.instance().assertContains(info, actual.getChangedLines(), changedLines);

        return this;
    }

    /**
     * Verifies that all *aliens* belong to the changed lines of the file node under test.
     *
     * @param changedLines *aliens* that may belong to the changed lines under test
     * @return Self
     * @see FileNode#getChangedLines()
     * @see Iterables#assertContains(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasChangedLines(final Collection<? extends Integer> changedLines) {
        // A Collection of Integer is accepted so that callers can pass the line sets of another
        // node directly.
        isNotNull();
        if (changedLines == null) {
            failWithMessage("Expecting changedLines parameter not to be null.");
            return this;
        }

        Iterables.instance().assertContains(info, actual.getChangedLines(), changedLines.toArray());

        return this;
    }

    /**
     * Verifies that all *aliens* exactly are the changed lines of the file node under test.
     *
     * @param changedLines *aliens* that may exactly be the changed lines under test
     * @return Self
     * @see FileNode#getChangedLines()
     * @see Iterables#assertContainsOnly(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasOnlyChangedLines(final Integer... changedLines) {
        isNotNull();
        if (changedLines == null) {
            failWithMessage("Expecting changedLines parameter not to be null.");
        }

        // The given lines must match getChangedLines() exactly as a set, in any order.
        Iterables.instance().assertContainsOnly(info, actual.getChangedLines(), changedLines);

        return this;

    }

    /**
     * Verifies that all *aliens* exactly are the changed lines of the file node under test.
     *
     * @param changedLines *aliens* that may exactly be the changed lines under test
     * @return Self
     * @see FileNode#getChangedLines()
     * @see Iterables#assertContainsOnly(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasOnlyChangedLines(final Collection<? extends Integer> changedLines) {
        isNotNull();
        if (changedLines == null) {
            failWithMessage("Expecting changedLines parameter not to be null.");
            return this;
        }

        Iterables.instance().assertContainsOnly(info, actual.getChangedLines(), changedLines.toArray());

        return this;
    }

    /**
     * Verifies that all *aliens* do not belong to the changed lines of the file node under test.
     *
     * @param changedLines *aliens* that may not belong to the changed lines under test
     * @return Self
     * @see FileNode#getChangedLines()
     * @see Iterables#assertDoesNotContain(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert doesNotHaveChangedLines(final Integer... changedLines) {
        isNotNull();
        if (changedLines == null) {
            failWithMessage("Expecting changedLines parameter not to be null.");
        }

        // The check fails as soon as any one of the given line numbers is among the changed lines.
        Iterables.instance().assertDoesNotContain(info, actual.getChangedLines(), changedLines);

        return this;
    }

    /**
     * Verifies that all *aliens* do not belong to the changed lines of the file node under test.
     *
     * @param changedLines *aliens* that may not belong to the changed lines under test
     * @return Self
     * @see FileNode#getChangedLines()
     * @see Iterables#assertDoesNotContain(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert doesNotHaveChangedLines(
            final Collection<? extends Integer> changedLines) {
        isNotNull();
        if (changedLines == null) {
            failWithMessage("Expecting changedLines parameter not to be null.");
            return this;
        }

        Iterables.instance().assertDoesNotContain(info, actual.getChangedLines(), changedLines.toArray());

        return this;
    }

    /**
     * Verifies the changed lines of the file node under test are empty.
     *
     * @see FileNode#getChangedLines()
     * @see Iterables#assertEmpty(AssertionInfo, Iterable)
     */
    public FileNodeAssert hasNoChangedLines() {
        isNotNull();

        String assertjErrorMessage = "\nExpecting :\n  <%s>\nnot to have changedLines but had :\n  <%s>";
        // Testing hasNext() avoids needing a size() method on whatever getChangedLines() returns.
        if (actual.getChangedLines().iterator().hasNext()) {
            failWithMessage(assertjErrorMessage, actual, actual.getChangedLines());
        }

        return this;
    }

    /**
     * Verifies that all *aliens* belong to the children of the file node under test.
     *
     * @param children *aliens* that may belong to the children under test
     * @return Self
     * @see FileNode#getChildren()
     * @see Iterables#assertContains(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasChildren(final Node... children) {
        // Calling hasChildren() with no arguments does not reach this method. Java prefers the
        // fixed-arity hasChildren() below, so that call checks actual.hasChildren() instead of
        // checking containment of an empty array.
        isNotNull();
        if (children == null) {
            failWithMessage("Expecting children parameter not to be null.");
        }

        // Children are typed as Node, not FileNode, so any kind of node can be given as an
        // expected child.
        Iterables.instance().assertContains(info, actual.getChildren(), children);

        return this;
    }

    /**
     * Verifies that all *aliens* belong to the children of the file node under test.
     *
     * @param children *aliens* that may belong to the children under test
     * @return Self
     * @see FileNode#getChildren()
     * @see Iterables#assertContains(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasChildren(final Collection<? extends Node> children) {
        isNotNull();
        if (children == null) {
            failWithMessage("Expecting children parameter not to be null.");
            return this;
        }

        Iterables.instance().assertContains(info, actual.getChildren(), children.toArray());

        return this;
    }

    /**
     * Verifies that all *aliens* exactly are the children of the file node under test.
     *
     * @param children *aliens* that may exactly be the children under test
     * @return Self
     * @see FileNode#getChildren()
     * @see Iterables#assertContainsOnly(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasOnlyChildren(final Node... children) {
        isNotNull();
        if (children == null) {
            failWithMessage("Expecting children parameter not to be null.");
        }

        // Every child of the node under test must be among the given ones, and every given one
        // must be a child.
        Iterables.instance().assertContainsOnly(info, actual.getChildren(), children);

        return this;

    }

    /**
     * Verifies that all *aliens* exactly are the children of the file node under test.
     *
     * @param children *aliens* that may exactly be the children under test
     * @return Self
     * @see FileNode#getChildren()
     * @see Iterables#assertContainsOnly(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasOnlyChildren(final Collection<? extends Node> children) {
        isNotNull();
        if (children == null) {
            failWithMessage("Expecting children parameter not to be null.");
            return this;
        }

        Iterables.instance().assertContainsOnly(info, actual.getChildren(), children.toArray());

        return this;
    }

    /**
     * Verifies that all *aliens* do not belong to the children of the file node under test.
     *
     * @param children *aliens* that may not belong to the children under test
     * @return Self
     * @see FileNode#getChildren()
     * @see Iterables#assertDoesNotContain(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert doesNotHaveChildren(final Node... children) {
        // As with hasChildren, calling doesNotHaveChildren() with no arguments resolves to the
        // no-argument overload below.
        isNotNull();
        if (children == null) {
            failWithMessage("Expecting children parameter not to be null.");
        }

        Iterables.instance().assertDoesNotContain(info, actual.getChildren(), children);

        return this;
    }

    /**
     * Verifies that all *aliens* do not belong to the children of the file node under test.
     *
     * @param children *aliens* that may not belong to the children under test
     * @return Self
     * @see FileNode#getChildren()
     * @see Iterables#assertDoesNotContain(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert doesNotHaveChildren(final Collection<? extends Node> children) {
        isNotNull();
        if (children == null) {
            failWithMessage("Expecting children parameter not to be null.");
            return this;
        }

        Iterables.instance().assertDoesNotContain(info, actual.getChildren(), children.toArray());

        return this;
    }

    /**
     * Verifies the children of the file node under test are empty.
     *
     * @see FileNode#getChildren()
     * @see Iterables#assertEmpty(AssertionInfo, Iterable)
     */
    public FileNodeAssert hasNoChildren() {
        isNotNull();

        String assertjErrorMessage = "\nExpecting :\n  <%s>\nnot to have children but had :\n  <%s>";
        // The list of children is printed in the message so that a failure shows which children
        // were present.
        if (actual.getChildren().iterator().hasNext()) {
            failWithMessage(assertjErrorMessage, actual, actual.getChildren());
        }

        return this;
    }

    /**
     * Verifies that the file node under test has children.
     *
     * @see FileNode#hasChildren()
     */
    public FileNodeAssert hasChildren() {
        isNotNull();

        // This relies on FileNode.hasChildren() and not on getChildren(). Keep the two in
        // agreement when FileNode changes.
        if (!actual.hasChildren()) {
            failWithMessage("\nExpecting that actual FileNode has children but does not have.");
        }

        return this;
    }

    /**
     * Verifies that the file node under test does not have children.
     *
     * @see FileNode#hasChildren()
     */
    public FileNodeAssert doesNotHaveChildren() {
        isNotNull();

        // This fails on exactly the nodes that hasChildren() accepts.
        if (actual.hasChildren()) {
            failWithMessage("\nExpecting that actual FileNode does not have children but has.");
        }

        return this;
    }

    /**
     * Verifies that the file node under test has code changes.
     *
     * @see FileNode#hasCodeChanges()
     */
    public FileNodeAssert hasCodeChanges() {
        isNotNull();

        // This delegates to FileNode.hasCodeChanges().
        if (!actual.hasCodeChanges()) {
            failWithMessage("\nExpecting that actual FileNode has code changes but does not have.");
        }

        return this;
    }

    /**
     * Verifies that the file node under test does not have code changes.
     *
     * @see FileNode#hasCodeChanges()
     */
    public FileNodeAssert doesNotHaveCodeChanges() {
        isNotNull();

        if (actual.hasCodeChanges()) {
            failWithMessage("\nExpecting that actual FileNode does not have code changes but has.");
        }

        return this;
    }

    /**
     * Verifies that the actual counters is equal to the given one.
     *
     * @param counters the given counters to compare the actual counters to
     * @return this assertion object
     * @see FileNode#getCounters()
     */
    public FileNodeAssert hasCounters(NavigableMap counters) {
        // The map is raw because the rawtypes and unchecked warnings are suppressed for the whole
        // class. Any NavigableMap is accepted, and its entries are compared as they are.
        isNotNull();

        String assertjErrorMessage = "\nExpecting counters of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        NavigableMap actualCounters = actual.getCounters();
        // Objects.deepEquals treats two nulls as equal and compares arrays by content. For maps it
        // falls back to Map.equals, which compares entries and ignores the concrete map class.
        if (!Objects.deepEquals(actualCounters, counters)) {
            // The expected map comes before the actual one, matching the "to be" / "but was" order
            // in the message.
            failWithMessage(assertjErrorMessage, actual, counters, actualCounters);
        }

        return this;
    }

    /**
     * Verifies that all *aliens* belong to the coverage of the change set of the file node under test.
     *
     * @param coverageOfChangeSet *aliens* that may belong to the coverage of the change set under test
     * @return Self
     * @see FileNode#getCoverageOfChangeSet()
     * @see Iterables#assertContains(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasCoverageOfChangeSet(final Coverage... coverageOfChangeSet) {
        isNotNull();
        if (coverageOfChangeSet == null) {
            failWithMessage("Expecting coverageOfChangeSet parameter not to be null.");
        }

        // Coverage values are matched through their own equals(), so equal values taken from
        // different node instances count as the same.
        Iterables.instance().assertContains(info, actual.getCoverageOfChangeSet(), coverageOfChangeSet);

        return this;
    }

    /**
     * Verifies that all *aliens* belong to the coverage of the change set of the file node under test.
     *
     * @param coverageOfChangeSet *aliens* that may belong to the coverage of the change set under test
     * @return Self
     * @see FileNode#getCoverageOfChangeSet()
     * @see Iterables#assertContains(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasCoverageOfChangeSet(final Collection<? extends Coverage> coverageOfChangeSet) {
        isNotNull();
        if (coverageOfChangeSet == null) {
            failWithMessage("Expecting coverageOfChangeSet parameter not to be null.");
            return this;
        }

        Iterables.instance().assertContains(info, actual.getCoverageOfChangeSet(), coverageOfChangeSet.toArray());

        return this;
    }

    /**
     * Verifies that all *aliens* exactly are the coverage of the change set of the file node under test.
     *
     * @param coverageOfChangeSet *aliens* that may exactly be the coverage of the change set under test
     * @return Self
     * @see FileNode#getCoverageOfChangeSet()
     * @see Iterables#assertContainsOnly(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasOnlyCoverageOfChangeSet(final Coverage... coverageOfChangeSet) {
        isNotNull();
        if (coverageOfChangeSet == null) {
            failWithMessage("Expecting coverageOfChangeSet parameter not to be null.");
        }

        // Both sides must hold the same Coverage values, in any order.
        Iterables.instance().assertContainsOnly(info, actual.getCoverageOfChangeSet(), coverageOfChangeSet);

        return this;

    }

    /**
     * Verifies that all *aliens* exactly are the coverage of the change set of the file node under test.
     *
     * @param coverageOfChangeSet *aliens* that may exactly be the coverage of the change set under test
     * @return Self
     * @see FileNode#getCoverageOfChangeSet()
     * @see Iterables#assertContainsOnly(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasOnlyCoverageOfChangeSet(
            final Collection<? extends Coverage> coverageOfChangeSet) {
        isNotNull();
        if (coverageOfChangeSet == null) {
            failWithMessage("Expecting coverageOfChangeSet parameter not to be null.");
            return this;
        }

        Iterables.instance().assertContainsOnly(info, actual.getCoverageOfChangeSet(), coverageOfChangeSet.toArray());

        return this;
    }

    /**
     * Verifies that all *aliens* do not belong to the coverage of the change set of the file node under test.
     *
     * @param coverageOfChangeSet *aliens* that may not belong to the coverage of the change set under test
     * @return Self
     * @see FileNode#getCoverageOfChangeSet()
     * @see Iterables#assertDoesNotContain(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert doesNotHaveCoverageOfChangeSet(
            final Coverage... coverageOfChangeSet) {
        isNotNull();
        if (coverageOfChangeSet == null) {
            failWithMessage("Expecting coverageOfChangeSet parameter not to be null.");
        }

        // A single equal Coverage value in the change set makes this check fail.
        Iterables.instance().assertDoesNotContain(info, actual.getCoverageOfChangeSet(), coverageOfChangeSet);

        return this;
    }

    /**
     * Verifies that all *aliens* do not belong to the coverage of the change set of the file node under test.
     *
     * @param coverageOfChangeSet *aliens* that may not belong to the coverage of the change set under test
     * @return Self
     * @see FileNode#getCoverageOfChangeSet()
     * @see Iterables#assertDoesNotContain(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert doesNotHaveCoverageOfChangeSet(
            final Collection<? extends Coverage> coverageOfChangeSet) {
        isNotNull();
        if (coverageOfChangeSet == null) {
            failWithMessage("Expecting coverageOfChangeSet parameter not to be null.");
            return this;
        }

        Iterables.instance().assertDoesNotContain(info, actual.getCoverageOfChangeSet(), coverageOfChangeSet.toArray());

        return this;
    }

    /**
     * Verifies the coverage of the change set of the file node under test are empty.
     *
     * @see FileNode#getCoverageOfChangeSet()
     * @see Iterables#assertEmpty(AssertionInfo, Iterable)
     */
    public FileNodeAssert hasNoCoverageOfChangeSet() {
        isNotNull();

        String assertjErrorMessage = "\nExpecting :\n  <%s>\nnot to have coverageOfChangeSet but had :\n  <%s>";
        // The check passes when getCoverageOfChangeSet() yields no element.
        if (actual.getCoverageOfChangeSet().iterator().hasNext()) {
            failWithMessage(assertjErrorMessage, actual, actual.getCoverageOfChangeSet());
        }

        return this;
    }

    /**
     * Verifies that all *aliens* belong to the covered counters of the file node under test.
     *
     * @param coveredCounters *aliens* that may belong to the covered counters under test
     * @return Self
     * @see FileNode#getCoveredCounters()
     * @see Assertions#assertThat(int[])
     */
    public FileNodeAssert hasCoveredCounters(final int... coveredCounters) {
        // Covered counters are a primitive int[], which is not an Iterable. That is why this
        // method and the other counter methods use Assertions.assertThat(int[]) instead of
        // Iterables.
        isNotNull();
        if (coveredCounters == null) {
            failWithMessage("Expecting coveredCounters parameter not to be null.");
        }

        // This is a separate assertion built from scratch, so any description or message set on
        // this FileNodeAssert is not carried into its failure.
        Assertions.assertThat(actual.getCoveredCounters()).contains(coveredCounters);

        return this;
    }

    /**
     * Verifies that all *aliens* exactly are the covered counters of the file node under test.
     *
     * @param coveredCounters *aliens* that may exactly be the covered counters under test
     * @return Self
     * @see FileNode#getCoveredCounters()
     * @see Assertions#assertThat(int[])
     */
    public FileNodeAssert hasOnlyCoveredCounters(final int... coveredCounters) {
        isNotNull();
        if (coveredCounters == null) {
            failWithMessage("Expecting coveredCounters parameter not to be null.");
        }

        // The actual counters must hold exactly the given values, in any order.
        Assertions.assertThat(actual.getCoveredCounters()).containsOnly(coveredCounters);

        return this;

    }

    /**
     * Verifies that all *aliens* do not belong to the covered counters of the file node under test.
     *
     * @param coveredCounters *aliens* that may not belong to the covered counters under test
     * @return Self
     * @see FileNode#getCoveredCounters()
     * @see Assertions#assertThat(int[])
     */
    public FileNodeAssert doesNotHaveCoveredCounters(final int... coveredCounters) {
        isNotNull();
        if (coveredCounters == null) {
            failWithMessage("Expecting coveredCounters parameter not to be null.");
        }

        // This fails when any one of the given counter values occurs in the actual array.
        Assertions.assertThat(actual.getCoveredCounters()).doesNotContain(coveredCounters);

        return this;
    }

    /**
     * Verifies the covered counters of the file node under test are empty.
     *
     * @see FileNode#getCoveredCounters()
     * @see Iterables#assertEmpty(AssertionInfo, Iterable)
     */
    public FileNodeAssert hasNoCoveredCounters() {
        isNotNull();

        String assertjErrorMessage = "\nExpecting :\n  <%s>\nnot to have coveredCounters but had :\n  <%s>";
        // Counters are an array, so emptiness is a length test instead of an iterator test.
        if (actual.getCoveredCounters().length > 0) {
            // Arrays.toString lists the counter values in the message; otherwise the array's
            // identity string would be printed.
            failWithMessage(assertjErrorMessage, actual, Arrays.toString(actual.getCoveredCounters()));
        }

        return this;
    }

    /**
     * Verifies that all *aliens* belong to the covered lines of the file node under test.
     *
     * @param coveredLines *aliens* that may belong to the covered lines under test
     * @return Self
     * @see FileNode#getCoveredLines()
     * @see Iterables#assertContains(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasCoveredLines(final Integer... coveredLines) {
        isNotNull();
        if (coveredLines == null) {
            failWithMessage("Expecting coveredLines parameter not to be null.");
        }

        // Covered lines are matched by value as boxed Integers.
        Iterables.instance().assertContains(info, actual.getCoveredLines(), coveredLines);

        return this;
    }

    /**
     * Verifies that all *aliens* belong to the covered lines of the file node under test.
     *
     * @param coveredLines *aliens* that may belong to the covered lines under test
     * @return Self
     * @see FileNode#getCoveredLines()
     * @see Iterables#assertContains(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasCoveredLines(final Collection<? extends Integer> coveredLines) {
        isNotNull();
        if (coveredLines == null) {
            failWithMessage("Expecting coveredLines parameter not to be null.");
            return this;
        }

        Iterables.instance().assertContains(info, actual.getCoveredLines(), coveredLines.toArray());

        return this;
    }

    /**
     * Verifies that all *aliens* exactly are the covered lines of the file node under test.
     *
     * @param coveredLines *aliens* that may exactly be the covered lines under test
     * @return Self
     * @see FileNode#getCoveredLines()
     * @see Iterables#assertContainsOnly(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasOnlyCoveredLines(final Integer... coveredLines) {
        isNotNull();
        if (coveredLines == null) {
            failWithMessage("Expecting coveredLines parameter not to be null.");
        }

        // The covered lines must equal the given set exactly, in any order.
        Iterables.instance().assertContainsOnly(info, actual.getCoveredLines(), coveredLines);

        return this;

    }

    /**
     * Verifies that all *aliens* exactly are the covered lines of the file node under test.
     *
     * @param coveredLines *aliens* that may exactly be the covered lines under test
     * @return Self
     * @see FileNode#getCoveredLines()
     * @see Iterables#assertContainsOnly(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasOnlyCoveredLines(final Collection<? extends Integer> coveredLines) {
        isNotNull();
        if (coveredLines == null) {
            failWithMessage("Expecting coveredLines parameter not to be null.");
            return this;
        }

        Iterables.instance().assertContainsOnly(info, actual.getCoveredLines(), coveredLines.toArray());

        return this;
    }

    /**
     * Verifies that all *aliens* do not belong to the covered lines of the file node under test.
     *
     * @param coveredLines *aliens* that may not belong to the covered lines under test
     * @return Self
     * @see FileNode#getCoveredLines()
     * @see Iterables#assertDoesNotContain(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert doesNotHaveCoveredLines(final Integer... coveredLines) {
        isNotNull();
        if (coveredLines == null) {
            failWithMessage("Expecting coveredLines parameter not to be null.");
        }

        // Any given line that appears among the covered lines makes the check fail.
        Iterables.instance().assertDoesNotContain(info, actual.getCoveredLines(), coveredLines);

        return this;
    }

    /**
     * Verifies that all *aliens* do not belong to the covered lines of the file node under test.
     *
     * @param coveredLines *aliens* that may not belong to the covered lines under test
     * @return Self
     * @see FileNode#getCoveredLines()
     * @see Iterables#assertDoesNotContain(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert doesNotHaveCoveredLines(final Collection<? extends Integer> coveredLines) {
        isNotNull();
        if (coveredLines == null) {
            failWithMessage("Expecting coveredLines parameter not to be null.");
            return this;
        }

        Iterables.instance().assertDoesNotContain(info, actual.getCoveredLines(), coveredLines.toArray());

        return this;
    }

    /**
     * Verifies the covered lines of the file node under test are empty.
     *
     * @see FileNode#getCoveredLines()
     * @see Iterables#assertEmpty(AssertionInfo, Iterable)
     */
    public FileNodeAssert hasNoCoveredLines() {
        isNotNull();

        String assertjErrorMessage = "\nExpecting :\n  <%s>\nnot to have coveredLines but had :\n  <%s>";
        // The check passes only when getCoveredLines() yields nothing.
        if (actual.getCoveredLines().iterator().hasNext()) {
            failWithMessage(assertjErrorMessage, actual, actual.getCoveredLines());
        }

        return this;
    }

    /**
     * Verifies that the file node under test has covered lines in change set.
     *
     * @see FileNode#hasCoveredLinesInChangeSet()
     */
    public FileNodeAssert hasCoveredLinesInChangeSet() {
        isNotNull();

        // This delegates to FileNode.hasCoveredLinesInChangeSet(). It is independent of the
        // getCoveredLinesOfChangeSet() checks below, which look at the elements.
        if (!actual.hasCoveredLinesInChangeSet()) {
            failWithMessage("\nExpecting that actual FileNode has covered lines in change set but does not have.");
        }

        return this;
    }

    /**
     * Verifies that the file node under test does not have covered lines in change set.
     *
     * @see FileNode#hasCoveredLinesInChangeSet()
     */
    public FileNodeAssert doesNotHaveCoveredLinesInChangeSet() {
        isNotNull();

        // This fails on exactly the nodes that hasCoveredLinesInChangeSet() accepts.
        if (actual.hasCoveredLinesInChangeSet()) {
            failWithMessage(
                    "\nExpecting that actual FileNode does not have covered lines in change set but has.");
        }

        return this;
    }

    /**
     * Verifies that all *aliens* belong to the covered lines of the change set of the file node under test.
     *
     * @param coveredLinesOfChangeSet *aliens* that may belong to the covered lines of the change set under test
     * @return Self
     * @see FileNode#getCoveredLinesOfChangeSet()
     * @see Iterables#assertContains(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasCoveredLinesOfChangeSet(final Integer... coveredLinesOfChangeSet) {
        isNotNull();
        if (coveredLinesOfChangeSet == null) {
            failWithMessage("Expecting coveredLinesOfChangeSet parameter not to be null.");
        }

        // Every given line must be found among the covered lines of the change set. Other lines
        // may be present as well.
        Iterables.instance().assertContains(info, actual.getCoveredLinesOfChangeSet(), coveredLinesOfChangeSet);

        return this;
    }

    /**
     * Verifies that all *aliens* belong to the covered lines of the change set of the file node under test.
     *
     * @param coveredLinesOfChangeSet *aliens* that may belong to the covered lines of the change set under test
     * @return Self
     * @see FileNode#getCoveredLinesOfChangeSet()
     * @see Iterables#assertContains(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasCoveredLinesOfChangeSet(
            final Collection<? extends Integer> coveredLinesOfChangeSet) {
        isNotNull();
        if (coveredLinesOfChangeSet == null) {
            failWithMessage("Expecting coveredLinesOfChangeSet parameter not to be null.");
            return this;
        }

        // The collection is copied to an array for the Iterables call.
        Iterables.instance().assertContains(info, actual.getCoveredLinesOfChangeSet(),
                coveredLinesOfChangeSet.toArray());

        return this;
    }

    /**
     * Verifies that all *aliens* exactly are the covered lines of the change set of the file node under test.
     *
     * @param coveredLinesOfChangeSet *aliens* that may exactly be the covered lines of the change set under test
     * @return Self
     * @see FileNode#getCoveredLinesOfChangeSet()
     * @see Iterables#assertContainsOnly(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasOnlyCoveredLinesOfChangeSet(final Integer... coveredLinesOfChangeSet) {
        isNotNull();
        if (coveredLinesOfChangeSet == null) {
            failWithMessage("Expecting coveredLinesOfChangeSet parameter not to be null.");
        }

        // The covered lines of the change set must match the given ones exactly as a set.
        Iterables.instance().assertContainsOnly(info, actual.getCoveredLinesOfChangeSet(), coveredLinesOfChangeSet);

        return this;

    }

    /**
     * Verifies that all *aliens* exactly are the covered lines of the change set of the file node under test.
     *
     * @param coveredLinesOfChangeSet *aliens* that may exactly be the covered lines of the change set under test
     * @return Self
     * @see FileNode#getCoveredLinesOfChangeSet()
     * @see Iterables#assertContainsOnly(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasOnlyCoveredLinesOfChangeSet(
            final Collection<? extends Integer> coveredLinesOfChangeSet) {
        isNotNull();
        if (coveredLinesOfChangeSet == null) {
            failWithMessage("Expecting coveredLinesOfChangeSet parameter not to be null.");
            return this;
        }

        Iterables.instance().assertContainsOnly(info, actual.getCoveredLinesOfChangeSet(),
                coveredLinesOfChangeSet.toArray());

        return this;
    }

    /**
     * Verifies that all *aliens* do not belong to the covered lines of the change set of the file node under test.
     *
     * @param coveredLinesOfChangeSet *aliens* that may not belong to the covered lines of the change set under test
     * @return Self
     * @see FileNode#getCoveredLinesOfChangeSet()
     * @see Iterables#assertDoesNotContain(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert doesNotHaveCoveredLinesOfChangeSet(
            final Integer... coveredLinesOfChangeSet) {
        isNotNull();
        if (coveredLinesOfChangeSet == null) {
            failWithMessage("Expecting coveredLinesOfChangeSet parameter not to be null.");
        }

        // One shared line is enough to make this check fail.
        Iterables.instance().assertDoesNotContain(info, actual.getCoveredLinesOfChangeSet(),
                coveredLinesOfChangeSet);

        return this;
    }

    /**
     * Verifies that all *aliens* do not belong to the covered lines of the change set of the file node under test.
     *
     * @param coveredLinesOfChangeSet *aliens* that may not belong to the covered lines of the change set under test
     * @return Self
     * @see FileNode#getCoveredLinesOfChangeSet()
     * @see Iterables#assertDoesNotContain(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert doesNotHaveCoveredLinesOfChangeSet(
            final Collection<? extends Integer> coveredLinesOfChangeSet) {
        isNotNull();
        if (coveredLinesOfChangeSet == null) {
            failWithMessage("Expecting coveredLinesOfChangeSet parameter not to be null.");
            return this;
        }

        Iterables.instance().assertDoesNotContain(info, actual.getCoveredLinesOfChangeSet(),
                coveredLinesOfChangeSet.toArray());

        return this;
    }

    /**
     * Verifies the covered lines of the change set of the file node under test are empty.
     *
     * @see FileNode#getCoveredLinesOfChangeSet()
     * @see Iterables#assertEmpty(AssertionInfo, Iterable)
     */
    public FileNodeAssert hasNoCoveredLinesOfChangeSet() {
        isNotNull();

        String assertjErrorMessage = "\nExpecting :\n  <%s>\nnot to have coveredLinesOfChangeSet but had :\n  <%s>";
        // Emptiness is tested through the iterator of the returned Iterable.
        if (actual.getCoveredLinesOfChangeSet().iterator().hasNext()) {
            failWithMessage(assertjErrorMessage, actual, actual.getCoveredLinesOfChangeSet());
        }

        return this;
    }

    /**
     * Verifies that the file node under test is empty.
     *
     * @see FileNode#isEmpty()
     */
    public FileNodeAssert isEmpty() {
        isNotNull();

        // The meaning of empty is defined by FileNode.isEmpty(), not by any single getter here.
        if (!actual.isEmpty()) {
            failWithMessage("\nExpecting that actual FileNode is empty but is not.");
        }

        return this;
    }

    /**
     * Verifies that the file node under test is not empty.
     *
     * @see FileNode#isEmpty()
     */
    public FileNodeAssert isNotEmpty() {
        isNotNull();

        // This fails on exactly the nodes that isEmpty() accepts.
        if (actual.isEmpty()) {
            failWithMessage("\nExpecting that actual FileNode is not empty but is.");
        }

        return this;
    }

    /**
     * Verifies that all *aliens* belong to the files of the file node under test.
     *
     * @param files *aliens* that may belong to the files under test
     * @return Self
     * @see FileNode#getFiles()
     * @see Iterables#assertContains(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasFiles(final String... files) {
        isNotNull();
        if (files == null) {
            failWithMessage("Expecting files parameter not to be null.");
        }

        // File names are strings and are compared with equals(), so case and path separators must
        // match exactly.
        Iterables.instance().assertContains(info, actual.getFiles(), files);

        return this;
    }

    /**
     * Verifies that all *aliens* belong to the files of the file node under test.
     *
     * @param files *aliens* that may belong to the files under test
     * @return Self
     * @see FileNode#getFiles()
     * @see Iterables#assertContains(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasFiles(final Collection<? extends String> files) {
        isNotNull();
        if (files == null) {
            failWithMessage("Expecting files parameter not to be null.");
            return this;
        }

        Iterables.instance().assertContains(info, actual.getFiles(), files.toArray());

        return this;
    }

    /**
     * Verifies that all *aliens* exactly are the files of the file node under test.
     *
     * @param files *aliens* that may exactly be the files under test
     * @return Self
     * @see FileNode#getFiles()
     * @see Iterables#assertContainsOnly(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasOnlyFiles(final String... files) {
        isNotNull();
        if (files == null) {
            failWithMessage("Expecting files parameter not to be null.");
        }

        // The file names must match getFiles() exactly, in any order.
        Iterables.instance().assertContainsOnly(info, actual.getFiles(), files);

        return this;

    }

    /**
     * Verifies that all *aliens* exactly are the files of the file node under test.
     *
     * @param files *aliens* that may exactly be the files under test
     * @return Self
     * @see FileNode#getFiles()
     * @see Iterables#assertContainsOnly(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasOnlyFiles(final Collection<? extends String> files) {
        isNotNull();
        if (files == null) {
            failWithMessage("Expecting files parameter not to be null.");
            return this;
        }

        Iterables.instance().assertContainsOnly(info, actual.getFiles(), files.toArray());

        return this;
    }

    /**
     * Verifies that all *aliens* do not belong to the files of the file node under test.
     *
     * @param files *aliens* that may not belong to the files under test
     * @return Self
     * @see FileNode#getFiles()
     * @see Iterables#assertDoesNotContain(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert doesNotHaveFiles(final String... files) {
        isNotNull();
        if (files == null) {
            failWithMessage("Expecting files parameter not to be null.");
        }

        // The check fails if any given name is among the files.
        Iterables.instance().assertDoesNotContain(info, actual.getFiles(), files);

        return this;
    }

    /**
     * Verifies that all *aliens* do not belong to the files of the file node under test.
     *
     * @param files *aliens* that may not belong to the files under test
     * @return Self
     * @see FileNode#getFiles()
     * @see Iterables#assertDoesNotContain(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert doesNotHaveFiles(final Collection<? extends String> files) {
        isNotNull();
        if (files == null) {
            failWithMessage("Expecting files parameter not to be null.");
            return this;
        }

        Iterables.instance().assertDoesNotContain(info, actual.getFiles(), files.toArray());

        return this;
    }

    /**
     * Verifies the files of the file node under test are empty.
     *
     * @see FileNode#getFiles()
     * @see Iterables#assertEmpty(AssertionInfo, Iterable)
     */
    public FileNodeAssert hasNoFiles() {
        isNotNull();

        String assertjErrorMessage = "\nExpecting :\n  <%s>\nnot to have files but had :\n  <%s>";
        // The found file names are printed with the node when this check fails.
        if (actual.getFiles().iterator().hasNext()) {
            failWithMessage(assertjErrorMessage, actual, actual.getFiles());
        }

        return this;
    }

    /**
     * Verifies that the actual indirectCoverageChanges is equal to the given one.
     *
     * @param indirectCoverageChanges the given indirectCoverageChanges to compare the actual indirectCoverageChanges to
     * @return this assertion object
     * @see FileNode#getIndirectCoverageChanges()
     */
    public FileNodeAssert hasIndirectCoverageChanges(SortedMap indirectCoverageChanges) {
        // This overload takes a map and compares it as a whole. The no-argument overload below
        // only asks whether any such changes exist.
        isNotNull();

        String assertjErrorMessage = "\nExpecting indirectCoverageChanges of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        SortedMap actualIndirectCoverageChanges = actual.getIndirectCoverageChanges();
        // A null expected map matches only a null actual map; it does not match an empty one.
        if (!Objects.deepEquals(actualIndirectCoverageChanges, indirectCoverageChanges)) {
            failWithMessage(assertjErrorMessage, actual, indirectCoverageChanges, actualIndirectCoverageChanges);
        }

        return this;
    }

    /**
     * Verifies that the file node under test has indirect coverage changes.
     *
     * @see FileNode#hasIndirectCoverageChanges()
     */
    public FileNodeAssert hasIndirectCoverageChanges() {
        isNotNull();

        // This delegates to FileNode.hasIndirectCoverageChanges().
        if (!actual.hasIndirectCoverageChanges()) {
            failWithMessage(
                    "\nExpecting that actual FileNode has indirect coverage changes but does not have.");
        }

        return this;
    }

    /**
     * Verifies that the file node under test does not have indirect coverage changes.
     *
     * @see FileNode#hasIndirectCoverageChanges()
     */
    public FileNodeAssert doesNotHaveIndirectCoverageChanges() {
        isNotNull();

        // This fails on exactly the nodes that the previous method accepts.
        if (actual.hasIndirectCoverageChanges()) {
            failWithMessage(
                    "\nExpecting that actual FileNode does not have indirect coverage changes but has.");
        }

        return this;
    }

    /**
     * Verifies that the actual metric is equal to the given one.
     *
     * @param metric the given metric to compare the actual metric to
     * @return this assertion object
     * @see FileNode#getMetric()
     */
    public FileNodeAssert hasMetric(Metric metric) {
        isNotNull();

        String assertjErrorMessage = "\nExpecting metric of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        Metric actualMetric = actual.getMetric();
        // The metric is compared with equals(), so two nulls count as a match.
        if (!Objects.deepEquals(actualMetric, metric)) {
            failWithMessage(assertjErrorMessage, actual, metric, actualMetric);
        }

        return this;
    }

    /**
     * Verifies that all *aliens* belong to the metrics of the file node under test.
     *
     * @param metrics *aliens* that may belong to the metrics under test
     * @return Self
     * @see FileNode#getMetrics()
     * @see Iterables#assertContains(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasMetrics(final Metric... metrics) {
        isNotNull();
        if (metrics == null) {
            failWithMessage("Expecting metrics parameter not to be null.");
        }

        // Metrics are compared with equals(). Order and any extra metrics in the node under test
        // are ignored.
        Iterables.instance().assertContains(info, actual.getMetrics(), metrics);

        return this;
    }

    /**
     * Verifies that all *aliens* belong to the metrics of the file node under test.
     *
     * @param metrics *aliens* that may belong to the metrics under test
     * @return Self
     * @see FileNode#getMetrics()
     * @see Iterables#assertContains(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasMetrics(final Collection<? extends Metric> metrics) {
        isNotNull();
        if (metrics == null) {
            failWithMessage("Expecting metrics parameter not to be null.");
            return this;
        }

        Iterables.instance().assertContains(info, actual.getMetrics(), metrics.toArray());

        return this;
    }

    /**
     * Verifies that all *aliens* exactly are the metrics of the file node under test.
     *
     * @param metrics *aliens* that may exactly be the metrics under test
     * @return Self
     * @see FileNode#getMetrics()
     * @see Iterables#assertContainsOnly(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasOnlyMetrics(final Metric... metrics) {
        isNotNull();
        if (metrics == null) {
            failWithMessage("Expecting metrics parameter not to be null.");
        }

        // The metrics of the node must equal the given ones exactly as a set.
        Iterables.instance().assertContainsOnly(info, actual.getMetrics(), metrics);

        return this;

    }

    /**
     * Verifies that all *aliens* exactly are the metrics of the file node under test.
     *
     * @param metrics *aliens* that may exactly be the metrics under test
     * @return Self
     * @see FileNode#getMetrics()
     * @see Iterables#assertContainsOnly(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasOnlyMetrics(final Collection<? extends Metric> metrics) {
        isNotNull();
        if (metrics == null) {
            failWithMessage("Expecting metrics parameter not to be null.");
            return this;
        }

        Iterables.instance().assertContainsOnly(info, actual.getMetrics(), metrics.toArray());

        return this;
    }

    /**
     * Verifies that all *aliens* do not belong to the metrics of the file node under test.
     *
     * @param metrics *aliens* that may not belong to the metrics under test
     * @return Self
     * @see FileNode#getMetrics()
     * @see Iterables#assertDoesNotContain(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert doesNotHaveMetrics(final Metric... metrics) {
        isNotNull();
        if (metrics == null) {
            failWithMessage("Expecting metrics parameter not to be null.");
        }

        // Any one shared metric makes this check fail.
        Iterables.instance().assertDoesNotContain(info, actual.getMetrics(), metrics);

        return this;
    }

    /**
     * Verifies that all *aliens* do not belong to the metrics of the file node under test.
     *
     * @param metrics *aliens* that may not belong to the metrics under test
     * @return Self
     * @see FileNode#getMetrics()
     * @see Iterables#assertDoesNotContain(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert doesNotHaveMetrics(final Collection<? extends Metric> metrics) {
        isNotNull();
        if (metrics == null) {
            failWithMessage("Expecting metrics parameter not to be null.");
            return this;
        }

        Iterables.instance().assertDoesNotContain(info, actual.getMetrics(), metrics.toArray());

        return this;
    }

    /**
     * Verifies the metrics of the file node under test are empty.
     *
     * @see FileNode#getMetrics()
     * @see Iterables#assertEmpty(AssertionInfo, Iterable)
     */
    public FileNodeAssert hasNoMetrics() {
        isNotNull();

        String assertjErrorMessage = "\nExpecting :\n  <%s>\nnot to have metrics but had :\n  <%s>";
        if (actual.getMetrics().iterator().hasNext()) {
            failWithMessage(assertjErrorMessage, actual, actual.getMetrics());
        }

        return this;
    }

    /**
     * Verifies that the actual metricsDistribution is equal to the given one.
     *
     * @param metricsDistribution the given metricsDistribution to compare the actual metricsDistribution to
     * @return this assertion object
     * @see FileNode#getMetricsDistribution()
     */
    public FileNodeAssert hasMetricsDistribution(NavigableMap metricsDistribution) {
        isNotNull();

        String assertjErrorMessage = "\nExpecting metricsDistribution of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        NavigableMap actualMetricsDistribution = actual.getMetricsDistribution();
        // The whole distribution map must be equal, entry by entry.
        if (!Objects.deepEquals(actualMetricsDistribution, metricsDistribution)) {
            failWithMessage(assertjErrorMessage, actual, metricsDistribution, actualMetricsDistribution);
        }

        return this;
    }

    /**
     * Verifies that all *aliens* belong to the missed counters of the file node under test.
     *
     * @param missedCounters *aliens* that may belong to the missed counters under test
     * @return Self
     * @see FileNode#getMissedCounters()
     * @see Assertions#assertThat(int[])
     */
    public FileNodeAssert hasMissedCounters(final int... missedCounters) {
        isNotNull();
        if (missedCounters == null) {
            failWithMessage("Expecting missedCounters parameter not to be null.");
        }

        // Missed counters are an int[], handled the same way as the covered counters, through
        // Assertions.assertThat(int[]).
        Assertions.assertThat(actual.getMissedCounters()).contains(missedCounters);

        return this;
    }

    /**
     * Verifies that all *aliens* exactly are the missed counters of the file node under test.
     *
     * @param missedCounters *aliens* that may exactly be the missed counters under test
     * @return Self
     * @see FileNode#getMissedCounters()
     * @see Assertions#assertThat(int[])
     */
    public FileNodeAssert hasOnlyMissedCounters(final int... missedCounters) {
        isNotNull();
        if (missedCounters == null) {
            failWithMessage("Expecting missedCounters parameter not to be null.");
        }

        // The array must hold exactly the given values, in any order.
        Assertions.assertThat(actual.getMissedCounters()).containsOnly(missedCounters);

        return this;

    }

    /**
     * Verifies that all *aliens* do not belong to the missed counters of the file node under test.
     *
     * @param missedCounters *aliens* that may not belong to the missed counters under test
     * @return Self
     * @see FileNode#getMissedCounters()
     * @see Assertions#assertThat(int[])
     */
    public FileNodeAssert doesNotHaveMissedCounters(final int... missedCounters) {
        isNotNull();
        if (missedCounters == null) {
            failWithMessage("Expecting missedCounters parameter not to be null.");
        }

        // This fails when any given value occurs among the missed counters.
        Assertions.assertThat(actual.getMissedCounters()).doesNotContain(missedCounters);

        return this;
    }

    /**
     * Verifies the missed counters of the file node under test are empty.
     *
     * @see FileNode#getMissedCounters()
     * @see Iterables#assertEmpty(AssertionInfo, Iterable)
     */
    public FileNodeAssert hasNoMissedCounters() {
        isNotNull();

        String assertjErrorMessage = "\nExpecting :\n  <%s>\nnot to have missedCounters but had :\n  <%s>";
        // For an array, empty means a length of zero.
        if (actual.getMissedCounters().length > 0) {
            failWithMessage(assertjErrorMessage, actual, Arrays.toString(actual.getMissedCounters()));
        }

        return this;
    }

    /**
     * Verifies that the actual name is equal to the given one.
     *
     * @param name the given name to compare the actual name to
     * @return this assertion object
     * @see FileNode#getName()
     */
    public FileNodeAssert hasName(String name) {
        isNotNull();

        String assertjErrorMessage = "\nExpecting name of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        String actualName = actual.getName();
        // For strings, deepEquals is plain equals() with null handling: null matches only null.
        if (!Objects.deepEquals(actualName, name)) {
            failWithMessage(assertjErrorMessage, actual, name, actualName);
        }

        return this;
    }

    /**
     * Verifies that the actual parent is equal to the given one.
     *
     * @param parent the given parent to compare the actual parent to
     * @return this assertion object
     * @see FileNode#getParent()
     */
    public FileNodeAssert hasParent(Node parent) {
        isNotNull();

        String assertjErrorMessage = "\nExpecting parent of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        Node actualParent = actual.getParent();
        // The parent is compared with Node.equals(). Passing null checks that getParent() returns
        // null, which is not necessarily the same as doesNotHaveParent().
        if (!Objects.deepEquals(actualParent, parent)) {
            failWithMessage(assertjErrorMessage, actual, parent, actualParent);
        }

        return this;
    }

    /**
     * Verifies that the file node under test has parent.
     *
     * @see FileNode#hasParent()
     */
    public FileNodeAssert hasParent() {
        isNotNull();

        // This relies on FileNode.hasParent() rather than on getParent() being non-null.
        if (!actual.hasParent()) {
            failWithMessage("\nExpecting that actual FileNode has parent but does not have.");
        }

        return this;
    }

    /**
     * Verifies that the file node under test does not have parent.
     *
     * @see FileNode#hasParent()
     */
    public FileNodeAssert doesNotHaveParent() {
        isNotNull();

        if (actual.hasParent()) {
            failWithMessage("\nExpecting that actual FileNode does not have parent but has.");
        }

        return this;
    }

    /**
     * Verifies that the actual parentName is equal to the given one.
     *
     * @param parentName the given parentName to compare the actual parentName to
     * @return this assertion object
     * @see FileNode#getParentName()
     */
    public FileNodeAssert hasParentName(String parentName) {
        isNotNull();

        String assertjErrorMessage = "\nExpecting parentName of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        String actualParentName = actual.getParentName();
        // The parent name is compared by exact string equality, and null matches only null.
        if (!Objects.deepEquals(actualParentName, parentName)) {
            failWithMessage(assertjErrorMessage, actual, parentName, actualParentName);
        }

        return this;
    }

    /**
     * Verifies that the actual path is equal to the given one.
     *
     * @param path the given path to compare the actual path to
     * @return this assertion object
     * @see FileNode#getPath()
     */
    public FileNodeAssert hasPath(String path) {
        isNotNull();

        String assertjErrorMessage = "\nExpecting path of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
        String actualPath = actual.getPath();
        // The path is compared as an exact string, so separators and a trailing slash matter.
        if (!Objects.deepEquals(actualPath, path)) {
            failWithMessage(assertjErrorMessage, actual, path, actualPath);
        }

        return this;
    }

    /**
     * Verifies that the file node under test is root.
     *
     * @see FileNode#isRoot()
     */
    public FileNodeAssert isRoot() {
        isNotNull();

        // This delegates to FileNode.isRoot(), which need not agree with hasParent().
        if (!actual.isRoot()) {
            failWithMessage("\nExpecting that actual FileNode is root but is not.");
        }

        return this;
    }

    /**
     * Verifies that the file node under test is not root.
     *
     * @see FileNode#isRoot()
     */
    public FileNodeAssert isNotRoot() {
        isNotNull();

        if (actual.isRoot()) {
            failWithMessage("\nExpecting that actual FileNode is not root but is.");
        }

        return this;
    }

    /**
     * Verifies that all *aliens* belong to the value metrics of the file node under test.
     *
     * @param valueMetrics *aliens* that may belong to the value metrics under test
     * @return Self
     * @see FileNode#getValueMetrics()
     * @see Iterables#assertContains(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasValueMetrics(final Metric... valueMetrics) {
        isNotNull();
        if (valueMetrics == null) {
            failWithMessage("Expecting valueMetrics parameter not to be null.");
        }

        // Value metrics are matched with equals() against getValueMetrics(), which is separate
        // from getMetrics().
        Iterables.instance().assertContains(info, actual.getValueMetrics(), valueMetrics);

        return this;
    }

    /**
     * Verifies that all *aliens* belong to the value metrics of the file node under test.
     *
     * @param valueMetrics *aliens* that may belong to the value metrics under test
     * @return Self
     * @see FileNode#getValueMetrics()
     * @see Iterables#assertContains(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasValueMetrics(final Collection<? extends Metric> valueMetrics) {
        isNotNull();
        if (valueMetrics == null) {
            failWithMessage("Expecting valueMetrics parameter not to be null.");
            return this;
        }

        Iterables.instance().assertContains(info, actual.getValueMetrics(), valueMetrics.toArray());

        return this;
    }

    /**
     * Verifies that all *aliens* exactly are the value metrics of the file node under test.
     *
     * @param valueMetrics *aliens* that may exactly be the value metrics under test
     * @return Self
     * @see FileNode#getValueMetrics()
     * @see Iterables#assertContainsOnly(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasOnlyValueMetrics(final Metric... valueMetrics) {
        isNotNull();
        if (valueMetrics == null) {
            failWithMessage("Expecting valueMetrics parameter not to be null.");
        }

        // The value metrics must equal the given ones exactly as a set.
        Iterables.instance().assertContainsOnly(info, actual.getValueMetrics(), valueMetrics);

        return this;

    }

    /**
     * Verifies that all *aliens* exactly are the value metrics of the file node under test.
     *
     * @param valueMetrics *aliens* that may exactly be the value metrics under test
     * @return Self
     * @see FileNode#getValueMetrics()
     * @see Iterables#assertContainsOnly(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasOnlyValueMetrics(final Collection<? extends Metric> valueMetrics) {
        isNotNull();
        if (valueMetrics == null) {
            failWithMessage("Expecting valueMetrics parameter not to be null.");
            return this;
        }

        Iterables.instance().assertContainsOnly(info, actual.getValueMetrics(), valueMetrics.toArray());

        return this;
    }

    /**
     * Verifies that all *aliens* do not belong to the value metrics of the file node under test.
     *
     * @param valueMetrics *aliens* that may not belong to the value metrics under test
     * @return Self
     * @see FileNode#getValueMetrics()
     * @see Iterables#assertDoesNotContain(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert doesNotHaveValueMetrics(final Metric... valueMetrics) {
        isNotNull();
        if (valueMetrics == null) {
            failWithMessage("Expecting valueMetrics parameter not to be null.");
        }

        // Any one shared value metric makes this check fail.
        Iterables.instance().assertDoesNotContain(info, actual.getValueMetrics(), valueMetrics);

        return this;
    }

    /**
     * Verifies that all *aliens* do not belong to the value metrics of the file node under test.
     *
     * @param valueMetrics *aliens* that may not belong to the value metrics under test
     * @return Self
     * @see FileNode#getValueMetrics()
     * @see Iterables#assertDoesNotContain(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert doesNotHaveValueMetrics(final Collection<? extends Metric> valueMetrics) {
        isNotNull();
        if (valueMetrics == null) {
            failWithMessage("Expecting valueMetrics parameter not to be null.");
            return this;
        }

        Iterables.instance().assertDoesNotContain(info, actual.getValueMetrics(), valueMetrics.toArray());

        return this;
    }

    /**
     * Verifies the value metrics of the file node under test are empty.
     *
     * @see FileNode#getValueMetrics()
     * @see Iterables#assertEmpty(AssertionInfo, Iterable)
     */
    public FileNodeAssert hasNoValueMetrics() {
        isNotNull();

        String assertjErrorMessage = "\nExpecting :\n  <%s>\nnot to have valueMetrics but had :\n  <%s>";
        if (actual.getValueMetrics().iterator().hasNext()) {
            failWithMessage(assertjErrorMessage, actual, actual.getValueMetrics());
        }

        return this;
    }

    /**
     * Verifies that all *aliens* belong to the values of the file node under test.
     *
     * @param values *aliens* that may belong to the values under test
     * @return Self
     * @see FileNode#getValues()
     * @see Iterables#assertContains(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasValues(final Value... values) {
        isNotNull();
        if (values == null) {
            failWithMessage("Expecting values parameter not to be null.");
        }

        // Values are matched with Value.equals(), so the expected values must match in every field
        // that equals() compares.
        Iterables.instance().assertContains(info, actual.getValues(), values);

        return this;
    }

    /**
     * Verifies that all *aliens* belong to the values of the file node under test.
     *
     * @param values *aliens* that may belong to the values under test
     * @return Self
     * @see FileNode#getValues()
     * @see Iterables#assertContains(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasValues(final Collection<? extends Value> values) {
        isNotNull();
        if (values == null) {
            failWithMessage("Expecting values parameter not to be null.");
            return this;
        }

        Iterables.instance().assertContains(info, actual.getValues(), values.toArray());

        return this;
    }

    /**
     * Verifies that all *aliens* exactly are the values of the file node under test.
     *
     * @param values *aliens* that may exactly be the values under test
     * @return Self
     * @see FileNode#getValues()
     * @see Iterables#assertContainsOnly(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasOnlyValues(final Value... values) {
        isNotNull();
        if (values == null) {
            failWithMessage("Expecting values parameter not to be null.");
        }

        // Every value of the node must be given, and every given value must be present.
        Iterables.instance().assertContainsOnly(info, actual.getValues(), values);

        return this;

    }

    /**
     * Verifies that all *aliens* exactly are the values of the file node under test.
     *
     * @param values *aliens* that may exactly be the values under test
     * @return Self
     * @see FileNode#getValues()
     * @see Iterables#assertContainsOnly(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert hasOnlyValues(final Collection<? extends Value> values) {
        isNotNull();
        if (values == null) {
            failWithMessage("Expecting values parameter not to be null.");
            return this;
        }

        Iterables.instance().assertContainsOnly(info, actual.getValues(), values.toArray());

        return this;
    }

    /**
     * Verifies that all *aliens* do not belong to the values of the file node under test.
     *
     * @param values *aliens* that may not belong to the values under test
     * @return Self
     * @see FileNode#getValues()
     * @see Iterables#assertDoesNotContain(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert doesNotHaveValues(final Value... values) {
        isNotNull();
        if (values == null) {
            failWithMessage("Expecting values parameter not to be null.");
        }

        // This fails when any given value is among the node's values.
        Iterables.instance().assertDoesNotContain(info, actual.getValues(), values);

        return this;
    }

    /**
     * Verifies that all *aliens* do not belong to the values of the file node under test.
     *
     * @param values *aliens* that may not belong to the values under test
     * @return Self
     * @see FileNode#getValues()
     * @see Iterables#assertDoesNotContain(AssertionInfo, Iterable, Object[])
     */
    public FileNodeAssert doesNotHaveValues(final Collection<? extends Value> values) {
        isNotNull();
        if (values == null) {
            failWithMessage("Expecting values parameter not to be null.");
            return this;
        }

        Iterables.instance().assertDoesNotContain(info, actual.getValues(), values.toArray());

        return this;
    }

    /**
     * Verifies the values of the file node under test are empty.
     *
     * @see FileNode#getValues()
     * @see Iterables#assertEmpty(AssertionInfo, Iterable)
     */
    public FileNodeAssert hasNoValues() {
        isNotNull();

        String assertjErrorMessage = "\nExpecting :\n  <%s>\nnot to have values but had :\n  <%s>";
        // The values that were found are printed when this check fails.
        if (actual.getValues().iterator().hasNext()) {
            failWithMessage(assertjErrorMessage, actual, actual.getValues());
        }

        return this;
    }

}

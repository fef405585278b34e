package edu.hm.hafner.metric;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * A node of the coverage tree: a module, package, file or class, with its children and its values.
 */
public abstract class Node {
    private final Metric metric;
    private final String name;
    private final List<Node> children = new ArrayList<>();
    /**
     * Holds at most one value per metric; a second value of a metric replaces the first.
     */
    private final Map<Metric, Value> values = new EnumMap<>(Metric.class);
    private Node parent;

    /**
     * Creates a new node.
     *
     * @param metric
     *         the metric of the node
     * @param name
     *         the name of the node
     */
    protected Node(final Metric metric, final String name) {
        this.metric = metric;
        this.name = name;
    }

    /**
     * Returns the metric of this node.
     *
     * @return the metric
     */
    public Metric getMetric() {
        return metric;
    }

    /**
     * Returns the name of this node.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the path of this node. It is empty unless the node is a package or a file.
     *
     * @return the path
     */
    public String getPath() {
        return "";
    }

    /**
     * Appends a child to this node and makes this node the parent of the child.
     *
     * @param child
     *         the child to add
     */
    public void addChild(final Node child) {
        children.add(child);
        child.parent = this;
    }

    /**
     * Returns the children of this node.
     *
     * @return the children
     */
    public List<Node> getChildren() {
        return children;
    }

    /**
     * Returns whether this node has children.
     *
     * @return {@code true} if there is a child
     */
    public boolean hasChildren() {
        return !children.isEmpty();
    }

    /**
     * Returns the parent of this node.
     *
     * @return the parent, {@code null} for a root
     */
    public Node getParent() {
        return parent;
    }

    /**
     * Returns whether this node has a parent.
     *
     * @return {@code true} if there is a parent
     */
    public boolean hasParent() {
        return parent != null;
    }

    /**
     * Returns whether this node is the root of its tree.
     *
     * @return {@code true} if there is no parent
     */
    public boolean isRoot() {
        return parent == null;
    }

    /**
     * Returns the name of the parent of this node.
     *
     * @return the name of the parent, an empty string for a root
     */
    public String getParentName() {
        return isRoot() ? "" : parent.getName();
    }

    /**
     * Gives this node a value, in place of any value of the same metric.
     *
     * @param value
     *         the value to add
     */
    public void addValue(final Value value) {
        values.put(value.getMetric(), value);
    }

    /**
     * Returns the values of this node, without those of its children.
     *
     * @return the values
     */
    public List<Value> getValues() {
        // Returns a copy, so changing the list leaves the values of this node as they are.
        return new ArrayList<>(values.values());
    }

    /**
     * Returns the metrics of all values in the subtree of this node.
     *
     * @return the value metrics, sorted
     */
    public NavigableSet<Metric> getValueMetrics() {
        // Holds only the metrics of values, not the node metrics that getMetrics adds.
        return new TreeSet<>(getMetricsDistribution().keySet());
    }

    /**
     * Returns the metric of this node and all node and value metrics of its subtree.
     *
     * @return the metrics, sorted
     */
    public NavigableSet<Metric> getMetrics() {
        NavigableSet<Metric> metrics = new TreeSet<>(values.keySet());
        metrics.add(metric);
        // Recurses into the whole subtree, so node metrics of descendants such as FILE appear too.
        children.forEach(child -> metrics.addAll(child.getMetrics()));
        return metrics;
    }

    /**
     * Returns the value of each metric of the subtree: the value of this node where it has one of that metric, else
     * the sum of the values of its children.
     *
     * @return the values of the subtree, by metric
     */
    public NavigableMap<Metric, Value> getMetricsDistribution() {
        // Children with LINE coverages of 3 covered, 1 missed and 1 covered, 1 missed merge into 4
        // covered, 2 missed; values merge only under their own metric, so add never sees another
        // metric.
        NavigableMap<Metric, Value> distribution = new TreeMap<>();
        children.forEach(child -> child.getMetricsDistribution().forEach(
                (valueMetric, value) -> distribution.merge(valueMetric, value, Value::add)));
        // Must come after the merge: a value of this node replaces the sum of its children rather
        // than being added to it.
        distribution.putAll(values);
        return distribution;
    }

    /**
     * Returns all file nodes of the subtree, this node included if it is one.
     *
     * @return the file nodes
     */
    public List<FileNode> getAllFileNodes() {
        List<FileNode> files = new ArrayList<>();
        // Collects the files of the children only; FileNode adds itself first.
        children.forEach(child -> files.addAll(child.getAllFileNodes()));
        return files;
    }

    /**
     * Returns the paths of all file nodes of the subtree.
     *
     * @return the paths of the files
     */
    public List<String> getFiles() {
        return getAllFileNodes().stream().map(Node::getPath).collect(Collectors.toList());
    }

    /**
     * Returns whether this node has neither children nor values.
     *
     * @return {@code true} if the node is empty
     */
    public boolean isEmpty() {
        return children.isEmpty() && values.isEmpty();
    }

    /**
     * Returns whether a file of the subtree has changed lines.
     *
     * @return {@code true} if there are code changes
     */
    public boolean hasCodeChanges() {
        // Files with counters but no changed lines don't count.
        return getAllFileNodes().stream().anyMatch(file -> !file.getChangedLines().isEmpty());
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        var node = (Node) o;
        // Compares children but never the parent: the parent compares its children in turn, so
        // including it would recurse without end.
        return metric == node.metric && name.equals(node.name) && values.equals(node.values)
                && children.equals(node.children);
    }

    @Override
    public int hashCode() {
        // Leaves out the parent for the same reason as equals.
        return Objects.hash(metric, name, values, children);
    }

    @Override
    public String toString() {
        return String.format("[%s] %s", metric, name);
    }
}

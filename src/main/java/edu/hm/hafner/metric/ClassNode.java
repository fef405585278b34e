package edu.hm.hafner.metric;

/**
 * A class of the coverage tree.
 */
public final class ClassNode extends Node {
    /**
     * Creates a new class node.
     *
     * @param name
     *         the dotted name of the class
     */
    public ClassNode(final String name) {
        // A class keeps the empty path of Node.
        super(Metric.CLASS, name);
    }
}

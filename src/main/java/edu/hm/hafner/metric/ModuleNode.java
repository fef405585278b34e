package edu.hm.hafner.metric;

/**
 * A module, the root of the coverage tree.
 */
public final class ModuleNode extends Node {
    /**
     * Creates a new module node.
     *
     * @param name
     *         the name of the module
     */
    public ModuleNode(final String name) {
        // Its path is empty, so files right below it get their name alone.
        super(Metric.MODULE, name);
    }
}

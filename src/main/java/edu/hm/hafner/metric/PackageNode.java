package edu.hm.hafner.metric;

/**
 * A package of the coverage tree.
 */
public final class PackageNode extends Node {
    /**
     * Creates a new package node.
     *
     * @param name
     *         the dotted name of the package, {@code edu.hm.hafner}
     */
    public PackageNode(final String name) {
        super(Metric.PACKAGE, name);
    }

    /**
     * Returns the path of the package: its name with slashes in place of the dots.
     *
     * @return the path, {@code edu/hm/hafner}
     */
    @Override
    public String getPath() {
        // Only the dots change; package edu.hm.hafner has the path edu/hm/hafner, whatever its
        // parent.
        return getName().replace('.', '/');
    }
}

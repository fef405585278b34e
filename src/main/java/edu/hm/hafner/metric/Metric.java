package edu.hm.hafner.metric;

/**
 * The metrics of a coverage tree: first the metrics of the nodes, then the metrics of the values that the nodes hold.
 */
public enum Metric {
    /** A module, the root of a tree. */
    MODULE,
    /** A package of a module. */
    PACKAGE,
    /** A source file of a package. */
    FILE,
    /** A class of a source file. */
    CLASS,
    /** The coverage of lines. */
    LINE,
    /** The coverage of branches. */
    BRANCH,
    /** The coverage of instructions. */
    INSTRUCTION,
    /** The results of mutation testing. */
    MUTATION
}

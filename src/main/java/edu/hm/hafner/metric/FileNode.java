package edu.hm.hafner.metric;

import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * A source file of the coverage tree, with the counters of its lines and the lines that a change set modified.
 */
public final class FileNode extends Node {
    /**
     * addCounters always puts a line into both maps together, which getCounters and the aligned
     * arrays rely on.
     */
    private final NavigableMap<Integer, Integer> coveredPerLine = new TreeMap<>();
    private final NavigableMap<Integer, Integer> missedPerLine = new TreeMap<>();
    private final NavigableSet<Integer> changedLines = new TreeSet<>();
    private final NavigableMap<Integer, Integer> indirectCoverageChanges = new TreeMap<>();

    /**
     * Creates a new file node.
     *
     * @param name
     *         the name of the file, {@code Foo.java}
     */
    public FileNode(final String name) {
        super(Metric.FILE, name);
    }

    /**
     * Returns the path of the file: the path of its package, a slash and its name, or its name alone where that path
     * is empty.
     *
     * @return the path, {@code edu/hm/hafner/Foo.java}
     */
    @Override
    public String getPath() {
        // A file whose parent has an empty path, such as a module, gets its name alone; under
        // package edu.hm.hafner, Foo.java becomes edu/hm/hafner/Foo.java.
        String packagePath = isRoot() ? "" : getParent().getPath();
        return packagePath.isEmpty() ? getName() : packagePath + "/" + getName();
    }

    @Override
    public List<FileNode> getAllFileNodes() {
        List<FileNode> files = super.getAllFileNodes();
        // Puts this file ahead of any file nodes below it.
        files.add(0, this);
        return files;
    }

    /**
     * Sets the counters of a line: its branches where it has any, else the line itself.
     *
     * @param line
     *         the line number
     * @param covered
     *         the number of covered counters
     * @param missed
     *         the number of missed counters
     */
    public void addCounters(final int line, final int covered, final int missed) {
        // A second call for the same line replaces its counters rather than adding to them.
        coveredPerLine.put(line, covered);
        missedPerLine.put(line, missed);
    }

    /**
     * Returns the number of counters, covered and missed, of each line that has counters.
     *
     * @return the counters by line
     */
    public NavigableMap<Integer, Integer> getCounters() {
        NavigableMap<Integer, Integer> counters = new TreeMap<>();
        coveredPerLine.forEach((line, covered) -> counters.put(line, covered + missedPerLine.get(line)));
        return counters;
    }

    /**
     * Returns the covered counters of the lines with counters, in line order.
     *
     * @return the covered counters
     */
    public int[] getCoveredCounters() {
        // Both arrays list the same lines in ascending order, so index i of each refers to the
        // same line.
        return coveredPerLine.values().stream().mapToInt(Integer::intValue).toArray();
    }

    /**
     * Returns the missed counters of the lines with counters, in line order.
     *
     * @return the missed counters
     */
    public int[] getMissedCounters() {
        return missedPerLine.values().stream().mapToInt(Integer::intValue).toArray();
    }

    /**
     * Returns the lines that have at least one covered counter.
     *
     * @return the covered lines, sorted
     */
    public NavigableSet<Integer> getCoveredLines() {
        // Builds a new set, so callers may change it without touching the counters.
        return coveredPerLine.entrySet().stream()
                .filter(entry -> entry.getValue() > 0)
                .map(Map.Entry::getKey)
                .collect(Collectors.toCollection(TreeSet::new));
    }

    /**
     * Marks a line as modified by the current change set.
     *
     * @param line
     *         the changed line
     */
    public void addChangedLine(final int line) {
        changedLines.add(line);
    }

    /**
     * Returns the lines that the current change set modified.
     *
     * @return the changed lines, sorted
     */
    public NavigableSet<Integer> getChangedLines() {
        // Returns the set itself, so lines a caller adds to it count as changed lines.
        return changedLines;
    }

    /**
     * Returns the changed lines that are covered lines.
     *
     * @return the covered changed lines, sorted
     */
    public NavigableSet<Integer> getCoveredLinesOfChangeSet() {
        // Works on the fresh set from getCoveredLines, so retainAll leaves the counters as they
        // are.
        NavigableSet<Integer> covered = getCoveredLines();
        covered.retainAll(changedLines);
        return covered;
    }

    /**
     * Returns whether a changed line is covered.
     *
     * @return {@code true} if there is a covered changed line
     */
    public boolean hasCoveredLinesInChangeSet() {
        return !getCoveredLinesOfChangeSet().isEmpty();
    }

    /**
     * Returns the line coverage of each changed line that has counters, in line order: 1 covered where a counter of the
     * line is covered, else 1 missed.
     *
     * @return the coverage of the changed lines
     */
    public List<Coverage> getCoverageOfChangeSet() {
        return changedLines.stream()
                .filter(coveredPerLine::containsKey)
                .map(line -> coveredPerLine.get(line) > 0
                        ? new Coverage(Metric.LINE, 1, 0) : new Coverage(Metric.LINE, 0, 1))
                .collect(Collectors.toList());
    }

    /**
     * Returns whether a changed line has counters.
     *
     * @return {@code true} if there is coverage of the change set
     */
    public boolean hasChangeCoverage() {
        return !getCoverageOfChangeSet().isEmpty();
    }

    /**
     * Marks a line whose coverage changed although the line itself did not.
     *
     * @param line
     *         the line number
     * @param hitsDelta
     *         the change of the hits of the line
     */
    public void addIndirectCoverageChange(final int line, final int hitsDelta) {
        // A later delta for the same line replaces the earlier one.
        indirectCoverageChanges.put(line, hitsDelta);
    }

    /**
     * Returns the lines whose coverage changed although the lines did not, with the change of their hits.
     *
     * @return the change of the hits by line
     */
    public SortedMap<Integer, Integer> getIndirectCoverageChanges() {
        return indirectCoverageChanges;
    }

    /**
     * Returns whether a line has an indirect coverage change.
     *
     * @return {@code true} if there is one
     */
    public boolean hasIndirectCoverageChanges() {
        return !indirectCoverageChanges.isEmpty();
    }

    @Override
    public boolean equals(final Object o) {
        if (!super.equals(o)) {
            return false;
        }
        // The cast holds because the parent check has already required the same class.
        var file = (FileNode) o;
        return coveredPerLine.equals(file.coveredPerLine) && missedPerLine.equals(file.missedPerLine)
                && changedLines.equals(file.changedLines)
                && indirectCoverageChanges.equals(file.indirectCoverageChanges);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), coveredPerLine, missedPerLine, changedLines, indirectCoverageChanges);
    }
}

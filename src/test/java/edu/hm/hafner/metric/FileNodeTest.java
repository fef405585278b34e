/*
 * Checks a file node in a small tree: its path, parent, children, its own and inherited values,
 * the per-line counters, the changed lines and the coverage of those changed lines. A second case
 * shows that without changed lines there is no change coverage, while indirect coverage changes
 * still count.
 */
package edu.hm.hafner.metric;

import java.util.Map;
import java.util.TreeMap;

import org.assertj.core.api.Assertions;
import org.junit.jupiter.api.Test;

import static edu.hm.hafner.metric.FileNodeAssert.assertThat;
import static org.assertj.core.api.Assertions.assertThatExceptionOfType;

class FileNodeTest {
    @Test
    void shouldDescribeFileInTree() {
        var module = new ModuleNode("metric");
        var packageNode = new PackageNode("edu.hm.hafner");
        var file = new FileNode("Foo.java");
        var classNode = new ClassNode("edu.hm.hafner.Foo");
        module.addChild(packageNode);
        packageNode.addChild(file);
        file.addChild(classNode);
        var lines = new Coverage(Metric.LINE, 2, 1);
        var branches = new Coverage(Metric.BRANCH, 1, 1);
        // The file itself holds only LINE; BRANCH comes from its class, so it shows in the
        // distribution and the value metrics but not in the file's own values.
        file.addValue(lines);
        classNode.addValue(branches);
        // Added out of order; the counters come back sorted by line: 10, 11, 12.
        file.addCounters(12, 0, 1);
        file.addCounters(10, 1, 0);
        file.addCounters(11, 1, 1);
        file.addChangedLine(20);
        file.addChangedLine(11);
        file.addChangedLine(12);
        file.addIndirectCoverageChange(10, 2);

        assertThat(file).hasName("Foo.java").hasPath("edu/hm/hafner/Foo.java").hasMetric(Metric.FILE)
                .hasParent(packageNode).hasParentName("edu.hm.hafner").isNotRoot().isNotEmpty()
                .hasOnlyChildren(classNode).hasOnlyValues(lines).hasOnlyValueMetrics(Metric.LINE, Metric.BRANCH)
                .hasOnlyMetrics(Metric.FILE, Metric.CLASS, Metric.LINE, Metric.BRANCH)
                .hasMetricsDistribution(new TreeMap<>(Map.of(Metric.LINE, lines, Metric.BRANCH, branches)))
                .hasOnlyAllFileNodes(file).hasOnlyFiles("edu/hm/hafner/Foo.java")
                .hasCounters(new TreeMap<>(Map.of(10, 1, 11, 2, 12, 1))).hasOnlyCoveredLines(10, 11)
                .hasOnlyChangedLines(11, 12, 20).hasCodeChanges()
                .hasOnlyCoveredLinesOfChangeSet(11).hasCoveredLinesInChangeSet()
                .hasOnlyCoverageOfChangeSet(new Coverage(Metric.LINE, 1, 0), new Coverage(Metric.LINE, 0, 1))
                .hasChangeCoverage()
                .hasIndirectCoverageChanges(new TreeMap<>(Map.of(10, 2))).hasIndirectCoverageChanges();
        // Covered and missed counters are listed in line order 10, 11, 12.
        Assertions.assertThat(file.getCoveredCounters()).containsExactly(1, 1, 0);
        Assertions.assertThat(file.getMissedCounters()).containsExactly(0, 1, 1);
        Assertions.assertThat(file.getCoverageOfChangeSet())
                .containsExactly(new Coverage(Metric.LINE, 1, 0), new Coverage(Metric.LINE, 0, 1));
        assertThatExceptionOfType(AssertionError.class).isThrownBy(() -> assertThat(file).isRoot());
    }

    @Test
    void shouldHaveNoChangeCoverageWithoutChangedLines() {
        var file = new FileNode("Foo.java");
        file.addCounters(10, 1, 0);
        // A negative change still counts as an indirect coverage change.
        file.addIndirectCoverageChange(10, -1);

        assertThat(file).hasPath("Foo.java").hasOnlyCoveredLines(10).hasNoChangedLines().doesNotHaveCodeChanges()
                .hasNoCoveredLinesOfChangeSet().doesNotHaveCoveredLinesInChangeSet()
                .hasNoCoverageOfChangeSet().doesNotHaveChangeCoverage().hasIndirectCoverageChanges();
    }
}

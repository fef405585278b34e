package edu.hm.hafner.metric;

import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

import static edu.hm.hafner.metric.PackageNodeAssert.assertThat;
import static org.assertj.core.api.Assertions.assertThatExceptionOfType;

/**
 * Checks that a package node without values of its own sums the values of its files per metric,
 * and that a value of its own wins over that sum.
 */
class PackageNodeTest {
    @Test
    void shouldSumCoverageAndChangesOfFiles() {
        var packageNode = new PackageNode("edu.hm.hafner");
        var changed = new FileNode("Foo.java");
        var unchanged = new FileNode("Bar.java");
        packageNode.addChild(changed);
        packageNode.addChild(unchanged);
        changed.addValue(new Coverage(Metric.LINE, 2, 1));
        changed.addChangedLine(3);
        unchanged.addValue(new Coverage(Metric.LINE, 1, 3));
        unchanged.addValue(new Coverage(Metric.BRANCH, 1, 1));

        // Without a parent the package is a root and its parent name is empty; its path is its
        // name with slashes. LINE sums 2/1 and 1/3 to 3/4, BRANCH comes from one file only, and
        // one changed line in any file is enough for code changes.
        assertThat(packageNode).hasName("edu.hm.hafner").hasPath("edu/hm/hafner").hasMetric(Metric.PACKAGE)
                .isRoot().doesNotHaveParent().hasParentName("").isNotEmpty()
                .hasOnlyChildren(changed, unchanged).hasNoValues().hasOnlyValueMetrics(Metric.LINE, Metric.BRANCH)
                .hasOnlyMetrics(Metric.PACKAGE, Metric.FILE, Metric.LINE, Metric.BRANCH)
                .hasMetricsDistribution(new TreeMap<>(Map.of(Metric.LINE, new Coverage(Metric.LINE, 3, 4),
                        Metric.BRANCH, new Coverage(Metric.BRANCH, 1, 1))))
                .hasOnlyAllFileNodes(changed, unchanged).hasOnlyFiles("edu/hm/hafner/Foo.java", "edu/hm/hafner/Bar.java")
                .hasCodeChanges();
        assertThatExceptionOfType(AssertionError.class)
                .isThrownBy(() -> assertThat(packageNode).doesNotHaveCodeChanges());
    }

    @Test
    void shouldPreferOwnValueToSumOfChildren() {
        var packageNode = new PackageNode("edu.hm.hafner");
        var file = new FileNode("Foo.java");
        packageNode.addChild(file);
        file.addValue(new Coverage(Metric.LINE, 2, 1));
        var own = new Coverage(Metric.LINE, 5, 5);
        packageNode.addValue(own);

        // The package's own value 5/5 replaces the file's 2/1 in the distribution rather than
        // adding to it.
        assertThat(packageNode).hasOnlyValues(own).hasMetricsDistribution(new TreeMap<>(Map.of(Metric.LINE, own)));
    }
}

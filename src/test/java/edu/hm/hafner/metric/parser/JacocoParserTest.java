package edu.hm.hafner.metric.parser;

import java.io.StringReader;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

import edu.hm.hafner.metric.ClassNode;
import edu.hm.hafner.metric.Coverage;
import edu.hm.hafner.metric.FileNode;
import edu.hm.hafner.metric.FileNodeAssert;
import edu.hm.hafner.metric.Metric;
import edu.hm.hafner.metric.ModuleNode;
import edu.hm.hafner.metric.Node;
import edu.hm.hafner.metric.PackageNode;
import edu.hm.hafner.metric.PackageNodeAssert;

import static edu.hm.hafner.metric.parser.XmlParserTest.read;

/**
 * Checks the JaCoCo parser on a fixture and on small inline reports. It covers the tree with its
 * counters per line and per metric, and the module name taken from the report. It also covers the
 * summing of a package that appears in two groups, and the placement of a class that names no
 * source file.
 */
class JacocoParserTest {
    @Test
    void shouldReadReportIntoTree() {
        var parser = new JacocoParser();
        var module = parser.parse(read("jacoco.xml"));

        var coverageClass = new ClassNode("edu.hm.hafner.metric.Coverage");
        // Class values come from counter elements inside class elements, and only for INSTRUCTION,
        // BRANCH and LINE.
        coverageClass.addValue(new Coverage(Metric.INSTRUCTION, 7, 4));
        coverageClass.addValue(new Coverage(Metric.BRANCH, 1, 1));
        coverageClass.addValue(new Coverage(Metric.LINE, 2, 1));
        var builderClass = new ClassNode("edu.hm.hafner.metric.Coverage$Builder");
        builderClass.addValue(new Coverage(Metric.INSTRUCTION, 3, 0));
        builderClass.addValue(new Coverage(Metric.LINE, 1, 0));
        var coverageFile = new FileNode("Coverage.java");
        coverageFile.addChild(coverageClass);
        coverageFile.addChild(builderClass);
        // INSTRUCTION 10/4 is Coverage with 7/4 plus Builder with 3/0.
        coverageFile.addValue(new Coverage(Metric.INSTRUCTION, 10, 4));
        coverageFile.addValue(new Coverage(Metric.BRANCH, 1, 1));
        coverageFile.addValue(new Coverage(Metric.LINE, 3, 1));
        coverageFile.addCounters(5, 1, 0);
        coverageFile.addCounters(6, 1, 1);
        coverageFile.addCounters(7, 0, 1);
        coverageFile.addCounters(12, 1, 0);

        var percentageClass = new ClassNode("edu.hm.hafner.metric.Percentage");
        percentageClass.addValue(new Coverage(Metric.INSTRUCTION, 0, 5));
        percentageClass.addValue(new Coverage(Metric.LINE, 0, 2));
        var percentageFile = new FileNode("Percentage.java");
        percentageFile.addChild(percentageClass);
        percentageFile.addValue(new Coverage(Metric.INSTRUCTION, 0, 5));
        percentageFile.addValue(new Coverage(Metric.LINE, 0, 2));
        percentageFile.addCounters(3, 0, 1);
        percentageFile.addCounters(4, 0, 1);

        var packageNode = new PackageNode("edu.hm.hafner.metric");
        packageNode.addChild(coverageFile);
        packageNode.addChild(percentageFile);
        // The module is named after the name attribute of the report element.
        var expected = new ModuleNode("metric");
        expected.addChild(packageNode);
        for (Node node : List.of(packageNode, expected)) {
            // INSTRUCTION 10/9 matches 10/4 from Coverage.java plus 0/5 from Percentage.java; the
            // parser takes these values from the package and report counters.
            node.addValue(new Coverage(Metric.INSTRUCTION, 10, 9));
            node.addValue(new Coverage(Metric.BRANCH, 1, 1));
            node.addValue(new Coverage(Metric.LINE, 3, 3));
        }

        JacocoParserAssert.assertThat(parser).hasRootNode(expected);
        FileNodeAssert.assertThat((FileNode) module.getChildren().get(0).getChildren().get(0))
                .hasPath("edu/hm/hafner/metric/Coverage.java").hasOnlyCoveredLines(5, 6, 12)
                .hasCounters(new TreeMap<>(Map.of(5, 1, 6, 2, 7, 1, 12, 1)));
    }

    @Test
    void shouldSumCountersOfPackageInSeveralGroups() {
        // Package p appears in groups a and b; the group elements themselves own no counters.
        var module = new JacocoParser().parse(new StringReader("<report name='all'>"
                + "<group name='a'><package name='p'><counter type='LINE' missed='0' covered='1'/></package></group>"
                + "<group name='b'><package name='p'><counter type='LINE' missed='1' covered='0'/></package></group>"
                + "</report>"));

        // A single package node holds 1/0 plus 0/1, rather than two nodes or two LINE values.
        PackageNodeAssert.assertThat((PackageNode) module.getChildren().get(0))
                .hasOnlyValues(new Coverage(Metric.LINE, 1, 1));
    }

    @Test
    void shouldKeepClassWithoutSourceFileInPackage() {
        // p/Generated names no source file; p/A names A.java, which the sourcefile element then
        // finds again.
        var module = new JacocoParser().parse(new StringReader("<report name='m'><package name='p'>"
                + "<class name='p/Generated'><counter type='LINE' missed='1' covered='0'/></class>"
                + "<class name='p/A' sourcefilename='A.java'/><sourcefile name='A.java'/></package></report>"));

        var generated = new ClassNode("p.Generated");
        generated.addValue(new Coverage(Metric.LINE, 0, 1));
        var file = new FileNode("A.java");
        file.addChild(new ClassNode("p.A"));
        // The generated class sits directly in the package, and the file list has only A.java.
        PackageNodeAssert.assertThat((PackageNode) module.getChildren().get(0))
                .hasOnlyChildren(generated, file).hasOnlyFiles("p/A.java");
    }
}

package edu.hm.hafner.metric.parser;

import java.util.List;

import org.junit.jupiter.api.Test;

import edu.hm.hafner.metric.ClassNode;
import edu.hm.hafner.metric.FileNode;
import edu.hm.hafner.metric.FileNodeAssert;
import edu.hm.hafner.metric.ModuleNode;
import edu.hm.hafner.metric.Mutation;
import edu.hm.hafner.metric.MutationAssert;
import edu.hm.hafner.metric.MutationStatus;
import edu.hm.hafner.metric.MutationValue;
import edu.hm.hafner.metric.Mutator;
import edu.hm.hafner.metric.PackageNode;

import static edu.hm.hafner.metric.parser.XmlParserTest.read;

/**
 * Reads a PIT fixture and compares the tree with one built by hand. Three mutations are filed
 * under their classes, files and package, and each level holds a mutation value with all the
 * mutations below it. The module name is empty and there are no line counters, since a mutation
 * report brings none.
 */
class PitestParserTest {
    @Test
    void shouldReadReportIntoTree() {
        var parser = new PitestParser();
        var module = parser.parse(read("mutations.xml"));

        var killed = new Mutation(true, MutationStatus.KILLED, 6, Mutator.CONDITIONALS_BOUNDARY,
                "edu.hm.hafner.metric.CoverageTest.shouldBeSet");
        // A mutation without a killing test keeps null.
        var survived = new Mutation(false, MutationStatus.SURVIVED, 12, Mutator.NULL_RETURNS, null);
        var notCovered = new Mutation(false, MutationStatus.NO_COVERAGE, 4, Mutator.MATH, null);
        var coverageClass = new ClassNode("edu.hm.hafner.metric.Coverage");
        coverageClass.addValue(new MutationValue(List.of(killed)));
        var builderClass = new ClassNode("edu.hm.hafner.metric.Coverage$Builder");
        builderClass.addValue(new MutationValue(List.of(survived)));
        var coverageFile = new FileNode("Coverage.java");
        coverageFile.addChild(coverageClass);
        coverageFile.addChild(builderClass);
        // File, package and module values list the mutations of their children in child order.
        coverageFile.addValue(new MutationValue(List.of(killed, survived)));
        var percentageClass = new ClassNode("edu.hm.hafner.metric.Percentage");
        percentageClass.addValue(new MutationValue(List.of(notCovered)));
        var percentageFile = new FileNode("Percentage.java");
        percentageFile.addChild(percentageClass);
        percentageFile.addValue(new MutationValue(List.of(notCovered)));
        var packageNode = new PackageNode("edu.hm.hafner.metric");
        packageNode.addChild(coverageFile);
        packageNode.addChild(percentageFile);
        packageNode.addValue(new MutationValue(List.of(killed, survived, notCovered)));
        var expected = new ModuleNode("");
        expected.addChild(packageNode);
        expected.addValue(new MutationValue(List.of(killed, survived, notCovered)));

        PitestParserAssert.assertThat(parser).hasRootNode(expected);
        var file = (FileNode) module.getChildren().get(0).getChildren().get(0);
        // The mutation parser adds no line counters, so no line is covered.
        FileNodeAssert.assertThat(file).hasPath("edu/hm/hafner/metric/Coverage.java")
                .hasOnlyChildren(coverageClass, builderClass).hasNoCoveredLines();
        // The file's first value is the summed mutation value, whose first mutation is the killed
        // one.
        MutationAssert.assertThat(((MutationValue) file.getValues().get(0)).getMutations().get(0))
                .isDetected().isKilled().hasLineNumber(6).hasKillingTest("edu.hm.hafner.metric.CoverageTest.shouldBeSet");
    }
}

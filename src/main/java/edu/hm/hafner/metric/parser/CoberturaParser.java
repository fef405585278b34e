/*
 * Builds a module tree from the element events of a Cobertura report. Each package element selects
 * a package node, and each class element selects a file node under that package, named by the last
 * segment of its filename attribute, and gives it a new class node. Line elements outside methods
 * put per-line counters on the current file and tally line and branch counts, which become the
 * class's coverage values when the class element ends. The fields carry state from the start
 * callbacks to the end callbacks, so events must arrive in document order, with each class nested
 * in a package.
 */
package edu.hm.hafner.metric.parser;

import javax.xml.stream.XMLStreamReader;

import edu.hm.hafner.metric.ClassNode;
import edu.hm.hafner.metric.Coverage;
import edu.hm.hafner.metric.FileNode;
import edu.hm.hafner.metric.Metric;
import edu.hm.hafner.metric.ModuleNode;
import edu.hm.hafner.metric.PackageNode;

/**
 * Reads a Cobertura XML report into a coverage tree.
 */
public class CoberturaParser extends XmlParser {
    private PackageNode currentPackage;
    private FileNode currentFile;
    private ClassNode currentClass;
    /** Whether the open elements are inside {@code <methods>}, whose lines repeat those of the class. */
    private boolean inMethods;
    private int coveredLines;
    private int missedLines;
    private int coveredBranches;
    private int missedBranches;

    /** Creates a new parser. */
    public CoberturaParser() {
        super("coverage");
    }

    @Override
    protected void startElement(final ModuleNode module, final XMLStreamReader element) {
        String name = element.getAttributeValue(null, "name");
        switch (element.getLocalName()) {
            // Resets the flag at the start of each report, so a report that ended inside methods
            // does not hide the lines of the next one.
            case "coverage" -> inMethods = false;
            case "package" -> currentPackage = findOrAddChild(module, new PackageNode(name));
            case "class" -> {
                String fileName = element.getAttributeValue(null, "filename");
                currentFile = findOrAddChild(currentPackage,
                        new FileNode(fileName.substring(fileName.lastIndexOf('/') + 1)));
                currentClass = new ClassNode(name);
                currentFile.addChild(currentClass);
                // The tallies belong to the class, not the file, since several classes may share
                // one file node.
                coveredLines = 0;
                missedLines = 0;
                coveredBranches = 0;
                missedBranches = 0;
            }
            case "methods" -> inMethods = true;
            case "line" -> {
                if (!inMethods) {
                    addLine(element);
                }
            }
            default -> {
                // other elements hold nothing of the tree
            }
        }
    }

    private void addLine(final XMLStreamReader line) {
        int number = getIntAttribute(line, "number");
        // Any positive hit count marks the line covered.
        boolean hit = Long.parseLong(line.getAttributeValue(null, "hits")) > 0;
        if (hit) {
            coveredLines++;
        }
        else {
            missedLines++;
        }
        if (Boolean.parseBoolean(line.getAttributeValue(null, "branch"))) {
            String conditionCoverage = line.getAttributeValue(null, "condition-coverage");
            // Takes the text between the parentheses, so "50% (1/2)" yields covered 1 and missed 2
            // - 1 = 1.
            String[] fraction = conditionCoverage.substring(conditionCoverage.indexOf('(') + 1,
                    conditionCoverage.indexOf(')')).split("/");
            int covered = Integer.parseInt(fraction[0]);
            int missed = Integer.parseInt(fraction[1]) - covered;
            currentFile.addCounters(number, covered, missed);
            coveredBranches += covered;
            missedBranches += missed;
        }
        else {
            // A line without branches counts as a single counter: 1/0 if hit, else 0/1.
            currentFile.addCounters(number, hit ? 1 : 0, hit ? 0 : 1);
        }
    }

    @Override
    protected void endElement(final ModuleNode module, final String name) {
        switch (name) {
            case "methods" -> inMethods = false;
            case "class" -> {
                currentClass.addValue(new Coverage(Metric.LINE, coveredLines, missedLines));
                // A class without branch lines gets no BRANCH value at all, rather than a 0/0 one.
                if (coveredBranches + missedBranches > 0) {
                    currentClass.addValue(new Coverage(Metric.BRANCH, coveredBranches, missedBranches));
                }
            }
            case "coverage" -> addTotals(module);
            default -> {
                // other elements end nothing of the tree
            }
        }
    }
}

/*
 * Turns a JaCoCo XML report into a tree of packages, files and classes while the base parser
 * streams the elements. Each element that can own counters pushes its node onto a stack, or null
 * where its counters are skipped, and its closing element pops it again. This way a counter or
 * line element always reaches the node of its nearest enclosing owner. Packages, files and classes
 * are looked up by name before they are added, so an element that repeats a name extends the
 * existing node.
 */
package edu.hm.hafner.metric.parser;

import java.util.Deque;
import java.util.LinkedList;
import java.util.Set;

import javax.xml.stream.XMLStreamReader;

import edu.hm.hafner.metric.ClassNode;
import edu.hm.hafner.metric.Coverage;
import edu.hm.hafner.metric.FileNode;
import edu.hm.hafner.metric.Metric;
import edu.hm.hafner.metric.ModuleNode;
import edu.hm.hafner.metric.Node;
import edu.hm.hafner.metric.PackageNode;
import edu.hm.hafner.metric.Value;

/**
 * Reads a JaCoCo XML report into a coverage tree.
 */
public class JacocoParser extends XmlParser {
    /**
     * Counters of any other type are ignored; each of these names is passed to Metric.valueOf, so
     * it must match a Metric constant.
     */
    private static final Set<String> COUNTER_TYPES = Set.of("LINE", "BRANCH", "INSTRUCTION");
    /**
     * These are exactly the elements that push onto owners in startElement; endElement pops only
     * for these names, which keeps the stack in step with the nesting.
     */
    private static final Set<String> COUNTER_OWNERS = Set.of("report", "group", "package", "class", "method",
            "sourcefile");

    /** The node that the counters of each open element belong to, {@code null} where they are skipped. */
    private final Deque<Node> owners = new LinkedList<>();
    /**
     * Set by each package element and used as the parent of the classes and source files that
     * follow it.
     */
    private PackageNode currentPackage;

    /** Creates a new parser. */
    public JacocoParser() {
        // The base parser rejects a report whose root element is not report.
        super("report");
    }

    @Override
    protected void startElement(final ModuleNode module, final XMLStreamReader element) {
        String name = element.getAttributeValue(null, "name");
        switch (element.getLocalName()) {
            case "report" -> {
                owners.clear();
                owners.push(module);
            }
            // Null marks these levels as skipped, so the counters of a group or method reach no
            // node.
            case "group", "method" -> owners.push(null);
            case "package" -> {
                // Looked up by name, so a package that appears in several groups ends in one node;
                // 'edu/hm/p' becomes 'edu.hm.p'.
                currentPackage = findOrAddChild(module, new PackageNode(toDotted(name)));
                owners.push(currentPackage);
            }
            case "class" -> {
                String sourceFile = element.getAttributeValue(null, "sourcefilename");
                // A class without a source file name hangs directly below the package; otherwise
                // it goes below the file of that name, which a later sourcefile element finds
                // again.
                Node parent = sourceFile == null
                        ? currentPackage : findOrAddChild(currentPackage, new FileNode(sourceFile));
                owners.push(findOrAddChild(parent, new ClassNode(toDotted(name))));
            }
            case "sourcefile" -> owners.push(findOrAddChild(currentPackage, new FileNode(name)));
            // Expects the nearest owner to be a file, that is, line elements inside a sourcefile
            // element.
            case "line" -> addLine((FileNode) owners.peek(), element);
            case "counter" -> addCounter(owners.peek(), element);
            default -> {
                // other elements hold nothing of the tree
            }
        }
    }

    @Override
    protected void endElement(final ModuleNode module, final String name) {
        if (COUNTER_OWNERS.contains(name)) {
            owners.pop();
        }
    }

    private static String toDotted(final String name) {
        return name.replace('/', '.');
    }

    private static void addLine(final FileNode file, final XMLStreamReader line) {
        int number = getIntAttribute(line, "nr");
        int missedBranches = getIntAttribute(line, "mb");
        int coveredBranches = getIntAttribute(line, "cb");
        // A line with branches counts its branches. A line without branches counts as one item,
        // covered if any of its instructions ran. Example: mb=1, cb=1 gives 1 covered and 1
        // missed; mb=cb=0 with ci=3 gives 1 covered and 0 missed.
        if (missedBranches + coveredBranches > 0) {
            file.addCounters(number, coveredBranches, missedBranches);
        }
        else if (getIntAttribute(line, "ci") > 0) {
            file.addCounters(number, 1, 0);
        }
        else {
            file.addCounters(number, 0, 1);
        }
    }

    private static void addCounter(final Node owner, final XMLStreamReader counter) {
        String type = counter.getAttributeValue(null, "type");
        // A null owner means the counter sits inside a group or a method.
        if (owner != null && COUNTER_TYPES.contains(type)) {
            Value coverage = new Coverage(Metric.valueOf(type),
                    getIntAttribute(counter, "covered"), getIntAttribute(counter, "missed"));
            // a package that stands in several groups gets the sum of their counters
            owner.addValue(owner.getValues().stream().filter(value -> value.getMetric() == coverage.getMetric())
                    .findFirst().map(coverage::add).orElse(coverage));
        }
    }
}

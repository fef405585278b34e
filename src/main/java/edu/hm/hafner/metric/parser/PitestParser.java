/*
 * Turns a PIT mutation report into a tree of packages, files and classes. The texts of a
 * mutation's child elements are collected, and at the end of each mutation element a Mutation is
 * built and filed under its class. At the end of the mutations root each class gets one value
 * holding all its mutations. Only after that are the totals of files, packages and the module
 * summed, because the sums need the class values.
 */
package edu.hm.hafner.metric.parser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.lang3.StringUtils;

import edu.hm.hafner.metric.ClassNode;
import edu.hm.hafner.metric.FileNode;
import edu.hm.hafner.metric.ModuleNode;
import edu.hm.hafner.metric.Mutation;
import edu.hm.hafner.metric.MutationStatus;
import edu.hm.hafner.metric.MutationValue;
import edu.hm.hafner.metric.Mutator;
import edu.hm.hafner.metric.PackageNode;

/**
 * Reads a PIT XML report of mutations into a coverage tree.
 */
public class PitestParser extends XmlParser {
    /**
     * Child elements of a mutation whose text is kept; all other children are ignored.
     */
    private static final Set<String> FIELDS = Set.of("sourceFile", "mutatedClass", "lineNumber", "mutator",
            "killingTest");

    /** The texts of the fields of the open mutation, by element name. */
    private final Map<String, String> fields = new HashMap<>();
    /**
     * Keyed by node identity; findOrAddChild returns the same node for a repeated class, so all of
     * its mutations collect in one list.
     */
    private final Map<ClassNode, List<Mutation>> mutationsByClass = new IdentityHashMap<>();
    /**
     * detected and status hold the attributes of the open mutation element until its closing tag.
     */
    private boolean detected;
    private MutationStatus status;

    /** Creates a new parser. */
    public PitestParser() {
        super("mutations");
    }

    @Override
    protected void startElement(final ModuleNode module, final XMLStreamReader element) throws XMLStreamException {
        String name = element.getLocalName();
        if ("mutations".equals(name)) {
            // A new parse starts with none of the mutations of an earlier report.
            mutationsByClass.clear();
        }
        else if ("mutation".equals(name)) {
            // Cleared so that a field missing from this mutation is not taken from the one before.
            fields.clear();
            detected = Boolean.parseBoolean(element.getAttributeValue(null, "detected"));
            // The status attribute must name a MutationStatus constant exactly, otherwise valueOf
            // throws.
            status = MutationStatus.valueOf(element.getAttributeValue(null, "status"));
        }
        else if (FIELDS.contains(name)) {
            // getElementText leaves the reader at the field's closing tag, so the base loop moves
            // past it and endElement is never called for field elements.
            fields.put(name, element.getElementText());
        }
    }

    @Override
    protected void endElement(final ModuleNode module, final String name) {
        if ("mutation".equals(name)) {
            addMutation(module);
        }
        else if ("mutations".equals(name)) {
            mutationsByClass.forEach((classNode, mutations) -> classNode.addValue(new MutationValue(mutations)));
            // Runs after the class values are set, so the sums of files, packages and the module
            // include them.
            addTotals(module);
        }
    }

    private void addMutation(final ModuleNode module) {
        String className = fields.get("mutatedClass");
        int lastDot = className.lastIndexOf('.');
        // The package is the class name up to its last dot, or the empty name for a class without
        // a dot: 'a.b.C$D' gives 'a.b'.
        var packageNode = findOrAddChild(module, new PackageNode(lastDot < 0 ? "" : className.substring(0, lastDot)));
        var file = findOrAddChild(packageNode, new FileNode(fields.get("sourceFile")));
        var classNode = findOrAddChild(file, new ClassNode(className));
        // An unknown mutator class maps to NOT_SPECIFIED and an empty or missing killing test to
        // null; lineNumber must parse as an integer.
        mutationsByClass.computeIfAbsent(classNode, key -> new ArrayList<>()).add(new Mutation(detected, status,
                Integer.parseInt(fields.get("lineNumber")), Mutator.fromClassName(fields.get("mutator")),
                StringUtils.defaultIfEmpty(fields.get("killingTest"), null)));
    }
}

package edu.hm.hafner.metric.parser;

import java.io.Reader;
import java.util.Objects;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import edu.hm.hafner.metric.ModuleNode;
import edu.hm.hafner.metric.Node;

/**
 * Reads an XML report into a coverage tree. Each format's subclass handles the elements of its format.
 */
public abstract class XmlParser {
    private final String rootElement;
    /**
     * Set only when a parse ends without an exception, so a failed parse leaves the earlier tree
     * in place.
     */
    private ModuleNode rootNode;

    /**
     * Creates a new parser.
     *
     * @param rootElement
     *         the name of the root element of the parser's format
     */
    protected XmlParser(final String rootElement) {
        this.rootElement = rootElement;
    }

    /**
     * Returns the root of the tree that the last parse has read.
     *
     * @return the root node, {@code null} before the first parse
     */
    public ModuleNode getRootNode() {
        return rootNode;
    }

    /**
     * Reads an XML report into a new tree. The module is named after the name attribute of the root element, if it has
     * one. Nothing is fetched: the DTD that a report names is ignored.
     *
     * @param reader
     *         the report
     *
     * @return the root of the new tree
     * @throws IllegalArgumentException
     *         if the report is broken or has not the root element of the parser's format
     */
    public ModuleNode parse(final Reader reader) {
        var factory = XMLInputFactory.newInstance();
        // Both switches are needed: the first turns off the DTD, the second the resolving of
        // external entities.
        factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        try {
            XMLStreamReader xml = factory.createXMLStreamReader(reader);
            ModuleNode module = null;
            while (xml.hasNext()) {
                int event = xml.next();
                if (event == XMLStreamConstants.START_ELEMENT) {
                    // The first start element is the root. Its name is checked and the module is
                    // built before the root itself goes to startElement.
                    if (module == null) {
                        module = createModule(xml);
                    }
                    startElement(module, xml);
                }
                else if (event == XMLStreamConstants.END_ELEMENT) {
                    // Subclasses get the end tag of every element, including ones they never
                    // handled, so they must filter by name.
                    endElement(module, xml.getLocalName());
                }
            }
            rootNode = module;
            return module;
        }
        catch (XMLStreamException exception) {
            // Wrapped so that callers see one exception type for broken XML; the message keeps the
            // reader's text.
            throw new IllegalArgumentException("Can't read the XML report: " + exception.getMessage(), exception);
        }
    }

    private ModuleNode createModule(final XMLStreamReader report) {
        if (!rootElement.equals(report.getLocalName())) {
            throw new IllegalArgumentException(String.format(
                    "Expected a report with the root element <%s> but got <%s>", rootElement, report.getLocalName()));
        }
        // A root without a name attribute gives a module named "".
        return new ModuleNode(Objects.toString(report.getAttributeValue(null, "name"), ""));
    }

    /**
     * Handles the start of an element, the root element included.
     *
     * @param module
     *         the root of the tree being read
     * @param element
     *         the reader, at the start of the element
     *
     * @throws XMLStreamException
     *         if the element can't be read
     */
    protected abstract void startElement(ModuleNode module, XMLStreamReader element) throws XMLStreamException;

    /**
     * Handles the end of an element, the root element included.
     *
     * @param module
     *         the root of the tree being read
     * @param name
     *         the name of the element
     */
    protected abstract void endElement(ModuleNode module, String name);

    /**
     * Returns the value of an attribute as a number.
     *
     * @param element
     *         the reader, at the start of an element
     * @param name
     *         the name of the attribute
     *
     * @return the number
     */
    protected static int getIntAttribute(final XMLStreamReader element, final String name) {
        // A missing or non-numeric attribute throws NumberFormatException, which is an
        // IllegalArgumentException as well.
        return Integer.parseInt(element.getAttributeValue(null, name));
    }

    /**
     * Returns the child of the parent that has the metric and the name of the given node, and adds the given node as
     * that child if there is none.
     *
     * @param parent
     *         the parent
     * @param node
     *         the node to look for
     * @param <T>
     *         the type of the node
     *
     * @return the child
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Node> T findOrAddChild(final Node parent, final T node) {
        // Linear search matching both metric and name. A package and a file of the same name stay
        // apart, and a second element naming the same node reuses the first.
        for (Node child : parent.getChildren()) {
            if (child.getMetric() == node.getMetric() && child.getName().equals(node.getName())) {
                // The cast holds as long as all nodes of one metric are of one class.
                return (T) child;
            }
        }
        parent.addChild(node);
        return node;
    }

    /**
     * Gives each node of the subtree, for each metric of the values below it, the sum of its children's values.
     *
     * @param node
     *         the root of the subtree
     */
    protected static void addTotals(final Node node) {
        node.getMetricsDistribution().values().forEach(node::addValue);
        node.getChildren().forEach(XmlParser::addTotals);
    }
}

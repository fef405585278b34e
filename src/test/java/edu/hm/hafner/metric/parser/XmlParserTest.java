/*
 * Checks that XML parsers reject malformed input and reports of another format with an
 * IllegalArgumentException whose message explains the failure.
 */
package edu.hm.hafner.metric.parser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThatIllegalArgumentException;

class XmlParserTest {
    /**
     * Loads a test resource relative to this class's package and decodes it as UTF-8; a missing
     * file fails at once with a NullPointerException.
     */
    static Reader read(final String report) {
        return new InputStreamReader(Objects.requireNonNull(XmlParserTest.class.getResourceAsStream(report)),
                StandardCharsets.UTF_8);
    }

    @Test
    void shouldRefuseBrokenXml() {
        XmlParser parser = new JacocoParser();

        assertThatIllegalArgumentException()
                .isThrownBy(() -> parser.parse(new StringReader("<report name=\"metric\"><package name=\"a\">")))
                .withMessageContaining("XML");
        // A failed parse must leave no root node behind.
        XmlParserAssert.assertThat(parser).hasRootNode(null);
    }

    @Test
    void shouldRefuseReportOfAnotherFormat() {
        // Each error message must name both root tags involved, for example report and coverage.
        assertThatIllegalArgumentException().isThrownBy(() -> new JacocoParser().parse(read("cobertura.xml")))
                .withMessageContaining("<report>").withMessageContaining("<coverage>");
        assertThatIllegalArgumentException().isThrownBy(() -> new PitestParser().parse(read("jacoco.xml")))
                .withMessageContaining("<mutations>").withMessageContaining("<report>");
    }
}

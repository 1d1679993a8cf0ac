package app.core;

/**
 * Collects the text of a .docx body (word/document.xml) into text.
 */
public class WordTextExtractor {
    public static StringBuilder text;

    // Appends the text runs (w:t) under element, and a line break after each paragraph (w:p).
    public static void collectText(XmlParser.Element element) {
        if (element.name.equals("w:t")) {
            text.append(element.text);
        }
        for (XmlParser.Element child : element.children) {
            collectText(child);
        }
        if (element.name.equals("w:p")) {
            text.append('\n');
        }
    }
}

package app.core;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * Reads an XML document into a tree of elements: new XmlParser().parse(in).getRootElement().
 * Names keep their prefix ("w:t").
 */
public class XmlParser {
    public Element root;

    public XmlParser parse(InputStream in) throws XmlParseException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            // Android's parser resolves namespaces by default, which drops the prefix from names.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(in, null);
            ArrayDeque<Element> open = new ArrayDeque<>();
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    Element element = new Element(parser.getName());
                    if (open.isEmpty()) {
                        root = element;
                    } else {
                        open.peek().children.add(element);
                    }
                    open.push(element);
                } else if (event == XmlPullParser.END_TAG) {
                    open.pop();
                } else if (event == XmlPullParser.TEXT && !open.isEmpty()) {
                    open.peek().text.append(parser.getText());
                }
            }
            return this;
        } catch (XmlPullParserException | IOException e) {
            throw new XmlParseException(e);
        }
    }

    public Element getRootElement() {
        return root;
    }

    // An element's name, its own text, and its child elements in document order.
    public static class Element {
        public final String name;
        public final StringBuilder text = new StringBuilder();
        public final ArrayList<Element> children = new ArrayList<>();

        public Element(String name) {
            this.name = name;
        }
    }
}

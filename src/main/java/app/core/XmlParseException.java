package app.core;

// An XML document that can't be read.
public class XmlParseException extends Exception {

    public XmlParseException(Throwable cause) {
        super(cause);
    }
}

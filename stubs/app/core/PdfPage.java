// Stand-in for the PDF reader library's page reference; PDFBox loads pages itself, so none is ever made.
package app.core;

public final class PdfPage {
}

// Stand-in for the PDF reader library's text extractor: PDFBox's PDFTextStripper on one page.
package app.core;

import org.apache.pdfbox.text.PDFTextStripper;

import java.io.IOException;

public final class PdfTextExtractor {
    // Pages are numbered from 1.
    public static String getTextFromPage(PdfDocument document, int page) throws IOException {
        PDFTextStripper stripper = new PDFTextStripper();
        stripper.setStartPage(page);
        stripper.setEndPage(page);
        return stripper.getText(document.tokeniser.file);
    }
}

// Stand-in for the PDF reader library's document: opens the file with Apache PDFBox.
package app.core;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class PdfDocument {
    public final PageRefs pageRefs;
    public final Tokeniser tokeniser;

    public PdfDocument(String path) throws IOException {
        PDDocument pdf = Loader.loadPDF(new File(path));
        tokeniser = new Tokeniser(pdf);
        pageRefs = new PageRefs(pdf.getNumberOfPages());
    }

    // PDFBox reads each page when its text is asked for, so no page list is loaded up front (refs stays null).
    public static final class PageRefs {
        public ArrayList<PdfPage> refs;
        public final int size;

        public PageRefs(int size) {
            this.size = size;
        }
    }

    // The open PDFBox document; closing file releases the PDF file.
    public static final class Tokeniser {
        public final PDDocument file;

        public Tokeniser(PDDocument file) {
            this.file = file;
        }
    }
}

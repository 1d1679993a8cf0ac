// Stand-in for the PDF reader library's unchecked exception, wrapping an I/O failure.
package app.core;

import java.io.IOException;

public class PdfRuntimeException extends RuntimeException {
    public PdfRuntimeException(IOException cause) {
        super(cause);
    }
}

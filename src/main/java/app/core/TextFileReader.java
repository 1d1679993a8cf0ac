package app.core;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class TextFileReader {

    /**
     * The text of a file: a plain-text file as it is; a binary file (such as a .doc) as the runs of
     * four or more readable characters in it, one a line. "" when the file can't be read.
     */
    public static String readText(String path) {
        byte[] bytes;
        try {
            InputStream in = new FileInputStream(path);
            try {
                bytes = readAll(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return "";
        }
        boolean binary = false;
        for (byte b : bytes) {
            binary |= b == 0;
        }
        if (!binary) {
            return new String(bytes, StandardCharsets.UTF_8);
        }
        // Word keeps its text as 8-bit or as UTF-16LE characters; skipping the zero bytes reads
        // both the same way.
        StringBuilder text = new StringBuilder();
        StringBuilder run = new StringBuilder();
        for (byte b : bytes) {
            int c = b & 0xff;
            if (c == 0) {
                continue;
            }
            if (c >= 0x20 && c < 0x7f || c == '\t') {
                run.append((char) c);
            } else {
                // A control byte ends the run; Word's paragraph mark \r is one.
                if (run.toString().trim().length() >= 4) {
                    text.append(run.toString().trim()).append('\n');
                }
                run.setLength(0);
            }
        }
        if (run.toString().trim().length() >= 4) {
            text.append(run.toString().trim()).append('\n');
        }
        return text.toString();
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}

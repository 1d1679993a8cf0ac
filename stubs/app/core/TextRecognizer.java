// Stand-in for the text-recognition SDK's recognizer: hands the frame's bitmap on to the tesseract program.
package app.core;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;
import android.util.SparseArray;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class TextRecognizer {
    public final NativeRecognizer nativeRecognizer = new NativeRecognizer();
    private final RecognizerContext context;
    private final String language;

    // language is a tesseract language code such as "eng"; null reads English.
    public TextRecognizer(RecognizerContext context, String language) {
        this.context = context;
        this.language = language != null ? language : "eng";
    }

    /**
     * Writes the bitmap as PNG to the cache dir, runs "tesseract PNG stdout -l LANG tsv" and makes one
     * TextBlock per tesseract block (TSV level 2) that holds words, keyed by its block number. A run that
     * fails gives the blocks read so far.
     */
    public SparseArray<TextBlock> detect(Frame frame) {
        SparseArray<TextBlock> blocks = new SparseArray<>();
        File png = null;
        try {
            png = File.createTempFile("ocr", ".png", context.context.getCacheDir());
            try (OutputStream out = new FileOutputStream(png)) {
                frame.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ProcessBuilder builder = new ProcessBuilder(nativeRecognizer.getHandle(), png.getPath(), "stdout", "-l", language, "tsv");
            // stderr only carries progress notes such as "Estimating resolution".
            builder.redirectError(ProcessBuilder.Redirect.INHERIT);
            Process process = builder.start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                readTsv(reader, blocks);
            }
            process.waitFor();
        } catch (IOException | InterruptedException e) {
            Log.w("TextRecognizer", "tesseract failed", e);
        } finally {
            if (png != null) {
                png.delete();
            }
        }
        return blocks;
    }

    // TSV columns: level page_num block_num par_num line_num word_num left top width height conf text.
    private static void readTsv(BufferedReader reader, SparseArray<TextBlock> blocks) throws IOException {
        String line = reader.readLine(); // header
        int blockNum = -1;
        Rect box = null;
        StringBuilder text = new StringBuilder();
        String lastLine = null;
        while ((line = reader.readLine()) != null) {
            String[] cols = line.split("\t", -1);
            int level = Integer.parseInt(cols[0]);
            if (level == 2) {
                addBlock(blocks, blockNum, box, text);
                blockNum = Integer.parseInt(cols[2]);
                int left = Integer.parseInt(cols[6]);
                int top = Integer.parseInt(cols[7]);
                box = new Rect(left, top, left + Integer.parseInt(cols[8]), top + Integer.parseInt(cols[9]));
                text.setLength(0);
                lastLine = null;
            } else if (level == 5 && !cols[11].trim().isEmpty()) {
                // Paragraph and line number together say which line of the block the word is on.
                String wordLine = cols[3] + "/" + cols[4];
                if (lastLine != null) {
                    text.append(wordLine.equals(lastLine) ? " " : "\n");
                }
                text.append(cols[11]);
                lastLine = wordLine;
            }
        }
        addBlock(blocks, blockNum, box, text);
    }

    // Blocks without words (pictures, lines) are left out.
    private static void addBlock(SparseArray<TextBlock> blocks, int blockNum, Rect box, StringBuilder text) {
        if (box != null && text.length() > 0) {
            blocks.put(blockNum, new TextBlock(text.toString(), box));
        }
    }

    public void release() {
        nativeRecognizer.handle = null;
    }

    // The "native" side is the tesseract program; its handle is its path, or null when it is not on the PATH.
    public static final class NativeRecognizer {
        public String handle = findTesseract();

        public String getHandle() {
            return handle;
        }

        private static String findTesseract() {
            String path = System.getenv("PATH");
            if (path == null) {
                return null;
            }
            for (String dir : path.split(File.pathSeparator)) {
                File program = new File(dir, "tesseract");
                if (program.canExecute()) {
                    return program.getPath();
                }
            }
            return null;
        }
    }
}

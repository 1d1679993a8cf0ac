package app.core;

import java.util.ArrayList;

// Builds the phrase lists of the daily-use screen.
public class SentenceHelper {

    public static void addHeader(String heading, ArrayList<Sentence> sentences) {
        sentences.add(new Sentence("", "", heading));
    }

    // A sentence row has an empty heading.
    public static void addSentence(String number, String text, String heading, ArrayList<Sentence> sentences) {
        sentences.add(new Sentence(number, text, heading));
    }
}

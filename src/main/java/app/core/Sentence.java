package app.core;

// One row of a phrase list: a numbered sentence, or a heading when heading is not empty.
public class Sentence {
    public String number;
    public String text;
    public String heading;

    public Sentence(String number, String text, String heading) {
        this.number = number;
        this.text = text;
        this.heading = heading;
    }
}

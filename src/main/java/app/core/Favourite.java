package app.core;

// One saved favourite: its row id, the text, and the position of its language in the tables.
public class Favourite {
    public int id;
    public String text;
    public int languageIndex;

    public Favourite(int id, String text, int languageIndex) {
        this.id = id;
        this.text = text;
        this.languageIndex = languageIndex;
    }
}

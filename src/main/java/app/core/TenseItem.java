package app.core;

// One topic of the daily-use list: its title, image resource and topic index.
public class TenseItem {
    public String title;
    public int image;
    public int index;
}

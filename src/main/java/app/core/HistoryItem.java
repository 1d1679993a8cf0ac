package app.core;

/**
 * One history row. The language names and codes of a row are not kept: nothing reads them.
 */
public class HistoryItem {
    public int id;
    public String marker1;
    public String textFrom;
    public int flagFromUrl;
    public String date;
    public String textTo;
    public int flagToUrl;
    // Position of the target language in the tables, for speaking the translation.
    public int languageIndex;
    public boolean expanded;

    public HistoryItem(int id, String fromLang, String fromText, int fromFlag, String fromName,
                       String fromCode, String date, String toLang, String toText, int toFlag,
                       String toName, String toCode, int languageIndex, boolean expanded) {
        this.id = id;
        this.marker1 = fromLang;
        this.textFrom = fromText;
        this.flagFromUrl = fromFlag;
        this.date = date;
        this.textTo = toText;
        this.flagToUrl = toFlag;
        this.languageIndex = languageIndex;
        this.expanded = expanded;
    }

    // A placeholder row (the list shows an ad there); id -1 keeps it from being deleted.
    public HistoryItem(String marker1, String textFrom) {
        this.id = -1;
        this.marker1 = marker1;
        this.textFrom = textFrom;
    }
}

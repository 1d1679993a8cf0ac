package app.core;

// A language entry of the phrase dialog; SentenceAdapter keeps a list of them but reads nothing from it.
public class SLanguage {
}

// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.Iterator;

public class SplittingIterator implements Iterator<String> {
    public SplittingIterator(SplitStrategy strategy, TextSplitter splitter, CharSequence sequence) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public String next() {
        return null;
    }
}

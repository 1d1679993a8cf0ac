/*
 * Presents the pieces of a character sequence, split by the splitter's strategy, as an iterable.
 * Each iterator call starts a new split over the same sequence. toString renders the pieces as [a,
 * b, c].
 */
package app.core;

import java.io.IOException;
import java.util.Iterator;

public final class JoinedIterable implements Iterable<String> {
  public final TextSplitter splitter;
  public final CharSequence sequence;

  public JoinedIterable(TextSplitter splitter, CharSequence sequence) {
    this.splitter = splitter;
    this.sequence = sequence;
  }

  @Override
  public final Iterator<String> iterator() {
    SplitStrategy strategy = splitter.strategy;
    return new SplittingIterator(strategy, splitter, sequence);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append('[');
    try {
      // StringBuilder appends never throw IOException, so this catch cannot be reached.
      appendTo(builder, iterator());
    } catch (IOException impossible) {
      throw new AssertionError(impossible);
    }
    builder.append(']');
    return builder.toString();
  }

  /**
   * Writes the parts with ", " only between them. Empty input writes nothing, which makes toString
   * return "[]".
   */
  static void appendTo(Appendable appendable, Iterator<?> parts) throws IOException {
    if (parts.hasNext()) {
      Object part = parts.next();
      // getClass on a null part throws NullPointerException before anything is written for it.
      // CharSequence parts are appended directly, and any other part goes through toString.
      part.getClass();
      if (part instanceof CharSequence) {
        appendable.append((CharSequence) part);
      } else {
        appendable.append(part.toString());
      }
      while (parts.hasNext()) {
        appendable.append(", ");
        part = parts.next();
        part.getClass();
        if (part instanceof CharSequence) {
          appendable.append((CharSequence) part);
        } else {
          appendable.append(part.toString());
        }
      }
    }
  }
}

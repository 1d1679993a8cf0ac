/*
 * Holds the state for splitting a character sequence with a splitter. The offset starts at 0, and
 * the limit starts at Integer.MAX_VALUE, which means no cap on the number of pieces.
 */
package app.core;

public final class SplitIterator extends BaseIterator {

  public int offset;
  public int limit;
  public final CharSequence sequence;
  public final TextSplitter splitter;


  public SplitIterator(TextSplitter splitter, SplitStrategy iterationResolver, CharSequence sequence) {
    this.offset = 0;
    this.limit = Integer.MAX_VALUE;
    this.splitter = splitter;
    this.sequence = sequence;
  }
}

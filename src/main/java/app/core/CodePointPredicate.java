/*
 * Accepts a code point only when UnicodeBlocks finds a block for it.
 */
package app.core;

public final class CodePointPredicate implements CodePointFilter {
  public final static CodePointFilter instance = new CodePointPredicate();

  @Override
  public final boolean accept(int codePoint) {
    return UnicodeBlocks.forCodePoint(codePoint) != null;
  }
}

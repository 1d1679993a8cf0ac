/*
 * Lower-cases with Locale.ROOT so the result does not depend on the device language (for example,
 * Turkish dotted and dotless i). The result is then passed through Checks.notNull.
 */
package app.core;

import java.util.Locale;

/** Returns the holder's string in lower case. */
public final class LowerCaseStringSupplier implements ObjectProvider {
  public final StringHolder holder;

  @Override
  public final Object get() {
    String lowerCase = this.holder.value.toLowerCase(Locale.ROOT);
    Checks.notNull(lowerCase);
    return lowerCase;
  }
  public LowerCaseStringSupplier(StringHolder holder) {
    this.holder = holder;
  }
}

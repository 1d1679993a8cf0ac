package app.core;

/** Accepts numbers that map to a {@link ProtoEnumValue}. */
public final class ValidValueChecker implements IntValidator {
  public static final IntValidator INSTANCE = new ValidValueChecker();

  @Override
  public final boolean isValid(int number) {
    // A number is valid exactly when fromNumber finds a value for it, i.e. does not return null.
    return ProtoEnumValue.fromNumber(number) != null;
  }
}

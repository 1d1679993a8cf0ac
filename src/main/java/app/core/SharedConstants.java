/*
 * Holds one shared empty Placeholder constant, a ConstantBase subclass with no state of its own.
 */
package app.core;

public final class SharedConstants implements Cloneable {
    public static final Placeholder EMPTY = new Placeholder();

    public static final class Placeholder extends ConstantBase {
        public Placeholder() {
        }
    }
}

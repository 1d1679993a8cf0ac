// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Base of the builders of the Config message. */
public abstract class AbstractConfigBuilder<M, B extends AbstractConfigBuilder<M, B>> {
    public AbstractConfigBuilder(M defaultInstance) {
    }
}

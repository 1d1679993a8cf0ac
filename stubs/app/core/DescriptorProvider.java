// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Provides a Descriptor. */
public interface DescriptorProvider {
    Descriptor getDescriptor();

    int getCount();

    boolean isEnabled();
}

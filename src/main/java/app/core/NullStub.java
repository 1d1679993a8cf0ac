/*
 * DescriptorProvider whose every method throws a NullPointerException, because throw null raises
 * one.
 */
package app.core;

public final class NullStub implements DescriptorProvider {
    @Override
    public final Descriptor getDescriptor() {
        throw null;
    }

    @Override
    public final int getCount() {
        throw null;
    }

    @Override
    public final boolean isEnabled() {
        throw null;
    }
}

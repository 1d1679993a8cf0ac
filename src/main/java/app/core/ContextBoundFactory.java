/*
 * Factory that builds a new ContextComponent on each provide call, taking the Context from its
 * provider, which must be a ContextHolder or the cast throws.
 */
package app.core;

import android.content.Context;

public final class ContextBoundFactory implements ObjectFactory {
    public final ValueProvider<Context> contextProvider;

    public ContextBoundFactory(ValueProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object provide() {
        return new ContextComponent(((ContextHolder) contextProvider).getContext());
    }
}

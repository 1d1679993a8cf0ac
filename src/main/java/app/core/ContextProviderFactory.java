/*
 * Factory that, on each get, takes a Context from its provider and wraps it in a new ContextInfo.
 */
package app.core;

import android.content.Context;

public final class ContextProviderFactory implements InstanceFactory {
    public final InstanceProvider<Context> contextProvider;

    public ContextProviderFactory(InstanceProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The provider must be a ContextSource, or this cast throws ClassCastException.
        Context context = ((ContextSource) this.contextProvider).getContext();
        return new ContextInfo(context);
    }
}

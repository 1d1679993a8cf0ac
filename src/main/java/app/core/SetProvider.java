/*
 * Provides the signal set. Each provide call takes the current SignalSource and the shared task
 * executor, builds the set through SignalSetModule, and null-checks both the executor and the
 * result.
 */
package app.core;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProvider implements ObjectFactory {
    public final ValueProvider<SignalSource> settingsProvider;

    @Override
    public final Object provide() {
        SignalSource source = this.settingsProvider.get();
        TaskExecutor executor = SharedExecutors.executor;
        ParcelHelper.checkNotNull(executor);
        Set signals = SignalSetModule.provideSignals(source, executor);
        ParcelHelper.checkNotNull(signals);
        return signals;
    }

    public SetProvider(SignalSetModule module, ValueProvider<SignalSource> settingsProvider,
                       ValueProvider<Executor> executorProvider) {
        this.settingsProvider = settingsProvider;
    }
}

/*
 * Builds a ClientTask from the shared default background executor and a Client taken from
 * clientProvider.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ProviderFactory implements ValueFactory {
  public final ValueProvider<Client> clientProvider;
  public final ValueProvider<Executor> executorProvider;

  @Override
  public final Object get() {
    TaskExecutor executor = BackgroundExecutors.DEFAULT;
    ParcelHelper.checkNotNull(executor);

    // Requires clientProvider to be a ClientFactory; any other provider type throws
    // ClassCastException here.
    Client client = ((ClientFactory) clientProvider).get();

    return new ClientTask(executor, client);
  }

  public ProviderFactory(ValueProvider<Executor> executorProvider, ValueProvider<Client> clientProvider) {
    this.executorProvider = executorProvider;
    this.clientProvider = clientProvider;
  }
}

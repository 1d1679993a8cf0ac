/*
 * Builds a QueuedTask that pairs the QueueSource from sourceProvider with the shared default
 * background executor.
 */
package app.core;

import java.util.concurrent.Executor;

public final class QueueProviderFactory implements ValueFactory {

  public final ValueProvider<QueueSource> sourceProvider;

  @Override
  public final Object get() {
    // Each get call asks the provider again, so each task gets whatever source the provider
    // returns at that moment.
    QueueSource receiver = sourceProvider.get();

    TaskExecutor executor = BackgroundExecutors.DEFAULT;
    ParcelHelper.checkNotNull(executor);

    return new QueuedTask<>(receiver, executor);
  }

  public QueueProviderFactory(ValueProvider<QueueSource> sourceProvider,
                              ValueProvider<Executor> executorProvider) {
    this.sourceProvider = sourceProvider;
  }
}

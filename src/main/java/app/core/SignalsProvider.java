/*
 * Produces signals by creating a generate-signals stage for the device session token and chaining
 * a new collector on that stage's executor. The chain is bounded by a flag-set timeout in seconds,
 * and get blocks for the result.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class SignalsProvider implements Supplier {

  public final Provider<SignalFactoryImpl> signalFactoryProvider;
  public final Provider<SignalCollector> collectorProvider;
  public final Provider<DeviceInfo> deviceInfoProvider;


  public SignalsProvider(
      Provider<SignalFactoryImpl> signalFactoryProvider,
      Provider<SignalCollector> collectorProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.signalFactoryProvider = signalFactoryProvider;
    this.collectorProvider = collectorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public final Object get() {
    SignalFactory signalFactory = signalFactoryProvider.get();
    // Both providers are cast to concrete types, so other implementations throw
    // ClassCastException. The collector provider's own get is bypassed: each call builds a new
    // collector from its config provider and the default executor.
    SignalCollectorProvider collectorSource = (SignalCollectorProvider) collectorProvider;
    TaskExecutor executor = AdExecutors.defaultExecutor;
    AdsUtil.checkNotNull(executor);
    CollectorConfig collectorConfig = ((CollectorConfigProvider) collectorSource.configProvider).get();
    SignalCollector collector = new SignalCollector(executor, collectorConfig);
    DeviceInfo deviceInfo = ((DeviceInfoProvider) deviceInfoProvider).get();
    SignalStage stage = signalFactory.create(SignalType.GENERATE_SIGNALS, deviceInfo.getSessionToken());
    // The final get blocks the calling thread until the chained collection finishes, bounded by
    // the timeout flag's value in seconds.
    return stage
        .then(collector, stage.factory.executor)
        .withTimeout(
            AdsSdkHolder.instance
                .flags
                .resolve(SignalFlags.timeoutFlag)
                .intValue(),
            TimeUnit.SECONDS)
        .get();
  }
}

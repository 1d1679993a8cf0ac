/*
 * Ignores its input and starts a signal collection for the stored config and request type, taking
 * a client from the factory's provider on every apply.
 */
package app.core;

public final class SignalRequestFunction implements SignalTransform {

  public final SignalClientFactory factory;
  public final SignalConfig config;
  public final int requestType;

  public SignalRequestFunction(SignalClientFactory factory, SignalConfig config, int requestType) {
    this.factory = factory;
    this.config = config;
    this.requestType = requestType;
  }

  @Override
  public final SignalFuture apply(Object input) {
    SignalFuture collectorFuture = factory.clientProvider.get().collect(config, requestType);
    return collectorFuture;
  }
}

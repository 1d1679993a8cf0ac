/*
 * An abstract transport request that also carries a set of keys, a JSON payload and a timestamp.
 */
package app.core;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class PendingRequest extends TransportRequest {
  public final HashSet<String> keys;
  public final JSONObject payload;
  public final long timestamp;

  public PendingRequest(Transport transport, HashSet<String> keys, JSONObject payload, long timestamp) {
    super(transport);
    // The keys are copied into a new set, so later changes to the caller's set do not reach this
    // request. A null set throws here.
    this.keys = new HashSet<>(keys);
    this.payload = payload;
    this.timestamp = timestamp;
  }
}

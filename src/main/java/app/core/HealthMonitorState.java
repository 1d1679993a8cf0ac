/*
 * Keeps the preference keys and the positive period for a health monitor. reset clears the stored
 * count and value and records the current time as the new start.
 */
package app.core;

import android.content.SharedPreferences;

public final class HealthMonitorState {
  public final String startKey;
  public final String countKey;
  public final String valueKey;
  public final long period;
  public final HealthMonitor owner;

  public HealthMonitorState(HealthMonitor owner, long period) {
    this.owner = owner;
    Checks.checkNotEmpty("health_monitor");
    // A period of zero or less fails the argument check.
    Checks.checkArgument(period > 0);
    startKey = "health_monitor:start";
    countKey = "health_monitor:count";
    valueKey = "health_monitor:value";
    this.period = period;
  }

  public final void reset() {
    // Initialization must come before the clock and preferences are read. apply writes in the
    // background, so the values may not be on disk yet when reset returns.
    owner.ensureInitialized();
    long nowMs = owner.clock.timeSource.now();

    SharedPreferences.Editor editor = owner.getPreferences().edit();
    editor.remove(countKey);
    editor.remove(valueKey);
    editor.putLong(startKey, nowMs);
    editor.apply();
  }

}

// Stand-in for the ads SDK's error for a full-screen ad that failed to load or show.
package app.core;

public class FullScreenAdError extends AdError {
}

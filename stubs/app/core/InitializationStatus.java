// Stand-in for the ads SDK's InitializationStatus, handed to the init listener. The stand-in has no
// adapters to report.
package app.core;

public class InitializationStatus {
}

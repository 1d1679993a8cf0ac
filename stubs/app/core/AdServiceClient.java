// Stand-in for the ads SDK's client factory under the name the splash screen uses.
package app.core;

public class AdServiceClient extends AdClientFactory {
}

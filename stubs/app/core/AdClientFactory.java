// Stand-in for the ads SDK's client factory, which the loader builder tasks take. The stand-in
// loads nothing remotely, so it carries nothing.
package app.core;

public class AdClientFactory {
}

// Stand-in for the ads SDK's empty loader stub behind the fallback loader service.
package app.core;

public class EmptyAdLoaderStub {
}

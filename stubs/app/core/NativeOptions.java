// Stand-in for the ads SDK's native ad options under the name HistoryAdapter uses.
package app.core;

public class NativeOptions extends NativeAdOptions {
    public NativeOptions(Builder builder) {
        super(builder);
    }
}

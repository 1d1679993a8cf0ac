// Stand-in for the ads SDK's parcel form of the native ad options under the name HistoryAdapter uses.
package app.core;

public class NativeOptionsData extends NativeAdOptionsWrapper {
    public NativeOptionsData(NativeOptions options) {
        super(options);
    }
}

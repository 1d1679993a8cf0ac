// Stand-in for the billing library's item id of a details query.
package app.core;

public final class SkuItem {
    public final String sku;

    public SkuItem(String sku) {
        this.sku = sku;
    }
}

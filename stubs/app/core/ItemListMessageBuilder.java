// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Builder of ItemListMessage. */
public final class ItemListMessageBuilder extends MessageBuilder<ItemListMessage, ItemListMessageBuilder> {
    public ItemListMessageBuilder() {
        super(ItemListMessage.getDefaultInstance());
    }
}

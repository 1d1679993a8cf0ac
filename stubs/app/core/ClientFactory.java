// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Provides a Client. */
public class ClientFactory implements ValueProvider<Client> {
    @Override
    public Client get() {
        return null;
    }
}

// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.io.InputStream;

public class StreamLoader {
    public final Object lock = new Object();
    public boolean started;
    public FetchRequest request;
    public Service service;
    public ResultFuture<InputStream> future;

    public void onDone() {
    }

    public interface Service {
        void start();
    }
}

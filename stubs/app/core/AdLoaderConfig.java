// Stand-in for the ads SDK's request converter under the name the splash screen uses.
package app.core;

public final class AdLoaderConfig {
    public static final AdRequestConverter DEFAULT = AdRequestConverter.INSTANCE;
}

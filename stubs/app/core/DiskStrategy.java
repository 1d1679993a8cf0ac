// Stand-in for an image-loading library's request options (default disk caching); the stand-in keeps no cache.
package app.core;

public enum DiskStrategy {
    DEFAULT
}

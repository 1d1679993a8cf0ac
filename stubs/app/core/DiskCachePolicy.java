// Stand-in for an image-loading library's disk-cache setting; the stand-in keeps no cache.
package app.core;

public enum DiskCachePolicy {
    ALL
}

// Stand-in for the ads SDK's empty loader stub under the name the favourites and splash screens use.
package app.core;

public class MediaContentBuilder extends EmptyAdLoaderStub {
}

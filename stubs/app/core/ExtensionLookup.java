// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Registry of message extensions used while parsing. */
public class ExtensionLookup {
}

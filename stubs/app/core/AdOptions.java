// Stand-in for the ads SDK's mediation adapter creator, which the loader builder tasks take. The
// stand-in mediates nothing, so it carries nothing.
package app.core;

public class AdOptions {
}

// Stand-in for the ads SDK's mediation adapter creator under the name HistoryAdapter and the main
// menu use.
package app.core;

public class AdapterCreator extends AdOptions {
}

// Stand-in for the SDK's Preconditions under the name HistoryAdapter and some helpers use.
package app.core;

public class Checks extends Preconditions {
}

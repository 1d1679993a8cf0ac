// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoWrapper {
    public AccessibilityNodeInfo info;
}

/*
 * Bridges the platform accessibility node provider to overridable methods on this class. The
 * default constructor builds a platform provider that holds a reference back to this object and
 * forwards each platform call to createNodeInfo, findFocus2 or performAction2. Node results come
 * back as NodeInfoWrapper and are unwrapped to their info field. The base versions here return
 * null or false, so a plain instance reports no nodes and handles no actions.
 */
package app.core;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class AccessibilityNodeProviderCompat {
    public final Object provider;

    public AccessibilityNodeProviderCompat() {
        // On API 19 and above the provider is an Api19Provider, which also forwards findFocus.
        // Older versions get a BaseProvider, which does not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            provider = new Api19Provider(this);
        } else {
            provider = new BaseProvider(this);
        }
    }

    /**
     * Keeps the given provider object exactly as passed. No forwarding provider is created, so the
     * three methods below are only reached if that object calls them.
     */
    public AccessibilityNodeProviderCompat(Object provider) {
        this.provider = provider;
    }

    /**
     * Returning null here makes createAccessibilityNodeInfo hand null back to the platform.
     */
    public NodeInfoWrapper createNodeInfo(int virtualViewId) {
        return null;
    }

    public NodeInfoWrapper findFocus2(int focus) {
        return null;
    }

    public boolean performAction2(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public static class BaseProvider extends AccessibilityNodeProvider {

        public final AccessibilityNodeProviderCompat compat;

        public BaseProvider(AccessibilityNodeProviderCompat compat) {
            this.compat = compat;
        }

        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            NodeInfoWrapper ret = compat.createNodeInfo(virtualViewId);
            // A null wrapper maps to a null node, so callers never dereference a missing wrapper.
            return ret == null ? null : ret.info;
        }

        @Override
        public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text,
                                                                            int virtualViewId) {
            // Text search is not forwarded and always reports null.
            return null;
        }

        @Override
        public boolean performAction(int virtualViewId, int action, Bundle arguments) {
            return compat.performAction2(virtualViewId, action, arguments);
        }
    }

    public static class Api19Provider extends BaseProvider {

        public Api19Provider(AccessibilityNodeProviderCompat compat) {
            super(compat);
        }

        @Override
        public AccessibilityNodeInfo findFocus(int focus) {
            NodeInfoWrapper ret = compat.findFocus2(focus);
            return ret == null ? null : ret.info;
        }
    }

}

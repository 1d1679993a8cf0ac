/*
 * Finds views inside a fragment's current root view, throwing instead of returning null when the
 * fragment has no view.
 */
package app.core;

import android.view.View;

import androidx.fragment.app.Fragment;

public class FragmentViewFinder extends ViewFinder {
  public final Fragment fragment;

  public FragmentViewFinder(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public View findViewById(int id) {
    View view = fragment.getView();
    if (view != null) {
      return view.findViewById(id);
    } else {
      throw new IllegalStateException("Fragment " + this + " does not have a view");
    }
  }

  @Override
  public boolean hasView() {
    View view = fragment.getView();
    return view != null;
  }
}

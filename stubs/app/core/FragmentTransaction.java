// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

/** A set of fragment operations with the data the back stack keeps of it. */
public abstract class FragmentTransaction {
    public ArrayList<Op> ops = new ArrayList<>();
    public boolean addToBackStack;
    public int transition;
    public String name;
    public int titleRes;
    public int shortTitleRes;
    public CharSequence titleText;
    public int flags;
    public CharSequence shortTitleText;
    public ArrayList<String> sharedSourceNames;
    public ArrayList<String> sharedTargetNames;
    public boolean reorderingAllowed;

    /** One operation on one fragment. */
    public static final class Op {
        public int cmd;
        public FragmentRef fragment;
        public int enterAnim;
        public int exitAnim;
        public int popEnterAnim;
        public int popExitAnim;
        public Lifecycle.State oldMaxState;
        public Lifecycle.State currentMaxState;
    }

    /** The fragment an operation acts on, known by its unique id. */
    public static final class FragmentRef {
        public String mWho;
    }
}

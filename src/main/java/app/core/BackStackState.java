/*
 * Snapshots a BackStackRecord into flat arrays and plain fields so it can be written to a Parcel
 * and rebuilt from one. Each op takes five consecutive ints in ops (cmd, enterAnim, exitAnim,
 * popEnterAnim, popExitAnim). The same index i holds the op's fragment mWho in fragmentTags and
 * its old and current max lifecycle state ordinals in cmds and states. For example, a record with
 * 3 ops gives ops a length of 15, with op 2's cmd at ops[10]. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/** State saved for a single {@link BackStackRecord} entry. */
@SuppressLint("BanParcelableUsage")
public final class BackStackState implements Parcelable {

  /**
   * Five ints per op, so op i starts at index 5 * i.
   */
  public final int[] ops;
  public final ArrayList<String> fragmentTags;
  public final int[] cmds;
  public final int[] states;
  public final int transition;
  public final String name;
  public final int titleRes;
  public final int shortTitleRes;
  public final CharSequence titleText;
  public final int flags;
  public final CharSequence shortTitleText;
  public final ArrayList<String> sharedSourceNames;
  public final ArrayList<String> sharedTargetNames;
  public final boolean reorderingAllowed;

  public BackStackState(BackStackRecord backStackRecord) {
    final int numRemoved = backStackRecord.ops.size();
    ops = new int[numRemoved * 5];

    // Only records added to the back stack can be saved; any other record throws here.
    if (!backStackRecord.addToBackStack) {
      throw new IllegalStateException("Not on back stack");
    }
    fragmentTags = new ArrayList<>(numRemoved);
    cmds = new int[numRemoved];
    states = new int[numRemoved];

    int opsIndex = 0;
    for (int i = 0; i < numRemoved; i++) {
      final FragmentTransaction.Op op = backStackRecord.ops.get(i);

      ops[opsIndex++] = op.cmd;
      // An op with no fragment stores a null tag, which keeps fragmentTags index-aligned with the
      // ops.
      fragmentTags.add(op.fragment != null ? op.fragment.mWho : null);
      ops[opsIndex++] = op.enterAnim;
      ops[opsIndex++] = op.exitAnim;
      ops[opsIndex++] = op.popEnterAnim;
      ops[opsIndex++] = op.popExitAnim;

      // Lifecycle states are stored as enum ordinals, so restoring them depends on the enum's
      // constant order staying the same.
      cmds[i] = op.oldMaxState.ordinal();
      states[i] = op.currentMaxState.ordinal();
    }
    transition = backStackRecord.transition;

    name = backStackRecord.name;
    titleRes = backStackRecord.titleRes;
    shortTitleRes = backStackRecord.shortTitleRes;
    titleText = backStackRecord.titleText;
    flags = backStackRecord.flags;
    shortTitleText = backStackRecord.shortTitleText;
    sharedSourceNames = backStackRecord.sharedSourceNames;
    sharedTargetNames = backStackRecord.sharedTargetNames;
    reorderingAllowed = backStackRecord.reorderingAllowed;
  }

  public BackStackState(Parcel in) {
    ops = in.createIntArray();
    fragmentTags = in.createStringArrayList();
    cmds = in.createIntArray();
    states = in.createIntArray();
    transition = in.readInt();
    name = in.readString();
    titleRes = in.readInt();
    shortTitleRes = in.readInt();
    // Reads back the text written by TextUtils.writeToParcel, so the title keeps any spans that
    // writer supports.
    titleText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
    flags = in.readInt();
    shortTitleText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
    sharedSourceNames = in.createStringArrayList();
    sharedTargetNames = in.createStringArrayList();
    // The boolean travels as an int: 1 for true, 0 for false.
    reorderingAllowed = in.readInt() != 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the read order in the Parcel constructor field for field; any
    // mismatch shifts every later value.
    dest.writeIntArray(ops);
    dest.writeStringList(fragmentTags);
    dest.writeIntArray(cmds);
    dest.writeIntArray(states);
    dest.writeInt(transition);
    dest.writeString(name);
    dest.writeInt(titleRes);
    dest.writeInt(shortTitleRes);
    TextUtils.writeToParcel(titleText, dest, 0);
    dest.writeInt(this.flags);
    TextUtils.writeToParcel(shortTitleText, dest, 0);
    dest.writeStringList(sharedSourceNames);
    dest.writeStringList(sharedTargetNames);
    dest.writeInt(reorderingAllowed ? 1 : 0);
  }

  /**
   * Android uses this creator to rebuild instances from a Parcel and to allocate typed arrays of
   * them.
   */
  public static final Parcelable.Creator<BackStackState> CREATOR =
      new Parcelable.Creator<BackStackState>() {
        @Override
        public BackStackState createFromParcel(Parcel in) {
          return new BackStackState(in);
        }

        @Override
        public BackStackState[] newArray(int size) {
          return new BackStackState[size];
        }
      };
}

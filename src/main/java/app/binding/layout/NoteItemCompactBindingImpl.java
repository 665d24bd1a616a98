/*
 * Concrete compact-row binding built on the standard data binding calls. setClickListener and
 * setNote store their value, OR a bit into mDirtyFlags, then call notifyPropertyChanged and
 * requestRebind, and setVariable routes ids 6 and 1 to those two setters. executeBindings
 * snapshots and clears the mask, reapplies the listener when 0x5 matches and the texts when 0x6
 * matches. invalidateAll sets 0x4, which both masks include.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gallerex.jnotes.R;
import com.gallerex.jnotes.data.Note;

public class NoteItemCompactBindingImpl extends NoteItemCompactBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the thumbnail (slot 5) and the action image (slot 6) are found by id. Slot 0 is read as
    // the root and slots 1 to 4 as the bound views.
    sViewsWithIds.put(R.id.thumb_icon, 5);
    sViewsWithIds.put(R.id.action_image, 6);
  }
  // bits of the bindings that still have to be applied
  public long mDirtyFlags = -1L;
  public final FrameLayout root;

  public NoteItemCompactBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots, indexes 0 to 6, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private NoteItemCompactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        );
    this.contentLayout.setTag(null);
    this.nameView.setTag(null);
    this.root = (android.widget.FrameLayout) bindings[0];
    this.root.setTag(null);
    this.lastModifiedView.setTag(null);
    this.iconView.setTag(null);
    // setRootTag records this binding on the root view.
    setRootTag(root);
    // Sets 0x4 and requests a rebind, so both texts and both listeners are written once even if no
    // setter is ever called.
    invalidateAll();
  }

  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bit 0x1 is only in mask 0x5, so a new listener rewires the views but leaves the texts as
      // they are.
      mDirtyFlags |= 0x1L;
    }
    // Notifies registered property callbacks of the change under id 6; the view update itself
    // comes from requestRebind.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setNote(Note Note) {
    this.mNote = Note;
    synchronized(this) {
      // Bit 0x2 is only in mask 0x6, so a new note rewrites the texts but not the listeners.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The snapshot and clear happen under the lock the setters use, so a bit set during this pass
    // survives for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.mClickListener;
    java.lang.String noteValueLastModifyTime = null;
    java.lang.String noteValueName = null;
    com.gallerex.jnotes.data.Note note = this.mNote;

    // A null note leaves both strings null, and both views are still set, with null, through
    // TextViewBindingAdapter.setText.
    if (((dirtyFlags & 0x6L) != 0)) {
                if (note != null) {
                    noteValueLastModifyTime = note.getLastModifyTime();
                    noteValueName = note.getName();
                }
    }
    // Example: after setClickListener alone the snapshot is 0x1, so 0x1 & 0x5 passes and 0x1 & 0x6
    // = 0 skips the text writes.
    if ((dirtyFlags & 0x5L) != 0) {
        this.contentLayout.setOnClickListener(clickListener);
        this.iconView.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, noteValueLastModifyTime);
            TextViewBindingAdapter.setText(this.lastModifiedView, noteValueName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // The local field count is 0, so no observed field ever changes.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true only for the two ids it handles; any other id returns false and changes
    // nothing. A value of the wrong type for id 6 or 1 fails at the cast with ClassCastException.
    if (6 == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else if (1 == variableId) {
      setNote((Note) variable);
    } else {
      return false;
    }
    return true;
  }
}

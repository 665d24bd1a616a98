/*
 * Binds a note and a click listener onto a note row. The note's name and delete time go to two
 * text views, and the listener goes to the content layout and the icon. Setters OR bit 0x1
 * (listener) or 0x2 (note) into the dirty mask, then call a with an id and d(); invalidateAll sets
 * 0x4. The override a() takes and clears the mask under the lock, then applies each group whose
 * mask, 0x6 or 0x5, matches.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.gallerex.jnotes.R;
import com.gallerex.jnotes.data.Note;

public class NoteItemBindingImpl extends NoteItemBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the thumbnail (slot 5) and the action image (slot 6) are found by id. Slots 0 to 4 are
    // the other views cast in the private constructor.
    sViewsWithIds.put(R.id.thumb_icon, 5);
    sViewsWithIds.put(R.id.action_image, 6);
  }
  // bits of the bindings that still have to be applied
  public long mDirtyFlags = -1L;
  public final FrameLayout root;

  public NoteItemBindingImpl(e.k.f_2 bindingComponent, View root) {
    // Seven slots, indexes 0 to 6.
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 7, sViewsWithIds));
  }
  private NoteItemBindingImpl(e.k.f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        );
    this.nameView.setTag(null);
    this.contentLayout.setTag(null);
    this.root = (android.widget.FrameLayout) bindings[0];
    this.root.setTag(null);
    this.deleteTimeView.setTag(null);
    this.iconView.setTag(null);
    // Stores this binding on the root view under the library's dataBinding tag key.
    root.setTag(R$id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      // Bit 0x1 is only in mask 0x5, so a new listener rewires the two views without rewriting the
      // texts.
      mDirtyFlags |= 0x1L;
    }
    a(6);
    super.d();
  }

  @Override
  public boolean c() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is in both 0x6 and 0x5, so the pass after this writes both texts and both listeners.
      mDirtyFlags = 0x4L;
    }
    d();
  }

  @Override
  public void setNote(Note Note) {
    this.note = Note;
    synchronized(this) {
      // Bit 0x2 is only in mask 0x6, so a new note rewrites both texts but leaves the listeners
      // alone.
      mDirtyFlags |= 0x2L;
    }
    a(1);
    super.d();
  }

  @Override
  public void a() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    java.lang.String noteValueDeleteTime = null;
    java.lang.String noteValueName = null;
    com.gallerex.jnotes.data.Note note = this.note;

    // A null note leaves the name and delete time null, and both text views are still written with
    // null.
    if (((dirtyFlags & 0x6L) != 0)) {
                if (note != null) {
                    noteValueName = note.getName();
                    noteValueDeleteTime = note.getDeleteTime();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {
            e.b.a.r.a(this.nameView, noteValueName);
            e.b.a.r.a(this.deleteTimeView, noteValueDeleteTime);
    }
    // The same listener object goes on both the content layout and the icon, so a tap on either
    // reaches it.
    if ((dirtyFlags & 0x5L) != 0) {
        this.contentLayout.setOnClickListener(clickListener);
        this.iconView.setOnClickListener(clickListener);
    }
  }

  @Override
  public boolean a(int localFieldId, Object variable, int variableId) {
    // The local field count is 0, so there is never an observed change and false is returned for
    // any id.
    return false;
  }
}

/*
 * Connects the notes list layout to its abstract binding without any bound values. The constructor
 * maps eight view slots, passes the list container, recycler and empty-state views up, tags the
 * root with this binding and forces one pass. The override a() only clears the dirty mask, so no
 * pass writes anything to the views.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.gallerex.jnotes.R;

public class NotesListBindingImpl extends NotesListBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    // Seven views found by id fill slots 1 to 7. Slot 0, read as the list container, is not in
    // this map.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.notes_tutorial_icon, 1);
    sViewsWithIds.put(R.id.notes_tutorial_detail, 2);
    sViewsWithIds.put(R.id.notes_tutorial_title, 3);
    sViewsWithIds.put(R.id.empty_tutorial_icon, 4);
    sViewsWithIds.put(R.id.empty_tutorial_title, 5);
    sViewsWithIds.put(R.id.empty_tutorial_detail, 6);
    sViewsWithIds.put(R.id.notes_recycler, 7);
  }
  // bits of the bindings that still have to be applied
  public long mDirtyFlags = -1L;

  public NotesListBindingImpl(e.k.f_2 bindingComponent, View root) {
    // Eight slots, indexes 0 to 7.
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 8, sViewsWithIds));
  }
  private NotesListBindingImpl(e.k.f_2 bindingComponent, View root, Object[] bindings) {
    // If the empty-state icon's parent is not a ConstraintLayout, construction fails at this cast
    // with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.gallerex.jnotes.views.AutofitRecyclerView) bindings[7]
        // The empty-state container has no slot of its own: it is the empty-state icon's parent.
        , (androidx.constraintlayout.widget.ConstraintLayout) ((View) bindings[4]).getParent()
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.listContainer.setTag(null);
    // Stores this binding on the root view under the library's dataBinding tag key.
    root.setTag(R$id.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Which bit is set does not matter here; c() only checks that the mask is nonzero.
      mDirtyFlags = 1L;
    }
    d();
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

  @Override
  public boolean a(int localFieldId, Object variable, int variableId) {
    // The local field count is 0, so false is returned for any id.
    return false;
  }

  @Override
  public void a() {
    // Clearing the mask under the lock is the whole pass; afterwards c() reports false until
    // invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

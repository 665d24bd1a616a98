/*
 * Concrete section binding with no bound values. The constructor maps five view slots, clears the
 * root's tag, records this binding on the root and calls invalidateAll. executeBindings only
 * clears the dirty mask, and setVariable rejects every id.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallerex.jnotes.R;

public class SectionBindingImpl extends SectionBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Four views found by id fill slots 1 to 4; slot 0 is read as the root FrameLayout.
    sViewsWithIds.put(R.id.action_bar, 1);
    sViewsWithIds.put(R.id.tool_button, 2);
    sViewsWithIds.put(R.id.action_button, 3);
    sViewsWithIds.put(R.id.text_title, 4);
  }
  // bits of the bindings that still have to be applied
  public long mDirtyFlags = -1L;
  public final FrameLayout root;

  public SectionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots, indexes 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private SectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's order, not in slot order: the action button is
    // slot 3 and the tool button is slot 2.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[2]
        );
    this.root = (android.widget.FrameLayout) bindings[0];
    this.root.setTag(null);
    // setRootTag records this binding on the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // No view is written; clearing the mask under the lock is the entire pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
      // A single bit, so hasPendingBindings() stays true until executeBindings() runs once.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // The local field count is 0, so nothing is ever observed.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false for every id tells the caller that this binding has no variable by that id.
    return false;
  }
}

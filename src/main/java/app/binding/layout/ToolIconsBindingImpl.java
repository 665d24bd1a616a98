/*
 * Concrete tool-icon binding with no variables. It maps four slots, passes the delete, content and
 * scale-rotation images to the base class, records itself on the root and requests one pass. That
 * pass does no work except clearing the dirty mask.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallerex.jnotes.R;

public class ToolIconsBindingImpl extends ToolIconsBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Three views found by id fill slots 1 to 3; slot 0 is read as the root RelativeLayout.
    sViewsWithIds.put(R.id.deletImage, 1);
    sViewsWithIds.put(R.id.scale_rotation_button, 2);
    sViewsWithIds.put(R.id.contentImage, 3);
  }
  // bits of the bindings that still have to be applied
  public long mDirtyFlags = -1L;
  public final RelativeLayout root;

  public ToolIconsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots, indexes 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ToolIconsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 3 and 2 feed the delete, content and scale-rotation parameters in that order, as
    // mapped above.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        );
    this.root = (android.widget.RelativeLayout) bindings[0];
    this.root.setTag(null);
    // setRootTag records this binding on the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so clearing the mask under the lock is the entire pass.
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
    // The local field count is 0, so no field change ever triggers a rebind.
    return false;
  }
}

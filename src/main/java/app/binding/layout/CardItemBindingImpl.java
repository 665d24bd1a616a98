/*
 * Concrete card-item binding built around one dirty bitmask. setClickListener and invalidateAll
 * set bits and request a rebind. executeBindings then snapshots and clears the mask under the
 * object lock and puts the listener on the icon view. The constructor maps the layout into a
 * four-slot array, hands the card, icon and title to the base class, and forces a first full bind.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallerex.jnotes.R;

public class CardItemBindingImpl extends CardItemBinding {

  /**
   * Only the card (slot 2) and the title (slot 3) are located by id. The constructor reads slot 0
   * as the root and slot 1 as the icon.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cv_page, 2);
    sViewsWithIds.put(R.id.tv_num, 3);
  }
  // bits of the bindings that still have to be applied
  public long mDirtyFlags = -1L;
  public final LinearLayout root;

  public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four is the slot count, so bindings[0] to bindings[3] are the only indexes the private
    // constructor may read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    this.iconView.setTag(null);
    setRootTag(root);
    // Sets the all-bindings bit and requests a rebind, so the first executeBindings writes the
    // icon's listener, which is null if none has been set yet.
    invalidateAll();
  }

  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    // The OR runs under the same lock that executeBindings uses to snapshot and clear the mask. A
    // bit set while a bind is running is therefore kept for the next pass rather than lost.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and again after any
      // setClickListener or invalidateAll, since both leave a nonzero bit.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
      // Bits are 0x1 for click listener and 0x2 for everything. The mask 0x3 in executeBindings covers both.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener is read after the lock is released. One set after the snapshot leaves bit 0x1
    // in mDirtyFlags, so it is applied on the following pass.
    android.view.View.OnClickListener clickListener = this.clickListener;
    // Example: right after construction the snapshot is 0x2, and 0x2 & 0x3 = 0x2, so the listener
    // is set. A later pass with no setter call in between snapshots 0 and touches nothing.
    if ((dirtyFlags & 0x3L) != 0) {
        this.iconView.setOnClickListener(clickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // The constructor passes a local field count of 0, so no observed field exists and there is
    // never a change to react to.
    return false;
  }
}

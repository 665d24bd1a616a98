package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.gallerex.jnotes.R;

public class CardItemBindingImpl extends CardItemBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 2);
    sViewsWithIds.put(R.id.title_view, 3);
  }
  // bits of the bindings that still have to be applied
  public long mDirtyFlags = -1L;
  public final LinearLayout root;

  public CardItemBindingImpl(e.k.f_2 bindingComponent, View root) {
    // 4 slots for indices 0 to 3.
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, sViewsWithIds));
  }
  private CardItemBindingImpl(e.k.f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    this.iconView.setTag(null);
    // Tags the constructor parameter, which shadows the root field.
    root.setTag(R$id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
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
      // Bits are 0x1 for click listener and 0x2 for everything. The mask 0x3 in a() covers both.
      mDirtyFlags = 0x2L;
    }
    d();
  }

  @Override
  public void a() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    // Only the icon view gets the listener; the card and title views are left alone. A null
    // listener clears it.
    if ((dirtyFlags & 0x3L) != 0) {
        this.iconView.setOnClickListener(clickListener);
    }
  }

  @Override
  public boolean a(int localFieldId, Object variable, int variableId) {
    return false;
  }
}

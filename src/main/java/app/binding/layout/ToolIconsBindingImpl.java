package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.gallerex.jnotes.R;

/**
 * Binding with no variables. It only clears the root tag and tracks a pending rebind flag.
 */
public class ToolIconsBindingImpl extends ToolIconsBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.close_icon, 1);
    sViewsWithIds.put(R.id.save_icon, 2);
    sViewsWithIds.put(R.id.send_icon, 3);
  }
  // bits of the bindings that still have to be applied
  public long mDirtyFlags = -1L;
  public final RelativeLayout root;

  public ToolIconsBindingImpl(e.k.f_2 bindingComponent, View root) {
    // 4 slots for indices 0 to 3.
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, sViewsWithIds));
  }
  private ToolIconsBindingImpl(e.k.f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        );
    this.root = (android.widget.RelativeLayout) bindings[0];
    this.root.setTag(null);
    // Tags the constructor parameter, which shadows the root field.
    root.setTag(R$id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void a() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
      // A single bit, so c() stays true until a() runs once.
      mDirtyFlags = 0x1L;
    }
    d();
  }

  @Override
  public boolean a(int localFieldId, Object variable, int variableId) {
    return false;
  }
}

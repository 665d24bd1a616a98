package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.gallerex.jnotes.R;
import com.gallerex.jnotes.views.AutofitRecyclerView;

import e.k.f_2;

public class DustbinFragmentBinding extends DustbinFragmentBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.product_progress, 1);
        viewIdMap.put(R.id.dustbin_empty_img, 2);
        viewIdMap.put(R.id.dustbin_scrollview, 3);
        viewIdMap.put(R.id.dustbin_title_container, 4);
        viewIdMap.put(R.id.note_list, 5);
        viewIdMap.put(R.id.empty_hit, 6);
    }

    public long dirtyFlags = -1L;
    public final LinearLayout contentLayout;

    public DustbinFragmentBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 7, viewIdMap));
    }

    // Views are mapped once and then handed to the base constructor.
    private DustbinFragmentBinding(f_2 bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[1],
                (AutofitRecyclerView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[2]);

        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);

        root.setTag(R$id.dataBinding, this);
        markDirty();
    }

    @Override
    public void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean c() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean a(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        d();
    }
}

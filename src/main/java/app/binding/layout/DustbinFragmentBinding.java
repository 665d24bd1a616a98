/*
 * Binding for the dustbin fragment layout, which has no variables. The public constructor maps the
 * root's views into a 7-slot array via viewIdMap. The private constructor passes slots 1 to 6 to
 * the base class, keeps slot 0 as contentLayout, clears that view's tag and marks the binding
 * dirty. Binding execution only clears the dirty flag.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.gallerex.jnotes.R;
import com.gallerex.jnotes.views.AutofitRecyclerView;

public class DustbinFragmentBinding extends DustbinFragmentBindingBase {

    /**
     * View ids for slots 1 to 6; slot 0 is not listed here and is cast to LinearLayout below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.product_progress, 1);
        viewIdMap.put(R.id.dustbin_empty_img, 2);
        viewIdMap.put(R.id.dustbin_scrollview, 3);
        viewIdMap.put(R.id.dustbin_title_container, 4);
        viewIdMap.put(R.id.note_list, 5);
        viewIdMap.put(R.id.empty_hit, 6);
    }

    /**
     * Holds -1 until invalidateAll at the end of the constructor sets it to 1. executeBindings
     * resets it to 0 under the lock on this.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout contentLayout;

    public DustbinFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // Views are mapped once and then handed to the base constructor.
    private DustbinFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments go by position, so the slot order here must follow the base constructor's
        // parameters. A slot holding a view of another type fails the cast during construction.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[3],
                (ImageView) bindings[2],
                (TextView) bindings[4],
                (AutofitRecyclerView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[6]);

        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}

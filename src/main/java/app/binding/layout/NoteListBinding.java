/*
 * Binding for the activity_note_list layout, which has no variables. It maps three view slots
 * using viewIdMap, hands slots 1 and 2 to the base class and keeps slot 0 as its RelativeLayout
 * root. It then clears the tags on the root and content views and marks itself dirty.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallerex.jnotes.R;

public class NoteListBinding extends NoteListBindingBase {

    /**
     * Only ll_left_menu is looked up by id, and it lands in slot 2; slots 0 and 1 are not listed
     * here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ll_left_menu, 2);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1. executeBindings resets it to 0
     * under the lock on this.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public NoteListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Views are mapped once and then handed to the base constructor.
    private NoteListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1], (LinearLayout) bindings[2]);

        this.contentLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}

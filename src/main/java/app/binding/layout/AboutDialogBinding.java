/*
 * Binding for the about dialog layout, which has no variables. The public constructor maps the
 * root's views once into a 12-slot array using viewIdMap. The private constructor casts those
 * slots into the base class fields, clears two view tags and marks the binding dirty.
 * executeBindings then only resets the dirty flag, because there is nothing to bind.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallerex.jnotes.R;

public class AboutDialogBinding extends AboutDialogBindingBase {

    /**
     * Maps view ids to slots 2 to 11 of the array from mapBindings; slots 0 and 1 are not listed
     * here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.content_frame, 2);
        viewIdMap.put(R.id.title_view, 3);
        viewIdMap.put(R.id.title_container, 4);
        viewIdMap.put(R.id.subtitle_container, 5);
        viewIdMap.put(R.id.subtitle_view, 6);
        viewIdMap.put(R.id.mainScrollView, 7);
        viewIdMap.put(R.id.logo, 8);
        viewIdMap.put(R.id.leftPanel, 9);
        viewIdMap.put(R.id.content_txt, 10);
        viewIdMap.put(R.id.leftPanel01, 11);
    }

    /**
     * Holds -1 from the moment the superclass constructor returns. invalidateAll at the end of
     * construction sets it to 1, and executeBindings sets it to 0 under the lock on this.
     */
    public long dirtyFlags = -1L;

    public AboutDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    // Views are mapped once and then handed to the base constructor.
    private AboutDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The casts must follow the base constructor's parameter order, and each slot must hold a
        // view of the cast type or construction fails with ClassCastException.
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (RelativeLayout) bindings[2],
                (TextView) bindings[11],
                (RelativeLayout) bindings[0],
                (FrameLayout) bindings[1],
                (LinearLayout) bindings[4],
                (ScrollView) bindings[10],
                (LinearLayout) bindings[6],
                (ImageView) bindings[9],
                (TextView) bindings[5],
                (LinearLayout) bindings[8],
                (ImageView) bindings[7]);

        // These two fields receive slots 0 and 1, the views not listed in viewIdMap, and their
        // tags are set to null here.
        this.subtitleContainer.setTag(null);
        this.contentFrame.setTag(null);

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

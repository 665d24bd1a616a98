package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.gallerex.jnotes.R;

public class WebPageBinding extends BaseBinding {
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2],
                (RelativeLayout) bindings[0], (WebView) bindings[3]);
        // Starting at -1 makes hasPendingBindings() report pending work until executeBindings() resets
        // the flags to 0.
        this.mDirtyFlags = -1;

        this.rootLayout.setTag(null);
        setRootTag(root);
        // Flags change under the lock, but requestRebind() is called after the lock is released.
        invalidateAll();
    }

    public WebPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots and sViewIds supplies slots 1 to 3; the constructor casts slot 0
        // to the root RelativeLayout, so both sides must change together.
        return mapBindings(bindingComponent, root, 4, null, sViewIds);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every variable id, since this binding declares no variables.
        return false;
    }

    static {
        sViewIds = new SparseIntArray();
        // Values are slots in the bindings array: privacy_policy_ll 1, title 2, webView 3; slot 0
        // is left for the root layout.
        sViewIds.put(R.id.privacy_policy_ll, 1);
        sViewIds.put(R.id.title, 2);
        sViewIds.put(R.id.webView, 3);
    }
}

package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.R;

import e.k.f_2;

public class WebPageBinding extends BaseBinding {
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    private WebPageBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2],
                (RelativeLayout) bindings[0], (WebView) bindings[3]);
        // Starting at -1 makes c() report pending work until a() resets the flags to 0.
        this.mDirtyFlags = -1;

        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Flags change under the lock, but d() is called after the lock is released.
        markDirty();
    }

    public WebPageBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private static Object[] mapBindings(f_2 bindingComponent, View root) {
        // The array has 4 slots and sViewIds supplies slots 1 to 3; the constructor casts slot 0
        // to the root RelativeLayout, so both sides must change together.
        return ViewDataBinding.a(bindingComponent, root, 4, sViewIds);
    }

    @Override
    public void a() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean c() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        d();
    }

    @Override
    public boolean a(int variableId, Object variable, int transitionType) {
        // Returns false for every variable id, since this binding declares no variables.
        return false;
    }

    static {
        sViewIds = new SparseIntArray();
        // Values are slots in the bindings array: loadingContent 1, title 2, webContent 3; slot 0
        // is left for the root layout.
        sViewIds.put(R.id.loadingContent, 1);
        sViewIds.put(R.id.title, 2);
        sViewIds.put(R.id.webContent, 3);
    }
}

/*
 * Variable-free binding for a note list layout, with a RelativeLayout in slot 0 and a LinearLayout
 * in slot 1, built from a two-slot array obtained with a null view-id map. The constructor stores
 * the binding on the root view, and markDirty sets the flag to 1. a() clears the flag and c()
 * reports whether it is non-zero.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import e.k.f_2;

public class NoteListLargeBinding extends NoteListBindingBase {

    public static final SparseIntArray viewIdMap = null;

    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public NoteListLargeBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, viewIdMap));
    }

    // Views are mapped once and then handed to the base constructor.
    private NoteListLargeBinding(f_2 bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1]);

        this.contentLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view under the data binding library's dataBinding tag
        // key.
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

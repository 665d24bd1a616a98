/*
 * Abstract base holding the note list's content layout and left menu in public final fields, set
 * once by the constructor.
 */
package app.binding.layout;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The base class for the layout data binding "NoteListBinding".
 */
public abstract class NoteListBindingBase extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final LinearLayout llLeftMenu;

    /**
     * The content layout comes first, then the left menu; NoteListBinding passes slots 1 and 2 in
     * that order.
     */
    public NoteListBindingBase(Object bindingComponent, View root, int localFieldCount,
                               LinearLayout contentLayout, LinearLayout llLeftMenu) {
        super(bindingComponent, root, localFieldCount);

        this.contentLayout = contentLayout;
        this.llLeftMenu = llLeftMenu;
    }
}

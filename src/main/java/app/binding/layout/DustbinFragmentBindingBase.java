package app.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gallerex.jnotes.views.AutofitRecyclerView;

import e.k.g_2;

/**
 * The base class for the layout data binding "DustbinFragmentBinding".
 */
public abstract class DustbinFragmentBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AutofitRecyclerView noteList;
    public final TextView emptyText;

    public DustbinFragmentBindingBase(Object bindingComponent, View root, int localFieldCount,
                                      ConstraintLayout rootLayout, ImageView linearLayout, TextView imageView2,
                                      AutofitRecyclerView textView3, TextView noteList, TextView progressBar) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.noteList = textView3;
        this.emptyText = progressBar;
    }

    public static DustbinFragmentBindingBase inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        return (DustbinFragmentBindingBase) ViewDataBinding.a(inflater, 2131427392, root, attachToRoot, g_2.b);
    }
}

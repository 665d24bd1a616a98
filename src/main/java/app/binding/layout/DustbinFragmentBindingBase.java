/*
 * Abstract base for the dustbin fragment binding. It keeps four of the layout's views in public
 * final fields and offers a static inflate entry point.
 */
package app.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallerex.jnotes.R;
import com.gallerex.jnotes.views.AutofitRecyclerView;

/**
 * The base class for the layout data binding "DustbinFragmentBinding".
 */
public abstract class DustbinFragmentBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AutofitRecyclerView noteList;
    public final TextView emptyText;
    public final ImageView dustbinEmpty;

    /**
     * The view order is fixed by DustbinFragmentBinding's call, and localFieldCount goes straight
     * to ViewDataBinding.
     */
    public DustbinFragmentBindingBase(Object bindingComponent, View root, int localFieldCount,
                                      ConstraintLayout rootLayout, ImageView dustbinEmpty, TextView dustbinTitle,
                                      AutofitRecyclerView noteList, TextView productProgress, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.noteList = noteList;
        this.emptyText = emptyText;
        this.dustbinEmpty = dustbinEmpty;
    }

    /**
     * Inflates R.layout.fragment_dustbin with the default binding component. In
     * AppDataBinderMapper this layout is case 3, which builds a DustbinFragmentBinding only when
     * the root is tagged "layout/fragment_dustbin_0".
     */
    public static DustbinFragmentBindingBase inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DustbinFragmentBindingBase>inflateInternal(inflater, R.layout.fragment_dustbin, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}

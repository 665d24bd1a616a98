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

    public DustbinFragmentBindingBase(Object bindingComponent, View root, int localFieldCount,
                                      ConstraintLayout rootLayout, ImageView linearLayout, TextView imageView2,
                                      AutofitRecyclerView textView3, TextView noteList, TextView progressBar) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.noteList = textView3;
        this.emptyText = progressBar;
        this.dustbinEmpty = linearLayout;
    }

    public static DustbinFragmentBindingBase inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DustbinFragmentBindingBase>inflateInternal(inflater, R.layout.fragment_dustbin, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}

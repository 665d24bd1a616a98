/*
 * Abstract base that holds the about dialog's views in public final fields, each set once by the
 * constructor from the views the subclass mapped. bindingComponent, root and localFieldCount go
 * straight to ViewDataBinding, and AboutDialogBinding passes 0 for the count.
 */
package app.binding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The base class for the layout data binding "AboutDialog".
 */
public abstract class AboutDialogBindingBase extends ViewDataBinding {

    public final TextView titleView;
    public final RelativeLayout titleContainer;
    public final TextView subtitleView;
    public final RelativeLayout subtitleContainer;
    public final FrameLayout contentFrame;
    public final ScrollView scrollView;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final ImageView logoView;

    /**
     * AboutDialogBinding supplies the views by position from its bindings array. Reordering
     * parameters that share a type would silently change which view lands in which field.
     */
    public AboutDialogBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  TextView titleView, RelativeLayout titleContainer, TextView subtitleView, RelativeLayout subtitleContainer,
                                  FrameLayout contentFrame, LinearLayout extraLayout1, ScrollView scrollView, LinearLayout leftPanel, ImageView extraImage,
                                  TextView extraText, LinearLayout rightPanel, ImageView logoView) {
        super(bindingComponent, root, localFieldCount);

        this.titleView = titleView;
        this.titleContainer = titleContainer;
        this.subtitleView = subtitleView;
        this.subtitleContainer = subtitleContainer;
        this.contentFrame = contentFrame;
        this.scrollView = scrollView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.logoView = logoView;
    }
}

/*
 * Data-binding base for a layout with a loading container, title, root layout and web view; it
 * passes the component, root view and field count to ViewDataBinding and stores only the root
 * layout.
 */
package app.binding.layout;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public BaseBinding(Object bindingComponent, View root, int localFieldCount,
                       LinearLayout linearLayoutLoadingContent, TextView textViewTitle,
                       RelativeLayout relativeLayoutViewRoot, WebView webViewWebContent) {
        super(bindingComponent, root, localFieldCount);
        // WebPageBinding clears this view's tag right after construction, so the field must be set
        // here first.
        this.rootLayout = relativeLayoutViewRoot;
    }
}

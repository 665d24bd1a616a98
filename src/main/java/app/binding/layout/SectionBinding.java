/*
 * Abstract base for the section-header binding; it only forwards the component, root and local
 * field count to ViewDataBinding.
 */
package app.binding.layout;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SectionBinding extends ViewDataBinding {
  public SectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBar, RelativeLayout actionButton, TextView textTitle,
      View toolButton) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

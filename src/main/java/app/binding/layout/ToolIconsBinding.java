/*
 * Abstract base for the tool-icon binding; it takes three image views but only forwards the
 * component, root and field count to ViewDataBinding.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolIconsBinding extends ViewDataBinding {
  public ToolIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteImage, ImageView contentImage, ImageView scaleRotationButton) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract binding for a card list item, built from the list_item_page layout by inflate with the
 * default binding component. It keeps the card, icon and title views that a subclass passes in,
 * and holds a click listener that the subclass applies through setClickListener.
 */
package app.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallerex.jnotes.R;

public abstract class CardItemBinding extends ViewDataBinding {
  public final CardView cardView;
  public final ImageView iconView;
  public final TextView titleView;
  /**
   * A public field: assigning it directly marks nothing dirty.
   * CardItemBindingImpl.setClickListener both stores the value and flags it for the next bind.
   */
  public View.OnClickListener clickListener;
  public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconView = iconView;
    this.titleView = titleView;
  }
  public abstract void setClickListener(View.OnClickListener clickListener);

  public static CardItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CardItemBinding>inflateInternal(inflater, R.layout.list_item_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Abstract binding for a drawing page, built from the fragment_page layout by inflate. It holds
 * the draw panel and four text views for the page number, id, index and count. It also holds three
 * bound values (page number, page list and current page), each with an abstract setter that a
 * subclass implements to store the value and schedule a rebind.
 */
package app.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallerex.drawpanel.view.DrawPanel;
import com.gallerex.jnotes.R;
import com.gallerex.jnotes.data.Page;

import java.util.ArrayList;

public abstract class DrawPageBinding extends ViewDataBinding {
  public final DrawPanel drawPanel;
  public final TextView pageNumberText;
  public final TextView pageIdText;
  public final TextView pageIndexText;
  public final TextView pageCountText;
  /**
   * Public fields: assigning them directly marks nothing dirty. Only the subclass setters flag a
   * value for the next bind.
   */
  public Integer pageNumber;
  /**
   * A raw ArrayList. DrawPageBindingImpl reads only its size, and treats null as 0 pages.
   */
  public ArrayList pages;
  public Page page;
  public DrawPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawPanel drawPanel, TextView pageNumberText, TextView pageIdText, TextView pageIndexText,
      TextView pageCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawPanel = drawPanel;
    this.pageNumberText = pageNumberText;
    this.pageIdText = pageIdText;
    this.pageIndexText = pageIndexText;
    this.pageCountText = pageCountText;
  }
  public abstract void setPageNumber(Integer pageNumber);

  public abstract void setPages(ArrayList pages);

  public abstract void setPage(Page page);

  public static DrawPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DrawPageBinding>inflateInternal(inflater, R.layout.fragment_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

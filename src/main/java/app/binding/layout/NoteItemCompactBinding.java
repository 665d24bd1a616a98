/*
 * Abstract binding for a compact note row, built from the list_item_note layout by inflate. It
 * keeps the content layout, name text, last-modified text and icon. It holds the click listener
 * and note as protected values with public getters, while the setters are abstract; a subclass
 * stores the value and schedules the rebind.
 */
package app.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallerex.jnotes.R;
import com.gallerex.jnotes.data.Note;

public abstract class NoteItemCompactBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;
  public final TextView nameView;
  public final TextView lastModifiedView;
  public final ImageView iconView;
  /**
   * Protected, so outside code reads these through the getters and changes them only through the
   * setters, which is where the subclass marks them dirty.
   */
  protected View.OnClickListener mClickListener;
  protected Note mNote;
  public NoteItemCompactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionImage, LinearLayout contentLayout, TextView nameView,
      TextView lastModifiedView, ImageView iconThumb, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.nameView = nameView;
    this.lastModifiedView = lastModifiedView;
    this.iconView = iconView;
  }
  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Returns the stored value as is; it is null until setClickListener runs.
   */
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setNote(Note note);

  /**
   * Returns the stored value as is; it is null until setNote runs.
   */
  public Note getNote() {
    return mNote;
  }

  public static NoteItemCompactBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NoteItemCompactBinding>inflateInternal(inflater, R.layout.list_item_note, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

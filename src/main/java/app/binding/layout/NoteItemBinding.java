/*
 * Abstract binding for a note row, built from the list_item_dustbin_note layout by inflate with
 * the default binding component. It keeps the name text, content layout, delete-time text and
 * icon. It also declares setters for a click listener and a note, which a subclass implements by
 * storing the value and scheduling a rebind.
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

public abstract class NoteItemBinding extends ViewDataBinding {
  public final TextView nameView;
  public final LinearLayout contentLayout;
  public final TextView deleteTimeView;
  public final ImageView iconView;
  /**
   * Public fields: assigning them directly marks nothing dirty. Only the subclass setters flag a
   * value for the next bind.
   */
  public View.OnClickListener clickListener;
  public Note note;
  /**
   * The parameters follow the order in which NoteItemBindingImpl passes its slot casts, so
   * reordering one side requires reordering the other.
   */
  public NoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionImage, TextView nameView, LinearLayout contentLayout, TextView deleteTimeView,
      ImageView iconThumb, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.contentLayout = contentLayout;
    this.deleteTimeView = deleteTimeView;
    this.iconView = iconView;
  }
  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setNote(Note note);

  public static NoteItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NoteItemBinding>inflateInternal(inflater, R.layout.list_item_dustbin_note, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Abstract binding type for a dustbin note list item. It exposes the expand button, the expand
 * group, a text view, an icon and a thumbnail, plus two bindable inputs: a click listener and a
 * Note. The setters are abstract for the implementation to fill in, the getters return the stored
 * fields, and the static inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.list_item_dustbin_note.
 */
package com.gallerex.jnotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallerex.jnotes.R;
import com.gallerex.jnotes.data.Note;

public abstract class ListItemDustbinNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnExpand;

  @NonNull
  public final LinearLayout expandGroup;

  @NonNull
  public final TextView noteId;

  @NonNull
  public final ImageView noteIvIcon;

  @NonNull
  public final ImageView noteTn;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected Note mNote;

  /**
   * The view fields are assigned once here from the casts made in the subclass constructor.
   */
  protected ListItemDustbinNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnExpand, LinearLayout expandGroup, TextView noteId, ImageView noteIvIcon,
      ImageView noteTn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExpand = btnExpand;
    this.expandGroup = expandGroup;
    this.noteId = noteId;
    this.noteIvIcon = noteIvIcon;
    this.noteTn = noteTn;
  }

  /**
   * Abstract so the implementation can set a dirty bit and request a rebind when the listener
   * changes.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setNote(@Nullable Note Note);

  @Nullable
  public Note getNote() {
    return mNote;
  }

  @NonNull
  public static ListItemDustbinNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDustbinNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDustbinNoteBinding>inflateInternal(inflater, R.layout.list_item_dustbin_note, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDustbinNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDustbinNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<ListItemDustbinNoteBinding>inflateInternal(inflater, R.layout.list_item_dustbin_note, null, false, component);
  }

  public static ListItemDustbinNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDustbinNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_item_dustbin_note for the cast to hold.
    return (ListItemDustbinNoteBinding)bind(component, view, R.layout.list_item_dustbin_note);
  }
}

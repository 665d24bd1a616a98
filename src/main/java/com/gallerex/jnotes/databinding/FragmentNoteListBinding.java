/*
 * Abstract binding type for the note list layout that holds its four views as final public fields.
 * Each static inflate or bind overload ends in ViewDataBinding with R.layout.fragment_note_list,
 * using the default binding component when none is passed. It declares no bindable variables.
 */
package com.gallerex.jnotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gallerex.jnotes.R;
import com.gallerex.jnotes.views.AutofitRecyclerView;

public abstract class FragmentNoteListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addNote;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView myNotes;

  @NonNull
  public final AutofitRecyclerView noteList;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots; the view fields
   * are set once here and never reassigned.
   */
  protected FragmentNoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addNote, LinearLayout linear, TextView myNotes,
      AutofitRecyclerView noteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNote = addNote;
    this.linear = linear;
    this.myNotes = myNotes;
    this.noteList = noteList;
  }

  @NonNull
  public static FragmentNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers of this overload need no DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoteListBinding>inflateInternal(inflater, R.layout.fragment_note_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentNoteListBinding>inflateInternal(inflater, R.layout.fragment_note_list, null, false, component);
  }

  public static FragmentNoteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_note_list; the result of the base bind is
    // cast to this type.
    return (FragmentNoteListBinding)bind(component, view, R.layout.fragment_note_list);
  }
}

/*
 * Abstract binding for the notes list screen, built from the fragment_note_list layout by inflate
 * with the default binding component. It keeps the list container, the notes recycler and the
 * empty-state container, and it binds no variables.
 */
package app.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallerex.jnotes.R;
import com.gallerex.jnotes.views.AutofitRecyclerView;

public abstract class NotesListBinding extends ViewDataBinding {
  public final LinearLayout listContainer;
  public final AutofitRecyclerView notesRecycler;
  public final ConstraintLayout emptyContainer;
  /**
   * The parameters follow the order in which NotesListBindingImpl passes its casts, so reordering
   * one side requires reordering the other.
   */
  public NotesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listContainer, ImageView notesTutorialIcon, TextView notesTutorialDetail,
      AutofitRecyclerView notesRecycler, ConstraintLayout emptyContainer, ImageView emptyTutorialIcon,
      TextView emptyTutorialDetail, TextView emptyTutorialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.notesRecycler = notesRecycler;
    this.emptyContainer = emptyContainer;
  }
  public static NotesListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NotesListBinding>inflateInternal(inflater, R.layout.fragment_note_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

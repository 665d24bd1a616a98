/*
 * Abstract base for the note detail binding. It keeps thirteen of the layout's views in public
 * final fields and holds the bound NoteDetailViewModel and Note in public fields, with abstract
 * setters declared for both. Views arrive by position from a subclass constructor, and the base
 * only stores them without binding any data itself.
 */
package app.binding.layout;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gallerex.jnotes.data.Note;
import com.gallerex.jnotes.viewmodels.NoteDetailViewModel;
import com.gallerex.jnotes.views.edittoolpanel.EditToolPanel;

/**
 * The base class for the layout data binding "NoteDetailBinding".
 */
public abstract class NoteDetailBindingBase extends ViewDataBinding {

    public final FloatingActionButton fabButton;
    public final ImageButton backButton;
    public final ImageButton shareButton;
    public final ImageButton undoButton;
    public final ImageButton redoButton;
    public final EditToolPanel toolPanel;
    public final FrameLayout toolPanelContainer;
    public final TextView titleText;
    public final EditText contentEdit;
    public final TextView dateText;
    public final ViewPager pager;
    public final LinearLayout bottomBar;
    public final View divider;

    /**
     * Plain mutable fields with no locking here; both are null until something assigns them.
     */
    public NoteDetailViewModel viewModel;
    public Note note;

    /**
     * Parameter and field names differ in two places: noteIdText is stored in titleText and
     * noteNameEdit in contentEdit. Code reading those fields gets the views passed in those
     * positions.
     */
    public NoteDetailBindingBase(Object bindingComponent, View root, int localFieldCount,
                                 FloatingActionButton fabButton, ImageButton backButton, ImageButton shareButton, ImageButton undoButton, ImageButton redoButton,
                                 EditToolPanel toolPanel, FrameLayout toolPanelContainer, FloatingActionButton moreBtn, TextView noteIdText, EditText noteNameEdit,
                                 TextView dateText, ViewPager pager, FloatingActionButton addTextButton, FloatingActionButton addPageButton, LinearLayout bottomBar,
                                 View divider) {
        super(bindingComponent, root, localFieldCount);

        this.fabButton = fabButton;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.undoButton = undoButton;
        this.redoButton = redoButton;
        this.toolPanel = toolPanel;
        this.toolPanelContainer = toolPanelContainer;
        this.titleText = noteIdText;
        this.contentEdit = noteNameEdit;
        this.dateText = dateText;
        this.pager = pager;
        this.bottomBar = bottomBar;
        this.divider = divider;
    }

    public abstract void setViewModel(NoteDetailViewModel viewModel);

    public abstract void setNote(Note note);
}

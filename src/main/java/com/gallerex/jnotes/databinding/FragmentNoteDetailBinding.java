/*
 * Declares the views and variables of the note detail layout's data binding; a generated subclass
 * fills the fields from the inflated views and implements the two setters. Each final field is one
 * view of the layout, fixed at construction, and the two protected fields hold the view model and
 * the note that the getters return.
 */
package com.gallerex.jnotes.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gallerex.jnotes.data.Note;
import com.gallerex.jnotes.viewmodels.NoteDetailViewModel;
import com.gallerex.jnotes.views.edittoolpanel.EditToolPanel;

/**
 * The base class for the layout data binding "NoteDetailBinding".
 */
public abstract class FragmentNoteDetailBinding extends ViewDataBinding {

    /**
     * Fields are assigned once in the constructor, in the same order as its parameters; adding a
     * view means adding both a field and a parameter.
     */
    public final FloatingActionButton addPage;
    public final ImageButton btnBack;
    public final ImageButton btnExportToPdf;
    public final ImageButton btnMenuMore;
    public final ImageButton btnOutline;
    public final EditToolPanel editToolPanel;
    public final FloatingActionButton nextPage;
    public final TextView noteId;
    public final EditText noteName;
    public final TextView pageCount;
    public final ViewPager pager;
    public final FloatingActionButton prevPage;
    public final FloatingActionButton savePage;
    public final LinearLayout viewForin;
    public final FrameLayout recordLayout;
    public final View clickArea;
    public final View viewTop;

    /**
     * Null until the matching setter is called; the getters return whatever was last set.
     */
    protected NoteDetailViewModel mViewModel;
    protected Note mNote;

    protected FragmentNoteDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                 FloatingActionButton addPage, ImageButton btnBack, ImageButton btnExportToPdf, ImageButton btnMenuMore, ImageButton btnOutline,
                                 EditToolPanel editToolPanel, FloatingActionButton nextPage, TextView noteId, EditText noteName,
                                 TextView pageCount, ViewPager pager, FloatingActionButton prevPage, FloatingActionButton savePage, LinearLayout viewForin,
                                 FrameLayout recordLayout, View clickArea, View viewTop) {
        // localFieldCount tells ViewDataBinding how many observable local fields the subclass
        // tracks.
        super(bindingComponent, root, localFieldCount);

        this.addPage = addPage;
        this.btnBack = btnBack;
        this.btnExportToPdf = btnExportToPdf;
        this.btnMenuMore = btnMenuMore;
        this.btnOutline = btnOutline;
        this.editToolPanel = editToolPanel;
        this.nextPage = nextPage;
        this.noteId = noteId;
        this.noteName = noteName;
        this.pageCount = pageCount;
        this.pager = pager;
        this.prevPage = prevPage;
        this.savePage = savePage;
        this.viewForin = viewForin;
        this.recordLayout = recordLayout;
        this.clickArea = clickArea;
        this.viewTop = viewTop;
    }

    public abstract void setViewModel(@Nullable NoteDetailViewModel viewModel);

    @Nullable
    public NoteDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setNote(@Nullable Note note);

    @Nullable
    public Note getNote() {
        return mNote;
    }
}

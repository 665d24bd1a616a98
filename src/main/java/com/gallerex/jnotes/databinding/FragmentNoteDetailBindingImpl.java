/*
 * Binds a Note and a NoteDetailViewModel to the note detail layout. Each setter records its input
 * as a bit in mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of the
 * flags, clears them, reads only the inputs whose bits are set, and writes text and hints to the
 * tagged views. The view model's page count LiveData is observed as local field 0, so a change to
 * it sets bit 0x1 through onFieldChange and goes down the same rebind path. The constructor clears
 * the binding tags and calls invalidateAll, so the first pass writes every bound view.
 */
package com.gallerex.jnotes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gallerex.jnotes.R;
import com.gallerex.jnotes.data.Note;
import com.gallerex.jnotes.viewmodels.NoteDetailViewModel;

public class FragmentNoteDetailBindingImpl extends FragmentNoteDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 5 to 17 hold views reached only by
        // id, while slots 0 to 4 carry expressions or are cleared of tags below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.btn_outline, 6);
        sViewsWithIds.put(R.id.btn_export_to_pdf, 7);
        sViewsWithIds.put(R.id.btn_menu_more, 8);
        sViewsWithIds.put(R.id.pager, 9);
        sViewsWithIds.put(R.id.add_page, 10);
        sViewsWithIds.put(R.id.next_page, 11);
        sViewsWithIds.put(R.id.prev_page, 12);
        sViewsWithIds.put(R.id.save_page, 13);
        sViewsWithIds.put(R.id.edit_tool_panel, 14);
        sViewsWithIds.put(R.id.record_layout, 15);
        sViewsWithIds.put(R.id.click_area, 16);
        sViewsWithIds.put(R.id.view_top, 17);
    }

    /**
     * TextView in slot 2, which has no field on the base type; it receives the note name as its
     * hint.
     */
    private final TextView mboundView2;

    public FragmentNoteDetailBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                         @NonNull View view) {
        // 18 is the slot count, which covers indexes 0 through 17.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private FragmentNoteDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 passed up is the number of observed local fields, matching the single LiveData
        // handled as field 0 in onFieldChange. Each cast index must match the slot that
        // mapBindings filled for that view, or the cast fails at construction.
        super(bindingComponent, root, 1
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.ImageButton) bindings[7]
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.ImageButton) bindings[6]
                , (com.gallerex.jnotes.views.edittoolpanel.EditToolPanel) bindings[14]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[9]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[15]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[17]
                );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // After mapBindings has located the expression-bound views by their tags, the tags are set
        // to null on each of them.
        this.mboundView2.setTag(null);
        this.noteId.setTag(null);
        this.noteName.setTag(null);
        this.pageCount.setTag(null);
        this.viewForin.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the views show the initial (null) inputs before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is contained in both block masks, 0xa and 0xd (0x8 & 0xa = 0x8, 0x8 & 0xd =
            // 0x8), so an invalidate reruns every block on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 goes to setNote and id 4 to setViewModel; any other id returns false so
        // the caller knows this binding has no such variable.
        if (1 == variableId) {
            setNote((Note) variable);
        }
        else if (4 == variableId) {
            setViewModel((NoteDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNote(@Nullable Note Note) {
        this.mNote = Note;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so changing the note rewrites the name hints and id
            // text but not the page count (0x2 & 0xd = 0).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable NoteDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd, which also re-reads pageCount and re-registers the
            // LiveData observer for the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPageCount, int fieldId) {
        // Only field id 0 marks the page count dirty and returns true; any other id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs during this
            // pass sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPageCount = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelPageCountGetValue = null;
        com.gallerex.jnotes.data.Note note = mNote;
        java.lang.String noteName = null;
        java.lang.String noteNoteId = null;
        com.gallerex.jnotes.viewmodels.NoteDetailViewModel viewModel = mViewModel;
        java.lang.Integer viewModelPageCountGetValue = null;

        // Mask 0xa is note (0x2) or a full invalidate (0x8); a null note leaves noteName and
        // noteNoteId null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (note != null) {
                    // read note.name
                    noteName = note.getName();
                    // read note.noteId
                    noteNoteId = note.getNoteId();
                }
        }
        // Mask 0xd is pageCount (0x1), viewModel (0x4) or a full invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageCount
                    viewModelPageCount = viewModel.getPageCount();
                }

                // Runs even when viewModelPageCount is null, so replacing or clearing the view
                // model moves or drops the observer on local field 0 instead of leaving the old
                // LiveData watched.
                updateLiveDataRegistration(0, viewModelPageCount);

                if (viewModelPageCount != null) {
                    // read viewModel.pageCount.getValue()
                    viewModelPageCountGetValue = viewModelPageCount.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pageCount.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPageCountGetValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelPageCountGetValue));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The note name is set as a hint on mboundView2 and noteName, not as their text, while
            // the note id is set as text on noteId.
            this.mboundView2.setHint(noteName);
            TextViewBindingAdapter.setText(this.noteId, noteNoteId);
            this.noteName.setHint(noteName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.pageCount, androidxDatabindingViewDataBindingSafeUnboxViewModelPageCountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pageCount
        flag 1 (0x2L): note
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

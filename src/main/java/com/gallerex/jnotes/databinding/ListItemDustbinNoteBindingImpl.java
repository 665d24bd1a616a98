/*
 * Binds a click listener and a Note to one dustbin list item. The listener is installed on the
 * expand group and the thumbnail, and the note's name and delete time go to two text views. Each
 * setter sets its own dirty bit, and executeBindings runs only the blocks whose mask overlaps the
 * snapshot of those bits. The icon and expand button are found by id and receive nothing from the
 * binding.
 */
package com.gallerex.jnotes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gallerex.jnotes.R;
import com.gallerex.jnotes.data.Note;

public class ListItemDustbinNoteBindingImpl extends ListItemDustbinNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 are found by id; slots 0 to 4 are tagged views and are cleared of their
        // tags in the constructor.
        sViewsWithIds.put(R.id.note_iv_icon, 5);
        sViewsWithIds.put(R.id.btn_expand, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ListItemDustbinNoteBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                          @NonNull View view) {
        // Seven slots cover indexes 0 through 6.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ListItemDustbinNoteBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                );
        this.expandGroup.setTag(null);
        // The root FrameLayout (slot 0) and the text view in slot 4 have no field on the base
        // type, so they are held here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.noteId.setTag(null);
        this.noteTn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is inside both masks 0x5 and 0x6, so an invalidate reinstalls the listener and
            // rewrites both text views.
            mDirtyFlags = 0x4L;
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
        // Variable id 6 goes to setClickListener and id 1 to setNote; any other id returns false.
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setNote((com.gallerex.jnotes.data.Note) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 meets only mask 0x5, so a new listener does not rewrite the texts (0x1 & 0x6
            // = 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setNote(@Nullable Note Note) {
        this.mNote = Note;
        synchronized(this) {
            // Bit 0x2 meets only mask 0x6, so a new note does not reinstall the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so a setter that runs during the pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.gallerex.jnotes.data.Note note = mNote;
        java.lang.String noteDeleteTime = null;
        java.lang.String noteName = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null note leaves both strings null, which clears both text views below.
                if (note != null) {
                    // read note.deleteTime
                    noteDeleteTime = note.getDeleteTime();
                    // read note.name
                    noteName = note.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same listener goes to the expand group and the thumbnail, so its handler must
            // tell the two apart by the View it receives; a null listener removes the click
            // handler from both.
            this.expandGroup.setOnClickListener(clickListener);
            this.noteTn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, noteDeleteTime);
            // The view held in noteId receives the note's name, while mboundView4 receives the
            // delete time.
            TextViewBindingAdapter.setText(this.noteId, noteName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): note
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds a note and a note-detail view model onto the note screen, and observes one LiveData of the
 * page count taken from the view model. setNote sets bit 0x2, setViewModel sets 0x4, invalidateAll
 * sets 0x8, and an accepted change of observed field 0 sets 0x1 through a(int, Object, int) and
 * onNoteChanged. The override a() snapshots and clears the mask. It reads the note's name and id
 * when 0xa matches; when 0xd matches, it looks up the LiveData, updates the slot-0 registration
 * and turns the current value into a string. It then writes only the views whose group changed.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;
import androidx.lifecycle.LiveData;

import com.gallerex.jnotes.R;
import com.gallerex.jnotes.data.Note;
import com.gallerex.jnotes.viewmodels.NoteDetailViewModel;

public class NoteDetailBindingImpl extends NoteDetailBindingBase {

    /**
     * Twelve views found by id fill slots 5 to 16. Slots 0 to 4 are not in this map but are still
     * read by the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_view, 5);
        sViewsWithIds.put(R.id.change_page_button, 6);
        sViewsWithIds.put(R.id.change_page_input, 7);
        sViewsWithIds.put(R.id.pen_size_button, 8);
        sViewsWithIds.put(R.id.erase_button, 9);
        sViewsWithIds.put(R.id.back_button, 10);
        sViewsWithIds.put(R.id.edit_tool_panel, 11);
        sViewsWithIds.put(R.id.pages_button, 12);
        sViewsWithIds.put(R.id.page_pager, 13);
        sViewsWithIds.put(R.id.add_text_button, 14);
        sViewsWithIds.put(R.id.add_page_button, 15);
        sViewsWithIds.put(R.id.change_page_fullscreen, 16);
    }
    // bits of the bindings that still have to be applied
    public long mDirtyFlags = -1L;
    public final TextView titleView;

    public NoteDetailBindingImpl(e.k.f_2 bindingComponent, View root) {
        // 17 slots, indexes 0 to 16, every one of them read by the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 17, sViewsWithIds));
    }
    private NoteDetailBindingImpl(e.k.f_2 bindingComponent, View root, Object[] bindings) {
        // The third argument here is 1 rather than 0, matching the single observed slot, index 0
        // of e_4, that a() registers.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (com.gallerex.jnotes.views.edittoolpanel.EditToolPanel) bindings[16]
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[5]
            );
        // Only the view at slot 2 is kept in this class; every other slot goes to
        // NoteDetailBindingBase.
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.titleText.setTag(null);
        this.contentEdit.setTag(null);
        this.dateText.setTag(null);
        this.bottomBar.setTag(null);
        root.setTag(R$id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xa and 0xd, so the first a() computes the note strings and the
                // page count in the same pass.
                mDirtyFlags = 0x8L;
        }
        d();
    }

    @Override
    public boolean c() {
        // True until a() takes its snapshot, and again after either setter or an accepted change
        // of observed field 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setNote(Note note) {
        this.note = note;
        synchronized(this) {
            // Only mask 0xa includes 0x2, so a new note never reruns the LiveData lookup.
            mDirtyFlags |= 0x2L;
        }
        a(1);
        super.d();
    }
    @Override
    public void setViewModel(NoteDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 falls only in mask 0xd, so a new view model reruns the LiveData lookup and
            // registration but not the note texts.
            mDirtyFlags |= 0x4L;
        }
        a(4);
        super.d();
    }

    @Override
    public boolean a(int localFieldId, Object variable, int variableId) {
        // Any local field other than 0 is ignored and reports false.
        if (localFieldId != 0) {
            return false;
        }
        // local field 0 is the view model's page count LiveData
        LiveData data = (LiveData) variable;
        // The result comes straight from onNoteChanged, so it is true only when variableId is 0.
        return onNoteChanged(variableId);
    }
    public final boolean onNoteChanged(int fieldId) {
        // A fieldId of 0 sets bit 0x1, which mask 0xd tests, so the next a() rereads the page
        // count. Any other id sets nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void a() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallerex.jnotes.data.Note note = this.note;
        com.gallerex.jnotes.viewmodels.NoteDetailViewModel viewModel = this.viewModel;
        java.lang.Integer pageCountValue = null;
        java.lang.String pageCountString = null;
        java.lang.String noteValueName = null;
        java.lang.String noteValueNoteId = null;

        // Both the mask and a non-null note are needed. With a null note the name and id stay
        // null, and the views below are still written with null.
        if (((dirtyFlags & 0xaL) != 0) && note != null) {
                noteValueName = note.getName();
                noteValueNoteId = note.getNoteId();
        }
        // Example: after setViewModel the snapshot is 0x4. Since 0x4 & 0xd = 0x4, this block runs,
        // while 0x4 & 0xa = 0 skips the note block above.
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelPageCount = null;
                if (viewModel != null) {
                    // A null view model leaves the LiveData null, which takes the b(0) branch
                    // below and yields a count of "0".
                    viewModelPageCount = viewModel.getPageCount();
                }
                // (re)register the LiveData as local field 0 so that its changes rebind
                o = true;
                // The finally block resets o to false even if a call inside the try throws.
                try {
                    ViewDataBinding.e_2 listenerCreator = ViewDataBinding.s;
                    // Three cases are handled. No LiveData calls b(0). An empty slot 0 calls a(0,
                    // ...). A slot whose c is a different LiveData calls b(0) and then a(0, ...).
                    // A slot that already holds this LiveData is left as it is.
                    if (viewModelPageCount == null) {
                        b(0);
                    } else {
                        ViewDataBinding.h_2 listener = e_4[0];
                        if (listener == null) {
                            a(0, viewModelPageCount, listenerCreator);
                        } else if (listener.c != viewModelPageCount) {
                            b(0);
                            a(0, viewModelPageCount, listenerCreator);
                        }
                    }
                } finally {
                    o = false;
                }
                if (viewModelPageCount != null) {
                    // The value is read every time this block runs, not only when the registration
                    // changes.
                    pageCountValue = viewModelPageCount.a();
                }
                // A null LiveData or a null value gives "0"; a value of 7 gives "7".
                pageCountString = java.lang.String.valueOf(pageCountValue != null ? pageCountValue.intValue() : 0);
        }
        // Writes repeat the masks of the computations above, so each view is written only when its
        // input was just recomputed.
        if ((dirtyFlags & 0xaL) != 0) {
            // The note name becomes the hint of both the title view and the content edit. The note
            // id goes with titleText to e.b.a.r.a.
            this.titleView.setHint(noteValueName);
            e.b.a.r.a(this.titleText, noteValueNoteId);
            this.contentEdit.setHint(noteValueName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            e.b.a.r.a(this.dateText, pageCountString);
        }
    }
}

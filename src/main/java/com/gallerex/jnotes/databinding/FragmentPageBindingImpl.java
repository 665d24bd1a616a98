/*
 * Binds a count, a record list and a Page to the page layout's text views, and leaves the draw
 * panel unbound. Each setter sets its own dirty bit and requests a rebind. executeBindings takes a
 * snapshot of the flags and runs only the blocks whose mask overlaps that snapshot, formatting
 * strings from resources before writing them. Nothing is observed, so the views change only
 * through the setters or invalidateAll.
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
import com.gallerex.jnotes.data.Page;

import java.util.ArrayList;

public class FragmentPageBindingImpl extends FragmentPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the draw panel is found by id (slot 5); slots 1 to 4 are tagged text views and slot
        // 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.draw_panel, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPageBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View view) {
        // Six slots cover indexes 0 through 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.gallerex.drawpanel.view.DrawPanel) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageCount.setTag(null);
        this.pageId.setTag(null);
        this.pageIndex.setTag(null);
        this.recordListSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies inside all three masks 0x9, 0xa and 0xc, so an invalidate rewrites every
            // text view.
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
        // Variable ids 3, 2 and 5 go to setCount, setRecords and setPage; any other id returns
        // false.
        if (3 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setRecords((java.util.ArrayList) variable);
        }
        else if (5 == variableId) {
            setPage((com.gallerex.jnotes.data.Page) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bit 0x1 meets only mask 0x9, so a new count reformats pageCount alone (0x1 & 0xa =
            // 0, 0x1 & 0xc = 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setRecords(@Nullable ArrayList Records) {
        this.mRecords = Records;
        synchronized(this) {
            // Bit 0x2 meets only mask 0xa, which rewrites recordListSize.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setPage(@Nullable Page Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x4 meets only mask 0xc, which rewrites pageId and pageIndex.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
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
            // Copy and reset under the lock, so setters called during the pass schedule another
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        java.lang.String stringValueOfRecordsSize = null;
        java.lang.String pageCountResourcesGetStringPageCountCount = null;
        int pageIndex = 0;
        com.gallerex.jnotes.data.Page page = mPage;
        java.util.ArrayList records = mRecords;
        int recordsSize = 0;
        java.lang.String stringFormatPageIndexResourcesGetStringPageIndexPageIndexStep = null;
        java.lang.String pageId = null;
        int pageIndexStep = 0;

        // count is passed to String.format as is, even when null; what appears depends on the
        // page_count resource.
        if ((dirtyFlags & 0x9L) != 0) {

                // read String.format(pageCount.getResources().getString(R.string.page_count), count)
                pageCountResourcesGetStringPageCountCount = java.lang.String.format(this.pageCount.getResources().getString(R.string.page_count), count);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // A null list leaves recordsSize at 0, so recordListSize shows "0"; a list of 3
                // records shows "3".
                if (records != null) {
                    // read records.size()
                    recordsSize = records.size();
                }

                stringValueOfRecordsSize = java.lang.String.valueOf(recordsSize);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (page != null) {
                    // read page.index
                    pageIndex = page.getIndex();
                    // read page.pageId
                    pageId = page.getPageId();
                }

                // read (page.index) + (1)
                pageIndexStep = (pageIndex) + (1);

                // read String.format(pageIndex.getResources().getString(R.string.page_index), ((page.index) + (1)))
                stringFormatPageIndexResourcesGetStringPageIndexPageIndexStep = java.lang.String.format(this.pageIndex.getResources().getString(R.string.page_index), pageIndexStep);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.pageCount, pageCountResourcesGetStringPageCountCount);
        }
        // pageId and pageIndex share mask 0xc because both come from page.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.pageId, pageId);
            TextViewBindingAdapter.setText(this.pageIndex, stringFormatPageIndexResourcesGetStringPageIndexPageIndexStep);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.recordListSize, stringValueOfRecordsSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): records
        flag 2 (0x4L): page
        flag 3 (0x8L): null
    flag mapping end*/
}

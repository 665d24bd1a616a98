/*
 * Binds the page number, page list and current page into four text views. Each setter stores its
 * value, ORs its own bit into the dirty mask, calls a with an id and then d(). The override a()
 * snapshots and clears the mask, then recomputes and writes only the strings whose inputs changed.
 * Bits are 0x1 for the page number, 0x2 for the page list, 0x4 for the page and 0x8 for
 * everything; the last is set by invalidateAll from the constructor.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.gallerex.jnotes.R;
import com.gallerex.jnotes.data.Page;

import java.util.ArrayList;

public class DrawPageBindingImpl extends DrawPageBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the draw panel is found by id, landing in slot 5. The constructor reads slot 0 as the
    // root FrameLayout and slots 1 to 4 as the text views.
    sViewsWithIds.put(R.id.draw_panel, 5);
  }
  // bits of the bindings that still have to be applied
  public long mDirtyFlags = -1L;
  public final FrameLayout root;

  public DrawPageBindingImpl(e.k.f_2 bindingComponent, View root) {
    // Six slots, indexes 0 to 5, matching the casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 6, sViewsWithIds));
  }
  private DrawPageBindingImpl(e.k.f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.gallerex.drawpanel.view.DrawPanel) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.root = (android.widget.FrameLayout) bindings[0];
    this.root.setTag(null);
    this.pageNumberText.setTag(null);
    this.pageIdText.setTag(null);
    this.pageIndexText.setTag(null);
    this.pageCountText.setTag(null);
    // Stores this binding on the root view under the library's dataBinding tag key.
    root.setTag(R$id.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is in every mask that a() tests (0x9, 0xa and 0xc), so the pass this triggers
      // recomputes and writes all four text views once.
      mDirtyFlags = 0x8L;
    }
    d();
  }

  @Override
  public boolean c() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setPageNumber(Integer PageNumber) {
    this.pageNumber = PageNumber;
    synchronized(this) {
      // Bit 0x1 is only in mask 0x9, so a new page number rewrites just the page-number text.
      mDirtyFlags |= 0x1L;
    }
    a(3);
    super.d();
  }
  @Override
  public void setPages(ArrayList Pages) {
    this.pages = Pages;
    synchronized(this) {
      // Bit 0x2 is only in mask 0xa, so a new list rewrites just the count text.
      mDirtyFlags |= 0x2L;
    }
    a(2);
    super.d();
  }
  @Override
  public void setPage(Page Page) {
    this.page = Page;
    synchronized(this) {
      // Bit 0x4 is only in mask 0xc, so a new page rewrites the id and index texts but not the
      // number or count.
      mDirtyFlags |= 0x4L;
    }
    a(5);
    super.d();
  }

  @Override
  public void a() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer PageNumber = this.pageNumber;
    java.util.ArrayList Pages = this.pages;
    com.gallerex.jnotes.data.Page page = this.page;
    // The strings start as null. A group whose bits are clear keeps null but is also never
    // written, because each write below tests the same mask as its computation.
    java.lang.String pageNumberString = null;
    java.lang.String pagesSize = null;
    java.lang.String pagePageId = null;
    java.lang.String pageIndexString = null;
    int pageIndex = 0;

    if ((dirtyFlags & 0x9L) != 0) {
                // The resource string is the format, and the page number is its single argument.
                pageNumberString = java.lang.String.format(pageNumberText.getResources().getString(2131689574), PageNumber);
    }
    if ((dirtyFlags & 0xaL) != 0) {
                // A null list counts as 0 pages, so the count text becomes "0". A list of 3 gives
                // "3".
                pagesSize = java.lang.String.valueOf(Pages != null ? Pages.size() : 0);
    }
    if ((dirtyFlags & 0xcL) != 0) {
                // With no page, the index stays 0 and the id stays null, so the index text is
                // formatted from 1. A page whose getIndex() returns 4 is formatted from 5.
                if (page != null) {
                    pageIndex = page.getIndex();
                    pagePageId = page.getPageId();
                }
                // shown page numbers start at 1
                pageIndexString = java.lang.String.format(pageIndexText.getResources().getString(2131689575), java.lang.Integer.valueOf(pageIndex + 1));
    }
    // All strings are computed before any view is written. Each write repeats its computation's
    // mask, so a view is written only when its string was just recomputed.
    if ((dirtyFlags & 0x9L) != 0) {
        e.b.a.r.a(this.pageNumberText, pageNumberString);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        e.b.a.r.a(this.pageIdText, pagePageId);
        e.b.a.r.a(this.pageIndexText, pageIndexString);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        e.b.a.r.a(this.pageCountText, pagesSize);
    }
  }

  @Override
  public boolean a(int localFieldId, Object variable, int variableId) {
    // The local field count is 0, so no observed field exists and false is returned for any id.
    return false;
  }
}

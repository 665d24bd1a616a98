/*
 * Turns a layout resource id and an inflated view into the matching binding object. The static
 * layoutIds table maps each known layout id to a case number from 1 to 12. getDataBinder switches
 * on that number, checks that the view's tag names the expected layout, and constructs the binding
 * class for that case. Layouts that are not in the table give null. collectDependencies adds the
 * androidx base adapters mapper alongside this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.util.CommonUtils;
import app.binding.layout.AboutDialogBinding;
import app.binding.layout.CardItemBindingImpl;
import app.binding.layout.DustbinFragmentBinding;
import app.binding.layout.NoteItemCompactBindingImpl;
import app.binding.layout.NoteListBinding;
import app.binding.layout.SectionBindingImpl;
import app.binding.layout.ToolIconsBindingImpl;
import app.binding.layout.WebPageBinding;
import com.gallerex.jnotes.R;
import com.gallerex.jnotes.databinding.FragmentNoteDetailBindingImpl;
import com.gallerex.jnotes.databinding.FragmentNoteListBindingImpl;
import com.gallerex.jnotes.databinding.FragmentPageBindingImpl;
import com.gallerex.jnotes.databinding.ListItemDustbinNoteBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the case numbers used by getDataBinder; the
     * capacity of 12 matches the twelve entries put below. SparseIntArray.get returns 0 for an
     * absent key, which is why callers test for a value above zero.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(12);

    static {
        layoutIds.put(R.layout.about_dialog, 1);
        layoutIds.put(R.layout.activity_note_list, 2);
        layoutIds.put(R.layout.fragment_dustbin, 3);
        layoutIds.put(R.layout.fragment_note_detail, 4);
        layoutIds.put(R.layout.fragment_note_list, 5);
        layoutIds.put(R.layout.fragment_page, 6);
        // This key is written as a literal integer rather than an R.layout constant, so the entry
        // matches only when the caller passes exactly that id. It maps to case 7, which expects
        // the tag "layout/layout_dragimage_0".
        layoutIds.put(2131427397, 7);
        layoutIds.put(R.layout.list_item_dustbin_note, 8);
        layoutIds.put(R.layout.list_item_note, 9);
        layoutIds.put(R.layout.list_item_note_create, 10);
        layoutIds.put(R.layout.list_item_page, 11);
        layoutIds.put(R.layout.privacy_dialog, 12);
    }

    /**
     * For a known layout, a view without a tag throws RuntimeException, and a tag that differs
     * from the case's exact string throws IllegalArgumentException. For example,
     * R.layout.about_dialog maps to 1, so the view must be tagged "layout/about_dialog_0" to get
     * an AboutDialogBinding. The message for a wrong tag is built by CommonUtils.concatObject from
     * a fixed text and the received tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // check if the view has a tag
        // then delegate to the correct binding
        int localizedLayoutId = layoutIds.get(layoutId);
        // Zero means the layout is not in layoutIds, so every check is skipped and null is
        // returned.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every value in layoutIds is between 1 and 12 and has its own case, so each branch
            // either returns or throws.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/about_dialog_0".equals(tag)) {
                        return new AboutDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for about_dialog is invalid. Received: ", tag));
                }
                case 2: {
                    if ("layout/activity_note_list_0".equals(tag)) {
                        return new NoteListBinding(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_note_list is invalid. Received: ", tag));
                }
                case 3: {
                    if ("layout/fragment_dustbin_0".equals(tag)) {
                        return new DustbinFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_dustbin is invalid. Received: ", tag));
                }
                case 4: {
                    if ("layout/fragment_note_detail_0".equals(tag)) {
                        return new FragmentNoteDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_note_detail is invalid. Received: ", tag));
                }
                case 5: {
                    if ("layout/fragment_note_list_0".equals(tag)) {
                        return new FragmentNoteListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_note_list is invalid. Received: ", tag));
                }
                case 6: {
                    if ("layout/fragment_page_0".equals(tag)) {
                        return new FragmentPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_page is invalid. Received: ", tag));
                }
                case 7: {
                    if ("layout/layout_dragimage_0".equals(tag)) {
                        return new ToolIconsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for layout_dragimage is invalid. Received: ", tag));
                }
                case 8: {
                    if ("layout/list_item_dustbin_note_0".equals(tag)) {
                        return new ListItemDustbinNoteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for list_item_dustbin_note is invalid. Received: ", tag));
                }
                // Class names do not follow layout names: list_item_note builds
                // NoteItemCompactBindingImpl, list_item_note_create builds SectionBindingImpl and
                // list_item_page builds CardItemBindingImpl. Match classes by case number when
                // changing a layout.
                case 9: {
                    if ("layout/list_item_note_0".equals(tag)) {
                        return new NoteItemCompactBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for list_item_note is invalid. Received: ", tag));
                }
                case 10: {
                    if ("layout/list_item_note_create_0".equals(tag)) {
                        return new SectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for list_item_note_create is invalid. Received: ", tag));
                }
                case 11: {
                    if ("layout/list_item_page_0".equals(tag)) {
                        return new CardItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for list_item_page is invalid. Received: ", tag));
                }
                case 12: {
                    if ("layout/privacy_dialog_0".equals(tag)) {
                        return new WebPageBinding(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for privacy_dialog is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    /**
     * Only views[0] is inspected, and the other views are never read. Every path that does not
     * throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // For a non-empty view array and a layout id handled by this mapper,
        // the first view must carry a tag. No binding is created here.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Builds a new one-element list on each call, with the base adapters DataBinderMapperImpl as
     * this mapper's only dependency.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }
}

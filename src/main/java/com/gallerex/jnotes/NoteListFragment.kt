/*
 * Shows the current user's notes and starts the actions on them: a new note from a paper picker, a
 * PDF import, opening a note, and a per-note menu for renaming, copying and deleting. The view
 * model's notes LiveData feeds showNotes, which keeps only notes whose userid matches the id
 * stored in the "idSp" preferences and submits them to the adapter. The adapter calls
 * onCreateNote, and the view model reports finished additions back through the AddNoteCallBack
 * methods. NoteListActivity calls showNotes and addPdfNote, and the menu's listeners reach the
 * fragment's view model through the companion object.
 */
package com.gallerex.jnotes

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.binding.ClearTextListener
import app.binding.DeleteNoteListener
import app.binding.DismissWindowClickListener
import app.binding.NoteItemClickListener
import app.binding.NoteTypeActionListener
import app.binding.RenameDismissListener
import app.binding.RenameTouchListener
import app.notes.PageBackgrounds
import app.notes.adapter.NoteListAdapter
import app.notes.adapter.PaperThumbAdapter
import com.gallerex.jnotes.data.Note
import com.gallerex.jnotes.databinding.FragmentNoteListBinding
import com.gallerex.jnotes.viewmodels.NoteListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref

class NoteListFragment : Fragment(), NoteListAdapter.CreateNoteListener, NoteListViewModel.AddNoteCallBack {
    private val noteListViewModel: NoteListViewModel by viewModel()
    lateinit var binding: FragmentNoteListBinding
    lateinit var adapter: NoteListAdapter
    private var notePopup: PopupWindow? = null

    /**
     * RenameDismissListener messages it after a rename: the renamed Note is changed in place, so
     * the rows are bound again to show the new name.
     */
    val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNoteListBinding.inflate(inflater, container, false)
        // Item clicks go through NoteItemClickListener with this fragment, which is also the
        // adapter's CreateNoteListener.
        adapter = NoteListAdapter(NoteItemClickListener(this), this)
        binding.noteList.adapter = adapter
        // The empty text makes onCreateNote name the note after the current time.
        binding.addNote.setOnClickListener { onCreateNote("") }

        // Bound to the view's lifecycle, so the observer goes away with the view and a new one is
        // added each time the view is created.
        noteListViewModel.notes.observe(viewLifecycleOwner, Observer { showNotes(it) })

        val context = requireContext()
        // Called from onCreateView, so the lookup runs again each time the view is recreated, e.g.
        // on coming back from a note.
        noteListViewModel.findNote(
            getAndroidId(), getUserId(),
            context.getSharedPreferences("md5Sp", Context.MODE_PRIVATE), context,
            context.getSharedPreferences("firstAction", Context.MODE_PRIVATE)
        )
        return binding.root
    }

    /** Newest first as the query gives them; only the signed-in user's notes are shown. */
    fun showNotes(notes: List<Note> = noteListViewModel.notes.value.orEmpty()) {
        // When signed out, getUserId gives an empty string, so only notes with an empty userid are
        // listed.
        val list = notes.filter { it.userid == getUserId() }
        // The placeholder follows the filtered list, so it shows even when the query returned only
        // other users' notes.
        binding.root.findViewById<View>(R.id.notelist_empty).visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        adapter.submitList(list)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes a note menu that is still open, so it does not outlive the view.
        notePopup?.dismiss()
    }

    /**
     * A missing key reads as an empty string; requireContext throws if the fragment is not
     * attached.
     */
    fun getAndroidId(): String = idSp().getString("androidId", "")!!

    fun getUserId(): String = idSp().getString("userId", "")!!

    fun getNoteIdSp(): SharedPreferences =
        requireContext().getSharedPreferences("noteIdSp", Context.MODE_PRIVATE)

    private fun idSp() = requireContext().getSharedPreferences("idSp", Context.MODE_PRIVATE)

    /**
     * Only one menu is kept; a later one replaces the earlier reference.
     */
    fun setMenuPopup(popupWindow: PopupWindow) {
        notePopup = popupWindow
    }

    fun openNote(v: View, noteId: String) {
        Navigation.findNavController(v)
            .navigate(NoteListFragmentDirections.actionNoteListFragmentToNoteDetailFragment(noteId))
    }

    /**
     * New note: pick a paper (white or beige, eight kinds), then the note is made with it.
     */
    override fun onCreateNote(text: String) {
        val popupView = layoutInflater.inflate(R.layout.popup_paper_select, null)
        // The last argument makes the popup focusable, so it takes key input and closes on a touch
        // outside it.
        val popupWindow = PopupWindow(
            popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        // The white and beige lists hold the same kinds in the same order, so a position means the
        // same kind of paper in either tint.
        val white = arrayListOf(
            PageBackgrounds.whiteWideLinePaper, PageBackgrounds.whiteNarrowLinePaper,
            PageBackgrounds.whiteBlankPaper, PageBackgrounds.whiteGraphPaper,
            PageBackgrounds.whiteWideGridPaper, PageBackgrounds.whiteDottedPaper,
            PageBackgrounds.whiteCornellNotes, PageBackgrounds.whiteAccentureNotes
        )
        val beige = arrayListOf(
            PageBackgrounds.beigeWideLinePaper, PageBackgrounds.beigeNarrowLinePaper,
            PageBackgrounds.beigeBlankPaper, PageBackgrounds.beigeGraphPaper,
            PageBackgrounds.beigeWideGridPaper, PageBackgrounds.beigeDottedPaper,
            PageBackgrounds.beigeCornellNotes, PageBackgrounds.beigeAccentureNotes
        )
        var papers = white
        val paperSelect = NoteListActivity.PaperSelectCallback()
        val paperAdapter = PaperThumbAdapter(requireContext(), papers)
        paperAdapter.listener = paperSelect
        popupView.findViewById<RecyclerView>(R.id.page_list).adapter = paperAdapter
        // Switching tint swaps the list the create button reads and resets the choice to the first
        // paper: a pick of position 3 in white becomes position 0 after beige is chosen.
        val showTint = { paths: ArrayList<String> ->
            papers = paths
            paperSelect.selection = 0
            paperAdapter.setPaths(paths)
        }
        popupView.findViewById<RadioButton>(R.id.rb_choose_white).setOnClickListener { showTint(white) }
        popupView.findViewById<RadioButton>(R.id.rb_choose_buff).setOnClickListener { showTint(beige) }
        popupView.findViewById<View>(R.id.tv_cancel).setOnClickListener(DismissWindowClickListener(popupWindow))
        popupView.findViewById<View>(R.id.tv_create).setOnClickListener {
            // With no text given, the name is the current time as year-month-day hour:minute.
            val name = if (text.isEmpty()) SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date()) else text
            // This fragment is the callback, so onNoteAdded scrolls to the new note.
            noteListViewModel.addNote(
                name, Note.Type.NORMAL, getAndroidId(), getNoteIdSp(), getUserId(),
                papers[paperSelect.selection], this
            )
            popupWindow.dismiss()
        }
        popupWindow.showAtLocation(binding.root, Gravity.CENTER, 0, 0)
    }

    /** Imports the PDF at path as a note with one page per PDF page. */
    fun addPdfNote(path: String) {
        // The note is named after the file without its extension, e.g. a.pdf gives a.
        noteListViewModel.addPdfNote(File(path).nameWithoutExtension, getNoteIdSp(), getUserId(), path, this)
    }

    /**
     * Because the list is newest first, scrolling to position 0 brings the added note into view.
     */
    override fun onNoteAdded(noteId: String) {
        binding.noteList.scrollToPosition(0)
    }

    override fun addPdfNoteFinish(noteId: String) {
        binding.noteList.scrollToPosition(0)
    }

    companion object {
        /**
         * Exposes the private view model to the menu's listener classes.
         */
        @JvmStatic
        fun obtainViewModel(fragment: NoteListFragment): NoteListViewModel = fragment.noteListViewModel

        /**
         * The note menu: the name field renames the note when the menu closes; copy, delete, done.
         */
        @JvmStatic
        fun createNoteMenu(fragment: NoteListFragment, v: View, note: Note): PopupWindow {
            val popupView = fragment.layoutInflater.inflate(R.layout.popup_note_menu, null)
            val popupWindow = PopupWindow(
                popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
            )
            val viewModel = obtainViewModel(fragment)
            val nameEdit = popupView.findViewById<EditText>(R.id.edit_notename)
            val clearButton = popupView.findViewById<ImageButton>(R.id.btn_clear_name)
            nameEdit.setText(note.name)
            // A boxed boolean, set true, handed to RenameTouchListener by reference, so any change
            // the listener makes persists across touches.
            val editingFlag = Ref.BooleanRef()
            editingFlag.element = true
            nameEdit.setOnTouchListener(RenameTouchListener(fragment, editingFlag, nameEdit, clearButton))
            clearButton.setOnClickListener(ClearTextListener(nameEdit))
            popupView.findViewById<View>(R.id.btn_copy)
                .setOnClickListener(NoteTypeActionListener(fragment, note, popupWindow))
            popupView.findViewById<View>(R.id.btn_delete)
                .setOnClickListener(DeleteNoteListener(fragment, viewModel, note, popupWindow))
            popupView.findViewById<View>(R.id.btn_ok).setOnClickListener(DismissWindowClickListener(popupWindow))
            // Every way the menu closes, the done button included, passes through this listener,
            // so the rename is tied to dismissal rather than to a button.
            popupWindow.setOnDismissListener(RenameDismissListener(fragment, nameEdit, note, viewModel))
            popupWindow.showAsDropDown(v)
            // Returned so the caller can keep it for setMenuPopup.
            return popupWindow
        }
    }
}

package com.gallerex.jnotes

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.binding.FragmentNoteDetailBinding
import app.dialog.ConfirmDialog
import app.notes.adapter.BackgroundAdapter
import app.notes.adapter.NotePagerAdapter
import app.notes.adapter.PageThumbAdapter
import c.h.a.a
import com.gallerex.drawpanel.draw.PageBackground
import com.gallerex.drawpanel.tools.DragImageView
import com.gallerex.jnotes.data.Note
import com.gallerex.jnotes.viewmodels.NoteDetailViewModel
import com.gallerex.jnotes.views.edittoolpanel.ColorView
import com.gallerex.jnotes.views.edittoolpanel.EditToolPanel
import com.gallerex.jnotes.views.edittoolpanel.MarkpenPropertyView
import e.n.k_2
import e.n.q
import e.x.u
import kotlin.jvm.internal.Ref
import java.util.ArrayList

class NoteDetailFragment : Fragment() {

    private lateinit var _binding: FragmentNoteDetailBinding
    val binding get() = _binding
    private var isRecordingActive = false
    private var pagePopup: PopupWindow? = null
    /**
     * Both view-model properties resolve through ViewModelSupplier with the same owner and no
     * qualifier or parameters. Resolution waits until first access.
     */
    val noteDetailViewModel2: NoteDetailViewModel by lazy(ViewModelSupplier(this, null, null))

    private lateinit var progressDialog: ProgressDialog

    /**
     * -1 stands for no current item.
     */
    private var curItemPosition = -1
    fun getCurItemPosition(): Int {
        return curItemPosition
    }

    fun setCurItemPosition(value: Int) {
        curItemPosition = value
    }
    private val noteDetailViewModel: NoteDetailViewModel by lazy(ViewModelSupplier(this, null, null))

    /**
     * Computed on first access and cached for the fragment's lifetime.
     */
    val userId: String by lazy { noteDetailViewModel.getUserId() }
    /**
     * Read once on first access, which happens through the toggle-mode click. The fragment is
     * attached by then, so context is present.
     */
    val androidId: String by lazy {
        android.provider.Settings.Secure.getString(
            context?.contentResolver,
            android.provider.Settings.Secure.ANDROID_ID
        )
    }

    private lateinit var pageAdapter: NotePagerAdapter
    private lateinit var pageDetailAdapter: PageThumbAdapter

    private var optionsPopup: PopupWindow? = null
    fun getOptionsPopup(): PopupWindow? {
        return optionsPopup
    }

    fun setOptionsPopup(p: PopupWindow) {
        optionsPopup = p
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d(TAG, "onAttach")

        // Built in onAttach so getProgressDialog is usable by observers from attach onward. It
        // cannot be cancelled by back or by an outside touch, so only a false showProgress closes
        // it.
        progressDialog = ProgressDialog(context).apply {
            isIndeterminate = false
            setMessage("请耐心等待...")
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d("ccc", "HomeFragment onCreateView")
        _binding = FragmentNoteDetailBinding.inflate(inflater, container, false)
        _binding.setLifecycleOwner(this)
        binding.setViewModel(noteDetailViewModel2)

        // A null background posted here throws at t!!.
        noteDetailViewModel2.pageBackground.a(viewLifecycleOwner, object : q<PageBackground> {
            override fun a(t: PageBackground?) {
                Log.d("ccc", "n.backRect=" + t!!.getRect().left.toString() + "|" + t!!.getRect().top.toString() + "|" + t!!.getRect().right.toString() + "|" + t!!.getRect().bottom.toString())

            }
        })
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.d(TAG, "onActivityCreated")

        // onActivityCreated runs only while the fragment is attached, which keeps context!!
        // non-null.
        pageAdapter = NotePagerAdapter(context!!, this.noteDetailViewModel)
        pageDetailAdapter = PageThumbAdapter(context!!, this.noteDetailViewModel)
        pageDetailAdapter.noteDetailViewModel2 = this.noteDetailViewModel2
        pageDetailAdapter.noteFragment = this
        Log.d("ccc", "HomeFragment this.noteDetailViewModel2.getNote() =" + this.noteDetailViewModel2.note.a().toString())


        binding.back.setOnClickListener(backOnClickListener())
        binding.noteReadContainer.setAdapter(pageAdapter)
        binding.noteToggleModeButton.setOnClickListener(toggleModeOnClickListener())

        // This sets both backgrounds unconditionally on every note change.
        noteDetailViewModel2.note.observe(viewLifecycleOwner, object : q<Note> {
            override fun a(n: Note?) {
                Log.d("ccc", "HomeFragment this.noteDetailViewModel2.getNote().backgroundUrl" + n!!.backgroundUrl.toString())

                // The observer is bound to viewLifecycleOwner, so it runs only while the view
                // exists and the fragment has a context.
                noteDetailViewModel2.pageBackground.b(n!!.getPageBackground(n.backgroundUrl, this@NoteDetailFragment.context!!, n.type))
                noteDetailViewModel2.pageThumbBackground.b(n.getPageThumbBackground(n.backgroundUrl, this@NoteDetailFragment.context!!, n.type))
            }
        })

        // loadPageDataOnObserver ignores its adapter argument. Kind 5 reaches the fragment through
        // host instead.
        noteDetailViewModel2.note.observe(viewLifecycleOwner, loadPageDataOnObserver(pageAdapter))

        with(binding.editToolPanel) {
            noteDetailViewModel2.selectedPenSize.observe(viewLifecycleOwner, onPenSizeSelectedObserver())
            noteDetailViewModel2.penColors.observe(viewLifecycleOwner, onPenColorSelectedObserver())

            noteDetailViewModel2.selectedBallpointpenSize.observe(viewLifecycleOwner, onBallpointpenSizeSelectedObserver())
            noteDetailViewModel2.ballpointpenColors.observe(viewLifecycleOwner, onBallpointpenColorSelectedObserver())

            noteDetailViewModel2.selectedMarkpenSize.observe(viewLifecycleOwner, onMarkpenSizeSelectedObserver())
            noteDetailViewModel2.markpenColors.observe(viewLifecycleOwner, onMarkpenColorSelectedObserver())

            noteDetailViewModel2.selectedEraserSize.observe(viewLifecycleOwner, onEraserSizeSelectedObserver())
            noteDetailViewModel2.selectedTool.observe(viewLifecycleOwner, onToolSelectedObserver())

            noteDetailViewModel2.showProgress.observe(viewLifecycleOwner, onShowProgressObserver())

        }

        binding.pickerBegin.setAdapter(pageDetailAdapter)
        binding.pickerEnd.setAdapter(pageDetailAdapter)


        with(binding.pickerBegin) {
            noteDetailViewModel2.initialPage.observe(viewLifecycleOwner, onInitialPageObserver())
        }

        with(binding.pickerEnd) {
            noteDetailViewModel2.finalPage.observe(viewLifecycleOwner, onFinalPageObserver())
        }

        // Kind 6 rebinds the note and keeps the thumbnail adapter's noteId in step with it.
        noteDetailViewModel2.note.observe(viewLifecycleOwner, onNoteObserver())

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate")


    }

    override fun onStart() {
        super.onStart()
    }

    private fun backOnClickListener(): View.OnClickListener? {
        return ClickHandler(0, this)
    }

    override fun onStop() {
        super.onStop()
    }


    private fun onNoteObserver(): q<Note> {
        return LiveDataObserver(6, this)
    }

    private fun onShowProgressObserver(): q<Boolean> {
        return LiveDataObserver(7, this)
    }

    private fun onFinalPageObserver(): q<Int> {
        return LiveDataObserver(9, this)
    }

    private fun onInitialPageObserver(): q<Int> {
        return LiveDataObserver(8, this)
    }

    private fun onToolSelectedObserver(): q<Int> {
        return LiveDataObserver(10, this)
    }

    private fun onPenSizeSelectedObserver(): q<Int> {
        return LiveDataObserver(11, this)
    }

    private fun onPenColorSelectedObserver(): q<Int> {
        return LiveDataObserver(12, this)
    }

    private fun onBallpointpenSizeSelectedObserver(): q<Int> {
        return LiveDataObserver(13, this)
    }

    private fun onBallpointpenColorSelectedObserver(): q<Int> {
        return LiveDataObserver(0, this)
    }

    private fun onMarkpenSizeSelectedObserver(): q<Int> {
        return LiveDataObserver(1, this)
    }

    private fun onMarkpenColorSelectedObserver(): q<Int> {
        return LiveDataObserver(2, this)
    }

    private fun onEraserSizeSelectedObserver(): q<Int> {
        return LiveDataObserver(3, this)
    }

    private fun loadPageDataOnObserver(pageAdapter: NotePagerAdapter): q<Note> {
        return LiveDataObserver(5, this)
    }

    override fun onDestroy() {
        super.onDestroy()

        Log.d(TAG, "onDestroy")
    }

    override fun onDetach() {
        super.onDetach()
        Log.d(TAG, "onDetach")
    }

    private fun toggleModeOnClickListener(): View.OnClickListener {
        return ClickHandler(1, this)
    }

    companion object {
        private val TAG: String? = NoteDetailFragment::class.simpleName
    }

    fun getPageAdapter(): NotePagerAdapter {
        return pageAdapter
    }

    fun getPageDetailAdapter(): PageThumbAdapter {
        return pageDetailAdapter
    }

    fun getProgressDialog(): ProgressDialog {
        return progressDialog
    }

    /**
     * Returns null before onCreateView and after the view is destroyed. Callers using !! throw in
     * that window.
     */
    fun findCachedView(id: Int): View? {
        return view?.findViewById(id)
    }

    fun isRecordingActive(): Boolean {
        return isRecordingActive
    }

    fun setPagePopup(p0: PopupWindow?) {
        this.pagePopup = p0
    }

    fun getPagePopup(): PopupWindow? {
        return pagePopup
    }

    fun createOptionsPopup(): PopupWindow {
        val popup = PopupWindow(context)
        popup.isTouchable = true
        popup.isFocusable = true
        popup.isOutsideTouchable = true
        return popup
    }

    private fun viewModelOf(self: NoteDetailFragment): NoteDetailViewModel {
        return self.noteDetailViewModel
    }

    private fun openPageListPopup(self: NoteDetailFragment, view: View): PopupWindow {
        val popup = PopupWindow(self.context!!)
        // Width follows top_bar, which must already be laid out. Before layout its width is 0.
        popup.width = self.findCachedView(R.id.top_bar)!!.width
        // Popup height is the note layout height less 48dp converted to pixels for the current
        // density. For example, at density 2.0 with a 1200 px layout, 48dp is 96 px, so the height
        // is 1104 px. toInt() truncates any fraction.
        popup.height = self.findCachedView(R.id.notefragment_layout)!!.height -
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, self.resources.displayMetrics).toInt()
        popup.contentView = LayoutInflater.from(self.context).inflate(R.layout.view_pager_edit, null)
        popup.isTouchable = true
        popup.isFocusable = true
        popup.isOutsideTouchable = true

        return popup
    }

    // kind 0: back button, 1: toggle mode button, 2: opens the page list popup
    class ClickHandler(private val kind: Int, private val target: Any) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (kind) {
                0 -> {
                    val fragment = target as NoteDetailFragment
                    // Leaving is blocked while a recording is active. The user gets a toast
                    // instead.
                    if (fragment.isRecordingActive()) {
                        fragment.activity?.apply {
                            Toast.makeText(this, "正在录音中，请先结束录音", Toast.LENGTH_LONG).show()
                        }
                    } else {
                        a.c_4.a(
                                null,
                                null
                        )
                        fragment.activity!!.onBackPressed()

                    }
                }
                1 -> {
                    val fragment = target as NoteDetailFragment
                    // androidId and userId are lazy, so this first click fixes both values.
                    fragment.viewModelOf(fragment).toggleMode(
                            fragment.androidId,
                            fragment.userId
                    )
                }
                2 -> {
                    val fragment = target as NoteDetailFragment
                    fragment.setPagePopup(fragment.openPageListPopup(fragment, view!!))
                }
                else -> throw NullPointerException()
            }
        }
    }


    class DefaultClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            a.c_4.a(
                    null,
                    null
            )

        }
    }

    class ConfirmDismissCallback : ConfirmDialog.CancelListener {
        override fun onCancel(dialog: Dialog) {
            dialog.dismiss()
        }
    }

    class CancelDismissCallback : ConfirmDialog.ExtraListener {
        override fun onExtra(dialog: Dialog) {

            dialog.dismiss()

        }
    }

    class DismissOnCancelCallback : ConfirmDialog.CancelListener {
        override fun onCancel(dialog: Dialog) {
            dialog.dismiss()
        }
    }

    // kind 0: shows the cursor of the clicked EditText, 1: does nothing
    class CursorClickHandler(private val kind: Int) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (kind) {
                // The click target must be an EditText, or the cast throws.
                0 -> (view as EditText).isCursorVisible = true
                1 -> {}
                else -> throw NullPointerException()
            }
        }

        companion object {
            /**
             * Both instances are stateless, so they are shared rather than created per view.
             */
            val showCursor = CursorClickHandler(0)
            val noOp = CursorClickHandler(1)
        }
    }

    // kind 0: runs the given cancel action, 1: clears the given EditText
    class DialogButtonClickHandler(private val kind: Int, private val target: Any) : View.OnClickListener {
        @Suppress("UNCHECKED_CAST")
        override fun onClick(view: View?) {
            when (kind) {
                // target must be a () -> Unit for kind 0 and an EditText for kind 1. A mismatch
                // throws ClassCastException on click.
                0 -> (target as () -> Unit).invoke()
                1 -> (target as EditText).setText("")
                else -> throw NullPointerException()
            }
        }
    }

    class CancelClickListener(private val cancel: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View?) {
            Log.d("xmc", "取消")
            cancel()
        }
    }

    // kind 0 selects the "white" background type, kind 1 the "buff" one
    class BackgroundTypeClickHandler(
        private val kind: Int,
        private val selectedType: Ref.ObjectRef<String>,
        private val adapter: BackgroundAdapter,
        private val items: Ref.ObjectRef<ArrayList<*>>
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (kind) {
                0 -> {
                    // The choice is written into the shared Ref so the code holding it sees it.
                    // items.element is read at click time, so a list swapped into the Ref later is
                    // the one shown.
                    selectedType.element = "white"
                    adapter.setItems(items.element)
                }
                1 -> {
                    selectedType.element = "buff"
                    adapter.setItems(items.element)
                }
                else -> throw NullPointerException()
            }
        }
    }

    class BackgroundSelectListener(private val selectedIndex: Ref.IntRef) : BackgroundAdapter.OnItemClickListener

    class OptionsPopupClickHandler(
        private val fragment: NoteDetailFragment,
        firstTextView: TextView,
        secondTextView: TextView,
        private val popup: PopupWindow,
        private val anchor: View,
        context: Context,
        viewModel: NoteDetailViewModel
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            popup.dismiss()
            // On the first click the options popup is only created and stored, not shown. It is
            // shown centered on the anchor on later clicks. The current popup is always dismissed
            // first.
            if (fragment.getOptionsPopup() != null) {
                fragment.getOptionsPopup()!!.showAtLocation(anchor, Gravity.CENTER, 0, 0)
            } else {
                fragment.setOptionsPopup(fragment.createOptionsPopup())
            }
        }
    }

    // kind selects which LiveData of the fragment the observer handles
    class LiveDataObserver<T>(private val kind: Int, private val fragment: Any) : q<T> {
        private val host: NoteDetailFragment
            get() = fragment as NoteDetailFragment

        /**
         * Dispatch on kind: 0 ballpoint color, 1 markpen size, 2 markpen color, 3 eraser size, 4
         * page list, 5 background fill, 6 note binding, 7 export progress, 8 initial page, 9 final
         * page, 10 tool, 11 pen size, 12 pen color, 13 ballpoint size. The factory names in the
         * fragment must keep matching these numbers.
         */
        @Suppress("UNCHECKED_CAST")
        override fun a(o: T) {
            when (kind) {
                0 -> {
                    // Null is allowed through the cast so the check happens at index!! below.
                    val index = o as Int?
                    when (index) {
                        // findCachedView searches from the fragment root, so this gets the first
                        // btn_color1 in the tree. The markpen branch searches inside
                        // markpen_property instead.
                        0 -> host.noteDetailViewModel.setToolColor(EditToolPanel.TOOL_BALLPOINTPEN, (host.findCachedView(R.id.btn_color1) as ColorView).color)
                        1 -> host.noteDetailViewModel.setToolColor(EditToolPanel.TOOL_BALLPOINTPEN, (host.findCachedView(R.id.btn_color2) as ColorView).color)
                        2 -> host.noteDetailViewModel.setToolColor(EditToolPanel.TOOL_BALLPOINTPEN, (host.findCachedView(R.id.btn_color3) as ColorView).color)
                    }
                    host.binding.editToolPanel.setSelectedBallpointpenColor(index!!)
                }
                1 -> {
                    val index = o as Int?
                    when (index) {
                        // Markpen widths for indexes 0, 1 and 2 are 4, 10 and 18.
                        0 -> host.noteDetailViewModel.setToolSize(EditToolPanel.TOOL_MARKPEN, 4.0f)
                        1 -> host.noteDetailViewModel.setToolSize(EditToolPanel.TOOL_MARKPEN, 10.0f)
                        2 -> host.noteDetailViewModel.setToolSize(EditToolPanel.TOOL_MARKPEN, 18.0f)
                    }
                    host.binding.editToolPanel.setSelectedMarkpenSize(index!!)
                }
                2 -> {
                    val index = o as Int?
                    when (index) {
                        0 -> {
                            val markpenProperty = host.findCachedView(R.id.markpen_property) as MarkpenPropertyView
                            host.noteDetailViewModel.setToolColor(EditToolPanel.TOOL_MARKPEN, markpenProperty.findViewById<ColorView>(R.id.btn_color1).color)
                        }
                        1 -> {
                            val markpenProperty = host.findCachedView(R.id.markpen_property) as MarkpenPropertyView
                            host.noteDetailViewModel.setToolColor(EditToolPanel.TOOL_MARKPEN, markpenProperty.findViewById<ColorView>(R.id.btn_color2).color)
                        }
                        2 -> {
                            val markpenProperty = host.findCachedView(R.id.markpen_property) as MarkpenPropertyView
                            host.noteDetailViewModel.setToolColor(EditToolPanel.TOOL_MARKPEN, markpenProperty.findViewById<ColorView>(R.id.btn_color3).color)
                        }
                    }
                    host.binding.editToolPanel.setSelectedMarkpenColor(index!!)
                }
                3 -> {
                    val index = o as Int?
                    when (index) {
                        // Eraser sizes double with each index: 40, 80, 160.
                        0 -> host.noteDetailViewModel.setEraserSize(40.0f)
                        1 -> host.noteDetailViewModel.setEraserSize(80.0f)
                        2 -> host.noteDetailViewModel.setEraserSize(160.0f)
                    }
                    host.binding.editToolPanel.setSelectedEraserSize(index!!)
                }
                4 -> {
                    // The adapter receives the whole list at once.
                    host.getPageAdapter().a(o as List<Nothing>)
                }
                5 -> {
                    val note = o as Note
                    Log.d(u.e(host), "noteDetailViewModel.note.observe")
                    // This only fills the backgrounds while pageBackground holds no value, so a
                    // note already seen by another observer is not converted twice here.
                    if (host.noteDetailViewModel.pageBackground.a() == null) {
                        host.noteDetailViewModel2.pageBackground.b(note.getPageBackground(note.backgroundUrl, host.context!!, note.type))
                        host.noteDetailViewModel2.pageThumbBackground.b(note.getPageThumbBackground(note.backgroundUrl, host.context!!, note.type))
                    }
                }
                6 -> {
                    val note = o as Note
                    host.binding.setNote(note)
                    host.getPageDetailAdapter().noteId = note.noteId
                }
                7 -> {
                    val show = o as Boolean
                    // Any false value dismisses the dialog and shows the export toast. The dialog
                    // title is reset on every show.
                    if (show) {
                        host.getProgressDialog().setTitle("导出PDF中")
                        host.getProgressDialog().show()
                        Log.d("ccc", "showProgress=$show")
                    } else {
                        host.getProgressDialog().dismiss()
                        Toast.makeText(host.context, "文件导出成功，文件路径为/sdcard/Documents", Toast.LENGTH_SHORT).show()
                    }
                    Log.d("ccc", "showProgress=$show")
                }
                8 -> {
                    // Casting to Number accepts any numeric type, and toInt() truncates, so 3.9
                    // becomes page 3.
                    val p: Int = (o as Number).toInt()
                    host.getPageDetailAdapter().initialPosition = p
                    // Called after initialPosition is set so that the change is applied with the
                    // new position.
                    host.getPageDetailAdapter().d()
                }
                9 -> {
                    val p = o as Int?
                    if (host.getPageDetailAdapter().initialPosition > p!!) {
                        host.binding.pickerEnd.a(p, false)
                    }
                    host.getPagePopup()?.dismiss()
                }
                10 -> {
                    val index = o as Int?
                    host.binding.editToolPanel.setSelectedTool(index!!)
                }
                11 -> {
                    val index = o as Int?
                    when (index) {
                        // Pen widths for indexes 0, 1 and 2 are 4, 6 and 10.
                        0 -> host.noteDetailViewModel.setToolSize(EditToolPanel.TOOL_PEN, 4.0f)
                        1 -> host.noteDetailViewModel.setToolSize(EditToolPanel.TOOL_PEN, 6.0f)
                        2 -> host.noteDetailViewModel.setToolSize(EditToolPanel.TOOL_PEN, 10.0f)
                    }
                    host.binding.editToolPanel.setSelectedPenSize(index!!)
                }
                12 -> {
                    val index = o as Int?
                    when (index) {
                        0 -> host.noteDetailViewModel.setToolColor(EditToolPanel.TOOL_PEN, (host.findCachedView(R.id.btn_color1) as ColorView).color)
                        1 -> host.noteDetailViewModel.setToolColor(EditToolPanel.TOOL_PEN, (host.findCachedView(R.id.btn_color2) as ColorView).color)
                        2 -> host.noteDetailViewModel.setToolColor(EditToolPanel.TOOL_PEN, (host.findCachedView(R.id.btn_color3) as ColorView).color)
                    }
                    host.binding.editToolPanel.setSelectedPenColor(index!!)
                }
                13 -> {
                    val index = o as Int?
                    when (index) {
                        // Ballpoint widths for indexes 0, 1 and 2 are 2, 3 and 5.
                        0 -> host.noteDetailViewModel.setToolSize(EditToolPanel.TOOL_BALLPOINTPEN, 2.0f)
                        1 -> host.noteDetailViewModel.setToolSize(EditToolPanel.TOOL_BALLPOINTPEN, 3.0f)
                        2 -> host.noteDetailViewModel.setToolSize(EditToolPanel.TOOL_BALLPOINTPEN, 5.0f)
                    }
                    host.binding.editToolPanel.setSelectedBallpointpenSize(index!!)
                }
                else -> throw NullPointerException()
            }

        }
    }

    class EmptyActionHandler(private val kind: Int) : DragImageView.OnDeleteListener {

        /**
         * Both kinds do nothing, and any other kind throws.
         */
        override fun onDelete() {
            when(kind) {
                0 -> {}
                1 -> {}
                else -> throw NullPointerException()
            }
        }

        companion object {
            val noOpFirst = EmptyActionHandler(0)
            val noOpSecond = EmptyActionHandler(1)
        }
    }


    class ImageBitmapSetter(private val kind: Int, private val bitmap: Any) : DragImageView.OnContentReadyListener {
        override fun onContentReady(view: ImageView) {
            when(kind) {
                // The cast runs on each callback, so a non-Bitmap fails only when content becomes
                // ready.
                0 -> view.setImageBitmap(bitmap as Bitmap)
                1 -> view.setImageBitmap(bitmap as Bitmap)
                else -> throw NullPointerException()

            }
        }
    }


    class ViewModelSupplier(
        private val owner: k_2,
        private val qualifier: k.b.b.j.a?,
        private val parameters: Function0<Any?>?

    ) : Function0<NoteDetailViewModel> {

        /**
         * Runs once, on first access of a lazy property that uses it.
         */
        override fun invoke(): NoteDetailViewModel {

            return u.a(
                owner,
                NoteDetailViewModel::class,
                qualifier,
                parameters
            )
        }


    }

    class NavArgsSupplier(private val fragment: Fragment) : Function0<Any?> {

        override fun invoke(): Any? {
            // Missing arguments throw IllegalStateException naming the fragment, rather than
            // returning null.
            val bundle = fragment.arguments
            if (bundle != null) {
                return bundle
            }
            throw IllegalStateException(
                "Fragment " + fragment + " has null arguments"
            )
        }
    }


}

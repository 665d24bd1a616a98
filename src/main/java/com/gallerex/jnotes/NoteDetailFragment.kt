/*
 * Runs the editing screen for one note: a ViewPager of page fragments, a tool panel for pen,
 * marker, ballpoint and eraser, and popups for the page list, paper background, PDF export,
 * sharing and audio recording with playback. Tool settings move in one direction. Panel callbacks
 * write index LiveData in NoteDetailViewModel, and LiveDataObserver instances, picked by a kind
 * number, apply the matching size or colour and mark the panel's selection. Note, page and
 * page-count LiveData drive the pager and the thumbnail list, and the chosen export range is kept
 * in companion fields that export and share both read. Recording and playback share filePath,
 * recordFileName and the flags recordingActive and radioStopped; the more-menu sets recordFileName
 * to the note id before its record item can open the recorder window.
 */
package com.gallerex.jnotes

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.util.Log
import android.view.Display
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.Chronometer
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.audio.AudioPaths
import app.binding.ToolPanelDismissListener
import app.dialog.ConfirmDialog
import com.czt.mp3recorder.MP3Recorder
import com.gallerex.drawpanel.tools.DragImageView
import app.notes.adapter.PageAdapter
import app.notes.adapter.PageThumbAdapter
import com.gallerex.jnotes.adapters.PageDetailPagerAdapter
import com.gallerex.jnotes.data.EventBusMsg
import com.gallerex.jnotes.data.Note
import com.gallerex.jnotes.data.Page
import com.gallerex.jnotes.databinding.FragmentNoteDetailBinding
import com.gallerex.jnotes.utils.RxTimer
import com.gallerex.jnotes.viewmodels.NoteDetailViewModel
import com.gallerex.jnotes.views.AutofitRecyclerView
import com.gallerex.jnotes.views.edittoolpanel.ColorView
import com.gallerex.jnotes.views.edittoolpanel.EditToolPanel
import com.gallerex.jnotes.views.edittoolpanel.StatImageButton
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.piterwilson.audio.MP3RadioStreamDelegate
import com.piterwilson.audio.MP3RadioStreamPlayer
import com.shuyu.waveview.AudioWaveView
import com.shuyu.waveview.FileUtils
import com.umeng.analytics.MobclickAgent
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pub.devrel.easypermissions.EasyPermissions
import unnamed.ImageSourceListener

/**
 * Acts as the delegate for MP3RadioStreamPlayer playback events and receives EasyPermissions
 * results. The shown permission handlers only log.
 */
class NoteDetailFragment : Fragment(), MP3RadioStreamDelegate, EasyPermissions.PermissionCallbacks {
    private val args: NoteDetailFragmentArgs by navArgs()
    /**
     * Koin builds the view model with the note id from the navigation arguments, so each note id
     * gets its own view model.
     */
    private val noteDetailViewModel: NoteDetailViewModel by viewModel {
        parametersOf(args.noteId)
    }
    /**
     * Both ids are read from the "idSp" preferences in onCreateView, with an empty-string default,
     * and are passed to every addPage call.
     */
    lateinit var androidId: String
    lateinit var userId: String
    lateinit var pageAdapter: PageAdapter
    lateinit var pageDetailAdapter: PageDetailPagerAdapter
    /**
     * Holds the export popup. optionsPopup and settingsPopup are dismissed on configuration
     * changes. sharePopup is set to null when its menu is dismissed.
     */
    var pagePopup: PopupWindow? = null
    var optionsPopup: PopupWindow? = null
    var sharePopup: PopupWindow? = null
    private var settingsPopup: PopupWindow? = null
    /**
     * Set only from EventBus "backgroundUrl" messages. createBackgroundPopup reads it to preselect
     * the paper colour and kind.
     */
    private var backgroundUrl: String = ""
    /**
     * lateinit because it is assigned only when the more-menu button is first tapped.
     * onConfigurationChanged checks isInitialized before it uses the field.
     */
    private lateinit var menuPopup: PopupWindow

    /**
     * The seek bar and play button live in the floating recorder window. They are null until
     * toggleRecording inflates that window.
     */
    var progressBar: SeekBar? = null
    var playButton: ImageView? = null
    /**
     * Playback state. radioStopped is true when no stream is playing, so the next play tap builds
     * a new player. radioPlaying tells pause from resume while a stream exists. seekDragging keeps
     * the polling timer from moving the bar under the user's finger.
     */
    var radioStopped = false
    var radioPlaying = false
    var seekDragging = false
    var radioPlayer: MP3RadioStreamPlayer? = null

    /**
     * A new recorder is built by each startRecording call and stopped by the stop button or by
     * discardRecording.
     */
    private var recorder: MP3Recorder? = null
    private val recordPermissionRequestCode = 9090
    /**
     * recordUiReady stops a second floating recorder window from opening and is cleared by the
     * window's dismiss callback. recordingActive becomes true only after the recorder has started,
     * and the back button checks it.
     */
    var recordUiReady = false
    var recordingActive = false
    /**
     * Set by toggleRecording and startRecording to the recording path, and cleared to empty by
     * discardRecording.
     */
    lateinit var filePath: String
    var recordFileName = ""
    /**
     * Public fields so that Java callers can read the request codes directly.
     */
    @JvmField val galleryPermissionRequestCode = 8080
    @JvmField val cameraPermissionRequestCode = 7070
    private val storagePermissionRequestCode = 1
    lateinit var binding: FragmentNoteDetailBinding
    /**
     * Created in onAttach and reused both by the export-progress observer (kind 7) and by the
     * share-result observer, which dismisses it.
     */
    lateinit var dialog: ProgressDialog

    /**
     * The page range (page indices, both included) last chosen for export; share sends the same
     * pages. Cleared when a note is opened.
     */
    companion object {
        var pickerStart: Int? = null
        var pickerEnd: Int? = null
        /**
         * Log tag used by lifecycle logging and by the kind-5 observer.
         */
        private val TAG: String? = NoteDetailFragment::class.simpleName

        /**
         * Static entry point for Java callers, which cannot reach the private dialog method.
         */
        @JvmStatic
        fun showPermissionSettingsFor(fragment: NoteDetailFragment) {
            fragment.showPermissionSettingsDialog()
        }
    }

    /**
     * The paper picker's selection, shared with PageThumbAdapter's click handler.
     */
    class IntRefCallback(private val selectedIndex: Ref.IntRef) : PageThumbAdapter.PageClickListener {
        /**
         * The adapter writes to this property. Because the setter stores into the shared IntRef,
         * the popup's add button later reads the same value through pos.element.
         */
        var selection: Int
            get() = selectedIndex.element
            set(value) {
                selectedIndex.element = value
            }
    }

    /**
     * Builds the progress dialog as soon as a context exists, so it is ready before any view-model
     * observer can fire.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d(TAG, "onAttach")

        // Not cancelable by the back key or by an outside touch, so only the observers' dismiss
        // calls close it.
        dialog = ProgressDialog(context).apply {
            isIndeterminate = false
            setMessage("请耐心等待...")
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 carries a camera thumbnail Bitmap under the "data" extra. The bitmap is
        // placed as a draggable image.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val extras = data.extras
                // The Bundle lookup returns Any?, so the value is cast to Bitmap inside the
                // DragImageView initializer.
                val cameraImage = extras!!["data"]
                if (cameraImage != null) {
                    val layoutParams =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    val pictureView = DragImageView(
                        context,
                        layoutParams,
                        { it.setImageBitmap(cameraImage as Bitmap) },
                        { }
                    )
                    // Index -1 appends the image as the last child of recordLayout, so it is drawn
                    // above the views already there.
                    binding.recordLayout.addView(pictureView, -1)
                }
            }
        }
        // Request code 500 carries a content Uri from the picker. The stream is decoded to a
        // Bitmap and added the same way as the camera image.
        if (requestCode == 500 && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            try {
                // Only FileNotFoundException from opening the stream is caught. In that case
                // nothing is added.
                val bitmap = BitmapFactory.decodeStream(context!!.contentResolver.openInputStream(uri!!))
                val layoutParams =
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                val pictureView = DragImageView(
                    context,
                    layoutParams,
                    { it.setImageBitmap(bitmap) },
                    { }
                )
                binding.recordLayout.addView(pictureView, -1)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Anchored popups lose their place when the layout changes, so open menus are closed here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reading a lateinit property before its first assignment throws, and menuPopup stays
        // unassigned until the more button is tapped.
        if (this::menuPopup.isInitialized) {
            menuPopup.dismiss()
        }
        optionsPopup?.dismiss()
        settingsPopup?.dismiss()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Created here, before onCreateView, because that method's note and pages observers and
        // showPageListPopup all use pageAdapter.
        pageAdapter =
            PageAdapter(
                noteDetailViewModel
            )
        // Each new fragment starts without a remembered range. Export then offers the whole note,
        // and share offers the current page.
        pickerStart = null
        pickerEnd = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before any listener below is attached, because they all reach
        // views through binding.
        binding = DataBindingUtil.inflate<FragmentNoteDetailBinding>(
            inflater, R.layout.fragment_note_detail, container, false
        ).apply {
            viewModel = noteDetailViewModel
            lifecycleOwner = this@NoteDetailFragment
        }
        // The view model reports stack sizes after an edit. Each button shows SELECTED when its
        // stack is non-empty and NORMAL when it is empty; for example, undoCount 2 with redoCount
        // 0 highlights only undo.
        noteDetailViewModel.setUndoRedoCallback(object : NoteDetailViewModel.UndoRedoCallback {
            override fun onStackChanged(undoCount: Int, redoCount: Int) {
                // The stat changes are posted to the UI thread, so they run on the main thread
                // whichever thread invokes the callback.
                activity?.runOnUiThread  {
                    if (undoCount <= 0) {
                        (findCachedView( R.id.btn_undo) as StatImageButton).stat = StatImageButton.Stat.NORMAL
                    } else {
                        (findCachedView( R.id.btn_undo) as StatImageButton).stat = StatImageButton.Stat.SELECTED
                    }
                    if (redoCount <= 0) {
                        (findCachedView( R.id.btn_redo) as StatImageButton).stat = StatImageButton.Stat.NORMAL

                    } else {
                        (findCachedView( R.id.btn_redo) as StatImageButton).stat = StatImageButton.Stat.SELECTED
                    }
                }
            }
        })
        //注册eventbus
        EventBus.getDefault().register(this)
        // initData runs after EventBus registration, so the backgroundUrl message posted by the
        // note observer (kind 6) reaches onGetMessage.
        noteDetailViewModel.initData()
        // Missing keys give empty strings. The non-null assertion then holds unless an explicit
        // null was stored.
        val sp = context!!.getSharedPreferences("idSp", Context.MODE_PRIVATE)
        androidId = sp.getString("androidId", "")!!
        //用户的id
        userId = sp.getString("userId",  "")!!


        //笔记发生变化，刷新adapter
        noteDetailViewModel.note.observe(this, Observer {
            it?.let {
                pageDetailAdapter.notifyDataSetChanged()
            }
        })
        // Assigned after the note observer above is registered. This works because LiveData
        // delivers values only once the owner is started, which happens after onCreateView
        // returns.
        pageDetailAdapter = PageDetailPagerAdapter(childFragmentManager, args.noteId, 0)
        binding.pager.adapter = pageDetailAdapter
        binding.addPage.setOnClickListener { noteDetailViewModel.addPage(androidId, userId) } // 点击添加按钮
        // On each page change the fragment syncs the view model's index, grows the note when
        // needed and refreshes the undo and redo buttons for the newly shown page.
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            //当页面滑动时监听
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            //当页面选中时监听
            override fun onPageSelected(position: Int) {
                // Writing pageIndex also triggers the pageIndex observer, which sets the pager to
                // the item it already shows.
                noteDetailViewModel.pageIndex.value = binding.pager.getCurrentItem()
                val current: Int = binding.pager.getCurrentItem() + 1
                // current is 1-based. With pageCount 3, reaching index 2 gives current 3, so one
                // page is appended and a page always exists after the one being viewed.
                if (current == (noteDetailViewModel.pageCount.value)) {
                    //翻到最后一页
                    noteDetailViewModel.addPage(androidId, userId)
                }
                // The undo and redo stacks are kept per page, so the buttons are refreshed from
                // the counts for the page that has just been selected.
                if (noteDetailViewModel.undoCount(position) <= 0) {
                    (findCachedView( R.id.btn_undo) as StatImageButton).stat = StatImageButton.Stat.NORMAL
                } else {
                    (findCachedView( R.id.btn_undo) as StatImageButton).stat = StatImageButton.Stat.SELECTED
                }
                if (noteDetailViewModel.redoCount(position) <= 0) {
                    (findCachedView( R.id.btn_redo) as StatImageButton).stat = StatImageButton.Stat.NORMAL
                } else {
                    (findCachedView( R.id.btn_redo) as StatImageButton).stat = StatImageButton.Stat.SELECTED
                }
            }
            //页面状态发生变化时监听
            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The outline button opens the full-screen page thumbnail list.
        binding.btnOutline.setOnClickListener { showPageListPopup() }
        // The empty listener still makes clickArea consume taps, so they do not reach views
        // beneath it.
        binding.clickArea.setOnClickListener { }
        //改变颜色，大小
        binding.editToolPanel.setPenCallback(object : EditToolPanel.PropertyCallback {
            // The analytics value joins colour and size, for example "color-16777216size6.0".
            // Setting penSizeIndex synchronously runs the kind-11 observer, which applies its own
            // preset size. The setPenSize call after it leaves the panel's exact size in effect.
            override fun onValueChanged(sizeIndex: Int, size: Float) {
                val stringBuilder = StringBuilder("color")
                stringBuilder.append(noteDetailViewModel.pen.value!!.color)
                stringBuilder.append("size")
                stringBuilder.append(size)
                val paramMap = Collections.singletonMap<String, String>("pen", stringBuilder.toString())
                MobclickAgent.onEvent(activity, "pen_color_size", paramMap)
                noteDetailViewModel.penSizeIndex.value = sizeIndex
                noteDetailViewModel.setPenSize(EditToolPanel.penId, size)
            }
            // Same order as the size callback. penColorIndex triggers the kind-12 observer, which
            // applies a colour from the panel's ColorViews, and then setPenColor applies the
            // colour passed by the panel.
            override fun onValueChanged(colorIndex: Int, color: Int) {
                if (noteDetailViewModel == null || noteDetailViewModel.penColorIndex == null) {
                    return
                }
                val stringBuilder = StringBuilder("color").append(color).append("size")
                stringBuilder.append(noteDetailViewModel.pen.value!!.width)
                val paramMap = Collections.singletonMap<String, String>(
                    "pen",
                    stringBuilder.toString()
                )
                MobclickAgent.onEvent(activity, "pen_color_size", paramMap)
                noteDetailViewModel.penColorIndex.value = colorIndex
                noteDetailViewModel.setPenColor(EditToolPanel.penId, color)
            }
        })
        binding.editToolPanel.setMarkpenCallback(object : EditToolPanel.PropertyCallback {
            // The marker colour index is observed by kind 2. The panel's colour is applied last,
            // so it wins over the observer's lookup.
            override fun onValueChanged(colorIndex: Int, color: Int) {
                val stringBuilder = StringBuilder("color").append(color).append("size")
                stringBuilder.append(noteDetailViewModel.pen.value!!.width)
                val paramMap = Collections.singletonMap<String, String>(
                    "markPen",
                    stringBuilder.toString()
                )
                MobclickAgent.onEvent(activity, "markpen_color_size", paramMap)
                noteDetailViewModel.markPenColorIndex.value = colorIndex
                noteDetailViewModel.setPenColor(EditToolPanel.markpenId, color)
            }

            // The marker size index is observed by kind 1, whose presets are 4, 10 and 18. The
            // panel's own size is then set after it.
            override fun onValueChanged(sizeIndex: Int, size: Float) {
                val stringBuilder = StringBuilder("color")
                stringBuilder.append(noteDetailViewModel.pen.value!!.color)
                stringBuilder.append("size")
                stringBuilder.append(size)
                val paramMap = Collections.singletonMap<String, String>(
                    "markPen",
                    stringBuilder.toString()
                )
                MobclickAgent.onEvent(activity, "markpen_color_size", paramMap)
                noteDetailViewModel.markPenSizeIndex.value = sizeIndex
                noteDetailViewModel.setPenSize(EditToolPanel.markpenId, size)
            }
        })
        // Tapping the title shows the cursor, and the Done action hides it again.
        binding.noteName.setOnClickListener { (it as TextView).isCursorVisible = true }

        binding.noteName.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // On Done the typed text becomes the hint and the field is emptied, so the new
                // name shows as placeholder text. The name is then saved through updateNoteName
                // for the current note.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    v.hint = v.text
                    v.text = ""
                    noteDetailViewModel.updateNoteName(v.hint.toString(), noteDetailViewModel.note.value!!)
                    v.isCursorVisible = false
                    // Returning false leaves the action unconsumed, so TextView's own Done
                    // handling still runs.
                    return false
                }
                return false
            }
        })
        // The eraser index is observed by kind 3 (presets 40, 80 and 160). The panel's size is
        // applied right after.
        binding.editToolPanel.setEraserCallback(object : EditToolPanel.EraserCallback {
            override fun onEraserSizeChanged(sizeIndex: Int, size: Float) {
                noteDetailViewModel.eraserSizeIndex.value = sizeIndex
                noteDetailViewModel.setEraserSize(size)
            }
        })
        binding.editToolPanel.setBallpointpenCallback(object : EditToolPanel.PropertyCallback {
            // The ballpoint colour index is observed by kind 0, which looks up the ColorViews
            // inside the ballpoint property panel.
            override fun onValueChanged(colorIndex: Int, color: Int) {
                val stringBuilder = StringBuilder("color").append(color).append("size")
                stringBuilder.append(noteDetailViewModel.pen.value!!.width)
                val paramMap = Collections.singletonMap<String, String>(
                    "ballPointPen",
                    stringBuilder.toString()
                )
                MobclickAgent.onEvent(activity, "ballpointpen_color_size", paramMap)
                noteDetailViewModel.ballpointPenColorIndex.value = colorIndex
                noteDetailViewModel.setPenColor(EditToolPanel.ballpointpenId, color)
            }

            // The ballpoint size index is observed by kind 13 (presets 2, 3 and 5). The panel's
            // size follows it.
            override fun onValueChanged(sizeIndex: Int, size: Float) {
                val stringBuilder = StringBuilder("color")
                stringBuilder.append(noteDetailViewModel.pen.value!!.color)
                stringBuilder.append("size")
                stringBuilder.append(size)
                val paramMap = Collections.singletonMap<String, String>(
                    "ballPointPen",
                    stringBuilder.toString()
                )
                MobclickAgent.onEvent(activity, "ballpointpen_color_size", paramMap)
                noteDetailViewModel.ballpointPenSizeIndex.value = sizeIndex
                noteDetailViewModel.setPenSize(EditToolPanel.ballpointpenId, size)
            }

        })
        // The tool choice updates both toolType, which the kind-10 observer uses to mark the
        // panel, and pen, the settings object that the analytics strings read width and colour
        // from.
        binding.editToolPanel.setToolCallback(object : EditToolPanel.ToolCallback {
            override fun onToolSelected(tool: Int) {
                noteDetailViewModel.toolType.value = tool
                noteDetailViewModel.pen.value = noteDetailViewModel.toolDict[tool]
            }
        })
        // Kind 0 of ClickHandler blocks leaving the screen while a recording is in progress.
        binding.btnBack.setOnClickListener(ClickHandler(0, this))
        binding.btnMenuMore.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The popup is kept in menuPopup so that a configuration change can close it.
                    menuPopup = createNoteOptionsPopup(v!!, context!!, noteDetailViewModel)
                    // Recordings are named after the note id. This runs before the menu's record
                    // item can call toggleRecording, which builds its path from recordFileName.
                    recordFileName = args.noteId
                }
            }
        )
        // Undo and redo act on the stack of the page shown in the pager.
        binding.editToolPanel.setOperationCallback(object : EditToolPanel.OperationCallback {
            override fun onUndo() {
                noteDetailViewModel.undo(binding.pager.currentItem)
            }

            override fun onRedo() {
                noteDetailViewModel.redo(binding.pager.currentItem)
            }
        })
        binding.editToolPanel.setAddPicCallback(object : EditToolPanel.AddPicCallback {
            override fun onAddPic() {
                // A small focusable popup offers camera (1) or photo library (0) as the image
                // source. Each choice is handled by an ImageSourceListener, which is given the
                // popup.
                val popView: View = layoutInflater.inflate(R.layout.popup_add_pic, null)
                val popup = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                popView.findViewById<TextView>(R.id.tv_camera).setOnClickListener(ImageSourceListener(1, this@NoteDetailFragment, context, popup))
                popView.findViewById<TextView>(R.id.tv_photo).setOnClickListener(ImageSourceListener(0, this@NoteDetailFragment, context, popup))
                // Dismissing the image-source popup notifies ToolPanelDismissListener with this
                // fragment.
                popup.setOnDismissListener(ToolPanelDismissListener(this@NoteDetailFragment))
                popup.showAtLocation(binding.root, Gravity.CENTER, 0, 0)
            }
        })

        // Every note change refreshes the thumbnail list. The two observers after this one fill
        // the page background (kind 5) and rebind the note (kind 6).
        noteDetailViewModel.note.observe(this, Observer {it?.let{pageAdapter.notifyDataSetChanged()}})
        noteDetailViewModel.note.observe(viewLifecycleOwner, loadPageDataOnObserver())
        // Kind 6 rebinds the note and keeps the pager adapter's noteId in step with it.
        noteDetailViewModel.note.observe(viewLifecycleOwner, onNoteObserver())
        // Kind 4 submits the new page list to pageAdapter, which the thumbnail popup also uses.
        noteDetailViewModel.pages.observe(this, LiveDataObserver(4, this))
        // The pager adapter learns the page count before it is told to refresh, so its item count
        // matches the view model's.
        noteDetailViewModel.pageCount.observe(this, Observer {it?.let{
            pageDetailAdapter.pageCount = it
            pageDetailAdapter.notifyDataSetChanged()}})
        // Moves the pager when the view model changes the current page, for example when a
        // thumbnail is chosen or a page is added.
        noteDetailViewModel.pageIndex.observe(this, Observer {it?.let{binding.pager.currentItem = it}})
        // A share result is a File. FileProvider turns it into a content Uri under the app's
        // authority, and FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read it.
        noteDetailViewModel.shareResult.observe(this, Observer {it?.let  {
            dialog.dismiss()
            val send = Intent(Intent.ACTION_SEND).setType("application/pdf")
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context!!, "com.gallerex.jnotes.fileProvider", it))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(send, null))
        }})
        // Each index LiveData is paired with the observer kind that applies its preset and updates
        // the panel's selected state.
        with(binding.editToolPanel) {
            noteDetailViewModel.penSizeIndex.observe(viewLifecycleOwner, onPenSizeSelectedObserver())
            noteDetailViewModel.penColorIndex.observe(viewLifecycleOwner, onPenColorSelectedObserver())

            noteDetailViewModel.ballpointPenSizeIndex.observe(viewLifecycleOwner, onBallpointpenSizeSelectedObserver())
            noteDetailViewModel.ballpointPenColorIndex.observe(viewLifecycleOwner, onBallpointpenColorSelectedObserver())

            noteDetailViewModel.markPenSizeIndex.observe(viewLifecycleOwner, onMarkpenSizeSelectedObserver())
            noteDetailViewModel.markPenColorIndex.observe(viewLifecycleOwner, onMarkpenColorSelectedObserver())

            noteDetailViewModel.eraserSizeIndex.observe(viewLifecycleOwner, onEraserSizeSelectedObserver())
            noteDetailViewModel.toolType.observe(viewLifecycleOwner, onToolSelectedObserver())

            // Kind 7 shows the progress dialog while an export runs and hides it when the export
            // ends.
            noteDetailViewModel.showProgress.observe(viewLifecycleOwner, onShowProgressObserver())

        }
        // invalidateAll makes the binding re-evaluate every expression on its next pass, so the
        // whole layout reflects the refreshed page.
        noteDetailViewModel.refreshPage.observe(this, Observer {it?.let {binding.invalidateAll()}})

        // Loads user data for the id read from preferences above. It may be empty when none was
        // stored.
        noteDetailViewModel.loadUserInfo(userId)
        //获取状态栏的高度，之后更改布局
        val viewtop: View = binding.viewTop
        val layoutParams: ViewGroup.LayoutParams = viewtop.layoutParams
        // The top spacer is given 25dp rounded up to whole pixels. At density 2.75 that is
        // ceil(68.75) = 69 px.
        layoutParams.height = getStatusBarHeight(context!!).toInt()
        val height: Double = getStatusBarHeight(context!!)
        Log.d("xmc","状态栏gaod" + height.toInt())
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // RxTimer keeps its Disposable in a static field, so a timer still running is disposed
        // when the fragment goes away.
        if (RxTimer.disposable != null && !RxTimer.disposable!!.isDisposed) {
            RxTimer.disposable!!.dispose()
            Log.d("xmc","====定时器取消======")
        }

        //解绑eventbus
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus delivers on the main thread. Only the "backgroundUrl" code is handled; other codes
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(msg: EventBusMsg<String>) {
        when (msg.getCode()) {
            "backgroundUrl"  -> backgroundUrl = msg.getMsg()
        }
    }

    /**
     * Results for both the record and storage requests arrive here and are only logged. The action
     * that asked is not rerun, so the user has to tap it again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d("xmc","requestCode"+requestCode+grantResults.getOrNull(0))
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        Log.d(javaClass.simpleName, "onPermissionsGranted:" + requestCode + ":" + perms.size)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Log.d(javaClass.simpleName, "onPermissionsDenied:" + requestCode + ":" + perms.size)
    }

    /**
     * Looks views up in the fragment's current view and remembers them by id. Before the view
     * exists it returns null and caches nothing.
     */
    fun findCachedView( id: Int) : View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A null stored for an id reads the same as a missing entry, so ids that were not found
        // are searched again on the next call.
        var view: View? = viewCache!![id]
        if (view == null) {
            val root = this.view ?: return null
            view = root.findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }

    /**
     * Full-screen list of page thumbnails, scrolled to the current page. The close icon is its
     * only dismiss action besides the window's own focus handling.
     */
    private fun showPageListPopup(): PopupWindow {
        val popView: View = layoutInflater.inflate(R.layout.popup_page_list, null)
        val popupWindow = PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        val list: RecyclerView = popView.findViewById<AutofitRecyclerView>(R.id.imgList_recycler)
        val close = popView.findViewById<ImageView>(R.id.iv_closelist)
        list.adapter = pageAdapter
        // The non-null assertion needs pageIndex to have a value when the outline button is
        // tapped.
        list.scrollToPosition(noteDetailViewModel.pageIndex.value!!)
        popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0)
        close.setOnClickListener { popupWindow.dismiss() }
        return popupWindow
    }

    fun dimBehind(popupWindow: PopupWindow) {
        // Changes the popup's own window, which is the root view of its content. Only after the
        // popup is shown does that root carry WindowManager.LayoutParams, so callers use this
        // right after showing it.
        val rootView: View = popupWindow.contentView.rootView
        val wm: WindowManager = popupWindow.contentView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val layoutParams: WindowManager.LayoutParams = rootView.layoutParams as WindowManager.LayoutParams
        layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        // A dim amount of 0 sets the dim flag but applies no darkening.
        layoutParams.dimAmount = 0f
        wm.updateViewLayout(rootView, layoutParams)
    }

    /**
     * 创建背景样式弹窗
     */

    @SuppressLint("WrongConstant")
    fun  createBackgroundPopup()  : PopupWindow {
        // selectedPath starts from the current background, or the default beige wide-line paper,
        // and is overwritten by the chosen list entry when the add button is pressed.
        var selectedPath = ""
        // The IntRef is shared with IntRefCallback, so taps in the adapter and the add button work
        // on one position. It starts at -1, and the loop below replaces that.
        val pos = Ref.IntRef()
        pos.element = -1
        // Either "white" or "buff". It chooses which path list the add button indexes.
        var pageColor: String = "white"
        val popWidth = ViewGroup.LayoutParams.MATCH_PARENT
        val popHeight = ViewGroup.LayoutParams.MATCH_PARENT
        //自定义样式布局
        val popView: View = layoutInflater.inflate(R.layout.popup_imagepage_select, null)
        //创建弹窗
        val popupWindow = GuardedPopupWindow(popView, popWidth, popHeight, true)
        // 创建弹窗动画
        popupWindow.animationStyle = R.style.pop_menu_animation

        /** 获取视图控件 */
        val imgListRecycler: RecyclerView = popView.findViewById(R.id.imgList_recycler)
        // Cancel force-closes the popup, because isDismissible is false and a plain dismiss would
        // do nothing.
        val tvCancel: TextView = popView.findViewById(R.id.tv_cancel)
        val tvAdd: TextView = popView.findViewById(R.id.tv_add)
        val rbWhite: RadioButton = popView.findViewById(R.id.rb_white)
        val rbBuff: RadioButton = popView.findViewById(R.id.rb_buff)

        // 弹窗显示在父布局底部
        popupWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)

        //白色纸张
        val whiteBgPaths: ArrayList<String> = ArrayList()
        // Both lists hold the same nine paper kinds in the same order. A position chosen under one
        // colour therefore names the same kind under the other.
        whiteBgPaths.add("PageBg/White_Wide_Line_Paper")
        whiteBgPaths.add("PageBg/White_Narrow_Line_Paper")
        whiteBgPaths.add("PageBg/White_Blank_Paper")
        whiteBgPaths.add("PageBg/White_Graph_Paper")
        whiteBgPaths.add("PageBg/White_Wide_Grid_Paper")
        whiteBgPaths.add("PageBg/White_Dotted_Paper")
        whiteBgPaths.add("PageBg/White_Cornell_Notes")
        whiteBgPaths.add("PageBg/White_Accenture_Notes")
        whiteBgPaths.add("PageBg/White_McKinsey_Notes")
        // The adapter starts with the white list, and the branch below swaps in the list for the
        // current background's colour.
        val paperThumbAdapter = PageThumbAdapter( context!!, whiteBgPaths)
        imgListRecycler.setAdapter(paperThumbAdapter)

        //beige对应橙纸
        val bgPaths: ArrayList<String> = ArrayList()
        bgPaths.add("PageBg/Beige_Wide_Line_Paper")
        bgPaths.add("PageBg/Beige_Narrow_Line_Paper")
        bgPaths.add("PageBg/Beige_Blank_Paper")
        bgPaths.add("PageBg/Beige_Graph_Paper")
        bgPaths.add("PageBg/Beige_Wide_Grid_Paper")
        bgPaths.add("PageBg/Beige_Dotted_Paper")
        bgPaths.add("PageBg/Beige_Cornell_Notes")
        bgPaths.add("PageBg/Beige_Accenture_Notes")
        bgPaths.add("PageBg/Beige_McKinsey_Notes")

        // The colour comes from a substring of the note's background path. A path naming neither
        // colour falls back to beige wide-line paper.
        if (backgroundUrl.contains("Beige")) {
            selectedPath = backgroundUrl
            pageColor = "buff"
            paperThumbAdapter.setPaths(bgPaths)
            rbBuff.isChecked = true
        } else if (backgroundUrl.contains("White")) {
            selectedPath = backgroundUrl
            pageColor = "white"
            paperThumbAdapter.setPaths(whiteBgPaths)
            rbWhite.isChecked = true
        } else {
            selectedPath = "PageBg/Beige_Wide_Line_Paper"
            pageColor = "buff"
            paperThumbAdapter.setPaths(bgPaths)
            rbBuff.isChecked = true
        }
        // Entries 0 to 8 match the order of both path lists. Example: "PageBg/White_Dotted_Paper"
        // matches "Dotted", giving position 5.
        val paperKinds: MutableList<String> = listOf(
            "Wide_Line", "Narrow_Line", "Blank_Paper", "Graph",
            "Wide_Grid", "Dotted", "Cornell", "Accenture", "McKinsey"
        ).toMutableList()
        // The first kind found in backgroundUrl wins and ends the loop. With no match every pass
        // sets 0, so an empty or unknown background preselects position 0.
        for (i in 0 until paperKinds.size) {
            if (backgroundUrl.contains(paperKinds.get(i))) {
                pos.element = i
                paperThumbAdapter.selectedPosition = i
                break
            } else {
                pos.element = 0
                paperThumbAdapter.selectedPosition = pos.element
            }
        }

        /** 设置每个图标的点击方法 */
        paperThumbAdapter.listener = IntRefCallback(pos)

        // Closes the popup without saving anything.
        tvCancel.setOnClickListener {
            popupWindow.forceDismiss()
        }

        // Switching colour swaps the thumbnail list but keeps pos, so the same paper kind stays
        // selected.
        rbWhite.setOnClickListener {
            pageColor = "white"
            paperThumbAdapter.setPaths(whiteBgPaths)
        }
        rbBuff.setOnClickListener {
            pageColor = "buff"
            paperThumbAdapter.setPaths(bgPaths)
        }
        tvAdd.setOnClickListener {
            // The add button rejects a negative position with a toast and keeps the popup open.
            if (pos.element < 0) {
                Toast.makeText(context!!, "请选择纸张背景", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            Log.d("xmc","选择颜色" + pageColor)
            Log.d("xmc","纸张位置" + pos.element)
            popupWindow.forceDismiss()
            Log.d("xmc", "选择的颜色$pageColor")
            val targetPath: ArrayList<String>
            // For example, buff with position 3 gives "PageBg/Beige_Graph_Paper".
            if (pageColor == "white") {
                targetPath = whiteBgPaths
            } else {
                targetPath = bgPaths
            }
            Log.d("xmc", "选择的位置${targetPath[pos.element]}")
            selectedPath = targetPath[pos.element]
            val theNote = noteDetailViewModel.note.value!!
            theNote.backgroundUrl = selectedPath
            // Saves the note with its new background path through the view model.
            noteDetailViewModel.updateNote(theNote)
            // Both backgrounds are cleared because the kind-5 note observer rebuilds them only
            // while pageBackground is null, and the saved note then supplies the new path.
            noteDetailViewModel.pageBackground.value = null
            noteDetailViewModel.pageThumbBackground.value = null
        }
        // Made non-dismissible before it is shown again. From then on only the cancel and add
        // buttons close it, through forceDismiss.
        popupWindow.isDismissible = false
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)
        dimBehind(popupWindow)
        return popupWindow
    }

    /**
     * Player callbacks are switched to the main thread before they touch the seek bar and button.
     */
    override fun onRadioPlayerPlaybackStarted(player: MP3RadioStreamPlayer?) {
        Log.i(javaClass.simpleName, "onRadioPlayerPlaybackStarted")
        GlobalScope.launch(Dispatchers.Main) {
            radioStopped = false
            // The bar's maximum becomes the stream duration. The polling timer and formatTime then
            // read progress in that same unit.
            progressBar!!.max = player!!.duration.toInt()
            playButton!!.setImageResource(R.drawable.ic_suspend_record)
            progressBar!!.isEnabled = true
        }
    }

    /**
     * Marks playback as stopped, so the next play tap builds a fresh player instead of toggling
     * pause.
     */
    override fun onRadioPlayerStopped(player: MP3RadioStreamPlayer?) {
        Log.i(javaClass.simpleName, "onRadioPlayerStopped")
        GlobalScope.launch(Dispatchers.Main) {
            radioStopped = true
            playButton!!.setImageResource(R.drawable.ic_play_record)
        }
    }


    override fun onRadioPlayerError(player: MP3RadioStreamPlayer?) {
        Log.i(javaClass.simpleName, "onRadioPlayerError")
    }

    override fun onRadioPlayerBuffering(player: MP3RadioStreamPlayer?) {
        Log.i(javaClass.simpleName, "onRadioPlayerBuffering")
    }

    /**
     * Cached views belong to the old view hierarchy, so they are dropped together with it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
    /**
     * Popup whose plain dismiss() can be switched off. With isDismissible false, dismiss() does
     * nothing, so outside taps, the back key and any plain dismiss() call leave it open;
     * forceDismiss() is then the only way to close it.
     */
    class GuardedPopupWindow : PopupWindow {
        /**
         * Set to false by the background and export popups once they are shown.
         */
        var isDismissible: Boolean = true;
        public constructor(contentView: View?, width: Int, height: Int, focusable: Boolean) : super(
            contentView,
            width,
            height,
            focusable) {}
        fun forceDismiss() {
            super.dismiss();
        }
        override fun dismiss() {
            if (isDismissible)
                super.dismiss();
        }
    }

    /**
     * Used both for the share-link item and for the note-options item. Each of its two entries
     * only closes it, and closing clears sharePopup.
     */
    fun createMoreMenuPopup(v: View, ctx: Context): PopupWindow {
        val layoutInflater : LayoutInflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rootView: View = layoutInflater.inflate(R.layout.notedetail_pager_bottom_share, null)
        val popupWindow: PopupWindow = PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val tvshareFd = rootView.findViewById<TextView>(R.id.shareFriend)
        val tvShareUrl =  rootView.findViewById<TextView>(R.id.shareUrl)
        tvshareFd.setOnClickListener { popupWindow.dismiss() }
        popupWindow.setOnDismissListener { sharePopup = null }
        tvShareUrl.setOnClickListener { popupWindow.dismiss() }
        // Drops 120 px to the left of the anchor.
        popupWindow.showAsDropDown(v, -120, 0)
        return popupWindow
    }

    /**
     * formatTime reads its input as millionths of a second. For example, 125,000,000 gives 2
     * minutes and 5 seconds, shown as "02:05". Minutes are taken modulo 60, so 61 minutes shows
     * "01".
     */
    fun  formatTime(time: Int): String {
        val minute: Int = time / 1000000 / 60
        val second: Int = time / 1000000 % 60
        @SuppressLint("StringFormatInvalid") val strMinute: String = String.format("%02d", minute % 60)
        @SuppressLint("StringFormatInvalid") val strSecond: String = String.format("%02d", second)
        return strMinute + ":" + strSecond
    }
    /**
     * The action to run once storage permission is held. requestStoragePermission calls it only
     * when the permission is already granted.
     */
    interface PermissionCallback {
        fun apply()
    }

    /**
     * Three outcomes: already granted runs the callback; the first request, or one where a
     * rationale is due, asks the system; otherwise the settings dialog is shown. The popup passed
     * in is closed in every case.
     */
    fun requestStoragePermission(activity: Activity, pw: PopupWindow, callback: PermissionCallback) {
        val perm: kotlin.Array<String> = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val hasPerm: Int = ContextCompat.checkSelfPermission(JNotesApplication.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (hasPerm == PackageManager.PERMISSION_GRANTED)  {
            callback.apply()
            pw.dismiss()
        }
        else if (hasPerm == PackageManager.PERMISSION_DENIED) {
            // On the first denial shouldShowRequestPermissionRationale is false, so the
            // firstStorage flag, which defaults to true, makes sure the system dialog appears at
            // least once.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) || JNotesApplication.idPrefs!!.getBoolean("firstStorage", true)) {
                pw.dismiss()
                JNotesApplication.idPrefs!!.edit().putBoolean("firstStorage", false).commit() // asked: no rationale now means "never again"
                ActivityCompat.requestPermissions(activity, perm, storagePermissionRequestCode)
            } else {
                pw.dismiss()
                showPermissionSettingsDialog()
            }
        }
    }

    /**
     * Confirm opens the app's own system details page, because the Uri carries this package name.
     * Cancel and the extra action only close the dialog.
     */
    private fun showPermissionSettingsDialog() {
        val builder = ConfirmDialog.Builder(context!!)
        builder.title = "提示"
        builder.message = "需要在设置中打开权限"
        builder.cancelText = "取消"
        builder.cancelListener = object : ConfirmDialog.CancelListener {
            override fun onCancel(dialog: Dialog) {
                dialog.dismiss()
            }
        }
        builder.confirmListener = object : ConfirmDialog.ConfirmListener {
            override fun onConfirm(dialog: Dialog) {
                dialog.dismiss()
                // 跳转到应用详情页打开权限
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.fromParts("package", activity!!.packageName, null)
                startActivity(intent)
            }
        }
        builder.extraListener = object : ConfirmDialog.ExtraListener {
            override fun onExtra(dialog: Dialog) {
                dialog.dismiss()
            }
        }
        builder.confirmText = "设置"
        builder.create().show()
    }

    /**
     * Builds the more-menu. Page options, export, share and record are always wired, while note
     * options and share link get listeners only for notes that are not PDF pages.
     */
    fun createNoteOptionsPopup(v: View, context: Context, viewModel: NoteDetailViewModel) : PopupWindow {
        val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rootView: View = layoutInflater.inflate(R.layout.popup_optionmenu, null)
        val popupWindow: PopupWindow = PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val tvPageOptions = rootView.findViewById<TextView>(R.id.tv_pageoptions)
        val tvNoteOptions = rootView.findViewById<TextView>(R.id.tv_noteOptions)
        val tvExport = rootView.findViewById<TextView>(R.id.tv_export)
        val tvShare = rootView.findViewById<TextView>(R.id.tv_share)
        val tvTouchDraw = rootView.findViewById<TextView>(R.id.tv_touchdraw)
        val tvShareLink = rootView.findViewById<TextView>(R.id.tv_sharelink)
        val currentNote = viewModel.note.value
        if (currentNote != null) {
            // For PDF-page notes the two items are greyed out and get no listener, so tapping them
            // does nothing. With no note loaded, neither item is wired.
            if (currentNote.type == Note.Type.PDF_PAGE.type) {
                tvNoteOptions.setTextColor(Color.GRAY)
                tvShareLink.setTextColor(Color.GRAY)
            } else {
                tvShareLink.setOnClickListener {
                    popupWindow.dismiss()
                    sharePopup = createMoreMenuPopup(v, context)
                }
                tvNoteOptions.setOnClickListener {
                    settingsPopup?.dismiss()
                    popupWindow.dismiss()
                    optionsPopup = createMoreMenuPopup(v, context)
                }
            }
        }
        tvTouchDraw.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                toggleRecording()
                popupWindow.dismiss()
            }
        })
        val contentView = popupWindow.contentView
        val popupWidth = popupWindow.width
        val popupHeight = popupWindow.height
        // WRAP_CONTENT becomes an UNSPECIFIED spec, so measure gives the content its natural size.
        // MeasureSpec.getSize strips the mode bits from the raw value.
        val widthSpec = if (popupWidth == ViewGroup.LayoutParams.WRAP_CONTENT)
            View.MeasureSpec.UNSPECIFIED
        else
            View.MeasureSpec.EXACTLY
        val heightSpec = if (popupHeight == ViewGroup.LayoutParams.WRAP_CONTENT)
            View.MeasureSpec.UNSPECIFIED
        else
            View.MeasureSpec.EXACTLY
        contentView.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(popupWidth), widthSpec),
            View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(popupHeight), heightSpec))
        // Opens the paper background picker in place of the menu.
        tvPageOptions.setOnClickListener {
            popupWindow.dismiss()
            createBackgroundPopup()
        }
        // Export first needs storage permission. With it, the export popup opens on the last
        // chosen range; without a prior range it covers every page, for example 0 to 4 for five
        // pages.
        tvExport.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requestStoragePermission(
                    activity!!,popupWindow,
                   object : PermissionCallback {
                        override fun apply() {
                            // Without a range chosen before, the whole note is offered.
                            pagePopup = createExportPopup(pickerStart ?: 0, pickerEnd ?: viewModel.pageCount.value!! - 1)

                        }
                    }
                )
            }
        })
        // Share uses the remembered range, or only the current page if none was set. The PDF comes
        // back through shareResult, which opens the chooser.
        tvShare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
               requestStoragePermission(activity!!,popupWindow,
                  object : PermissionCallback {
                    override fun apply() {
                        viewModel.setShareName(viewModel.note.value!!.name)
                        viewModel.sharePages(pickerStart ?: binding.pager.currentItem, pickerEnd ?: binding.pager.currentItem)
                    }
                })
            }
        })
        popupWindow.showAsDropDown(v, 0, -30)
        return popupWindow
    }

    /**
     * start and end are 0-based page indices. The popup is made non-dismissible after it is shown,
     * so only its own buttons close it.
     */
    fun createExportPopup( start : Int, end : Int): PopupWindow {
        val popView : View = layoutInflater.inflate(R.layout.popup_pdfexport , null)
        // Full-screen and focusable, anchored on viewForin.
        val popupWindow = GuardedPopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        popupWindow.animationStyle = R.style.pop_menu_animation
        val calendar: Calendar = Calendar.getInstance()
        val parentView: View = binding.viewForin
        // The time, padded with spaces, is appended to the note name, giving for example "Notes
        // 14:03:22 " as the default file name.
        val timeSuffix = SimpleDateFormat(" HH:mm:ss ").format(calendar.time)
        val signatureCheckBox = popView.findViewById<CheckBox>(R.id.chk_writesignature)
        val exportPdf = popView.findViewById<TextView>(R.id.tv_exportpdf)
        // This view closes the popup without exporting.
        val clearSignature = popView.findViewById<TextView>(R.id.tv_clear_signature)
        clearSignature.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                popupWindow.forceDismiss()
            }
        })
        // The pickers show page numbers; the view model takes page indices.
        val pickerBegin = popView.findViewById<NumberPicker>(R.id.picker_begin)
        val pickerEndView = popView.findViewById<NumberPicker>(R.id.picker_end)
        // Both pickers run from 1 to the page count. With 5 pages, indices 0..4 show as 1..5.
        for (picker in arrayOf(pickerBegin, pickerEndView)) {
            picker.minValue = 1
            picker.maxValue = noteDetailViewModel.pageCount.value!!
        }
        pickerBegin.value = start + 1
        pickerEndView.value = end + 1
        // The range never ends before it begins.
        pickerBegin.setOnValueChangedListener { _, _, value -> if (pickerEndView.value < value) pickerEndView.value = value }
        // Moving the end below the start snaps it back. With start 4 and end set to 2, the end
        // becomes 4 again. The start listener above instead pushes the end forward.
        pickerEndView.setOnValueChangedListener { _, _, value -> if (value < pickerBegin.value) pickerEndView.value = pickerBegin.value }
        val close = popView.findViewById<ImageView>(R.id.iv_close)
        val fileNameEdit = popView.findViewById<EditText>(R.id.et_filename)
        // The close icon only empties the file name field.
        close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                fileNameEdit.setText("")
            }
        })
        fileNameEdit.setText(noteDetailViewModel.note.value!!.name + timeSuffix)
        exportPdf.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MobclickAgent.onEvent(activity, "export_pdf")
                // An empty name shows a toast and keeps the popup open. A name made only of spaces
                // has non-zero length and passes.
                if (fileNameEdit.length() == 0) {
                    Toast.makeText(JNotesApplication.context, "文件名不能为空", Toast.LENGTH_LONG).show()
                } else {
                    noteDetailViewModel.setExportName(fileNameEdit.text.toString())
                    // The pickers are turned back into 0-based indices and kept in the companion,
                    // so a later share or export reuses the same pages.
                    pickerStart = pickerBegin.value - 1
                    pickerEnd = pickerEndView.value - 1
                    // With the checkbox ticked the view model exports a signed PDF, otherwise a
                    // plain one. Either call drives showProgress, which the kind-7 observer turns
                    // into the progress dialog.
                    if (signatureCheckBox.isChecked == true) {
                        popupWindow.forceDismiss()
                        noteDetailViewModel.exportSignedPdf(pickerStart!!, pickerEnd!!)
                    } else {
                        popupWindow.forceDismiss()
                        noteDetailViewModel.exportPdf(pickerStart!!, pickerEnd!!)
                    }

                }
            }
        })
        popupWindow.isDismissible = false
        popupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0)
        dimBehind(popupWindow)
        return popupWindow
    }


    /**
     * With RECORD_AUDIO granted this opens the floating recorder window, once. Without it, it asks
     * for the permission or points to system settings.
     */
    fun toggleRecording() {
        if (EasyPermissions.hasPermissions(activity!!, Manifest.permission.RECORD_AUDIO)) {
            // EasyFloat's dismiss callback resets recordUiReady, so the window can be opened again
            // once it has closed.
            if (recordUiReady == false) {
                EasyFloat.with(this.activity!!)
                    .setLayout(R.layout.popup_audiorecord, object : OnInvokeView {
                        override fun invoke(customView : View) {
                            val btnCancel: TextView = customView.findViewById(R.id.btn_cancel)
                            val btnStart: TextView = customView.findViewById(R.id.btn_start)
                            val recWave = customView.findViewById<AudioWaveView>(R.id.aw_recordwave)
                            val recTimer = customView.findViewById<Chronometer>(R.id.timer)
                            playButton = customView.findViewById<ImageView>(R.id.iv_play)
                            progressBar = customView.findViewById<SeekBar>(R.id.pro_audio)
                            // The window checks for an existing recording of this note. If there
                            // is one it shows playback controls, otherwise the live waveform.
                            filePath = AudioPaths.audioDir() + recordFileName + ".mp3"
                            val recFile: File = File(filePath)
                            if (recFile.exists() == true){
                                recWave.visibility = View.GONE
                                progressBar!!.visibility = View.VISIBLE
                                playButton!!.visibility = View.VISIBLE
                            } else {
                                recWave.setVisibility(View.VISIBLE)
                                progressBar!!.setVisibility(View.GONE)
                                playButton!!.setVisibility(View.GONE)
                            }
                            // Seeking stays off until onRadioPlayerPlaybackStarted has set the
                            // bar's maximum.
                            progressBar!!.setEnabled(false)
                            radioStopped = true
                            playButton!!.setOnClickListener(View.OnClickListener {
                                // When stopped, any old player is stopped and released, and a new
                                // one streams the note's file with this fragment as delegate.
                                // While a player exists, taps toggle pause instead.
                                if (radioStopped) {
                                    if (radioPlayer != null) {
                                        radioPlayer!!.stop()
                                        radioPlayer!!.release()
                                        radioPlayer = null
                                    }

                                    radioPlayer = MP3RadioStreamPlayer()
                                    radioPlayer!!.setUrl(filePath)
                                    radioPlayer!!.setDelegate(this@NoteDetailFragment)
                                    try {
                                        radioPlayer!!.play()
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                    radioPlaying = true;
                                    playButton!!.setImageResource(R.drawable.ic_suspend_record)
                                } else {
                                    // radioPlaying tracks the pause state, since the player is
                                    // paused and resumed in place rather than rebuilt.
                                    if (!radioPlaying) {
                                        radioPlayer!!.setPause(false)
                                        playButton!!.setImageResource(R.drawable.ic_suspend_record)
                                        radioPlaying = true
                                    } else {
                                        radioPlayer!!.setPause(true)
                                        playButton!!.setImageResource(R.drawable.ic_play_record)
                                        radioPlaying = false
                                    }
                                }
                            })
                            progressBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                                override fun onProgressChanged(
                                    seekBar: SeekBar,
                                    progress: Int,
                                    fromUser: Boolean
                                ) {
                                    // The chronometer's text is replaced with the bar position, so
                                    // while playing it shows the playback position instead of
                                    // counting.
                                    recTimer.text = (formatTime(seekBar.progress))
                                }

                                override fun onStartTrackingTouch(seekBar: SeekBar) {
                                    seekDragging = true
                                }

                                // A seek is sent only while a stream is active. When stopped, the
                                // drag only moves the bar.
                                override fun onStopTrackingTouch(seekBar: SeekBar) {
                                    seekDragging = false
                                    if (!radioStopped) {
                                        radioPlayer!!.seekTo(seekBar.progress.toLong())
                                    }
                                }
                            })
                            // Polls the player every millisecond from a Timer thread. Progress is
                            // written only while playing, the bar is enabled, the position is
                            // positive and the user is not dragging.
                            Timer().schedule(object : TimerTask() {
                                override fun run() {
                                    if (radioStopped == false && radioPlayer != null) {
                                        if (progressBar!!.isEnabled) {
                                            val position = radioPlayer!!.curPosition
                                            if (position > 0 && !seekDragging) progressBar!!.progress = position.toInt()

                                        }
                                    }
                                }
                            }, 1, 1)

                            btnStart.setOnClickListener( View.OnClickListener{
                                // The button toggles between start and stop, based on
                                // recordingActive, which startRecording sets only after the
                                // recorder has really started.
                                if (recordingActive == false) {
                                    startRecording(recWave)
                                    btnStart.text = getString(R.string.stop_task)
                                    btnStart.setTextColor(context!!.getColor(R.color.red_task))
                                    // Playback is stopped so that it does not run during a
                                    // recording.
                                    if (radioPlayer  != null) {
                                        radioPlayer!!.stop()
                                    }
                                    Toast.makeText(this@NoteDetailFragment.activity!!, "开始录音", Toast.LENGTH_LONG).show()
                                    // The chronometer restarts from zero for each recording.
                                    recTimer.base = SystemClock.elapsedRealtime()
                                    recTimer.start()
                                    recWave.visibility = View.VISIBLE
                                    progressBar!!.visibility = View.GONE
                                    playButton!!.visibility = View.GONE
                                    // Cancel is disabled while recording, so the window cannot be
                                    // closed while the recorder runs.
                                    btnCancel.isEnabled = false
                                } else {
                                    if (recorder != null) {
                                        if (recorder!!.isRecording) {
                                            // The pause flag is cleared before stop, so a paused
                                            // recorder is stopped as well.
                                            recorder!!.setPause(false)
                                            recorder!!.stop()
                                            recWave.stopView()
                                        }
                                    }
                                    recordingActive = false
                                   btnStart.text = getString(R.string.start_task)
                                    btnStart.setTextColor(context!!.getColor(R.color.black))
                                    Toast.makeText(this@NoteDetailFragment.activity!!, "结束录音", Toast.LENGTH_LONG).show()
                                   recTimer.stop();
                                    recWave.visibility = View.GONE
                                    progressBar!!.visibility = View.VISIBLE
                                    playButton!!.visibility = View.VISIBLE
                                    btnCancel.isEnabled = true
                                }
                            })

                            // Cancel closes the floating window, and its dismiss callback then
                            // clears recordUiReady.
                            btnCancel.setOnClickListener { EasyFloat.dismiss() }
                        }
                    })
                    .setGravity(Gravity.END, 0, 200)
                    .setDragEnable(false)
                    .registerCallback {
                        dismiss { recordUiReady = false }
                    }
                    .show()
                // Set right after show() so that another menu tap does not build a second window.
                recordUiReady = true
            }
        } else {
            // Same scheme as the storage request. The first request and any request with a
            // rationale due go to the system; a later refusal with no rationale opens the settings
            // dialog.
            if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)==false){
                val first: Boolean = JNotesApplication.idPrefs!!.getBoolean("firstRecord", true)
                if (first== false) {
                    showPermissionSettingsDialog()
                } else {
                    val perm: kotlin.Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO)
                    JNotesApplication.idPrefs!!.edit().putBoolean("firstRecord",false).commit()
                    requestPermissions(perm,recordPermissionRequestCode)
                }
            } else {
                val perm: kotlin.Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO)
                JNotesApplication.idPrefs!!.edit().putBoolean("firstRecord",false).commit()
                requestPermissions(perm,recordPermissionRequestCode)
            }
        }
    }

    /**
     * Writes the note's recording to the audio directory, replacing any earlier file of the same
     * name. recordingActive becomes true only if every step succeeds.
     */
    fun startRecording(waveView: AudioWaveView) {
        filePath = AudioPaths.audioDir()
        val recordDirectory : File = File(filePath)
        // If the directory is missing and cannot be created, the method toasts and returns before
        // any recorder exists.
        if (!recordDirectory.exists()) {
            val mkdirSuccess: Boolean = recordDirectory.mkdirs()
            if (!mkdirSuccess) {
                Toast.makeText(getActivity(), "创建文件失败", Toast.LENGTH_SHORT).show()
                return
            }
        }
        // One dip in pixels, rounded to nearest. At density 2.75: 2.75 + 0.5 = 3.25, giving 3. The
        // waveform uses it as its offset.
        val offset: Int = dip2px(activity!!, 1.0f)
        filePath = AudioPaths.audioDir() + recordFileName + ".mp3"
        recorder = MP3Recorder(File(filePath))
        //当前屏幕的宽度
        val display: Display? = activity!!.windowManager.defaultDisplay
        // The screen width is 0 when there is no default display.
        val widthPixels: Int = if (display == null) {
            0
        } else {
            val point = Point()
            display.getSize(point)
            point.x
        }
        //录音矩形的宽度
        val lineNum: Int = widthPixels / offset
        // The recorder feeds its samples into the wave view's own list, which the view draws from.
        recorder!!.setDataList(waveView.getRecList(), 169)
        val boxPaint = Paint()
        boxPaint.setColor(Color.GRAY) //画笔为灰色
        boxPaint.setStrokeWidth(4f) //设置画笔粗细
        waveView.setLinePaint(boxPaint)
        waveView.setOffset(offset)
        waveView.setDrawBase(false)
        // A no-argument Handler binds to the calling thread's Looper, which is the main thread
        // here because this runs from a click. On MP3Recorder.ERROR_TYPE it toasts and discards
        // the partial file.
        recorder!!.setErrorHandler(object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    MP3Recorder.ERROR_TYPE -> {
                        Toast.makeText(getActivity(), "没有麦克风权限", Toast.LENGTH_SHORT).show()
                        discardRecording(waveView)
                    }
                }
            }
        })
        // If start fails, the file is deleted and recordingActive stays false, so the button's
        // next tap takes the start branch again.
        try {
            recorder!!.start()
            waveView.startView()
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(getActivity(), "录音出现异常", Toast.LENGTH_SHORT).show()
            discardRecording(waveView)
            return
        }
        recordingActive = true
    }

    /**
     * Converts dp to pixels by scaling with display density and adding 0.5 before truncation,
     * which rounds to the nearest pixel.
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Returns 25dp in pixels, rounded up. It is not read from the system.
     */
    fun getStatusBarHeight(context: Context): Double {
        return Math.ceil((25 * context.resources.displayMetrics.density).toDouble())
    }

    /**
     * Deletes whatever was written at filePath and clears the path. The recorder and waveform are
     * stopped only if recording is still running.
     */
    private fun discardRecording(waveView: AudioWaveView) {
        FileUtils.deleteFile(filePath)
        filePath = ""
        if (recorder != null && recorder!!.isRecording) {
            recorder!!.stop()
            waveView.stopView()
        }
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Filled by findCachedView and emptied in onDestroyView.
     */
    var viewCache: HashMap<Int, View?>? = null

    /**
     * Each factory wraps LiveDataObserver with one kind, and that number decides which branch of
     * onChanged runs for the LiveData it is attached to.
     */
    private fun onNoteObserver(): Observer<Note> {
        return LiveDataObserver(6, this)
    }

    private fun onShowProgressObserver(): Observer<Boolean> {
        return LiveDataObserver(7, this)
    }

    private fun onToolSelectedObserver(): Observer<Int> {
        return LiveDataObserver(10, this)
    }

    private fun onPenSizeSelectedObserver(): Observer<Int> {
        return LiveDataObserver(11, this)
    }

    private fun onPenColorSelectedObserver(): Observer<Int> {
        return LiveDataObserver(12, this)
    }

    private fun onBallpointpenSizeSelectedObserver(): Observer<Int> {
        return LiveDataObserver(13, this)
    }

    private fun onBallpointpenColorSelectedObserver(): Observer<Int> {
        return LiveDataObserver(0, this)
    }

    private fun onMarkpenSizeSelectedObserver(): Observer<Int> {
        return LiveDataObserver(1, this)
    }

    private fun onMarkpenColorSelectedObserver(): Observer<Int> {
        return LiveDataObserver(2, this)
    }

    private fun onEraserSizeSelectedObserver(): Observer<Int> {
        return LiveDataObserver(3, this)
    }

    private fun loadPageDataOnObserver(): Observer<Note> {
        return LiveDataObserver(5, this)
    }

    /**
     * The LiveDataObserver kind-7 branch shows and hides this dialog through this accessor.
     */
    fun getProgressDialog(): ProgressDialog {
        return dialog
    }

    /**
     * ClickHandler reads this to refuse the back action during a recording.
     */
    fun isRecordingActive(): Boolean {
        return recordingActive
    }

    // kind 0: back button
    class ClickHandler(private val kind: Int, private val target: Any) : View.OnClickListener {
        /**
         * Any kind other than 0 throws.
         */
        override fun onClick(view: View?) {
            when (kind) {
                0 -> {
                    val fragment = target as NoteDetailFragment
                    if (fragment.isRecordingActive()) {
                        fragment.activity?.apply {
                            Toast.makeText(this, "正在录音中，请先结束录音", Toast.LENGTH_LONG).show()
                        }
                    } else {
                        // The floating recorder window is closed before navigating back, so it
                        // does not stay on screen after the fragment leaves.
                        EasyFloat.dismiss(
                                null,
                                null
                        )
                        fragment.activity!!.onBackPressed()

                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    // kind selects which LiveData of the fragment the observer handles
    class LiveDataObserver<T>(private val kind: Int, private val fragment: Any) : Observer<T> {
        /**
         * The constructor takes Any, so the host is cast back to the fragment on each access. Any
         * other type throws ClassCastException.
         */
        private val host: NoteDetailFragment
            get() = fragment as NoteDetailFragment

        /**
         * Dispatch on kind: 0 ballpoint color, 1 markpen size, 2 markpen color, 3 eraser size, 4
         * page list, 5 background fill, 6 note binding, 7 export progress, 10 tool, 11 pen size,
         * 12 pen color, 13 ballpoint size. The factory names in the fragment must keep matching
         * these numbers.
         */
        @Suppress("UNCHECKED_CAST")
        override fun onChanged(newValue: T) {
            when (kind) {
                // The colour is read from the matching ColorView in the ballpoint panel. An index
                // outside 0..2 sets no colour but is still passed to the panel, and a null index
                // throws at the assertion.
                0 -> {
                    val index = newValue as Int?
                    // The colour views are looked up inside ballpointpen_property, as the markpen
                    // branch does, since every property panel has its own btn_color1..3.
                    val ballpointpenProperty = host.findCachedView(R.id.ballpointpen_property)!!
                    when (index) {
                        0 -> host.noteDetailViewModel.setPenColor(EditToolPanel.ballpointpenId, ballpointpenProperty.findViewById<ColorView>(R.id.btn_color1).color)
                        1 -> host.noteDetailViewModel.setPenColor(EditToolPanel.ballpointpenId, ballpointpenProperty.findViewById<ColorView>(R.id.btn_color2).color)
                        2 -> host.noteDetailViewModel.setPenColor(EditToolPanel.ballpointpenId, ballpointpenProperty.findViewById<ColorView>(R.id.btn_color3).color)
                    }
                    host.binding.editToolPanel.setSelectedBallpointpenColor(index!!)
                }
                // Marker size presets by index: 0 gives 4, 1 gives 10, 2 gives 18.
                1 -> {
                    val index = newValue as Int?
                    when (index) {
                        0 -> host.noteDetailViewModel.setPenSize(EditToolPanel.markpenId, 4.0f)
                        1 -> host.noteDetailViewModel.setPenSize(EditToolPanel.markpenId, 10.0f)
                        2 -> host.noteDetailViewModel.setPenSize(EditToolPanel.markpenId, 18.0f)
                    }
                    host.binding.editToolPanel.setSelectedMarkpenSize(index!!)
                }
                // Marker colours come from the ColorViews inside markpen_property. Any other index
                // only updates the panel selection.
                2 -> {
                    val index = newValue as Int?
                    when (index) {
                        0 -> {
                            val markpenProperty = host.findCachedView(R.id.markpen_property)!!
                            host.noteDetailViewModel.setPenColor(EditToolPanel.markpenId, markpenProperty.findViewById<ColorView>(R.id.btn_color1).color)
                        }
                        1 -> {
                            val markpenProperty = host.findCachedView(R.id.markpen_property)!!
                            host.noteDetailViewModel.setPenColor(EditToolPanel.markpenId, markpenProperty.findViewById<ColorView>(R.id.btn_color2).color)
                        }
                        2 -> {
                            val markpenProperty = host.findCachedView(R.id.markpen_property)!!
                            host.noteDetailViewModel.setPenColor(EditToolPanel.markpenId, markpenProperty.findViewById<ColorView>(R.id.btn_color3).color)
                        }
                    }
                    host.binding.editToolPanel.setSelectedMarkpenColor(index!!)
                }
                // Eraser presets by index: 0 gives 40, 1 gives 80, 2 gives 160.
                3 -> {
                    val index = newValue as Int?
                    when (index) {
                        0 -> host.noteDetailViewModel.setEraserSize(40.0f)
                        1 -> host.noteDetailViewModel.setEraserSize(80.0f)
                        2 -> host.noteDetailViewModel.setEraserSize(160.0f)
                    }
                    host.binding.editToolPanel.setSelectedEraserSize(index!!)
                }
                // The list is handed to pageAdapter, which diffs and shows it.
                4 -> {
                    host.pageAdapter.submitList(newValue as List<Page>)
                }
                5 -> {
                    val note = newValue as Note
                    Log.d(TAG, "noteDetailViewModel.note.observe")
                    // The background is rebuilt only while it is null. The paper picker sets it to
                    // null after saving, and the next note emission fills it from the new path.
                    if (host.noteDetailViewModel.pageBackground.value == null) {
                        host.noteDetailViewModel.pageBackground.value = note.getPageBackground(note.backgroundUrl, host.context!!, note.type)
                        host.noteDetailViewModel.pageThumbBackground.value = note.getPageThumbBackground(note.backgroundUrl, host.context!!, note.type)
                    }
                }
                // The layout gets the note through the binding's note variable.
                6 -> {
                    val note = newValue as Note
                    host.binding.setNote(note)
                    host.pageDetailAdapter.noteId = note.noteId
                    // the paper picker starts on the note's own paper
                    EventBus.getDefault().post(EventBusMsg("backgroundUrl", note.backgroundUrl))
                }
                // true sets the title and shows the shared dialog. false dismisses it and shows a
                // toast naming the output folder.
                7 -> {
                    val show = newValue as Boolean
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
                // The tool id from toolType is handed straight to the panel, and a null id throws
                // at the assertion.
                10 -> {
                    val tool = newValue as Int?
                    host.binding.editToolPanel.setSelectedTool(tool!!)
                }
                // Pen presets by index: 0 gives 4, 1 gives 6, 2 gives 10.
                11 -> {
                    val index = newValue as Int?
                    when (index) {
                        0 -> host.noteDetailViewModel.setPenSize(EditToolPanel.penId, 4.0f)
                        1 -> host.noteDetailViewModel.setPenSize(EditToolPanel.penId, 6.0f)
                        2 -> host.noteDetailViewModel.setPenSize(EditToolPanel.penId, 10.0f)
                    }
                    host.binding.editToolPanel.setSelectedPenSize(index!!)
                }
                // Pen colours come from the ColorViews inside pen_property. An index outside 0..2
                // only updates the panel's selection.
                12 -> {
                    val index = newValue as Int?
                    val penProperty = host.findCachedView(R.id.pen_property)!!
                    when (index) {
                        0 -> host.noteDetailViewModel.setPenColor(EditToolPanel.penId, penProperty.findViewById<ColorView>(R.id.btn_color1).color)
                        1 -> host.noteDetailViewModel.setPenColor(EditToolPanel.penId, penProperty.findViewById<ColorView>(R.id.btn_color2).color)
                        2 -> host.noteDetailViewModel.setPenColor(EditToolPanel.penId, penProperty.findViewById<ColorView>(R.id.btn_color3).color)
                    }
                    host.binding.editToolPanel.setSelectedPenColor(index!!)
                }
                // Ballpoint presets by index: 0 gives 2, 1 gives 3, 2 gives 5.
                13 -> {
                    val index = newValue as Int?
                    when (index) {
                        0 -> host.noteDetailViewModel.setPenSize(EditToolPanel.ballpointpenId, 2.0f)
                        1 -> host.noteDetailViewModel.setPenSize(EditToolPanel.ballpointpenId, 3.0f)
                        2 -> host.noteDetailViewModel.setPenSize(EditToolPanel.ballpointpenId, 5.0f)
                    }
                    host.binding.editToolPanel.setSelectedBallpointpenSize(index!!)
                }
                else -> throw NullPointerException()
            }

        }
    }
}

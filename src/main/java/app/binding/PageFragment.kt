/*
 * Shows one page of a note on a drawing panel, sharing a NoteDetailViewModel with its parent
 * fragment so the pen, page count, pages and background come from the same state. The page index
 * comes from the arguments set by newInstance. onCreateView binds each LiveData to the panel,
 * feeds strokes drawn on the panel back to the view model under that index, and finally asks the
 * view model to load the page. Stylus touches lock the screen orientation from press until release
 * or cancel.
 */
package app.binding

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.gallerex.drawpanel.draw.DrawRecord
import com.gallerex.drawpanel.draw.ImagePage
import com.gallerex.drawpanel.view.DrawPanel
import com.gallerex.jnotes.data.Note
import com.gallerex.jnotes.data.Page
import com.gallerex.jnotes.databinding.FragmentPageBinding
import com.gallerex.jnotes.utilities.DEBUG
import com.gallerex.jnotes.utilities.TAG
import com.gallerex.jnotes.viewmodels.NoteDetailViewModel

class PageFragment : Fragment() {

    lateinit var binding: FragmentPageBinding

    lateinit var androidId: String

    lateinit var userId: String

    /**
     * Set once the pages list holds an entry at this fragment's index; null until then.
     */
    var page: Page? = null

    lateinit var viewModel: NoteDetailViewModel

    companion object {

        /**
         * The noteId is stored, but only pageIndex is read back in onCreateView.
         */
        fun newInstance(noteId: String, pageIndex: Int): PageFragment {
            val args = Bundle()
            args.putString("noteId", noteId)
            args.putInt("pageIndex", pageIndex)
            val fragment = PageFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentPageBinding.inflate(inflater, container, false)

        // Scoped to the parent fragment rather than this one, so the state is shared with it;
        // throws if there is no parent.
        viewModel = ViewModelProviders.of(parentFragment!!).get(
            NoteDetailViewModel::class.java
        )

        val position = arguments!!.getInt("pageIndex")
        val idPrefs = context!!.getSharedPreferences("idSp", Context.MODE_PRIVATE)
        // Stored ids fall back to empty strings when missing.
        androidId = idPrefs.getString("androidId", "")!!
        userId = idPrefs.getString("userId", "")!!

        viewModel.pen.observe(viewLifecycleOwner, Observer { pen ->
            binding.drawPanel.pen = pen
        })

        viewModel.pageCount.observe(viewLifecycleOwner, Observer { pageNumber ->
            binding.count = pageNumber
        })

        // Observed so that the view model holds this page while strokes are stored on it.
        viewModel.getPageByIndex(position).observe(viewLifecycleOwner, Observer { pageData ->
            binding.page = pageData
        })

        viewModel.pages.observe(viewLifecycleOwner, Observer { pages ->
            if (position < pages.size) {
                binding.page = pages[position]
                page = pages[position]
                val note = viewModel.note.value
                if (note != null && note.type == Note.Type.PDF_PAGE.type) {
                    // For PDF pages, the background image is read from the page's backgroundUrl
                    // with .jpg appended; a failed decode returns null and leaves the panel's
                    // background as it was.
                    val background = BitmapFactory.decodeFile("${page?.backgroundUrl}.jpg")
                    if (background != null) {
                        binding.drawPanel.pageBackground = (
                            ImagePage(
                                background,
                                BitmapDrawable(background),
                                false
                            )
                        )
                        binding.drawPanel.background = BitmapDrawable(resources, background)
                    }
                }
            }
        })

        viewModel.pageBackground.observe(viewLifecycleOwner, Observer { background ->
            if (background != null) {
                val note = viewModel.note.value
                // Only normal notes take this background; PDF pages get theirs from the pages
                // observer above.
                if (note != null && note.type == Note.Type.NORMAL.type) {
                    binding.drawPanel.pageBackground = background
                    // A blank backgroundUrl means no image; otherwise the app asset it names, plus
                    // .jpg, is decoded for the view background.
                    if (viewModel.note.value?.backgroundUrl != "") {
                        binding.drawPanel.background = BitmapDrawable(
                            resources,
                            context!!.assets.open("${viewModel.note.value?.backgroundUrl}.jpg")
                                .use { BitmapFactory.decodeStream(it) } // the asset closed once decoded
                        )
                    }
                }
            }
        })

        viewModel.createDrawRecords(position).observe(viewLifecycleOwner, Observer { pathList ->
            binding.records = pathList
            binding.drawPanel.pathList = pathList
            if (DEBUG) {
                Log.d(TAG, "update DrawRecord List ${pathList.size}")
            }
        })

        // Each finished stroke is saved under this page's index.
        binding.drawPanel.callback = (object : DrawPanel.DrawCallback {
            override fun onRecordDrawn(record: DrawRecord) {
                viewModel.addDrawRecord(position, record)
            }
        })

        binding.drawPanel.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {

                // Only the first pointer's tool type is checked, so finger touches never change
                // orientation.
                if (event != null && event.getToolType(0) == MotionEvent.TOOL_TYPE_STYLUS) {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
                    }
                    if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    }
                }

                // Returning false lets the drawing panel still handle the event itself.
                return false
            }
        })

        // The callback only logs the page index once the page is loaded.
        viewModel.loadPageAsync(position, PageIndexCallback(position))

        return binding.root
    }

    class PageIndexCallback(val pageIndex: Int) : NoteDetailViewModel.LoadPageCallback {
        override fun onPageLoaded(records: ArrayList<DrawRecord>) {
            Log.d(TAG, "page $pageIndex onPageLoaded")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

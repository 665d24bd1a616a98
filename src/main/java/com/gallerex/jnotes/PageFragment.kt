/*
 * Shows one page of a note in a draw panel, picking the page by an index stored in its arguments.
 * All state comes from a NoteDetailViewModel shared with the parent fragment. Observers push the
 * current pen, page count, page data and draw records into the binding and the panel. Strokes the
 * user finishes go back to the view model for this page index. Page loading starts only after
 * those observers are attached.
 */
package com.gallerex.jnotes

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.gallerex.drawpanel.draw.DrawRecord
import com.gallerex.drawpanel.view.DrawPanel
import com.gallerex.jnotes.databinding.FragmentPageBinding
import com.gallerex.jnotes.utilities.DEBUG
import com.gallerex.jnotes.utilities.TAG
import com.gallerex.jnotes.viewmodels.NoteDetailViewModel

class PageFragment : Fragment() {

    companion object {
        /**
         * Stores the page index under "pageIndex", which onCreateView reads to choose the page.
         */
        fun newInstance(noteId: String, index: Int): PageFragment {
            val args = Bundle()
            args.putString("noteId", noteId)
            args.putInt("pageIndex", index)

            val fragment = PageFragment()
            fragment.arguments = args
            return fragment
        }
    }


    lateinit var viewModel: NoteDetailViewModel
    lateinit var binding: FragmentPageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPageBinding.inflate(inflater, container, false)
        // Scoped to the parent fragment, so every page shares one view model; parentFragment!!
        // throws if this fragment is not nested.
        viewModel = ViewModelProviders.of(parentFragment!!).get(NoteDetailViewModel::class.java)
        val index = arguments!!.getInt("pageIndex")


        viewModel.pen.observe(viewLifecycleOwner, Observer {pen ->
            binding.drawPanel.pen = pen})

        viewModel.pageCount.observe(viewLifecycleOwner, Observer { count ->
            binding.count = count
        })
        viewModel.getPageByIndex(index).observe(viewLifecycleOwner, Observer { pageData ->
            binding.page = pageData
        })
        // createDrawRecords only creates the data as liveData
        viewModel.createDrawRecords(index).observe(viewLifecycleOwner, Observer { drawRecords ->
            binding.records = drawRecords
            binding.drawPanel.pathList = drawRecords
            if (DEBUG)
                Log.d(TAG, "update DrawRecord List ${drawRecords.size}")
        })
        binding.drawPanel.callback = (object : DrawPanel.DrawCallback{
            override fun onRecordDrawn(record: DrawRecord) {
                // Each finished stroke is added to the records of this page's index.
                viewModel.addDrawRecord(index, record)
            }
        })

        viewModel.loadPageAsync(index, object: NoteDetailViewModel.LoadPageCallback{
            override fun onPageLoaded(list: ArrayList<DrawRecord>) {
                Log.d(TAG, "page $index onPageLoaded")
            }
        })



        return binding.root


    }
}

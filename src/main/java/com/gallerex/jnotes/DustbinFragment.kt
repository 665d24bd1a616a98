/*
 * Shows the deleted-notes list and its delete actions. onCreateView binds an adapter, feeds it
 * from the view model's dustbinNoteList, reads two ids from shared preferences and makes the empty
 * text open a confirm dialog that deletes every note. The companion gives outside listeners the
 * private view model and builds the per-note popup, which offers restore, delete-one and
 * delete-all. The popup is anchored to the item's delete_time text and flips above or below it
 * depending on the room left on screen.
 */
package com.gallerex.jnotes

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.binding.DeleteAllNotesClickListener
import app.binding.DeleteNoteClickListener
import app.binding.DustbinItemClickListener
import app.binding.DustbinNotesObserver
import app.binding.RestoreNoteClickListener
import app.notes.adapter.DustbinNoteAdapter
import app.binding.layout.DustbinFragmentBindingBase
import app.dialog.ConfirmDialog
import com.gallerex.jnotes.data.Note
import com.gallerex.jnotes.viewmodels.DustbinViewModel
import com.umeng.analytics.MobclickAgent
import org.koin.androidx.viewmodel.ext.android.viewModel

class DustbinFragment : Fragment() {
    /**
     * Supplied by Koin and created lazily on first access.
     */
    private val dustbinViewModel: DustbinViewModel by viewModel()
    lateinit var dustbinBinding: DustbinFragmentBindingBase
    lateinit var adapter: DustbinNoteAdapter
    /**
     * Both ids are filled in onCreateView and read later when deleting all notes; reading them
     * earlier throws.
     */
    lateinit var androidId: String
    lateinit var userId: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dustbinBinding = DustbinFragmentBindingBase.inflate(inflater, container, false)

        adapter = DustbinNoteAdapter(DustbinItemClickListener(this))
        dustbinBinding.noteList.adapter = adapter

        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, not
        // the fragment.
        dustbinViewModel.dustbinNoteList.observe(viewLifecycleOwner, DustbinNotesObserver(this, adapter))

        val spFile = context!!.getSharedPreferences("idSp", Context.MODE_PRIVATE)
        androidId = spFile.getString("androidId","")!!
        userId = spFile.getString("userId","")!!

        dustbinBinding.emptyText.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                val builder = ConfirmDialog.Builder(context!!)
                builder.title = "删除所有笔记"
                builder.message = "您确定要删除所有笔记吗？"
                builder.cancelText = "取消"
                builder.confirmText = "确定"
                builder.cancelListener = CancelDialogListener()
                builder.confirmListener = object : ConfirmDialog.ConfirmListener{
                    // Confirm logs an analytics event, asks the view model to delete all notes for
                    // these ids, then closes the dialog.
                    override fun onConfirm(dialog: Dialog) {
                        MobclickAgent.onEvent(activity, "complete_delete_all_note")
                        dustbinViewModel.deleteAllNote(androidId, userId)
                        Log.d("ccccccc","deleteAllNote")
                        dialog.dismiss()
                    }
                }
                // The extra button only dismisses the dialog.
                builder.extraListener = NeutralDialogListener()
                builder.create().show()
            }
        })

        return dustbinBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        @JvmStatic
        fun viewModelOf(fragment: DustbinFragment): DustbinViewModel = fragment.dustbinViewModel

        @JvmStatic
        fun createOptionsPopup(fragment: DustbinFragment, view: View, note: Note): PopupWindow {
            val context: Context = fragment.context!!
            val inflater: LayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val popupView: View = inflater.inflate(R.layout.popup_note_options, null)
            // Focusable, so it takes input focus while shown.
            val popupWindow = PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            popupWindow.animationStyle = R.style.anim_popup

            // Prepare view
            val contentView: View = popupWindow.contentView
            // Width and height are WRAP_CONTENT, so both specs come out UNSPECIFIED and the
            // content measures to its natural size; the measured sizes are needed below before the
            // popup has been laid out.
            val widthSpec =
                if (popupWindow.width == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY
            val heightSpec =
                if (popupWindow.height == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY
            contentView.measure(
                View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(popupWindow.width), widthSpec),
                View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(popupWindow.height), heightSpec)
            )

            // Position
            val viewLocation = IntArray(2)
            // The anchor is this text inside the item view; its location in window coordinates
            // drives both offsets.
            val deleteText: TextView = view.findViewById(R.id.delete_time)
            deleteText.getLocationInWindow(viewLocation)

            val displayMetrics: DisplayMetrics = fragment.context!!.resources.displayMetrics
            val windowHeight: Int = displayMetrics.heightPixels

            val windowViewHeight = popupView.measuredHeight
            val windowViewWidth = popupView.measuredWidth

            // Show above the item when there is not enough room below it
            if (windowHeight - viewLocation[1] - deleteText.height * 2 < windowViewHeight - 52) {
                // Both branches use the same x, which is the text centre minus a third of the
                // popup width plus a twenty-fifth. Example: x 500, text width 100, popup width 300
                // gives 500 + 50 - 100 + 12 = 462 with integer division.
                val xOffset: Int = viewLocation[0] + deleteText.width / 2 - windowViewWidth / 3 +
                        windowViewWidth / 25
                // Example: screen height 1920, text y 1500 and text height 40 leave 1920 - 1500 -
                // 80 = 340, which is below 400 - 52 = 348 for a 400-high popup. The popup
                // therefore opens upward at 1500 - 400 + 20 = 1120, so its bottom meets the text's
                // middle.
                val yOffset: Int = viewLocation[1] - windowViewHeight + deleteText.height / 2
                popupWindow.showAtLocation(deleteText, Gravity.NO_GRAVITY, xOffset, yOffset)
            } else {
                val xOffset: Int = viewLocation[0] + deleteText.width / 2 - windowViewWidth / 3 +
                        windowViewWidth / 25
                // Below: the popup's top sits at the vertical middle of the text.
                val yOffset: Int = viewLocation[1] + deleteText.height / 2
                popupWindow.showAtLocation(deleteText, Gravity.NO_GRAVITY, xOffset, yOffset)
            }


            // Set text listener
            val restoreText: TextView = popupWindow.contentView.findViewById(R.id.restore_option)
            val deleteNoteItem = popupWindow.contentView.findViewById<TextView>(R.id.delete_note_item)
            val deleteAllText = popupWindow.contentView.findViewById<TextView>(R.id.delete_all)

            // The label is set at runtime from a string resource.
            restoreText.text = fragment.context!!.getString(R.string.restore)
            // Each option listener is given the fragment and this popup window; the two
            // single-note actions also get the note.
            restoreText.setOnClickListener(RestoreNoteClickListener(fragment, note, popupWindow))
            deleteNoteItem.setOnClickListener(DeleteNoteClickListener(fragment,note, popupWindow))
            deleteAllText.setOnClickListener(DeleteAllNotesClickListener(fragment, popupWindow))

            // Returned already showing, since showAtLocation was called above.
            return popupWindow

        }

    }

}

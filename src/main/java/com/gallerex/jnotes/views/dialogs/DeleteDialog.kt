/*
 * Confirmation dialog that calls the listener's onSure when the confirm text is tapped. Both
 * buttons close the dialog; cancel does nothing else.
 */
package com.gallerex.jnotes.views.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView

import com.gallerex.jnotes.R

class DeleteDialog(context: Context, themeID: Int, private val onSureListener: OnSureListener) : Dialog(context, themeID) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.delete_dialog)
        initView()
    }

    /**
     * The views only exist after setContentView, so this must run after it in onCreate.
     */
    private fun initView() {
        val cancelView = findViewById<TextView>(R.id.delete_dialog_cancel)
        val sureView = findViewById<TextView>(R.id.delete_dialog_sure)
        cancelView.setOnClickListener { dismiss() }
        // The listener runs before the dialog is dismissed.
        sureView.setOnClickListener {
            onSureListener.onSure()
            dismiss()
        }
    }

    interface OnSureListener {
        fun onSure()
    }
}

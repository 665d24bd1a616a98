/*
 * Builds an AddNoteBody from literal values and passes it, serialized to JSON, to the view model's
 * addLocalMsg under the key "addNote". The call runs from onResume, not onCreate, so every return
 * to this screen passes the same note again.
 */
package com.gallerex.jnotes

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.GsonBuilder
import com.google.gson.LongSerializationPolicy
import com.gallerex.jnotes.myretrofit.AddNoteBody
import com.gallerex.jnotes.viewmodels.ActivityNoteListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TestActivity : AppCompatActivity() {
    private val activityvm by viewModel<ActivityNoteListViewModel>()
    private var addNoteBody : AddNoteBody ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)

    }

    fun sendAddNote() {
        Log.d("zpf", "要发消息了")

        addNoteBody = AddNoteBody().apply {
            accountId = "huawei"
            noteId = "121381"
            noteName = "东风破"
            firstPageId = "1"
            deleteFlag = 0
            maxPageNumber = 100
            type = 0
        }

        Log.d("zpf", "先在本地存消息")
        // LongSerializationPolicy.DEFAULT writes long fields as JSON numbers, not strings.
        activityvm.addLocalMsg("addNote",GsonBuilder().setLongSerializationPolicy(
            LongSerializationPolicy.DEFAULT).create().toJson(addNoteBody))
    }

    override fun onResume() {
        super.onResume()

        sendAddNote()
    }

}

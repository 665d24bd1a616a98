/*
 * Hosts the navigation graph beside a left menu whose checked item and visibility follow the
 * current destination, and runs account sign-in and PDF import. Sign-in goes through
 * ActivityNoteListViewModel: a token request shows a QR code, each auth code it posts is exchanged
 * for an access token, and account events arriving on EventBus redraw the menu and the note list
 * through showUser. For a PDF import, the picked document is copied into the cache and its path
 * handed to NoteListFragment, and the import's progress comes back as EventBus messages shown in a
 * progress dialog.
 */
package com.gallerex.jnotes

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.binding.LeftMenuVisibilityObserver
import app.binding.layout.AboutDialogBindingBase
import app.binding.layout.NoteListBindingBase
import app.dialog.ConfirmDialog
import app.notes.ProgressDialogs
import app.notes.adapter.PaperThumbAdapter
import com.bumptech.glide.Glide
import com.gallerex.jnotes.base.BaseActivity
import com.gallerex.jnotes.data.EventBusMsg
import com.gallerex.jnotes.viewmodels.ActivityNoteListViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * The main screen: the left menu (WeChat account, all notes, dustbin, PDF import, about) beside
 * the screens of the navigation graph. The menu is hidden while a note is open.
 */
class NoteListActivity : BaseActivity(), ProgressDialogs.ProgressSource {
    private lateinit var noteListBinding: NoteListBindingBase
    private lateinit var navController: NavController
    /**
     * Set by the destination listener to GONE on the note detail screen and VISIBLE elsewhere;
     * LeftMenuVisibilityObserver applies it to the menu.
     */
    private val leftMenuVisibility = MutableLiveData<Int>()
    /**
     * Stored by subscribe; while it is null, page events still advance the shared counter but
     * report nowhere.
     */
    private var progressCallback: ProgressDialogs.ProgressCallback? = null
    private var progressDialog: Dialog? = null
    private val activityvm by viewModel<ActivityNoteListViewModel>()

    /** The paper chosen in the new-note picker, by position. */
    class PaperSelectCallback : PaperThumbAdapter.PaperClickListener {
        // Position in the paper list the picker currently shows; it starts at the first paper and
        // goes back to 0 whenever the tint changes.
        var selection = 0
    }

    fun getBinding(): NoteListBindingBase = noteListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        noteListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_note_list, null, false)
        setContentView(noteListBinding.root)
        // Registered here and unregistered in onDestroy, so both @Subscribe methods receive
        // messages for the whole life of the activity.
        EventBus.getDefault().register(this)

        // The NavHostFragment exists only once setContentView has inflated the layout, so this
        // lookup must come after it.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val menu = noteListBinding.root.findViewById<RadioGroup>(R.id.rg_left_menu)
        leftMenuVisibility.observe(this, LeftMenuVisibilityObserver(this))
        // Keeps the menu in step with navigation, back presses included: the radio button is
        // checked for the list and dustbin destinations, and other destinations leave the check as
        // it was.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            leftMenuVisibility.value = if (destination.id == R.id.noteDetailFragment) View.GONE else View.VISIBLE
            if (destination.id == R.id.noteListFragment) menu.check(R.id.menu_all_notes)
            if (destination.id == R.id.dustbinFragment) menu.check(R.id.menu_trash)
        }

        menu.findViewById<View>(R.id.menu_all_notes).setOnClickListener { showNotes() }
        // Navigation to the dustbin happens only from the note list, since the action used starts
        // there; on any other screen the click does nothing.
        menu.findViewById<View>(R.id.menu_trash).setOnClickListener {
            if (navController.currentDestination?.id == R.id.noteListFragment) {
                navController.navigate(NoteListFragmentDirections.actionNoteListFragmentToDustbinFragment())
            }
        }
        noteListBinding.root.findViewById<View>(R.id.menu_import_pdf).setOnClickListener {
            // Going back to the note list first makes it the primary fragment when the picker's
            // result reaches onActivityResult.
            showNotes()
            val intent = Intent(Intent.ACTION_GET_CONTENT)
                .setType("application/pdf")
                .addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, PDF_REQUEST)
        }
        noteListBinding.root.findViewById<View>(R.id.menu_about).setOnClickListener {
            val about: AboutDialogBindingBase = DataBindingUtil.inflate(layoutInflater, R.layout.about_dialog, null, false)
            val builder = ConfirmDialog.Builder(this)
            builder.title = "关于"
            builder.customView = about.root
            builder.showCancel = false
            builder.confirmText = "确定"
            builder.confirmListener = ConfirmDialog.ConfirmListener { it.dismiss() }
            builder.create().show()
        }

        // WeChat QR sign-in: the popup shows the code; the phone's scan brings the auth code, then the user
        val popup = noteListBinding.root.findViewById<View>(R.id.wxlogin)
        val qrCode = noteListBinding.root.findViewById<ImageView>(R.id.qr_code)
        val loading = noteListBinding.root.findViewById<View>(R.id.loading_the_wxqrcode)
        noteListBinding.root.findViewById<View>(R.id.wxlogin_text).setOnClickListener {
            // The old code is cleared and the loader shown before the request, so the previous
            // code does not stay on screen while a new one is fetched.
            qrCode.setImageDrawable(null)
            loading.visibility = View.VISIBLE
            popup.visibility = View.VISIBLE
            activityvm.requestWxToken()
        }
        noteListBinding.root.findViewById<View>(R.id.close_wxlogin_popup).setOnClickListener { popup.visibility = View.GONE }
        // A null bitmap keeps the loader visible; any bitmap replaces the image and hides the
        // loader.
        activityvm.qrcodeBitmap.observe(this) {
            qrCode.setImageBitmap(it)
            loading.visibility = if (it == null) View.VISIBLE else View.GONE
        }
        // Each auth code the view model posts starts the token exchange, with the id preferences
        // passed along.
        activityvm.authCode.observe(this) { activityvm.fetchAccessToken(it, JNotesApplication.idPrefs!!) }
        activityvm.wxUserInfo.observe(this) { popup.visibility = View.GONE }
        noteListBinding.root.findViewById<View>(R.id.account_logout).setOnClickListener {
            // Only the request is sent here; the stored account is cleared when the signOutSuccess
            // event comes back.
            activityvm.notifySignOut(JNotesApplication.idPrefs!!.getString("userId", "")!!)
        }
        showUser()
    }

    /** The left menu's account part: the stored WeChat user and sign-out, or sign-in. */
    private fun showUser() {
        val idSp = JNotesApplication.idPrefs!!
        // A missing or empty userId counts as signed out; every part of the menu below branches on
        // this one value.
        val signedIn = idSp.getString("userId", "")!!.isNotEmpty()
        val head = noteListBinding.root.findViewById<ImageView>(R.id.head)
        if (signedIn) {
            Glide.with(this).load(idSp.getString("headimgurl", "")).placeholder(R.drawable.ic_default_head_img).into(head)
        } else {
            head.setImageResource(R.drawable.ic_default_head_img)
        }
        noteListBinding.root.findViewById<TextView>(R.id.user_name).text = if (signedIn) idSp.getString("nickname", "") else "未登录"
        noteListBinding.root.findViewById<View>(R.id.wxlogin_text).visibility = if (signedIn) View.GONE else View.VISIBLE
        noteListBinding.root.findViewById<View>(R.id.account_logout).visibility = if (signedIn) View.VISIBLE else View.GONE
        // The note list filters by the stored user id, so it is redrawn after a change of account;
        // this is skipped when the list is not the current screen or has no view, because
        // showNotes uses its binding.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as? NoteListFragment)?.takeIf { it.view != null }?.showNotes()
    }

    /**
     * ActivityNoteListViewModel's account events: "synchronize" once a signed-in user is stored,
     * "signOutSuccess" from notifySignOut, where the stored user is forgotten.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountEvent(eventBusMsg: EventBusMsg<String>) {
        when (eventBusMsg.getCode()) {
            "synchronize" -> showUser()
            "signOutSuccess" -> {
                // All four account keys are removed before showUser reads them, so the menu
                // switches to the signed-out state.
                JNotesApplication.idPrefs!!.edit().remove("userId").remove("accessToken")
                    .remove("nickname").remove("headimgurl").commit()
                showUser()
            }
        }
    }

    private fun showNotes() {
        if (navController.currentDestination?.id == R.id.dustbinFragment) {
            navController.navigate(DustbinFragmentDirections.actionDustbinFragmentToNoteListFragment())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Another request code, a cancelled pick or an intent without a URI is ignored.
        if (requestCode == PDF_REQUEST && resultCode == RESULT_OK && uri != null) {
            // The import reads a file: the picked document is copied to the cache under its name.
            val file = File(cacheDir, displayName(uri))
            // use closes both streams; a cache file already holding that name is overwritten.
            contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            (host.childFragmentManager.primaryNavigationFragment as NoteListFragment).addPdfNote(file.path)
        }
    }

    private fun displayName(uri: Uri): String {
        // The provider's display name is preferred; a null cursor, an empty cursor or a null value
        // falls back to the URI.
        val name = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
        // The fallback keeps the text after the last slash of the decoded last segment, e.g. a
        // last segment of primary:Download/a.pdf gives a.pdf.
        return name ?: uri.lastPathSegment!!.substringAfterLast('/')
    }

    override fun subscribe(callback: ProgressDialogs.ProgressCallback) {
        progressCallback = callback
    }

    /** PDF import progress from AddPdfNoteWorker: start (page count), one page done, finished. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPdfImportEvent(eventBusMsg: EventBusMsg<String>) {
        // Every EventBusMsg<String> reaches both subscriber methods, so each one ignores the codes
        // it does not handle.
        when (eventBusMsg.getCode()) {
            "0x02pdf" -> {
                // The counters live in ProgressDialogs and are reset at each import start; a
                // message that is not a whole number makes toInt throw.
                ProgressDialogs.lastValue = 0
                ProgressDialogs.lastTotal = eventBusMsg.getMsg().toInt()
                progressDialog = ProgressDialogs.createProgressDialog(this, this).create()
                progressDialog!!.show()
            }
            "0x04pdf" -> {
                // With a total of 5, the third page message reports 3 of 5.
                ProgressDialogs.lastValue++
                progressCallback?.onProgress(ProgressDialogs.lastValue, ProgressDialogs.lastTotal)
            }
            "0x03pdf" -> progressDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        // Unregistering pairs with the register in onCreate, so no event reaches a destroyed
        // activity; the dialog is dismissed so it does not outlive the window.
        EventBus.getDefault().unregister(this)
        progressDialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        private const val PDF_REQUEST = 300
    }
}

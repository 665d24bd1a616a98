/*
 * Handles a tap in the image-source popup of a note detail fragment. Action 0 opens a content
 * picker for images, and action 1 opens camera capture. Each first checks its permission. When the
 * permission is missing, the popup is dismissed. The code then requests the permission, or sends
 * the user to the settings screen if the system would show no rationale and the matching first-ask
 * flag in the shared preferences is already false. Picker and camera results return to the
 * fragment under request codes 500 and 100.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.gallerex.jnotes.JNotesApplication;
import com.gallerex.jnotes.NoteDetailFragment;

import pub.devrel.easypermissions.EasyPermissions;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSourceListener implements View.OnClickListener {
    // 0 picks an image from storage, 1 takes a photo with the camera
    public final int action;
    /**
     * These fields are held as Object and cast in onClick to Context, NoteDetailFragment and
     * PopupWindow, so other types fail at the cast.
     */
    public final Object context;
    public final Object fragment;
    public final Object popup;

    @Override
    public final void onClick(View view) {
        int actionId = this.action;
        if (actionId != 0) {
            if (actionId != 1) {
                // An unknown action throws a NullPointerException through throw null.
                throw null;
            } else if (!EasyPermissions.hasPermissions((Context) this.context, new String[]{"android.permission.CAMERA"})) {
                String[] cameraPermissions = {"android.permission.CAMERA"};
                // Without a rationale to show, the user is sent to the permission settings instead
                // of being asked here, unless it was never asked ("firstCamera" still true).
                if (!((NoteDetailFragment) this.fragment).shouldShowRequestPermissionRationale("android.permission.CAMERA") && !JNotesApplication.Companion.getIdPrefs().getBoolean("firstCamera", true)) {
                    ((PopupWindow) this.popup).dismiss();
                    NoteDetailFragment.showPermissionSettingsFor((NoteDetailFragment) this.fragment);
                    return;
                }
                ((PopupWindow) this.popup).dismiss();
                NoteDetailFragment noteDetailFragment = (NoteDetailFragment) this.fragment;
                // Setting firstCamera to false before the request means that a later tap after a
                // denial with no rationale takes the settings path.
                JNotesApplication.Companion.getIdPrefs().edit().putBoolean("firstCamera", false).commit();
                // The fragment's own request delivers the result to this fragment, tagged with
                // cameraPermissionRequestCode.
                noteDetailFragment.requestPermissions(cameraPermissions, noteDetailFragment.cameraPermissionRequestCode);
            } else {
                Intent intent = new Intent();
                // The popup stays open on this path, and the fragment receives the capture result
                // with request code 100.
                intent.setAction("android.media.action.IMAGE_CAPTURE");
                ((NoteDetailFragment) this.fragment).startActivityForResult(intent, 100);
            }
        } else if (!EasyPermissions.hasPermissions((Context) this.context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
            FragmentActivity activity = ((NoteDetailFragment) this.fragment).getActivity();
            // A fragment without an activity makes Intrinsics.throwNpe throw, so the throw null
            // after it is never reached.
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE") || JNotesApplication.Companion.getIdPrefs().getBoolean("firstStorage", true)) {
                ((PopupWindow) this.popup).dismiss();
                String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                // The flag is written with commit, which is synchronous, so it is stored before
                // the permission dialog appears.
                JNotesApplication.Companion.getIdPrefs().edit().putBoolean("firstStorage", false).commit();
                FragmentActivity hostActivity = ((NoteDetailFragment) this.fragment).getActivity();
                if (hostActivity != null) {
                    // ActivityCompat delivers this result to the activity, with galleryPermissionRequestCode as the
                    // request code.
                    ActivityCompat.requestPermissions(hostActivity, storagePermissions, ((NoteDetailFragment) this.fragment).galleryPermissionRequestCode);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                ((PopupWindow) this.popup).dismiss();
                // This branch runs when no rationale would be shown and storage permission has
                // already been requested once.
                NoteDetailFragment.showPermissionSettingsFor((NoteDetailFragment) this.fragment);
            }
        } else {
            Intent galleryIntent = new Intent("android.intent.action.GET_CONTENT");
            galleryIntent.setType("image/*");
            ((NoteDetailFragment) this.fragment).startActivityForResult(galleryIntent, 500);
        }
    }

    /**
     * Argument order differs from field order: the fragment comes before the context.
     */
    public ImageSourceListener(int action, Object fragment, Object context, Object popup) {
        this.action = action;
        this.fragment = fragment;
        this.context = context;
        this.popup = popup;
    }
}

/*
 * The constructor enqueues one download into app-specific external storage, keeps its id and
 * absolute path, and registers completeReceiver for the download-complete broadcast. Each
 * broadcast runs handleDownloadStatus, which looks up the stored id. Success opens the installer
 * and failure shows a toast, and both unregister the receiver. A paused, pending or running
 * download leaves the receiver registered for the next broadcast.
 */
package app.notes;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.util.CommonUtils;

import java.io.File;
import java.io.IOException;

/**
 * Downloads an APK through the DownloadManager and opens the installer when it is done.
 */
public class ApkDownloader {
    public long downloadId;
    public DownloadManager downloadManager;
    public Context context;

    public String fileName;
    public String localPath;
    /**
     * The broadcast's extras are not read; the status is always looked up by the stored
     * downloadId.
     */
    public BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleDownloadStatus();
        }
    };

    public ApkDownloader(Context context, String url, String fileName) {
        this.context = context;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle("云记下载");
        request.setDescription("新版下载中...");
        request.setVisibleInDownloadsUi(true);

        File file = new File(this.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        request.setDestinationUri(Uri.fromFile(file));
        localPath = file.getAbsolutePath();

        if (downloadManager == null) {
            downloadManager = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        // If no DownloadManager service is returned, nothing is enqueued and downloadId stays 0.
        if (downloadManager != null) {
            downloadId = downloadManager.enqueue(request);
        }

        this.context.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        this.fileName = fileName;
    }

    public final void handleDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status = cursor.getInt(columnIndex);
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:

                    // chmod 644 gives the owner read-write access and everyone else read access. A
                    // failure to start the command is only printed, and the installer intent is
                    // still sent.
                    String command = CommonUtils.concat("chmod 644 ", localPath);
                    Runtime runtime = Runtime.getRuntime();
                    try {
                        runtime.exec(command);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // FLAG_ACTIVITY_NEW_TASK is needed because the context passed in may not be an
                    // Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (Build.VERSION.SDK_INT >= 24) {
                        File file = new File(localPath);
                        Uri apkUri = FileProvider.getUriForFile(this.context, "com.gallerex.jnotes.fileProvider", file);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    } else {
                        intent.setDataAndType(Uri.fromFile(new File(localPath)), "application/vnd.android.package-archive");
                    }
                    this.context.startActivity(intent);
                    cursor.close();
                    context.unregisterReceiver(completeReceiver);
                    break;
                case DownloadManager.STATUS_FAILED:
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                    cursor.close();
                    context.unregisterReceiver(completeReceiver);
                    break;
            }
        }
        cursor.close(); // the other statuses and no row; closing again is harmless
    }
}

/*
 * Click handler for a finished download's button. On API level 23 and above, it only shows a long
 * toast and writes a debug log line with the saved file path. On older versions, it opens the file
 * through an ACTION_VIEW intent on a file URI.
 */
package ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;

public final class OpenDownloadedFileListener implements View.OnClickListener {

    public final Context context;
    public final DownloadingAdapter.DownloadItem item;

    @Override
    public final void onClick(View it) {
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            Context toastContext = this.context;
            String prefix = "Downloaded Path:";
            CharSequence message = prefix + item.task.getFile();
            Toast.makeText(toastContext, message, Toast.LENGTH_LONG).show();
            Log.d("Downloaded Path: ", item.task.getFile());
        } else {

            fileUri = Uri.fromFile(new File(item.task.getFile()));

            Intent share = new Intent(Intent.ACTION_VIEW);
            Context viewContext = this.context;
            ContentResolver contentResolver = viewContext.getContentResolver();
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            String type = mime.getExtensionFromMimeType(contentResolver.getType(fileUri));
            if (type == null) {
                type = "*/*";
            }

            share.setDataAndType(fileUri, type);
            viewContext.startActivity(share);

        }
    }

    public OpenDownloadedFileListener(Context context, DownloadingAdapter.DownloadItem item) {
        this.context = context;
        this.item = item;
    }
}

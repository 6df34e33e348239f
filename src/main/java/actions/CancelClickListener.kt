package actions

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * A dialog's cancel button (kind 2): closes the dialog.
 */
class CancelClickListener(private val dialog: AlertDialog, kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}

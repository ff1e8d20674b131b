/*
 * Receives AmbilWarnaDialog results for EditorActivity.txtcolor: OK shows a toast, records the
 * colour in the activity and applies it as the editor's text colour, while cancel only shows a
 * toast and keeps the previous value.
 */
package com.ixranix.utils.editor;

import android.widget.Toast;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class TextColorListener implements OnAmbilWarnaListener {

    final EditorActivity activity;

    TextColorListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // color is the color selected by the user.
        Toast.makeText(activity.getApplicationContext(), "ok", Toast.LENGTH_SHORT).show();
        // The colour is stored first so the next txtcolor dialog starts from it, then applied to
        // the editor.
        activity.textColor = color;
        activity.editor.setTextColor(activity.textColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // cancel was selected by the user
        Toast.makeText(activity.getApplicationContext(), "cancel", Toast.LENGTH_SHORT).show();
    }
}

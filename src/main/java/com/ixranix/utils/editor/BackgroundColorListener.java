/*
 * Receives AmbilWarnaDialog results for EditorActivity.bgcolor: OK shows a toast, records the
 * colour in the activity and applies it as the editor's text background, while cancel only shows a
 * toast and leaves the stored colour unchanged.
 */
package com.ixranix.utils.editor;

import android.widget.Toast;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class BackgroundColorListener implements OnAmbilWarnaListener {

    final EditorActivity activity;

    BackgroundColorListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // color is the color selected by the user.
        Toast.makeText(activity.getApplicationContext(), "ok", Toast.LENGTH_SHORT).show();
        // Writing the field back makes the next bgcolor dialog open on this colour.
        activity.backgroundColor = color;
        activity.editor.setTextBackgroundColor(activity.backgroundColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // cancel was selected by the user
        Toast.makeText(activity.getApplicationContext(), "cancel", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Produces the editor's save result. doInBackground sleeps, then publishProgress runs returnBitmap
 * on the UI thread, which shrinks the editor's drawing cache via ImageUtils and sets it as a
 * RESULT_OK extra. onPostExecute then finishes the activity.
 */
package com.ixranix.utils.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.SerialBitmap;

import com.ixranix.utils.ImageUtils;

class SaveImageTask extends AsyncTask<Void, Void, Void> {
    
    final EditorActivity activity;

    SaveImageTask(EditorActivity activity) {
        this.activity = activity;
    }

    protected Void doInBackground(Void... params) {
        // short pause before the editor's drawing cache is captured on the UI thread
        SystemClock.sleep(200);
        // Progress and result messages share one UI-thread queue, so the result is set before
        // closeEditor calls finish.
        publishProgress();
        return null;
    }

    protected void onProgressUpdate(Void... values) {
        returnBitmap(values);
    }

    protected void onPostExecute(Void result) {
        closeEditor(result);
    }

    protected void returnBitmap(Void... values) {
        Bitmap image = ImageUtils.getResizedBitmap(activity.editor.getDrawingCache(), 512);
        SerialBitmap serialBitmap = new SerialBitmap(image);
        Intent i = new Intent();
        Bundle b = new Bundle();
        // The caller must read this extra with the same key string.
        b.putSerializable("com.ixranix.editor.SER_KEY", serialBitmap);
        i.putExtras(b);
        if (activity.getParent() == null)
            activity.setResult(Activity.RESULT_OK, i);
        else
            activity.getParent().setResult(Activity.RESULT_OK, i);
    }

    protected void closeEditor(Void result) {
        activity.finish();
    }
}

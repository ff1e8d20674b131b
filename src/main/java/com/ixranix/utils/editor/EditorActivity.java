/*
 * Hosts a RichEditor screen whose public View-taking handlers each log to Crashlytics and then
 * act, most by calling one RichEditor formatting method. Colours go through an AmbilWarnaDialog
 * seeded from textColor or backgroundColor, whose listener writes the pick back into that field
 * and applies it. ok hands off to SaveImageTask, which returns an image of the editor and
 * finishes; cancel sets RESULT_CANCELED and finishes at once.
 */
package com.ixranix.utils.editor;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.ixranix.base.BaseActivity;
import com.ixranix.utils.R;

import jp.wasabeef.richeditor.RichEditor;
import yuku.ambilwarna.AmbilWarnaDialog;

public class EditorActivity extends BaseActivity {

    RichEditor editor;

    /**
     * Opaque yellow seed for the text-colour dialog, replaced by TextColorListener on OK; this
     * class itself only passes it to the dialog.
     */
    int textColor = 0xFFFFFF00;
    /**
     * Background seed; zero is fully transparent in ARGB.
     */
    int backgroundColor = 0x00000000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Crashlytics.log(Log.DEBUG, "EditorActivity", "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);

        // The listeners and SaveImageTask read this field directly, so it must be set before any
        // handler can run.
        editor = (RichEditor) findViewById(EditorIds.editor);
        editor.setBackgroundColor(Color.TRANSPARENT);
        // getDrawingCache only builds the bitmap that SaveImageTask captures while the cache is
        // enabled.
        editor.setDrawingCacheEnabled(true);
        editor.setEditorHeight(200);
        editor.setPadding(10, 10, 10, 10);
        editor.setEditorFontSize(30);

        editor.focusEditor();
        start();
        editor.setAlignCenter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Crashlytics.log(Log.DEBUG, "EditorActivity", "onCreateOptionsMenu");
        MenuInflater menuInflater = getMenuInflater();
        // This is a whole menu resource from EditorMenuIds, not one of the EditorIds menu_*
        // values; returning true shows it.
        menuInflater.inflate(EditorMenuIds.menu_standard, menu);
        return true;
    }

    public void undo(View v) {
        Crashlytics.log(Log.DEBUG, "EditorActivity", "undo");
        editor.undo();
    }

    public void redo(View v) {
        Crashlytics.log(Log.DEBUG, "EditorActivity", "redo");
        editor.redo();
    }

    public void bold(View v) {
        Crashlytics.log(Log.DEBUG, "EditorActivity", "bold");
        editor.setBold();
    }

    public void italic(View v) {
        Crashlytics.log(Log.DEBUG, "EditorActivity", "italic");
        editor.setItalic();
    }

    public void strikethrough(View v) {
        Crashlytics.log(Log.DEBUG, "EditorActivity", "strikethrough");
        editor.setStrikeThrough();
    }

    public void underline(View v) {
        Crashlytics.log(Log.DEBUG, "EditorActivity", "underlinte");
        editor.setUnderline();
    }

    public void heading1(View v) {
        Crashlytics.log(Log.DEBUG, "EditorActivity", "heading1");
        editor.setHeading(1);
    }

    public void heading2(View v) {
        Crashlytics.log(Log.DEBUG, "EditorActivity", "heading2");
        editor.setHeading(2);
    }

    /**
     * A new TextColorListener is made per dialog; it stores and applies the colour only when OK is
     * pressed.
     */
    public void txtcolor(View v) {
        Crashlytics.log(Log.DEBUG, "EditorActivity", "txtcolor");
        // the last argument is the listener
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, textColor, false, new TextColorListener(this));
        dialog.show();
    }

    public void bgcolor(View v) {
        Crashlytics.log(Log.DEBUG, "EditorActivity", "bgcolor");
        // the last argument is the listener
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, backgroundColor, false, new BackgroundColorListener(this));
        dialog.show();
    }

    public void indent(View v) {
        Crashlytics.log(Log.DEBUG, "EditorActivity", "indent");
        editor.setIndent();
    }

    public void outdent(View v) {
        Crashlytics.log(Log.DEBUG, "EditorActivity", "outdent");
        editor.setOutdent();
    }

    public void justifyleft(View v) {
        Crashlytics.log(Log.DEBUG, "EditorActivity", "justifyleft");
        editor.setAlignLeft();
    }

    public void justifycenter(View v) {
        Crashlytics.log(Log.DEBUG, "EditorActivity", "justifycenter");
        editor.setAlignCenter();
    }

    public void justifyright(View v) {
        Crashlytics.log(Log.DEBUG, "EditorActivity", "justifyright");
        editor.setAlignRight();
    }

    /**
     * Focus is dropped before the capture; the task then pauses 200 ms, sets RESULT_OK with the
     * bitmap, and finishes the activity.
     */
    public void ok(View v) {
        Crashlytics.log(Log.DEBUG, "EditorActivity", "ok");
        editor.clearFocusEditor();
        editor.clearFocus();
        SaveImageTask saveImageTask = new SaveImageTask(this);
        saveImageTask.execute();
    }

    public void cancel(View v) {
        Crashlytics.log(Log.DEBUG, "EditorActivity", "cancel");
        // An embedded activity reports through its parent, the same branch
        // SaveImageTask.returnBitmap takes.
        if (getParent() == null)
            setResult(RESULT_CANCELED);
        else
            getParent().setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onDestroy() {
        Crashlytics.log(Log.DEBUG, "EditorActivity", "onDestroy");
        // An empty View replaces the inflated layout, RichEditor included, before super.onDestroy
        // runs.
        setContentView(new View(this));
        super.onDestroy();
    }
}

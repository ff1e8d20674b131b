// Stand-in for the RichEditor library view: an EditText that styles its own text with spans
// (headings, colours, bold/italic/strike/underline, indent, alignment) and keeps an undo history.
package jp.wasabeef.richeditor;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Extends EditText and styles its text with spans, unlike the library's RichEditor, which is a
 * WebView that edits HTML through JavaScript.
 */
public class RichEditor extends EditText {

    // Null while the TextView constructor runs; set up at the end of ours.
    private Deque<CharSequence> undoStack;
    private Deque<CharSequence> redoStack;
    private boolean restoring;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        undoStack = new ArrayDeque<>();
        redoStack = new ArrayDeque<>();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                record();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setEditorHeight(int px) {
        setMinHeight(px);
    }

    /**
     * Sets the whole view's text size in sp, whereas the library sets the editor's base font size
     * in px.
     */
    public void setEditorFontSize(int size) {
        setTextSize(size); // sp
    }

    public void setHeading(int level) {
        // Level 1 gives double size and every other level 1.5 times, unlike the library, which
        // applies the matching HTML heading, h1 to h6.
        style(false, new RelativeSizeSpan(level == 1 ? 2f : 1.5f), new StyleSpan(Typeface.BOLD));
    }

    @Override
    public void setTextColor(int color) {
        if (undoStack == null) {
            super.setTextColor(color);
            return;
        }
        style(false, new ForegroundColorSpan(color));
    }

    public void setTextBackgroundColor(int color) {
        style(false, new BackgroundColorSpan(color));
    }

    public void setBold() {
        style(false, new StyleSpan(Typeface.BOLD));
    }

    public void setItalic() {
        style(false, new StyleSpan(Typeface.ITALIC));
    }

    public void setStrikeThrough() {
        style(false, new StrikethroughSpan());
    }

    public void setUnderline() {
        style(false, new UnderlineSpan());
    }

    public void setIndent() {
        style(true, new LeadingMarginSpan.Standard(40));
    }

    public void setOutdent() {
        int[] r = range(true);
        LeadingMarginSpan.Standard[] spans = getText().getSpans(r[0], r[1], LeadingMarginSpan.Standard.class);
        if (spans.length > 0) {
            record();
            getText().removeSpan(spans[spans.length - 1]);
        }
    }

    public void setAlignLeft() {
        align(Gravity.LEFT);
    }

    public void setAlignCenter() {
        align(Gravity.CENTER_HORIZONTAL);
    }

    public void setAlignRight() {
        align(Gravity.RIGHT);
    }

    public void focusEditor() {
        requestFocus();
    }

    public void clearFocusEditor() {
        clearFocus();
    }

    public void undo() {
        if (!undoStack.isEmpty()) {
            restore(undoStack.pop(), redoStack);
        }
    }

    public void redo() {
        if (!redoStack.isEmpty()) {
            restore(redoStack.pop(), undoStack);
        }
    }

    /** Selection as [start, end), or all the text when nothing is selected; optionally widened to whole paragraphs. */
    private int[] range(boolean paragraphs) {
        int start = Math.min(getSelectionStart(), getSelectionEnd());
        int end = Math.max(getSelectionStart(), getSelectionEnd());
        if (start == end) {
            start = 0;
            end = length();
        }
        if (paragraphs) {
            String text = getText().toString();
            start = text.lastIndexOf('\n', start - 1) + 1;
            int newline = text.indexOf('\n', end);
            end = newline < 0 ? text.length() : newline;
        }
        return new int[] {start, end};
    }

    private void style(boolean paragraphs, Object... spans) {
        record();
        int[] r = range(paragraphs);
        for (Object span : spans) {
            getText().setSpan(span, r[0], r[1], Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    private void align(int horizontal) {
        // Sets the gravity of the whole view, not the alignment of the selected paragraphs as the
        // library does.
        setGravity((getGravity() & Gravity.VERTICAL_GRAVITY_MASK) | horizontal);
    }

    private void record() {
        if (undoStack == null || restoring) {
            return;
        }
        undoStack.push(new SpannableStringBuilder(getText()));
        redoStack.clear();
    }

    private void restore(CharSequence snapshot, Deque<CharSequence> other) {
        other.push(new SpannableStringBuilder(getText()));
        restoring = true;
        setText(snapshot);
        restoring = false;
        setSelection(length());
    }
}

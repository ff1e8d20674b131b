// Stand-in for the AmbilWarna colour picker dialog: a plain AlertDialog with a colour preview and
// one SeekBar per channel (red, green, blue, then alpha when supportsAlpha).
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * The library's picker chooses by hue, saturation and value; this one sets the colour channel by
 * channel.
 */
public class AmbilWarnaDialog {

    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }

    private final Context context;
    private final boolean supportsAlpha;
    private final OnAmbilWarnaListener listener;
    private int color;

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, OnAmbilWarnaListener listener) {
        this.context = context;
        // Without alpha support the picker picks opaque colours only, whatever the seed's alpha.
        this.color = supportsAlpha ? color : color | 0xFF000000;
        this.supportsAlpha = supportsAlpha;
        this.listener = listener;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        View preview = new View(context);
        preview.setBackgroundColor(color);
        layout.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));

        int initialAlpha = Color.alpha(color);
        SeekBar red = bar(layout, Color.red(color));
        SeekBar green = bar(layout, Color.green(color));
        SeekBar blue = bar(layout, Color.blue(color));
        SeekBar alpha = supportsAlpha ? bar(layout, initialAlpha) : null;

        SeekBar.OnSeekBarChangeListener update = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int a = alpha != null ? alpha.getProgress() : initialAlpha;
                color = Color.argb(a, red.getProgress(), green.getProgress(), blue.getProgress());
                preview.setBackgroundColor(color);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        for (int i = 1; i < layout.getChildCount(); i++) {
            ((SeekBar) layout.getChildAt(i)).setOnSeekBarChangeListener(update);
        }

        new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onOk(this, color))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onCancel(this))
                .setOnCancelListener(dialog -> listener.onCancel(this))
                .show();
    }

    private SeekBar bar(LinearLayout layout, int progress) {
        SeekBar bar = new SeekBar(context);
        bar.setMax(255);
        bar.setProgress(progress);
        layout.addView(bar);
        return bar;
    }
}

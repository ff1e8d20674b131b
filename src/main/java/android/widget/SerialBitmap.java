package android.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A Bitmap that can travel in a Bundle: it is written as PNG bytes and read back from them.
 */
public class SerialBitmap implements Serializable {

	private static final long serialVersionUID = 1L;

	private transient Bitmap bitmap;

	public SerialBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
		out.writeInt(png.size());
		png.writeTo(out);
	}

	private void readObject(ObjectInputStream in) throws IOException {
		byte[] png = new byte[in.readInt()];
		in.readFully(png);
		bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
	}
}

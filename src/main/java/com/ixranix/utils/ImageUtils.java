package com.ixranix.utils;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import java.io.File;
import java.io.IOException;

/**
 * Utilidades para el manejo de imagenes
 * 
 */
public class ImageUtils{

	/**
	 * Libera la memoria del bitmap de imagen suministrado
	 * 
	 * @param imageView Imagen contenida en el ImageView que se quiere limpiar
	 */
	public static void recycleImageView(ImageView imageView) {
		// Any failure is swallowed, including a null drawable or one that is not a BitmapDrawable,
		// so callers can use this on empty views. After this call the view still points at the
		// recycled bitmap until a new image is set.
		try{
			((BitmapDrawable) imageView.getDrawable()).getBitmap().recycle();
		}catch(Exception e){
			//Ignore error
		}
	}

	/**
	 * Calcula el factor de reduccion de una foto para ahorrar memoria
	 * 
	 * @param options  BitmapFactory.Options resultado de decodificar el recurso con decodeResource
	 * @param reqWidth Ancho requerido
	 * @param reqHeight Alto requerido
	 */
	private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		// Guarda dimensiones crudas del recurso
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		// The ratio is only computed when the source is larger than the target in at least one
		// dimension. Otherwise the image is decoded at full size with a factor of 1.
		if (height > reqHeight || width > reqWidth) {

			// Calcula la proporcion entre las dimensiones reales y las requeridas
			final int heightRatio = Math.round((float) height / (float) reqHeight);
			// Each ratio is rounded, not floored. For example, a 2000x1500 source with a 500x500
			// target gives width 4 and height 3, and the smaller one (3) is used.
			final int widthRatio = Math.round((float) width / (float) reqWidth);

			// Elige el mas pequeño. Esto asegura que ninguna dimension sea más
			// pequeña que la del target para
			// reescalarla
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}
		Crashlytics.log(Log.DEBUG, "ImageUtils", "calculateInSampleSize: "+inSampleSize);
		return inSampleSize;
	}

	/**
	 * Decodifica y devuelve un bitmap del tamaño indicado a partir de un recurso
	 * 
	 * @param res Recurso en el que se encuentra
	 * @param resId Id del recurso
	 * @param reqWidth Ancho requerido
	 * @param reqHeight Alto requerido
	 */
	public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
		Crashlytics.log(Log.DEBUG, "ImageUtils", "decodeSampledBitmapFromResource");
		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// This first pass only fills outWidth and outHeight and allocates no pixels, so the factor
		// can be computed before the real decode.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(res, resId, options);

		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		// RGB_565 uses 2 bytes per pixel instead of 4, but drops the alpha channel, so transparent
		// images lose their transparency.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		return BitmapFactory.decodeResource(res, resId, options);
	}

	/**
	 * Decodifica y devuelve un bitmap del tamaño indicado
	 * 
	 * @param file Fichero imagen
	 * @param reqWidth Ancho requerido
	 * @param reqHeight Alto requerido
	 */
	public static Bitmap decodeSampledBitmapFromFile(File file, int reqWidth, int reqHeight) {
		Crashlytics.log(Log.DEBUG, "ImageUtils", "decodeSampledBitmapFromFile");

		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getPath(), options);

		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		return BitmapFactory.decodeFile(file.getPath(), options);
	}

	/**
	 * Aplica una imagen de resource a un ImageView, reescalando la foto
	 * 
	 * @param res Recurso en el que se encuentra
	 * @param resId Id del recurso
	 * @param reqWidth Ancho requerido
	 * @param reqHeight Alto requerido
	 * @param mImageView Imagen donde se debe aplicar
	 * @param clear Si se deben liberar los recursos de la anterior imagen
	 */
	public static void setSampledResourceToView(Resources res, int resId, int reqWidth, int reqHeight, ImageView mImageView, boolean clear) {
		Crashlytics.log(Log.DEBUG, "ImageUtils", "applySampledResourceToImageView");
		if (clear)
			recycleImageView(mImageView);
		mImageView.setImageBitmap(decodeSampledBitmapFromResource(res, resId, reqWidth, reqHeight));
	}

	/**
	 * Aplica una imagen de resource a un ImageView, reescalando la foto
	 * 
	 * @param res Recurso en el que se encuentra
	 * @param resId Id del recurso
	 * @param mImageView Imagen donde se debe aplicar
	 * @param clear Si se deben liberar los recursos de la anterior imagen
	 */
	public static void setMeasuredResourceToView(Resources res, int resId, ImageView mImageView, boolean clear) {
		Crashlytics.log(Log.DEBUG, "ImageUtils", "applySampledResourceToImageView");

		// Measuring with spec 0 (unspecified) gives the size the view asks for, before any layout
		// pass has run.
		mImageView.measure(0, 0);

		// A measured size of 128 or less falls back to 512 in that dimension, so a view that is
		// not yet sized still gets a usable bitmap.
		int reqHeight = 512;
		if (mImageView.getMeasuredHeight() > 128)
			reqHeight = mImageView.getMeasuredHeight();

		int reqWidth = 512;
		if (mImageView.getMeasuredWidth() > 128)
			reqWidth = mImageView.getMeasuredWidth();
		
		// The old bitmap is recycled only after measuring, right before the new one is set.
		if (clear)
			recycleImageView(mImageView);
		mImageView.setImageBitmap(decodeSampledBitmapFromResource(res, resId, reqWidth, reqHeight));
	}

	/**
	 * Aplica una imagen de fichero a un ImageView, reescalandola
	 * 
	 * @param file Fichero imagen
	 * @param reqWidth Ancho requerido
	 * @param reqHeight Alto requerido
	 * @param mImageView Imagen donde se debe aplicar
	 * @param clear Si se deben liberar los recursos de la anterior imagen
	 */
	public static void setSampledFileToView(File file, int reqWidth, int reqHeight, ImageView mImageView, boolean clear) {
		Crashlytics.log(Log.DEBUG, "ImageUtils", "applySampledFileToImageView");
		// With a null file nothing changes: the view keeps its current image and nothing is
		// recycled.
		if (file != null) {
			if (clear)
				recycleImageView(mImageView);
			mImageView.setImageBitmap(decodeSampledBitmapFromFile(file, reqWidth, reqHeight));
		}
	}
	
	

	/**
	 * Aplica una imagen de fichero a un ImageView, reescalandola
	 * 
	 * @param file Fichero imagen
	 * @param mImageView Imagen donde se debe aplicar
	 * @param clear Si se deben liberar los recursos de la anterior imagen
	 */
	public static void setMeasuredFileToView(File file, ImageView mImageView, boolean clear) {
		Crashlytics.log(Log.DEBUG, "ImageUtils", "applySampledFileToImageView");
		if (file != null) {
			mImageView.measure(0, 0);

			int reqHeight = 512;
			if (mImageView.getMeasuredHeight() > 128)
				reqHeight = mImageView.getMeasuredHeight();

			int reqWidth = 512;
			if (mImageView.getMeasuredWidth() > 128)
				reqWidth = mImageView.getMeasuredWidth();

			setSampledFileToView(file, reqWidth, reqHeight, mImageView, clear);
		}
	}
	
	/**
	 * Carga una imagen de resource en un ImageView
	 * 
	 * @param res Contexto para obtener el resource
	 * @param mImageView Imagen donde se debe aplicar
	 * @param id Id del resource drawable
	 */
	public static void loadImage(Resources res, ImageView mImageView, int id) {
		Crashlytics.log(Log.DEBUG, "ImageUtils", "cargaImagen");
		setMeasuredResourceToView(res, id, mImageView, true);
	}

	/**
	 * Walks the tree depth first. It detaches each background drawable's callback so the drawable
	 * no longer refers back to its view. A null view is ignored.
	 */
	public static void releaseViewTree(View v) {
		if (v != null) {
			if(v.getBackground() != null){
				v.getBackground().setCallback(null);
			}
			if (v instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
					releaseViewTree(((ViewGroup) v).getChildAt(i));
				}
				// Children are removed only after they have been visited, because getChildAt needs
				// them still attached. Errors from removal are ignored.
				try {
					((ViewGroup) v).removeAllViews();
				} catch (Exception e) {
					//Ignore
				}
			}
			
		}
	}
	
	
	/**
	 * Define un fondo de pantalla
	 * 
	 * @param activity Contexto donde está ocurriendo
	 * @param imagePath Ruta al fichero de imagen que va a ser usado como fondo
	 */
	public static void setWallpaperFromPath(Activity activity, String imagePath) throws IOException {
		setWallpaper(activity,BitmapFactory.decodeFile(imagePath));
	}

	
	/**
	 * Define un fondo de pantalla
	 * 
	 * @param activity
	 *            Contexto donde está ocurriendo
	 * @param imagebmp
	 *            Bitmap que va a ser usado como fondo
	 */
	public static void setWallpaper(Activity activity, Bitmap imagebmp) throws IOException {
		Crashlytics.log(Log.DEBUG, "ImageUtils", "setWallpaper");
		WallpaperManager wpm = WallpaperManager.getInstance(activity);

		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int height = metrics.heightPixels;
		int width = metrics.widthPixels;

		// Tamaño del fondo; si no hay uno deseado se usa el de la pantalla
		int wallpaperWidth = wpm.getDesiredMinimumWidth();
		int wallpaperHeight = wpm.getDesiredMinimumHeight();
		// A size of 0 or less means none is desired, and that dimension takes the screen's.
		if (wallpaperWidth <= 0)
			wallpaperWidth = width;
		if (wallpaperHeight <= 0)
			wallpaperHeight = height;

		Bitmap wallpaper;

		// RGB_565 has no alpha, so any area of the wallpaper that the image does not cover stays
		// black.
		wallpaper = Bitmap.createBitmap(wallpaperWidth, wallpaperHeight, Bitmap.Config.RGB_565);

		// scale factor
		float widthFactor = 0;
		float heightFactor = 0;
		int imageHeight;
		int imageWidth;

		imageHeight = imagebmp.getHeight();
		imageWidth = imagebmp.getWidth();

		// The scale is taken against the screen size, not the wallpaper size.
		widthFactor = (float) width / (float) imageWidth;
		heightFactor = (float) height / (float) imageHeight;

		// Using the smaller factor keeps the aspect ratio and fits the whole image on screen. For
		// example, a 1080x1920 screen with a 2000x1000 image gives 0.54 and 1.92; 0.54 wins,
		// giving 1080x540.
		if (widthFactor < heightFactor) {
			heightFactor = widthFactor;
		} else {
			widthFactor = heightFactor;
		}

		Matrix matrix = new Matrix();
		matrix.postScale(widthFactor, heightFactor);
		Bitmap scaledBitmap = Bitmap.createBitmap(imagebmp, 0, 0, imagebmp.getWidth(), imagebmp.getHeight(), matrix, true);

		Canvas canvas = new Canvas(wallpaper);
		// This centres the scaled image. If it is larger than the wallpaper, the offsets become
		// negative and the edges are cropped.
		canvas.drawBitmap(scaledBitmap, wallpaper.getWidth() / 2 - scaledBitmap.getWidth() / 2, wallpaper.getHeight() / 2 - scaledBitmap.getHeight() / 2, null);
		canvas.save();

		wpm.setBitmap(wallpaper);
		
		Answers.getInstance().logCustom(new CustomEvent("Wallpaper").putCustomAttribute("Result", "OK"));
	}

	
	/**
	 * Scales to the given width and keeps the aspect ratio. For example, 800x400 with reqWidth 200
	 * gives 200x100.
	 */
	public static Bitmap getResizedBitmap(Bitmap bitmap,  int reqWidth) {
		Crashlytics.log(Log.DEBUG, "ImageUtils", "getResizedBitmap");
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int newWidth = reqWidth;
		int newHeight = reqWidth;
		
		//Se calculan altura y anchura para mantener la relacion de aspecto
		float aspectRatio = width / (float) height;
		if (aspectRatio > 0) {
			newHeight = (int) (newWidth / aspectRatio);
		} else {
			newWidth = (int) (newHeight * aspectRatio);
		}
		return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
	}
}

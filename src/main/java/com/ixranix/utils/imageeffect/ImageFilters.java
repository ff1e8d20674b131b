package com.ixranix.utils.imageeffect;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.Random;
import java.util.function.IntUnaryOperator;

/**
 * Bitmap effects. Each returns a new bitmap of the source size; pixel filters keep each pixel's alpha.
 */
class ImageFilters
{
	private final Random random = new Random();

	/** Turns about one pixel in ten black (RGB 0, alpha kept). */
	public Bitmap applyBlackFilter(Bitmap src)
	{
		return map(src, p -> random.nextInt(10) == 0 ? p & 0xFF000000 : p);
	}

	/** Multiplies channel type (1 red, 2 green, 3 blue) by 1 + percent / 100, truncated and clamped. */
	public Bitmap boostColor(Bitmap src, int type, float percent)
	{
		double f = 1 + percent / 100.0;
		return map(src, p -> rgb(p,
				type == 1 ? (int) (Color.red(p) * f) : Color.red(p),
				type == 2 ? (int) (Color.green(p) * f) : Color.green(p),
				type == 3 ? (int) (Color.blue(p) * f) : Color.blue(p)));
	}

	/** Adds value to each channel, clamped. */
	public Bitmap adjustBrightness(Bitmap src, int value)
	{
		return map(src, p -> rgb(p, Color.red(p) + value, Color.green(p) + value, Color.blue(p) + value));
	}

	/** Multiplies each channel by its factor / 255, truncated and clamped. */
	public Bitmap applyColorFilter(Bitmap src, double red, double green, double blue)
	{
		return map(src, p -> rgb(p, (int) (Color.red(p) * red / 255), (int) (Color.green(p) * green / 255),
				(int) (Color.blue(p) * blue / 255)));
	}

	/** Rounds each channel to the nearest multiple of offset, minus one, clamped. */
	public Bitmap decreaseColorDepth(Bitmap src, int offset)
	{
		IntUnaryOperator step = c -> (c + offset / 2) - ((c + offset / 2) % offset) - 1;
		return map(src, p -> rgb(p, step.applyAsInt(Color.red(p)), step.applyAsInt(Color.green(p)),
				step.applyAsInt(Color.blue(p))));
	}

	/** Stretches each channel around 127.5 by ((100 + value) / 100)^2, truncated and clamped. */
	public Bitmap adjustContrast(Bitmap src, double value)
	{
		double f = Math.pow((100 + value) / 100, 2);
		IntUnaryOperator op = c -> (int) (((c / 255.0 - 0.5) * f + 0.5) * 255);
		return map(src, p -> rgb(p, op.applyAsInt(Color.red(p)), op.applyAsInt(Color.green(p)),
				op.applyAsInt(Color.blue(p))));
	}

	/** Emboss kernel, offset 127. */
	public Bitmap emboss(Bitmap src)
	{
		return convolve(src, new double[][] { { -1, 0, -1 }, { 0, 4, 0 }, { -1, 0, -1 } }, 1, 127);
	}

	/** Engrave kernel (-2 top left, 2 centre), offset 95. */
	public Bitmap engrave(Bitmap src)
	{
		return convolve(src, new double[][] { { -2, 0, 0 }, { 0, 2, 0 }, { 0, 0, 0 } }, 1, 95);
	}

	/** 3x3 Gaussian blur, divisor 16. */
	public Bitmap applyGaussianBlur(Bitmap src)
	{
		return convolve(src, new double[][] { { 1, 2, 1 }, { 2, 4, 2 }, { 1, 2, 1 } }, 16, 0);
	}

	/** Mean removal (sharpen): -1 around, 9 in the centre. */
	public Bitmap removeMean(Bitmap src)
	{
		return convolve(src, new double[][] { { -1, -1, -1 }, { -1, 9, -1 }, { -1, -1, -1 } }, 1, 0);
	}

	/** Smoothing: 1 around, value in the centre, divisor value + 8, offset 1. */
	public Bitmap smooth(Bitmap src, double value)
	{
		return convolve(src, new double[][] { { 1, 1, 1 }, { 1, value, 1 }, { 1, 1, 1 } }, value + 8, 1);
	}

	/** Turns about one pixel in ten into a random colour (alpha kept). */
	public Bitmap applyFleaEffect(Bitmap src)
	{
		return map(src, p -> random.nextInt(10) == 0
				? rgb(p, random.nextInt(256), random.nextInt(256), random.nextInt(256)) : p);
	}

	/** Per channel c' = round(255 * (c / 255)^(1 / gamma)), capped at 255, via lookup tables. */
	public Bitmap adjustGamma(Bitmap src, double red, double green, double blue)
	{
		double[] gamma = { red, green, blue };
		int[][] lut = new int[3][256];
		for (int ch = 0; ch < 3; ++ch)
		{
			for (int i = 0; i < 256; ++i)
			{
				lut[ch][i] = (int) Math.min(255, 255 * Math.pow(i / 255.0, 1 / gamma[ch]) + 0.5);
			}
		}
		return map(src, p -> rgb(p, lut[0][Color.red(p)], lut[1][Color.green(p)], lut[2][Color.blue(p)]));
	}

	/** Sets each channel to (int) (0.299 r + 0.587 g + 0.114 b). */
	public Bitmap toGrayscale(Bitmap src)
	{
		return map(src, p ->
		{
			int g = grey(p);
			return rgb(p, g, g, g);
		});
	}

	/** Turns the hue by level degrees, modulo 360. */
	public Bitmap adjustHue(Bitmap src, int level)
	{
		float[] hsv = new float[3];
		return map(src, p ->
		{
			Color.colorToHSV(p, hsv);
			hsv[0] = ((hsv[0] + level) % 360 + 360) % 360;
			return Color.HSVToColor(Color.alpha(p), hsv);
		});
	}

	/** Sets each channel to 255 - c. */
	public Bitmap invert(Bitmap src)
	{
		return map(src, p -> p ^ 0x00FFFFFF);
	}

	/** Draws the source into an ARGB_8888 round rect of the given corner radius (transparent corners). */
	public Bitmap roundCorners(Bitmap src, float radius)
	{
		Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		new Canvas(out).drawRoundRect(new RectF(0, 0, src.getWidth(), src.getHeight()), radius, radius, paint);
		return out;
	}

	/** Multiplies the HSV saturation by 1 + level, capped at 1. */
	public Bitmap adjustSaturation(Bitmap src, int level)
	{
		float[] hsv = new float[3];
		return map(src, p ->
		{
			Color.colorToHSV(p, hsv);
			hsv[1] = Math.min(1f, hsv[1] * (1 + level));
			return Color.HSVToColor(Color.alpha(p), hsv);
		});
	}

	/** Greys the pixel, then each channel = (int) (grey + depth * factor), clamped. */
	public Bitmap applySepiaToning(Bitmap src, int depth, double red, double green, double blue)
	{
		return map(src, p ->
		{
			int g = grey(p);
			return rgb(p, (int) (g + depth * red), (int) (g + depth * green), (int) (g + depth * blue));
		});
	}

	/** ANDs the pixel's RGB bits with shadingColor's. */
	public Bitmap applyShading(Bitmap src, int shadingColor)
	{
		return map(src, p -> p & (shadingColor | 0xFF000000));
	}

	/** Rotates each RGB vector about the grey axis by degree degrees, rounded and clamped. */
	public Bitmap applyTint(Bitmap src, int degree)
	{
		double cos = Math.cos(Math.toRadians(degree));
		double sin = Math.sin(Math.toRadians(degree));
		double a = cos + (1 - cos) / 3;
		double b = (1 - cos) / 3 - Math.sqrt(1 / 3.0) * sin;
		double c = (1 - cos) / 3 + Math.sqrt(1 / 3.0) * sin;
		return map(src, p ->
		{
			int r = Color.red(p), g = Color.green(p), bl = Color.blue(p);
			return rgb(p, (int) (a * r + b * g + c * bl + 0.5), (int) (c * r + a * g + b * bl + 0.5),
					(int) (b * r + c * g + a * bl + 0.5));
		});
	}

	/** Maps every pixel of src through op into a new bitmap. */
	private static Bitmap map(Bitmap src, IntUnaryOperator op)
	{
		int w = src.getWidth(), h = src.getHeight();
		int[] px = new int[w * h];
		src.getPixels(px, 0, w, 0, 0, w, h);
		for (int i = 0; i < px.length; ++i)
		{
			px[i] = op.applyAsInt(px[i]);
		}
		Bitmap out = Bitmap.createBitmap(w, h, src.getConfig() != null ? src.getConfig() : Bitmap.Config.ARGB_8888);
		out.setPixels(px, 0, w, 0, 0, w, h);
		return out;
	}

	/** Runs a 3x3 kernel through ConvolutionMatrix. */
	private static Bitmap convolve(Bitmap src, double[][] kernel, double divisor, double offset)
	{
		ConvolutionMatrix matrix = new ConvolutionMatrix();
		matrix.setKernel(kernel);
		matrix.divisor = divisor;
		matrix.offset = offset;
		return ConvolutionMatrix.convolve(src, matrix);
	}

	/** Luma (int) (0.299 r + 0.587 g + 0.114 b). */
	private static int grey(int p)
	{
		return (int) (0.299 * Color.red(p) + 0.587 * Color.green(p) + 0.114 * Color.blue(p));
	}

	/** p's alpha with the given channels, each clamped to 0..255. */
	private static int rgb(int p, int r, int g, int b)
	{
		return (p & 0xFF000000) | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
	}

	private static int clamp(int v)
	{
		return v < 0 ? 0 : v > 255 ? 255 : v;
	}
}

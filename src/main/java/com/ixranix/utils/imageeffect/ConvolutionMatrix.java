/*
 * Holds a 3x3 kernel with a divisor and offset and applies it to a bitmap. Each output pixel's
 * red, green and blue are the kernel-weighted sum of its 3x3 neighbourhood, divided, offset and
 * clamped to 0..255, while alpha is copied from the centre pixel. Callers fill or copy a kernel,
 * set divisor and offset, then pass the matrix to convolve.
 */
package com.ixranix.utils.imageeffect;

import android.graphics.Bitmap;
import android.graphics.Color;

class ConvolutionMatrix
{
	public final static int SIZE = 3;

	public final double[][] kernel = new double[SIZE][SIZE];
	public double divisor = 1;
	public double offset = 1;

	public ConvolutionMatrix()
	{
		super();
	}

	public void fill(double value)
	{
		for (int x = 0; x < SIZE; ++x)
		{
			for (int y = 0; y < SIZE; ++y)
			{
				kernel[x][y] = value;
			}
		}
	}

	/**
	 * Copies row by row, so the argument needs at least SIZE rows of at least SIZE entries each.
	 */
	public void setKernel(double[][] kernel)
	{
		for (int x = 0; x < SIZE; ++x)
		{
			System.arraycopy(kernel[x], 0, this.kernel[x], 0, SIZE);
		}
	}

	public static Bitmap convolve(Bitmap src, ConvolutionMatrix matrix)
	{
		int width = src.getWidth();
		int height = src.getHeight();
		Bitmap result = Bitmap.createBitmap(width, height, src.getConfig());
		int A, R, G, B;
		int sumR, sumG, sumB;
		int[][] pixels = new int[SIZE][SIZE];

		// Each window starts at (x, y) and its result goes to (x+1, y+1), so the one-pixel border
		// is never written and keeps the new bitmap's initial pixels.
		for (int y = 0; y < height - 2; ++y)
		{
			for (int x = 0; x < width - 2; ++x)
			{
				for (int i = 0; i < SIZE; ++i)
				{
					for (int j = 0; j < SIZE; ++j)
					{
						pixels[i][j] = src.getPixel(x + i, y + j);
					}
				}
				A = Color.alpha(pixels[1][1]);

				sumR = sumG = sumB = 0;
				for (int i = 0; i < SIZE; ++i)
				{
					for (int j = 0; j < SIZE; ++j)
					{
						// Compound += casts the running double back to int, dropping fractions
						// each step; kernel[i][j] weighs the pixel i columns right and j rows
						// down.
						sumR += (Color.red(pixels[i][j]) * matrix.kernel[i][j]);
						sumG += (Color.green(pixels[i][j]) * matrix.kernel[i][j]);
						sumB += (Color.blue(pixels[i][j]) * matrix.kernel[i][j]);
					}
				}
				// Example: divisor 1, offset 1 and sum 300 give 301, which is clamped to 255.
				R = (int) (sumR / matrix.divisor + matrix.offset);
				if (R < 0)
				{
					R = 0;
				}
				else if (R > 255)
				{
					R = 255;
				}

				G = (int) (sumG / matrix.divisor + matrix.offset);
				if (G < 0)
				{
					G = 0;
				}
				else if (G > 255)
				{
					G = 255;
				}

				B = (int) (sumB / matrix.divisor + matrix.offset);
				if (B < 0)
				{
					B = 0;
				}
				else if (B > 255)
				{
					B = 255;
				}

				result.setPixel(x + 1, y + 1, Color.argb(A, R, G, B));
			}
		}

		return result;
	}

}

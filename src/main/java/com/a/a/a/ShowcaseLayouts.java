/*
 * Two named int constants for the showcase layouts.
 */
package com.a.a.a;

public final class ShowcaseLayouts
{
	public static final int handy = 0x7f04002b;
	public static final int showcase_button = 0x7f04003c;
}

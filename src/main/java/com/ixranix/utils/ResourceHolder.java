/*
 * Declares a final class with no members of its own.
 */
package com.ixranix.utils;

public final class ResourceHolder {
}

/*
 * Declares a public final class that has no members.
 */
package com.ixranix.utils.accessories;

public final class AccessoryUtils {
}

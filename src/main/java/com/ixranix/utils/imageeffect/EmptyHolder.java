/*
 * Declares an empty package-private class with no members.
 */
package com.ixranix.utils.imageeffect;

class EmptyHolder
{
}

/*
 * An empty final class declaring no fields, constructors or methods.
 */
package com.ixranix.utils.editor;

public final class EditorPlaceholder {
}

/*
 * Generic interface with a type parameter T and no members.
 */
package app.ui.state;

public interface TypedHolder<T> {
}

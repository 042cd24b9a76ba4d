/*
 * Generic marker interface that declares no members.
 */
package app.recycler;

public interface ViewHolderMarker<T> {
}

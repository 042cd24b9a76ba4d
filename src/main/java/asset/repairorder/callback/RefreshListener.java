/*
 * Callback through which presenters request or stop a list refresh.
 */
package asset.repairorder.callback;

public interface RefreshListener {

    void setRefreshing(final boolean refresh);
}

/*
 * Callbacks for a channel's lifecycle: connection, closing, and failure with the causing
 * exception.
 */
package app.monitor;

public interface ChannelListener {

    public void channelConnected();

    public void channelClosed();

    public void onError(Exception e);
}

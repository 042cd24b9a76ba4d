// Stand-in for the maker's netty protocol library (com.renbeto.framework.netty): a channel error.
package com.renbeto.framework.netty.exception;

public class NettyException extends Exception {
    public NettyException(Throwable cause) {
        super(cause);
    }
}

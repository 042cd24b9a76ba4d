package com.sz.ucar.framework.http;

import java.io.IOException;

/**
 * 返回内容无法读取、解密或解析
 */
public class InvalidContentException extends IOException {

    public InvalidContentException(String message, Throwable cause) {
        super(message, cause);
    }
}

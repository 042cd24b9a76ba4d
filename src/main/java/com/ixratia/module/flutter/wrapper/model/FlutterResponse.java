/*
 * Holds the envelope each Flutter reply uses here: an integer code, a message and a data payload.
 * The static factories fill all three fields. toJSON turns the object into fastjson's JSON form,
 * whose keys come from the code, message and data getters.
 */
package com.ixratia.module.flutter.wrapper.model;

import com.alibaba.fastjson.JSON;

public class FlutterResponse<T> {
    /**
     * Codes sent to Flutter are 1 for success and 2 for a general failure. Code 3 is the failure
     * HttpMethodCall uses when the API returns a response, which it puts in data.
     */
    public static final int CODE_SUCCESS = 1;
    public static final int CODE_FAILURE = 2;
    public static final int CODE_FAILURE_API = 3;

    private int code;

    private String message;

    private T data;

    public static <T> FlutterResponse<T> failure(int code, String message, T data) {
        FlutterResponse flutterResponse = new FlutterResponse();
        flutterResponse.setCode(code);
        flutterResponse.setMessage(message);
        flutterResponse.setData(data);
        return flutterResponse;
    }

    /**
     * Shorthand for failure(CODE_FAILURE, message, data).
     */
    public static <T> FlutterResponse<T> failure(String message, T data) {
        FlutterResponse flutterResponse = new FlutterResponse();
        flutterResponse.setCode(CODE_FAILURE);
        flutterResponse.setMessage(message);
        flutterResponse.setData(data);
        return flutterResponse;
    }

    /**
     * The message is always the literal "success".
     */
    public static <T> FlutterResponse<T> success(T data) {
        FlutterResponse flutterResponse = new FlutterResponse();
        flutterResponse.setCode(CODE_SUCCESS);
        flutterResponse.setMessage("success");
        flutterResponse.setData(data);
        return flutterResponse;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object toJSON() {
        return JSON.toJSON(this);
    }


}

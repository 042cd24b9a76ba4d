/*
 * Turns a Flutter method-call argument map into a request for the MAPI HTTP layer. fromMap copies
 * the "subUrl" and "parameters" entries into fields, and toMapiRequest wraps them in an anonymous
 * MapiHttpRequest that returns them as its URL action and JSON body.
 */
package com.ixratia.module.flutter.wrapper.http;

import com.alibaba.fastjson.JSON;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.Map;

public class FlutterRequest {

    public static FlutterRequest fromMap(Map<String, Object> arguments) {

        FlutterRequest request = new FlutterRequest();

        // A missing key leaves the field null, and toMapiRequest copes with that for parameters.
        if (arguments.containsKey("subUrl")) {
            request.subUrl = arguments.get("subUrl").toString();
        }

        if (arguments.containsKey("parameters")) {
            request.parameters = (Map<String, Object>) arguments.get("parameters");
        }

        return request;
    }

    public MapiHttpRequest toMapiRequest(ActivityFlagSettable activityFlagSettable) {
        return new MapiHttpRequest(activityFlagSettable) {
            @Override
            public String getParamString() {
                // With parameters {"id": 5} the body is the fastjson string {"id":5}. With no
                // parameters it is the empty object "{}", never null.
                if (parameters != null) {
                    return JSON.toJSONString(parameters);
                } else {
                    return "{}";
                }
            }

            @Override
            public String getUrlAction() {
                return subUrl;
            }
        };
    }

    private String subUrl;

    private Map<String, Object> parameters;
}

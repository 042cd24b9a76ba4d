package com.sz.ucar.common.monitor.db;

import com.alibaba.fastjson.JSON;
import com.sz.ucar.common.monitor.conf.Priority;

import java.util.HashMap;
import java.util.Map;

/**
 * One monitor event as stored in the local database. The id is set by the database on insert;
 * the remark is the JSON text that goes over the monitor socket.
 */
public class LocalEvent {
    private Long id;
    private String type;
    private Priority priority;
    private String remark;

    public LocalEvent(String type, Map map, Priority priority) {
        this.type = type;
        this.priority = priority;
        Map<String, Object> body = new HashMap<>();
        body.put("type", type);
        body.put("priority", priority == null ? null : priority.getLevel());
        body.put("data", map);
        this.remark = JSON.toJSONString(body);
    }

    LocalEvent(Long id, String type, Priority priority, String remark) {
        this.id = id;
        this.type = type;
        this.priority = priority;
        this.remark = remark;
    }

    public Long getId() {
        return id;
    }

    void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public Priority getPriority() {
        return priority;
    }

    public String getRemark() {
        return remark;
    }
}

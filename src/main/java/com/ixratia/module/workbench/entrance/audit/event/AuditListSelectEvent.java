package com.ixratia.module.workbench.entrance.audit.event;

import java.util.List;

/**
 * The approval-record filter the user picked: type ids first, status ids second.
 */
public class AuditListSelectEvent {

    private final List<Integer> first;
    private final List<Integer> second;

    public AuditListSelectEvent(List<Integer> first, List<Integer> second) {
        this.first = first;
        this.second = second;
    }

    public List<Integer> getFirst() {
        return first;
    }

    public List<Integer> getSecond() {
        return second;
    }
}

package com.ixratia.module.workbench.entrance.audit.event;

/**
 * An approval changed (approved, rejected, cancelled, applied for, or opened from a push): the
 * lists reload.
 */
public class AuditUpdateEvent {
}

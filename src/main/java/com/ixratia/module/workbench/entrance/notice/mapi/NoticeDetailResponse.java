/*
 * Serializable holder for one announcement's title, author, start time, body and recalled flag. It
 * is filled through setters and read through getters, with no checks on the way.
 */
package com.ixratia.module.workbench.entrance.notice.mapi;

import java.io.Serializable;

/**
 * One announcement. A recalled one is not shown.
 */
public class NoticeDetailResponse implements Serializable {

    private String title;
    private String author;
    /**
     * Kept as the string the server sends; nothing here parses it as a date.
     */
    private String startTime;
    private String content;
    /**
     * A primitive that defaults to false, so an answer that never sets it counts as not recalled.
     */
    private boolean recalled;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isRecalled() {
        return recalled;
    }

    public void setRecalled(boolean recalled) {
        this.recalled = recalled;
    }
}

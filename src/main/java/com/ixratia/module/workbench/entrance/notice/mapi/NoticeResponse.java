/*
 * Serializable page of announcements: a list of the nested Notice type, each with a numeric id, a
 * title, an author and a start time. Notice has no body and no recalled flag; those fields exist
 * only on NoticeDetailResponse.
 */
package com.ixratia.module.workbench.entrance.notice.mapi;

import java.io.Serializable;
import java.util.List;

/**
 * One page of announcements.
 */
public class NoticeResponse implements Serializable {

    /**
     * Null until set, so a caller must check it before iterating.
     */
    private List<Notice> dataList;

    public List<Notice> getDataList() {
        return dataList;
    }

    public void setDataList(List<Notice> dataList) {
        this.dataList = dataList;
    }

    /**
     * Static nested, so it can be built and serialized without an enclosing NoticeResponse.
     */
    public static class Notice implements Serializable {
        private long id;
        private String title;
        private String author;
        private String startTime;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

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
    }
}

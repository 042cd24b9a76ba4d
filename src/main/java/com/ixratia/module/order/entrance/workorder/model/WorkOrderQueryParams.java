/*
 * Holds the filters for a work-order list query: lists of type and source codes, a creation date
 * range and a query type. It travels between Android components as a Parcelable. The constructor
 * fills the range and keeps a copy of those starting values, and hasFilters compares against that
 * copy to tell whether a caller changed anything. writeToParcel and the Parcel constructor share
 * one field order, and the stored defaults travel with the object, so a restored copy still
 * compares against the values set when it was first built.
 */
package com.ixratia.module.order.entrance.workorder.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.util.DateFormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * description: 工单列表 查询参数
 */

public class WorkOrderQueryParams implements Parcelable {

    private List<Integer> taskTypes;         //工单种类
    private List<Integer> taskSources;           //工单来源
    private String defaultCreateTimeBegin;   //创建时间：开始时间(默认最近90天的数据)
    private String defaultCreateTimeEnd;     //创建时间：结束时间(默认当前时间)
    private String createTimeBegin;
    private String createTimeEnd;


    private int queryType;

    public WorkOrderQueryParams() {
        // Both ends use the yyyy-MM-dd pattern so hasFilters can compare them as plain strings.
        // Calendar.add with -90 days crosses month and year boundaries on its own.
        defaultCreateTimeEnd = DateFormatUtils.formatCurrentDate("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -90);
        Date d = c.getTime();
        defaultCreateTimeBegin = DateFormatUtils.formatDate(d, "yyyy-MM-dd");
        // Setting the live range equal to the defaults is what makes hasFilters return false on a
        // fresh object.
        createTimeBegin = defaultCreateTimeBegin;
        createTimeEnd = defaultCreateTimeEnd;
    }

    public void setTaskSources(List<Integer> taskSources) {
        this.taskSources = taskSources;
    }

    public void setTaskTypes(List<Integer> taskTypes) {
        this.taskTypes = taskTypes;
    }

    public int getQueryType() {
        return queryType;
    }

    public List<Integer> getTaskSources() {
        return taskSources;
    }

    public List<Integer> getTaskTypes() {
        return taskTypes;
    }

    /**
     * @return 是否有可用的筛选条件
     */
    public boolean hasFilters() {
        // A null list and an empty one both count as no filter. Dates compare as exact strings, so
        // the same day written in another format still counts as a filter, and queryType never
        // does.
        return (taskTypes != null && !taskTypes.isEmpty()) ||
                (taskSources != null && !taskSources.isEmpty()) ||
                !TextUtils.equals(createTimeBegin, defaultCreateTimeBegin) ||
                !TextUtils.equals(createTimeEnd, defaultCreateTimeEnd);
    }

    @Override
    public String toString() {
        return "WorkOrderQueryParams{" +
                ", taskType=" + taskTypes +
                ", taskSrc=" + taskSources +
                ", createTimeBegin='" + createTimeBegin + '\'' +
                ", createTimeEnd='" + createTimeEnd + '\'' +
                ", queryType=" + queryType +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: types, sources, begin, end, queryType, then
        // the two defaults.
        dest.writeList(this.taskTypes);
        dest.writeList(this.taskSources);
        dest.writeString(this.createTimeBegin);
        dest.writeString(this.createTimeEnd);
        dest.writeInt(this.queryType);
        dest.writeString(this.defaultCreateTimeBegin);
        dest.writeString(this.defaultCreateTimeEnd);
    }

    public String getCreateTimeBegin() {
        return createTimeBegin;
    }

    public String getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeBegin(String createTimeBegin) {
        this.createTimeBegin = createTimeBegin;
    }

    public void setCreateTimeEnd(String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    protected WorkOrderQueryParams(Parcel in) {
        // The lists are created here and filled by readList, so after unparcelling they are never
        // null, even if null was written.
        this.taskTypes = new ArrayList<Integer>();
        in.readList(this.taskTypes, Integer.class.getClassLoader());
        this.taskSources = new ArrayList<Integer>();
        in.readList(this.taskSources, Integer.class.getClassLoader());
        this.createTimeBegin = in.readString();
        this.createTimeEnd = in.readString();
        this.queryType = in.readInt();
        this.defaultCreateTimeBegin = in.readString();
        this.defaultCreateTimeEnd = in.readString();
    }

    public static final Parcelable.Creator<WorkOrderQueryParams> CREATOR = new Parcelable.Creator<WorkOrderQueryParams>() {
        @Override
        public WorkOrderQueryParams createFromParcel(Parcel source) {
            return new WorkOrderQueryParams(source);
        }

        @Override
        public WorkOrderQueryParams[] newArray(int size) {
            return new WorkOrderQueryParams[size];
        }
    };
}

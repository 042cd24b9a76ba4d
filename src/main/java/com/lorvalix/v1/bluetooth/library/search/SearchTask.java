/*
 * Carries the type and duration of one search as a Parcelable. Both are plain ints with no range
 * checks, and the no-argument constructor leaves both at 0.
 */
package com.lorvalix.v1.bluetooth.library.search;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 搜索任务
 */
public class SearchTask implements Parcelable {

    /**
     * 搜索类型
     */
    private int searchType;

    /**
     * 搜索时长
     */
    private int searchDuration;


    public SearchTask() {
    }

    public int getSearchDuration() {
        return searchDuration;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchDuration(int searchDuration) {
        this.searchDuration = searchDuration;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads searchType first and then searchDuration, so the two writes
        // must keep this order or the values come back swapped.
        dest.writeInt(this.searchType);
        dest.writeInt(this.searchDuration);
    }

    protected SearchTask(Parcel in) {
        this.searchType = in.readInt();
        this.searchDuration = in.readInt();
    }

    public static final Parcelable.Creator<SearchTask> CREATOR = new Parcelable.Creator<SearchTask>() {
        @Override
        public SearchTask createFromParcel(Parcel source) {
            return new SearchTask(source);
        }

        @Override
        public SearchTask[] newArray(int size) {
            return new SearchTask[size];
        }
    };
}

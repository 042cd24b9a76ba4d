/*
 * Carries a search type and a search duration as plain ints, set through setters after the
 * no-argument constructor and passed as a Parcelable. Neither value is checked, and both start at
 * 0.
 */
package com.lorvalix.v2.bluetooth.library.search;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchTask implements Parcelable {
    private int searchType;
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
        // The order must match the Parcel constructor, which reads type first and then duration;
        // swapping one side exchanges the two values.
        dest.writeInt(this.searchType);
        dest.writeInt(this.searchDuration);
    }

    protected SearchTask(Parcel in) {
        this.searchType = in.readInt();
        this.searchDuration = in.readInt();
    }

    public static final Creator<SearchTask> CREATOR = new Creator<SearchTask>() {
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

/*
 * Holds one grid cell's name, id and selected flag, and can be written to and read from a Parcel.
 * The adapter flips the flag in place, and equality and hashing use the name alone.
 */
package com.renbeto.component.base.widget.selectablegrid;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectableItemEntry implements Parcelable {
      private String name;
      private boolean selected;
      private String id;

        /**
         * Writes the name, then the flag as one byte, then the id; the Parcel constructor must
         * read them in this same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
            dest.writeString(this.id);
        }

        /**
         * The entry's id (its value for the filters).
         */
        public String getValue() {
            return getId();
        }

        public String getId() {
            return id;
        }

        public SelectableItemEntry(String name, String id) {
        this.name = name;
        this.id = id;
        }

        public SelectableItemEntry(String name, String id, boolean selected) {
        this.name = name;
        this.id = id;
        this.selected = selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // An exact class check, so a subclass instance never equals a base instance, even with
            // the same name.
            if (o == null || SelectableItemEntry.class != o.getClass()) {
                return false;
            }
            SelectableItemEntry entry = (SelectableItemEntry) o;
            return this.name != null ? this.name.equals(entry.name) : entry.name == null;
        }

        @Override
        public int hashCode() {
            // Hashes the name alone to stay consistent with equals; a null name gives 0.
            return this.name != null ? this.name.hashCode() : 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        protected SelectableItemEntry(Parcel in) {
            this.name = in.readString();
            // Any non-zero byte reads back as selected.
            this.selected = in.readByte() != 0;
            this.id = in.readString();
        }

        /**
         * This creator builds plain SelectableItemEntry objects through the Parcel constructor.
         */
        public static final Parcelable.Creator<SelectableItemEntry> CREATOR = new Parcelable.Creator<SelectableItemEntry>() {
            @Override
            public SelectableItemEntry createFromParcel(Parcel source) {
                return new SelectableItemEntry(source);
            }

            @Override
            public SelectableItemEntry[] newArray(int size) {
                return new SelectableItemEntry[size];
            }
        };
    }

/*
 * Base for database entities: holds a nullable id stored under the "id" key of ContentValues, and
 * uses the class's simple name as the table name.
 */
package com.sz.ucar.framework.db;

import android.content.ContentValues;

import java.io.Serializable;

public abstract class BaseEntity implements Cloneable, Serializable {

    protected static final String ID = "id";
    protected Long id;

    public BaseEntity() {

    }

    public void contentValuesToEntity(ContentValues values) {
        // An absent key keeps the current id.
        if(values.containsKey(ID)) {
            this.id = values.getAsLong(ID);
        }
    }

    public ContentValues entityToContentValues() {
        ContentValues values = new ContentValues();

        // A null id leaves the key out.
        if(this.id != null) {
            values.put(ID, this.id);
        }

        return values;
    }

    public Long getId() {
        return id;
    }
    public String getTableName() {
        return this.getClass().getSimpleName();
    }

    public void setId(Long id) {
        this.id = id;
    }
}

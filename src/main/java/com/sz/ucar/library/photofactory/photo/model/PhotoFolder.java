/*
 * Holds one gallery album's bucket id, name, cover path and added date, and gathers its photos
 * through addPhoto. addPhoto appends an id and a path to two lists at the same index. Equality and
 * hashing read the id alone, so two instances built for the same bucket collapse into one entry in
 * a set or map.
 */
package com.sz.ucar.library.photofactory.photo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One album of the gallery: its bucket id and name, cover and photos. Two folders are equal when
 * their ids are.
 */
public class PhotoFolder {

    private String id;
    private String name;
    private String coverPath;
    private long dateAdded;
    /**
     * photoIds and photoPaths keep the same length while only addPhoto adds to them, so index i of
     * both lists describes the same photo.
     */
    private final List<Integer> photoIds = new ArrayList<>();
    private final List<String> photoPaths = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void addPhoto(int id, String path) {
        photoIds.add(id);
        photoPaths.add(path);
    }

    /**
     * Returns the field itself, not a copy, so adding through it leaves photoIds shorter than
     * photoPaths.
     */
    public List<String> getPhotoPaths() {
        return photoPaths;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhotoFolder)) {
            return false;
        }
        String otherId = ((PhotoFolder) o).id;
        // A null id equals only another null id, which agrees with hashCode giving 0 for null.
        return id == null ? otherId == null : id.equals(otherId);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}

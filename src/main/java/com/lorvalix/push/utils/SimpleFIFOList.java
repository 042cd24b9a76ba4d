/*
 * Remembers the most recent message ids, up to capacity (10 by default), and keeps them in
 * SharedPreferences so repeats are recognised across restarts. contains both checks and records:
 * an unseen id is appended and the whole list written to disk, and the head is dropped once the
 * list is full. The preferences handle is static and shared by all instances, while each instance
 * loads its own copy of the list when constructed.
 */
package com.lorvalix.push.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class SimpleFIFOList {

    private final String SHARE_NAME = "UPUSH_MSG";
    private final Object lock = new Object();

    private static SharedPreferences sharedPreferences;
    private LinkedList<String> linkedList;
    private Context mContext;

    private int capacity = 10;

    public SimpleFIFOList(Context context) {
        linkedList = new LinkedList<String>();
        this.mContext = context;
        synchronized (lock) {
            if (sharedPreferences == null) {
                sharedPreferences = mContext.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
            }
            loadList();
        }
    }

    public SimpleFIFOList(Context context, int capacity) {
        this(context);
        // Applied after this(context) has already loaded the stored ids.
        this.capacity = capacity;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void loadList() {
        // No saved set yet leaves the list empty.
        Set<String> uuids = sharedPreferences.getStringSet("uuIdSet", null);
        linkedList.clear();
        if (uuids == null) {
            return;
        }
        for (String uuid : uuids) {
            linkedList.add(uuid);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void saveDisk() {
        // Stored as a string set, so only the ids themselves are kept; commit writes
        // synchronously.
        Set<String> uuId = new HashSet<String>(linkedList.size());

        for (String msg : linkedList) {
            uuId.add(msg);
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putStringSet("uuIdSet", uuId);
        editor.commit();
    }

    public boolean contains(String uuId) {
        synchronized (lock) {
            // The head is dropped before the lookup, even if the id turns out to be present: with
            // capacity 10 and 10 ids held, one is removed and an unseen id then brings the count
            // back to 10.
            if (linkedList.size() >= capacity) {
                linkedList.poll();
            }
            boolean has = linkedList.contains(uuId);
            if (!has) {
                linkedList.add(uuId);
                saveDisk();
            }
            return has;
        }
    }
}

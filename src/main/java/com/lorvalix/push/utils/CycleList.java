/*
 * Linked list that hands out its elements in order through getNextNode, keeping the position in
 * currentIndex. When the cursor reaches the last element it stays there and sets needReload, which
 * addNode clears again.
 */
package com.lorvalix.push.utils;

import java.util.LinkedList;

/**
 * LinkedList，处理循环取出节点。
 * 动态添加和移除节点，会影响循环处理的逻辑
 */
public class CycleList<E> extends LinkedList<E> {

    private boolean needReload = false;

    private Integer currentIndex;

    public synchronized void addNode(E node) {
        this.add(node);
        this.needReload = false;
    }

    public synchronized E getCurrentNode() {
        if (this.isEmpty()) {
            return null;
        }
        // No getNextNode call yet, so the first node counts as current.
        if (currentIndex == null) {
            return this.get(0);
        }
        // Removing elements through the inherited list methods can leave the index past the end.
        if (currentIndex < 0 || currentIndex >= this.size()) {
            return null;
        }
        return this.get(currentIndex);
    }

    public synchronized E getNextNode() {
        if (this.isEmpty()) {
            return null;
        }

        if (currentIndex == null || currentIndex >= this.size()) {
            currentIndex = 0;
        } else {
            currentIndex++;
        }

        // With three nodes, successive calls return indexes 0, 1, 2, 2, …; reaching index 2 sets
        // needReload.
        if (currentIndex >= size() - 1) {
            this.needReload = true;
            currentIndex = this.size() - 1;
        }
        return this.get(currentIndex);
    }

    public boolean isNeedReload() {
        return this.needReload;
    }
}

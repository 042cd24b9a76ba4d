/*
 * Keeps an ordered set of ExpandAnimUtils and expands or collapses them. selectExclusively expands
 * the chosen item and collapses every other one.
 */
package com.renbeto.component.base.widget;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class SelectionGroup {

    /**
     * LinkedHashSet keeps insertion order and ignores items that are equal to one already added.
     */
    private Set<ExpandAnimUtils> items = new LinkedHashSet<>();

    public void addItems(ExpandAnimUtils... items) {
        if(items!=null){
            this.items.addAll(Arrays.asList(items));
        }

    }

    public void setItemChecked(ExpandAnimUtils item,boolean withAnim){
        // This collapses the item, whatever the method name says.
        item.collapse(withAnim);
    }

    public void toggleItem(ExpandAnimUtils item){
        // An expanded item is expanded again while the others collapse; a collapsed one is
        // collapsed again.
        if(item.isExpanded()){
            selectExclusively(item,true);
        }else {
            setItemChecked(item,true);
        }
    }
    public void selectExclusively(ExpandAnimUtils selectedAnim,boolean withSelectedAnim){
        // Only items in the group are touched. If the selected item was never added, all items
        // collapse, and the animation flag applies to every item.
        for(ExpandAnimUtils anim : items){
            if(anim.equals(selectedAnim)){
                anim.expand(withSelectedAnim);
            }else {
                anim.collapse(withSelectedAnim);
            }
        }
    }
    public void clearItems(){
        items.clear();
    }
}

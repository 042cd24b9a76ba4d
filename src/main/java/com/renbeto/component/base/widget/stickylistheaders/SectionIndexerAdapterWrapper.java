/*
 * AdapterWrapper that also answers SectionIndexer queries by passing them to the delegate, which
 * must implement SectionIndexer or the constructor's cast throws ClassCastException.
 */
package com.renbeto.component.base.widget.stickylistheaders;

import android.content.Context;
import android.widget.SectionIndexer;

public class SectionIndexerAdapterWrapper extends AdapterWrapper implements SectionIndexer {

    /**
     * Same object as delegate, kept under its SectionIndexer type so that each query needs no
     * cast.
     */
    final SectionIndexer sectionIndexer;

    public SectionIndexerAdapterWrapper(Context context, StickyHeaderAdapter delegate) {
        super(context, delegate);
        sectionIndexer = (SectionIndexer) delegate;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        return sectionIndexer.getPositionForSection(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return sectionIndexer.getSectionForPosition(position);
    }

    @Override
    public Object[] getSections() {
        return sectionIndexer.getSections();
    }

}

package com.rennedex.jingkaicar.widget.indexable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * City list whose fast-scroll thumb shows the index letters of its adapter's sections (the adapter
 * is a SectionIndexer).
 */
public class IndexableListView extends ListView {

    public IndexableListView(Context context) {
        super(context);
    }

    public IndexableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

// Stand-in for the calendar library's CalendarView (com.kizitonwose.calendarview.CalendarView), which no registry here serves: the inflation constructor.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;

public class CalendarView extends androidx.recyclerview.widget.RecyclerView {
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

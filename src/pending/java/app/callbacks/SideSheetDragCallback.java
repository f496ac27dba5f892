/*
 * Drag-helper callback for a side sheet: it pins vertical position, clamps horizontal position,
 * mirrors the drag onto a coupled view's right margin, reports a slide offset to registered
 * SideSheetCallbacks and picks a settle state on release. Every method reads live fields of the
 * shared SideSheetBehavior, so results depend on those fields being current during the drag.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.SideSheetCallback;

import java.util.Iterator;

import app.session.ActionDispatcher;

import app.utils.AppUtils;

import numeric.Numbers;

public final class SideSheetDragCallback extends AppUtils {

    public final SideSheetBehavior sheet;

    public SideSheetDragCallback(SideSheetBehavior property) {
        sheet = property;
    }

    @Override
    public int getTopLimit(View child, int top) {
        // Returning the current top means the sheet never moves vertically.
        return child.getTop();
    }

    @Override
    public int getDragDirections(View dragging) {
        return sheet.m;
    }

    @Override
    public void onStateChanged(int newState) {
        if (newState == 1 && sheet.g) {
            sheet.r(1);
        }
    }

    @Override
    public void onViewPositionChanged(View dragView, int left, int top) {
        View currentSheet = null;
        // A null or cleared reference leaves currentSheet null and skips the margin step.
        if (sheet.p != null) {
            currentSheet = (View) sheet.p.get();
        }
        if (currentSheet != null) {
            ViewGroup.MarginLayoutParams currentParams = (ViewGroup.MarginLayoutParams) currentSheet.getLayoutParams();
            if (currentParams != null) {
                int dragLeft = dragView.getLeft();
                dragView.getRight();
                int edge = ((SideSheetBehavior) sheet.a_2.behavior).m;
                // The margin changes only while the dragged left edge is at or before edge, e.g.
                // edge 300 and left 250 give a right margin of 50; the params are reapplied either
                // way.
                if (dragLeft <= edge) {
                    currentParams.rightMargin = edge - dragLeft;
                }
                currentSheet.setLayoutParams(currentParams);
            }
        }
        if (!sheet.t.isEmpty()) {
            ActionDispatcher viewData = sheet.a_2;
            // The offset runs from 0 with the sheet hidden to 1 with it expanded.
            float hiddenOffset = viewData.getWidth();
            // With width 1000 and available width 700, left 850 gives (1000-850)/(1000-700) = 0.5,
            // left 1000 gives 0 and left 700 gives 1.
            float slideOffset = (hiddenOffset - left) / (hiddenOffset - viewData.getAvailableWidth());
            Iterator iterator = sheet.t.iterator();
            while (iterator.hasNext()) {
                ((SideSheetCallback) iterator.next()).onSlide(dragView, slideOffset);
            }
        }
    }

    @Override
    public int getLeftLimit(View child, int left) {
        // The new left edge is bounded by Numbers.clamp using the available width and sheet.m.
        return Numbers.clamp(left, sheet.a_2.getAvailableWidth(), sheet.m);
    }

    @Override
    public void onViewFling(View releasedChild, float xVelocity, float yVelocity) {
        SideSheetBehavior sheet = this.sheet;
        ActionDispatcher viewData = sheet.a_2;
        int targetState;
        if (xVelocity < 0.0F) {
            // The dragged sheet is released towards the left side of the screen, expand it.
            targetState = 3;
        } else {
            float right = releasedChild.getRight();
            // The right edge plus k times the velocity; above 0.5 the sheet expands unless the
            // fling is mostly horizontal with vertical speed over 500 or its left lies past half
            // of width minus available width.
            float projected = Math.abs(((SideSheetBehavior) viewData.behavior).k * xVelocity + right);
            if (projected > 0.5F) {
                boolean fastFling = Math.abs(xVelocity) > Math.abs(yVelocity) && yVelocity > 500;
                if (!fastFling
                        && !(releasedChild.getLeft() > (viewData.getWidth() - viewData.getAvailableWidth()) / 2)) {
                    targetState = 3;
                } else {
                    targetState = 5;
                }
            } else if (xVelocity == 0.F || !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                // Decide which state to go to based on whether the left edge of the sheet is closer
                // to its collapsed offset or its expanded offset.
                int dragLeft = releasedChild.getLeft();
                if (Math.abs(dragLeft - viewData.getAvailableWidth()) < Math.abs(dragLeft - viewData.getWidth())) {
                    // It is closer to the expanded offset, expand it.
                    targetState = 3;
                } else {
                    // It is closer to the collapsed offset.
                    targetState = 5;
                }
            } else {
                // A non-zero fling that is mostly horizontal and projects to 0.5 or less ends
                // hidden.
                targetState = 5;
            }
        }
        sheet.s(releasedChild, targetState, true);
    }

    @Override
    public boolean canScrollView(View view, int direction) {
        // While the behavior's state h is 1 no view may scroll; otherwise only the view referenced
        // by sheet.o can.
        if (sheet.h == 1) {
            return false;
        }
        return sheet.o != null && sheet.o.get() == view;
    }
}

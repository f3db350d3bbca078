// Stand-in for the SlidingRootNav library's SlidingRootNavLayout (com.yarolegovich:sliding-root-nav, not
// served; the app vendors the rest of it under moremenu/slidingrootnav): a layout holding a menu view behind
// a root view; opening the menu moves the drag progress to 1, closing it to 0; each change slides the root
// view aside by the drag distance, runs its transformation and tells the state listeners.
package com.lorvidor.vpn.moremenu.slidingrootnav;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvidor.vpn.moremenu.slidingrootnav.ColsSoccerChromatic.ViewTransformation;
import com.lorvidor.vpn.moremenu.slidingrootnav.LastPanningGateways.MenuStateListener;

import java.util.ArrayList;
import java.util.List;

public class SlidingRootNavLayout extends FrameLayout {

    private final List<MenuStateListener> stateListeners = new ArrayList<>();
    private View rootView;
    private ViewTransformation rootTransformation;
    private boolean isMenuLocked;
    private int dragDistance;
    private float dragProgress;

    public SlidingRootNavLayout(Context context) {
        super(context);
    }

    /** The menu goes first, so the root view is drawn over it. */
    public void setMenuView(View menuView) {
        addView(menuView, 0);
    }

    public void setRootView(View view) {
        rootView = view;
        addView(view);
    }

    public void setDragDistance(int px) {
        dragDistance = px;
    }

    public void setRootTransformation(ViewTransformation transformation) {
        rootTransformation = transformation;
    }

    public void addStateListener(MenuStateListener listener) {
        stateListeners.add(listener);
    }

    /**
     * Nothing in this stub ever sets the lock, so this is always false, while the library can lock
     * the menu.
     */
    public boolean isMenuLocked() {
        return isMenuLocked;
    }

    public boolean isMenuHidden() {
        return dragProgress == 0f;
    }

    public void openMenu() {
        changeMenuState(1f);
    }

    public void closeMenu() {
        changeMenuState(0f);
    }

    /**
     * The root view jumps straight to its end position, where the library animates it there and
     * also lets the user drag it by touch.
     */
    private void changeMenuState(float progress) {
        if (progress == dragProgress) {
            return;
        }
        for (MenuStateListener listener : stateListeners) {
            listener.onDragStart();
        }
        dragProgress = progress;
        if (rootView != null) {
            rootView.setTranslationX(dragDistance * progress);
            if (rootTransformation != null) {
                rootTransformation.apply(progress, rootView);
            }
        }
        for (MenuStateListener listener : stateListeners) {
            listener.onMenuStateChanged(progress == 1f);
        }
    }
}

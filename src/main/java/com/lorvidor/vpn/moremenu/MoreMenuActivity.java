/*
 * Builds its whole screen in code. A SlidingRootNavLayout holds the menu layout beside a content
 * panel, and the menu opens straight away. The activity listens to the layout's state, so the menu
 * reaching the closed state finishes it. The drawer list inside the menu uses DrawerAdapter over
 * DrawerItems' ids and reports clicks back here, and the position is forwarded to
 * HomeVpnHelper.openMenuItem.
 */
package com.lorvidor.vpn.moremenu;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvidor.vpn.HomeVpnHelper;
import com.lorvidor.vpn.R;
import com.lorvidor.vpn.drawer.DrawerItemListener;
import com.lorvidor.vpn.drawer.DrawerItems;
import com.lorvidor.vpn.drawer.adapter.DrawerAdapter;
import com.lorvidor.vpn.moremenu.slidingrootnav.ColsSoccerChromatic.CompositeTransformation;
import com.lorvidor.vpn.moremenu.slidingrootnav.ColsSoccerChromatic.ElevationTransformation;
import com.lorvidor.vpn.moremenu.slidingrootnav.ColsSoccerChromatic.ScaleTransformation;
import com.lorvidor.vpn.moremenu.slidingrootnav.ColsSoccerChromatic.ViewTransformation;
import com.lorvidor.vpn.moremenu.slidingrootnav.LastPanningGateways.MenuStateListener;
import com.lorvidor.vpn.moremenu.slidingrootnav.SlidingRootNavLayout;

import java.util.Arrays;

/**
 * The "more" menu opened from Home: the drawer list slides in beside a dimmed panel. A row opens
 * its item through HomeVpnHelper.openMenuItem; closing the menu (a tap on the panel or back)
 * finishes the screen.
 */
public class MoreMenuActivity extends AppCompatActivity implements DrawerItemListener, MenuStateListener {

    private SlidingRootNavLayout menuLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        menuLayout = new SlidingRootNavLayout(this);
        // Both layouts are inflated against the sliding layout but not attached to it, so their
        // layout params come from the XML while the sliding layout places them.
        View menuView = getLayoutInflater().inflate(R.layout.activity_more_menu, menuLayout, false);
        View contentView = getLayoutInflater().inflate(R.layout.more_menu_content, menuLayout, false);
        contentView.setOnClickListener(v -> menuLayout.closeMenu());
        menuLayout.setMenuView(menuView);
        menuLayout.setRootView(contentView);
        // The drag distance is the menu's layout width in pixels, so the XML must give the menu a
        // fixed width. match_parent and wrap_content read here as -1 and -2.
        menuLayout.setDragDistance(menuView.getLayoutParams().width);
        menuLayout.setRootTransformation(new CompositeTransformation(Arrays.<ViewTransformation>asList(
                new ScaleTransformation(0.8f), new ElevationTransformation(dp(8)))));
        menuLayout.addStateListener(this);
        setContentView(menuLayout);

        DrawerAdapter adapter = new DrawerAdapter();
        adapter.setItems(DrawerItems.getItemIds());
        adapter.setOnDrawerItemListener(this);
        RecyclerView list = menuView.findViewById(R.id.more_menu_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        // The menu is opened last, after the state listener, the views and the list are in place.
        menuLayout.openMenu();
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void onDrawerItemClick(int location) {
        HomeVpnHelper.openMenuItem(location, this);
    }

    /**
     * A drag start needs nothing; only the final state counts.
     */
    @Override
    public void onDragStart() {
    }

    @Override
    public void onMenuStateChanged(boolean isOpened) {
        // Any close ends the activity, so the screen has no state with the menu closed.
        if (!isOpened) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // While isMenuHidden is false, back closes the menu instead of leaving, and the finish
        // then comes through onMenuStateChanged.
        if (!menuLayout.isMenuHidden()) {
            menuLayout.closeMenu();
        } else {
            super.onBackPressed();
        }
    }
}

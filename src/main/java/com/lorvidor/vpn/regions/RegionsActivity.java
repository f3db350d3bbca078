/*
 * Lists server groups in a pull-to-refresh RecyclerView and returns the chosen one to the caller.
 * A LiveData observer rebuilds the list from each response that has serverGroups, then reapplies
 * the scroll position saved on scroll-state changes. LastPanningGateways sends a VIP-only group
 * through the ad calls and handleVipAccess unless SwipeSigningRestores returns true; other groups
 * go straight to selectRegion, which saves the group and finishes with result 10.
 */
package com.lorvidor.vpn.regions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.shadowsocks.database.Profile;
import com.lorvidor.vpn.R;
import com.lorvidor.vpn.common.regions.server.bean.ServerGroup;
import com.lorvidor.vpn.common.regions.server.bean.ServerResponse;
import com.lorvidor.vpn.common.report.biz.ActionReporter;
import com.lorvidor.vpn.common.ui.CommonActivity;
import com.lorvidor.vpn.regions.AloneWeightDictionaries.ListsBiggerIntersects_2;
import com.lorvidor.vpn.regions.AloneWeightDictionaries.PsGallonHorizontal_2;
import com.xwray.groupie.GroupAdapter;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RegionsActivity extends CommonActivity implements View.OnClickListener,
    LastPanningGateways_2 {

  private GroupAdapter adapter;
  private RecyclerView recyclerView;
  private SwipeRefreshLayout refreshLayout;

  /**
   * Adapter position and top pixel offset of the first visible row; both start at 0, so a rebuild
   * before any scroll restores position 0 with offset 0.
   */
  private int savedPosition;
  private int savedOffset;

  private void initViews() {

    refreshLayout = findViewById(R.id.regions_refresh);
    recyclerView = findViewById(R.id.region_server_list);

    adapter = new GroupAdapter();
    recyclerView.setHasFixedSize(true);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    // Saving on every state change keeps a position ready for the rebuild that a later refresh
    // triggers.
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (recyclerView.getLayoutManager() != null) {
          saveScrollPosition();
        }
      }
    });


    findViewById(R.id.iv_toolbar_back).setOnClickListener(this);
    findViewById(R.id.regions_repair_btn).setOnClickListener(this);
    refreshLayout.setColorSchemeColors(
        getResources().getColor(R.color.color_5CD74B)
    );
    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        // The spinner stays on; the observer in loadServers clears it when a response with groups
        // arrives.
        com.lorvidor.vpn.common.LanviNix.ServerListManager.fetch(getApplicationContext(), true, null);
        ActionReporter.reportAction(getApplicationContext(), 2006, "refresh_region");
      }
    });
    refreshLayout.setRefreshing(true);
  }

  /**
   * On success, AvWidthsJapanese gets now plus getVpnTimeVideoMsc from cloud config, e.g.
   * 1,000,000 + 600,000 = 1,600,000 ms, and only then is the region selected; on failure the
   * screen stays open.
   */
  private void handleVipAccess(ServerGroup sg, boolean success, long scene, long step, Activity activity) {
    if (success) {
      // 获取VIP成功，并看完激励视频
      com.lorvidor.vpn.common.AloneWeightDictionaries.ColsSoccerChromatic_2.YelpQualityClinical().AvWidthsJapanese(
          System.currentTimeMillis() + com.lorvidor.vpn.common.LanviNix.AloneWeightDictionaries_2.getInstance()
              .getCloudConfig().getVpnTimeVideoMsc()
      );
      selectRegion(sg);
    } else {
      // 激励视频未看完
      ToastUtils.showShort(BaseApplication.UsersBatteryCheckpoint.SdItalianRemoving(),
          R.string.toast_video_ads_watch_whole);
    }
  }

  private void loadServers() {
    // Observing with this lifecycle owner delivers values only while the activity is started and
    // removes the observer on destroy.
    new ViewModelProvider(this)
        .get(com.lorvidor.vpn.common.SeedEquallyReversing.SdItalianRemoving.SdItalianRemoving.InviteViewModel.class)
        .getResponseLiveData()
        .observe(this, new Observer<ServerResponse>() {
          @Override
          public void onChanged(ServerResponse serverResponse) {
            // Null responses or ones without serverGroups leave the spinner running.
            if (serverResponse != null && serverResponse.serverGroups != null) {
              if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
              }
              showServerGroups(serverResponse);
            }
          }

        });
  }

  private void showServerGroups(@NonNull ServerResponse response) {
    // Position 0 is the PsGallonHorizontal_2 entry for all groups; one group per server group
    // follows in response order.
    List adapters = new ArrayList<>();
    adapters.add(new PsGallonHorizontal_2(response.serverGroups, this));

    boolean installed = com.lorvidor.vpn.common.AloneWeightDictionaries.ColsSoccerChromatic_2.YelpQualityClinical()
        .AboveRepeatVersions();
    for (ServerGroup sg : response.serverGroups) {
      com.lorvidor.vpn.regions.AloneWeightDictionaries.LanviNix_2 expandableHeaderItem =
          new com.lorvidor.vpn.regions.AloneWeightDictionaries.LanviNix_2(sg, this);
      com.xwray.groupie.ExpandableGroup expandableGroup = new com.xwray.groupie.ExpandableGroup(
          expandableHeaderItem, true
      );
      // Normal rows come before VIP rows in every group, and all rows share the installed value
      // read once above.
      for (Profile profile : sg.getNormalProfiles()) {
        expandableGroup.add(new ListsBiggerIntersects_2(sg, profile, this,
            installed));
      }
      for (Profile profile : sg.getVipProfiles()) {
        expandableGroup.add(new ListsBiggerIntersects_2(sg, profile, this,
            installed));
      }
      adapters.add(expandableGroup);
    }
    // Scroll is restored after the update, since before it the positions index the old list.
    adapter.update(adapters);
    if (recyclerView.getLayoutManager() != null && savedPosition >= 0) {
      ((LinearLayoutManager)recyclerView.getLayoutManager()).scrollToPositionWithOffset(savedPosition, savedOffset);
    }
  }

  private void trackScreenShown() {
    com.lorvidor.vpn.common.SeedEquallyReversing.SdItalianRemoving.SdItalianRemoving.InviteConfigManager.getInstance()
        .dispatchResponse(com.lorvidor.vpn.common.LanviNix.ServerListManager.getServerList());
  }

  private void trackBackAd() {
    com.telsavio.handler.ListsBiggerIntersects.AloneWeightDictionaries_2.SumBannerSelected(this, "AD_SCENES_REGION_BACK", null);
  }

  private void checkIntent() {
    Intent intent = getIntent();
    if (intent == null) {
      return;
    }
  }

  private void saveScrollPosition() {
    // The top row may be partly off screen, so getTop can be negative, e.g. a row 40 px above the
    // edge gives savedOffset -40; with no children the old values are kept.
    LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
    View topView = layoutManager.getChildAt(0);
    if (topView != null) {
      savedOffset = topView.getTop();
      savedPosition = layoutManager.getPosition(topView);
    }
  }

  @Override public void LastPanningGateways(ServerGroup sg) {
    if (sg.isVipOnly()
        && !com.lorvidor.vpn.common.AloneWeightDictionaries.ColsSoccerChromatic_2.YelpQualityClinical().SwipeSigningRestores()) {
      // If WhileEpilogRecovered returns false, DcMergingPreviously runs, a loading toast shows and
      // nothing is selected; otherwise the callback given to DimPeriodsRetransmit passes its
      // result, with this sg, to handleVipAccess.
      if (!com.telsavio.handler.ListsBiggerIntersects.ListsBiggerIntersects_2.WhileEpilogRecovered(getApplicationContext())) {
        com.telsavio.handler.ListsBiggerIntersects.ListsBiggerIntersects_2.DcMergingPreviously(this);
        ToastUtils.showShort(R.string.video_ads_is_loading_txt);
      } else {
        com.telsavio.handler.ListsBiggerIntersects.ListsBiggerIntersects_2.DimPeriodsRetransmit(this, "ad_scenes_unblock_vip_server", (success, scene, step, activity) -> handleVipAccess(sg, success, scene, step, activity), null);
      }
    } else {
      selectRegion(sg);
    }
  }

  private void selectRegion(ServerGroup sg) {
    ActionReporter.reportAction(this, 2005, "choose_region");
    com.lorvidor.vpn.common.LanviNix.ServerGroupUtils.saveLastSelectedServerGroup(sg);
    Intent data = new Intent();
    Bundle bundle = new Bundle();
    // Callers read extra current_server as a Bundle, then current_server_bundle from it; result
    // code 10 matches the request code in UndoDerivedResources.
    bundle.putParcelable("current_server_bundle", sg);
    data.putExtra("current_server", bundle);
    setResult(10, data);
    finish();
  }

  public static void UndoDerivedResources(Activity activity) {
    Intent starter = new Intent(activity, RegionsActivity.class);
    // With CLEAR_TOP and SINGLE_TOP, an instance already in the task is reused and gets
    // onNewIntent instead of onCreate.
    starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    com.bribeza.base.util.ActivityUtils.startForResult(activity, starter, 10);
  }

  @Override public void onBackPressed() {
    // finish only schedules teardown, so trackBackAd still runs after super closes the screen.
    super.onBackPressed();
    trackBackAd();
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.iv_toolbar_back) {
      finish();
      trackBackAd();
      ActionReporter.reportAction(this, 2004, "close_region");
    } else if (id == R.id.regions_repair_btn) {
      // A swipe turns the spinner on by itself but a button press does not, so it is set here.
      refreshLayout.setRefreshing(true);
      com.lorvidor.vpn.common.LanviNix.ServerListManager.fetch(getApplicationContext(), true, null);
      ActionReporter.reportAction(this, 2006, "refresh_region");
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_regions);

    // initViews must run first, because the observer uses refreshLayout, recyclerView and adapter,
    // which initViews assigns.
    initViews();
    loadServers();
    trackScreenShown();
    checkIntent();

    com.telsavio.handler.ListsBiggerIntersects.AloneWeightDictionaries_2.WhileEpilogRecovered(this, "AD_SCENES_REGION_BACK");
    ActionReporter.reportAction(this, 1003, "select_region");
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // Calling setIntent first makes later getIntent calls return this intent, not the one that
    // created the activity.
    setIntent(intent);
    super.onNewIntent(intent);
    trackScreenShown();
  }
}

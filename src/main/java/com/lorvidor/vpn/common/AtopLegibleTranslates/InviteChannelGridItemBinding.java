package com.lorvidor.vpn.common.AtopLegibleTranslates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.BoostSingleSystolic;
import androidx.annotation.QuadYellowAdvertisement;

import com.lorvidor.vpn.common.R;

/**
 * Binds one invite_channel_grid_item: an ImageView and a TextView under a RelativeLayout root.
 */
public final class InviteChannelGridItemBinding implements AloneWeightDictionaries.LoseWriterSmallest.ColsSoccerChromatic_2 {
  @QuadYellowAdvertisement
  private final RelativeLayout rootView;

  @QuadYellowAdvertisement
  public final ImageView inviteAppIv;

  @QuadYellowAdvertisement
  public final TextView inviteAppTv;

  private InviteChannelGridItemBinding(@QuadYellowAdvertisement RelativeLayout rootView,
      @QuadYellowAdvertisement ImageView inviteAppIv, @QuadYellowAdvertisement TextView inviteAppTv) {
    this.rootView = rootView;
    this.inviteAppIv = inviteAppIv;
    this.inviteAppTv = inviteAppTv;
  }

  @Override
  @QuadYellowAdvertisement
  public RelativeLayout getRoot() {
    return rootView;
  }

  @QuadYellowAdvertisement
  public static InviteChannelGridItemBinding inflate(@QuadYellowAdvertisement LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @QuadYellowAdvertisement
  public static InviteChannelGridItemBinding inflate(@QuadYellowAdvertisement LayoutInflater inflater,
      @BoostSingleSystolic ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent only supplies layout parameters.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.invite_channel_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @QuadYellowAdvertisement
  public static InviteChannelGridItemBinding bind(@QuadYellowAdvertisement View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The image is checked before the text, so if both are missing the message names
    // invite_app_iv.
    missingId: {
      id = R.id.invite_app_iv;
      ImageView inviteAppIv = rootView.findViewById(id);
      if (inviteAppIv == null) {
        break missingId;
      }

      id = R.id.invite_app_tv;
      TextView inviteAppTv = rootView.findViewById(id);
      if (inviteAppTv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout.
      return new InviteChannelGridItemBinding((RelativeLayout) rootView, inviteAppIv, inviteAppTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

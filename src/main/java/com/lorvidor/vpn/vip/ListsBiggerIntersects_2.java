/*
 * Has one callback, which takes the plan whose button was tapped; PlanFragment implements it.
 */
package com.lorvidor.vpn.vip;

import com.lorvidor.vpn.vip.widget.PlanInfo;

/**
 * Told when a plan's buy button is tapped in PlanAdapter.
 */
public interface ListsBiggerIntersects_2 {
    void SdItalianRemoving(PlanInfo plan);
}

/*
 * Single callback receiving a ServerGroup; RegionsActivity implements it to handle region choices.
 */
package com.lorvidor.vpn.regions;

import com.lorvidor.vpn.common.regions.server.bean.ServerGroup;

public interface LastPanningGateways_2 {
  void LastPanningGateways(ServerGroup sg);
}

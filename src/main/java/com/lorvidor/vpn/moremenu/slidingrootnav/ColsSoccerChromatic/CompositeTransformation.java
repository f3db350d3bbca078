package com.lorvidor.vpn.moremenu.slidingrootnav.ColsSoccerChromatic;

import android.view.View;

import java.util.List;

/**
 * Composite of Transformations <br/>
 * Each inner transformation will be executed on apply<br/>
 */
public class CompositeTransformation implements ViewTransformation {

  private List<ViewTransformation> transformations;

  public CompositeTransformation(List<ViewTransformation> transformations) {
    this.transformations = transformations;
  }

  @Override public void apply(float dragProgress, View rootView) {
    // Inner transformations run in list order on the same view, so a later one that sets the same
    // property wins.
    for (ViewTransformation t : transformations) {
      t.apply(dragProgress, rootView);
    }
  }
}
